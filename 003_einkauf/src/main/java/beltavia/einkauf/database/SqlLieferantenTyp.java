/*
 * Maps LieferantenTyp objects onto the LieferantenTyp table, which has the columns id, parent and
 * name. loadObject reads the row with the object's id, resolves parent to an object and copies
 * name as text. createUpdateString writes the same three columns back, keyed on id. createObject
 * supplies the empty instance that loadObject fills.
 */
package beltavia.einkauf.database;

import beltavia.einkauf.komponente.LieferantenTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlLieferantenTyp extends SqlTable {
	public SqlLieferantenTyp() {
	}
	/**
	 * Fixes the table name used in the SELECT and UPDATE strings.
	 */
	public SqlLieferantenTyp(MsObject owner) {
		super(owner);
		this.name = "LieferantenTyp";
		this.javaClassName = "LieferantenTyp";
	}
	/**
	 * Column order is id, parent, name; id is the primary key and the other two get unnamed keys.
	 */
	public void initFields() {
		this.add(new SqlInteger(this, "id", false, false, "", ""));
		this.add(new SqlObjectId(this, "parent", false, false, "", ""));
		this.add(new SqlString(this, "name", false, false, "", ""));
		this.addKey("Primary", "id");
		this.addKey("", "parent");
		this.addKey("", "name");
	}
	public void loadObject(MsObject obj) {
		LieferantenTyp o = (LieferantenTyp)obj;
		try {
			// Reads exactly the row for this object's id; the finally below closes it even if a
			// setter throws.
			MsResultSet result = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
			try {
			o.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
			o.setName(result.getString("name"));
			} finally {
				result.close();
			}
		}
		catch (java.sql.SQLException e) {
			MsSystem.println("LieferantenTyp::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}
	/**
	 * Builds "UPDATE LieferantenTyp SET" plus the id, parent and name fragments, restricted by
	 * WHERE id = '<id>'.
	 */
	public String createUpdateString(MsObject obj) {
		LieferantenTyp ob = (LieferantenTyp)obj;
		String result = "UPDATE " + name + " SET ";
		result = result + SqlInteger.toSqlString(ob.getId(), "id") + ", ";
		result = result + SqlObjectId.toSqlString(ob.getSqlParent(), "parent") + ", ";
		result = result + SqlString.toSqlString(ob.getName(), "name");
		result = result + " WHERE id = '" + obj.getId().get() + "'";
		return result;
	}
	public MsObject createObject(int id) {
		return new LieferantenTyp(new Integer(id));
	}
	void newMethod() {
	}
	/**
	 * Answers false for this table; SqlMengenEinheit overrides it the same way.
	 */
	public boolean queryStoring() {
		return false;
	}
}
