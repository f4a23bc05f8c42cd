/*
 * Maps ProviStammdaten objects to a table that stores only id and parent, while its four
 * collections live in child tables. initFields declares the two columns plus four SqlCollection
 * entries, each naming the element class of its collection. loadObject reads the row and then
 * fills each collection by selecting child ids whose parent column points back at this object.
 * createUpdateString writes only id and parent, so collection membership is kept solely in the
 * children's own parent column.
 */
package beltavia.provision.database;

import java.sql.SQLException;

import beltavia.provision.komponente.ProviStammdaten;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlProviStammdaten extends SqlTable {
	public SqlProviStammdaten() {
		super();
	}

	public SqlProviStammdaten(MsObject parent) {
		super(parent);
		name = "ProviStammdaten";
		javaClassName = "ProviStammdaten";
	}

	/**
	 * This method initializes all the fields in the database.
	 */	
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		// The collections get no key and no value in the UPDATE; the third argument names the
		// child table and class.
		add(new SqlCollection(this, "geschäftsjahre", "ProviGeschäftsjahr"));
		add(new SqlCollection(this, "textbausteine", "ProviTextbaustein"));
		add(new SqlCollection(this, "textbausteinDokumente", "ProviTextbausteinDokument"));
		add(new SqlCollection(this, "textbausteinVarianten", "ProviTextbausteinVariante"));
		addKey("Primary", "id");
		addKey("", "parent");
	}
	
	/**
	 * This method loads the object and all member objects.
	 */	

	public void loadObject(MsObject object) {
		ProviStammdaten obj = (ProviStammdaten)object;
		try {
			MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try {
			obj.setId(rs.getInteger("id"));
			obj.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			// Children are matched on parent = javaClassName + ":" + id, so id 5 selects rows
			// whose parent is 'ProviStammdaten:5', and createObjects builds an object of the named
			// class for each returned id.
			obj.setGeschäftsjahre(rs.createObjects("SELECT id FROM ProviGeschäftsjahr WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "ProviGeschäftsjahr"));
			obj.setTextbausteine(rs.createObjects("SELECT id FROM ProviTextbaustein WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "ProviTextbaustein"));
			obj.setTextbausteinDokumente(rs.createObjects("SELECT id FROM ProviTextbausteinDokument WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "ProviTextbausteinDokument"));
			obj.setTextbausteinVarianten(rs.createObjects("SELECT id FROM ProviTextbausteinVariante WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "ProviTextbausteinVariante"));
			} finally {
			rs.close();
			}
		} catch(SQLException e) { MsSystem.println("SQLError in loadObject: " + e); }
	}

	/**
	 * This method creates the update statement for the object.
	 */	
	public String createUpdateString(MsObject object) {
		ProviStammdaten obj = (ProviStammdaten)object;
		String text = "UPDATE " + name + " SET ";
		
		text += SqlInteger.toSqlString(obj.getId(), "id") + ", ";
		// There is no trailing comma because parent is the last column written.
		text += SqlObjectId.toSqlString(obj.getSqlParent(), "parent");
		
		return text + " WHERE id = '" + object.getId().get() + "'";
	}
	
	/**
	 * Returns an instance carrying only the id, which loadObject reads to select both the row and
	 * its children.
	 */
	public MsObject createObject(int id) {
		return new ProviStammdaten(new Integer(id));
	}
}
