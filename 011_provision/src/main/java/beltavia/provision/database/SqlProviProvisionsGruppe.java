/*
 * Maps ProviProvisionsGruppe objects to a table of the same name holding id, parent, string,
 * buchhaltungId and isGelöscht. loadObject reads one row by the object's id and fills the object.
 * createUpdateString writes the same five values back, and createObject creates the empty instance
 * that loadObject fills. A load failure is printed together with its stack trace.
 */
package beltavia.provision.database;

import java.sql.SQLException;

import beltavia.provision.komponente.ProviProvisionsGruppe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlProviProvisionsGruppe extends SqlTable {
	public SqlProviProvisionsGruppe() {
		super();
	}

	public SqlProviProvisionsGruppe(MsObject parent) {
		super(parent);
		name = "ProviProvisionsGruppe";
		javaClassName = "ProviProvisionsGruppe";
	}

	/**
	 * This method initializes all the fields in the database.
	 */	
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "string", false, false, "", ""));
		add(new SqlObjectId(this, "buchhaltungId", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		// The primary key is on id, and each other column gets its own unnamed key.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "string");
		addKey("", "buchhaltungId");
		addKey("", "isGelöscht");
	}
	
	/**
	 * This method loads the object and all member objects.
	 */	
	public void loadObject(MsObject object) {
		ProviProvisionsGruppe obj = (ProviProvisionsGruppe)object;
		try {
			MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try {
			obj.setId(rs.getInteger("id"));
			obj.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			obj.setString(rs.getString("string"));
			// buchhaltungId is kept as a raw id, not resolved into an object as parent is.
			obj.setBuchhaltungId(rs.getObjectId("buchhaltungId"));
			obj.setIsGelöscht(rs.getBoolean("isGelöscht"));
			} finally {
			rs.close();
			}
		} catch(SQLException e) { 
			// The exception is logged and swallowed, so the caller gets no error and any setters
			// already run keep their values.
			MsSystem.println("ProviProvisionsGruppe::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		} 
	}

	/**
	 * This method creates the update statement for the object.
	 */	
	public String createUpdateString(MsObject object) {
		ProviProvisionsGruppe obj = (ProviProvisionsGruppe)object;
		String text = "UPDATE " + name + " SET ";
		
		text += SqlInteger.toSqlString(obj.getId(), "id") + ", ";
		text += SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";
		text += SqlString.toSqlString(obj.getString(), "string") + ", ";
		text += SqlExternObjectId.toSqlString(obj.getBuchhaltungId(), "buchhaltungId") + ", ";
		text += SqlBoolean.toSqlString(obj.getIsGelöscht(), "isGelöscht");
		
		// The WHERE clause uses the object's current id, so id 12 gives WHERE id = '12' and
		// updates only that row.
		return text + " WHERE id = '" + object.getId().get() + "'";		
	}

	public MsObject createObject(int id) {
		return new ProviProvisionsGruppe(new Integer(id));
	}
	
	/**
	 * Supplies this table's import class name as a fixed lower-case string.
	 */
	public String getImportClassname() {
		return "provisionsgruppe";
	}

	void newMethod() {}
}
