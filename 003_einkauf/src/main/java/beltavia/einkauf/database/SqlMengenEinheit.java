/*
 * Maps MengenEinheit objects onto the MengenEinheit table, whose columns are id, parent, name,
 * decimalPlaces and shortName. loadObject reads the row with the object's id, resolving parent to
 * an object and copying the other values directly. createUpdateString writes all five columns
 * back, keyed on id. queryStoring answers false for this table.
 */
package beltavia.einkauf.database;

import beltavia.einkauf.komponente.MengenEinheit;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlMengenEinheit extends SqlTable {
	public SqlMengenEinheit() {
	}
	public SqlMengenEinheit(MsObject owner) {
		super(owner);
		this.name = "MengenEinheit";
		this.javaClassName = "MengenEinheit";
	}
	/**
	 * Every declared column gets a key: id is the primary key and the other four are unnamed.
	 */
	public void initFields() {
		this.add(new SqlInteger(this, "id", false, false, "", ""));
		this.add(new SqlObjectId(this, "parent", false, false, "", ""));
		this.add(new SqlString(this, "name", false, false, "", ""));
		this.add(new SqlInteger(this, "decimalPlaces", false, false, "", ""));
		this.add(new SqlString(this, "shortName", false, false, "", ""));
		this.addKey("Primary", "id");
		this.addKey("", "parent");
		this.addKey("", "name");
		this.addKey("", "decimalPlaces");
		this.addKey("", "shortName");
	}
	public void loadObject(MsObject obj) {
		MengenEinheit o = (MengenEinheit)obj;
		try {
			// Reads only the row whose id matches; the finally below closes it even if a setter
			// fails.
			MsResultSet result = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
			try {
			o.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
			o.setName(result.getString("name"));
			// decimalPlaces is read and written as SqlInteger, the same type as id.
			o.setDecimalPlaces(result.getInteger("decimalPlaces"));
			o.setShortName(result.getString("shortName"));
			} finally {
				result.close();
			}
		}
		catch (java.sql.SQLException e) {
			MsSystem.println("MengenEinheit::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}
	/**
	 * The fragments follow the initFields order, each followed by ", " except the last, then WHERE
	 * id = '<id>'.
	 */
	public String createUpdateString(MsObject obj) {
		MengenEinheit ob = (MengenEinheit)obj;
		String result = "UPDATE " + name + " SET ";
		result = result + SqlInteger.toSqlString(ob.getId(), "id") + ", ";
		result = result + SqlObjectId.toSqlString(ob.getSqlParent(), "parent") + ", ";
		result = result + SqlString.toSqlString(ob.getName(), "name") + ", ";
		result = result + SqlInteger.toSqlString(ob.getDecimalPlaces(), "decimalPlaces") + ", ";
		result = result + SqlString.toSqlString(ob.getShortName(), "shortName");
		result = result + " WHERE id = '" + obj.getId().get() + "'";
		return result;
	}
	public MsObject createObject(int id) {
		return new MengenEinheit(new Integer(id));
	}
	void newMethod() {
	}
	/**
	 * Answers false, as SqlLieferantenTyp does.
	 */
	public boolean queryStoring() {
		return false;
	}
}
