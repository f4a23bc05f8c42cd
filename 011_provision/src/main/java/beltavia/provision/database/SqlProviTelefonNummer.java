/*
 * Maps ProviTelefonNummer objects to a table with id, parent and a text nummer column; it loads
 * one row by id into the object and builds the matching UPDATE from its getters.
 */
package beltavia.provision.database;

import java.sql.SQLException;

import beltavia.provision.komponente.ProviTelefonNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlProviTelefonNummer extends SqlTable {
	public SqlProviTelefonNummer() {
		super();
	}

	/**
	 * Only this constructor sets name and javaClassName, which the queries use as the table name.
	 */
	public SqlProviTelefonNummer(MsObject parent) {
		super(parent);
		name = "ProviTelefonNummer";
		javaClassName = "ProviTelefonNummer";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "nummer", false, false, "", ""));	
		
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "nummer");
	}
	
	public void loadObject(MsObject object) {
		ProviTelefonNummer obj = (ProviTelefonNummer)object;
		try {
			MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try {
			obj.setId(rs.getInteger("id"));
			// The parent id is resolved into an object, while nummer is copied as plain text.
			obj.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			obj.setNummer(rs.getString("nummer"));
			} finally {
			// Closed in finally so the result set is released even if a getter fails; an
			// SQLException is then only printed.
			rs.close();
			}
		} catch(SQLException e) { MsSystem.println("SQLError in loadObject: " + e); }
	}
	
	public String createUpdateString(MsObject object) {
		ProviTelefonNummer obj = (ProviTelefonNummer)object;
		String text = "UPDATE " + name + " SET ";
		
		text += SqlInteger.toSqlString(obj.getId(), "id") + ", ";
		text += SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";
		text += SqlString.toSqlString(obj.getNummer(), "nummer");
		
		// Updates the row matching the object's current id, so id 3 gives WHERE id = '3'.
		return text + " WHERE id = '" + object.getId().get() + "'";
	}

	public MsObject createObject(int id) {
		return new ProviTelefonNummer(new Integer(id));
	}
}
