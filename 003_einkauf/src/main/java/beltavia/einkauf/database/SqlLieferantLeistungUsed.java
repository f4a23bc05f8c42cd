/*
 * Maps LieferantLeistungUsed objects onto the LieferantLeistungUsed table, which has the columns
 * id, parent and leistung. createObject makes a bare instance for an id, loadObject fills it from
 * the matching row, and createUpdateString produces the statement that writes it back. Both
 * object-id columns are turned into objects through getDatabase().queryCreateObject. An
 * SQLException while loading is printed rather than rethrown, so the object keeps any fields set
 * before the failure.
 */
package beltavia.einkauf.database;

import beltavia.einkauf.komponente.LieferantLeistung;
import beltavia.einkauf.komponente.LieferantLeistungUsed;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlLieferantLeistungUsed extends SqlTable {
	public SqlLieferantLeistungUsed() {
	}
	/**
	 * Sets the table name and class name; name is spliced into every SQL string below, so it must
	 * match the real table.
	 */
	public SqlLieferantLeistungUsed(MsObject owner) {
		super(owner);
		this.name = "LieferantLeistungUsed";
		this.javaClassName = "LieferantLeistungUsed";
	}
	/**
	 * Declares the columns in order and makes id the primary key; parent and leistung get unnamed
	 * keys.
	 */
	public void initFields() {
		this.add(new SqlInteger(this, "id", false, false, "", ""));
		this.add(new SqlObjectId(this, "parent", false, false, "", ""));
		this.add(new SqlObjectId(this, "leistung", false, false, "", ""));
		this.addKey("Primary", "id");
		this.addKey("", "parent");
		this.addKey("", "leistung");
	}
	public void loadObject(MsObject obj) {
		LieferantLeistungUsed o = (LieferantLeistungUsed)obj;
		try {
			// Selects the single row whose id equals the object's id, which is quoted as a string
			// literal.
			MsResultSet result = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
			try {
			o.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
			// The cast throws ClassCastException if the referenced object isn't a
			// LieferantLeistung; the catch below handles only SQLException.
			o.setLeistung((LieferantLeistung) getDatabase().queryCreateObject(result.getObjectId("leistung")));
			} finally {
				result.close();
			}
		}
		catch (java.sql.SQLException e) {
			MsSystem.println("LieferantLeistungUsed::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}
	/**
	 * Joins one fragment per column with ", " and limits the update to the row with the object's
	 * id, for example WHERE id = '7'.
	 */
	public String createUpdateString(MsObject obj) {
		LieferantLeistungUsed ob = (LieferantLeistungUsed)obj;
		String result = "UPDATE " + name + " SET ";
		result = result + SqlInteger.toSqlString(ob.getId(), "id") + ", ";
		// Writes parent from getSqlParent, while loadObject fills it through setParent.
		result = result + SqlObjectId.toSqlString(ob.getSqlParent(), "parent") + ", ";
		result = result + SqlObjectId.toSqlString(ob.getLeistung(), "leistung");
		result = result + " WHERE id = '" + obj.getId().get() + "'";
		return result;
	}
	public MsObject createObject(int id) {
		return new LieferantLeistungUsed(new Integer(id));
	}
}
