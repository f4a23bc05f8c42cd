/*
 * Maps ProviBerechnungsregel objects to their four-column table, loading one row by id and
 * building the matching UPDATE. It also holds a data migration tied to version "1.57": convert
 * compares the two version strings and calls convertTo157 only in one direction. Unlike loadObject
 * and createUpdateString, convertTo157 names the table literally in lowercase rather than through
 * name.
 */
package beltavia.provision.database;

import java.sql.SQLException;

import beltavia.provision.komponente.ProviBerechnungsregel;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlProviBerechnungsregel extends SqlTable {

	public SqlProviBerechnungsregel() {
	}
	public SqlProviBerechnungsregel(MsObject parent ) {
		super(parent);
		name = "ProviBerechnungsregel";
		javaClassName="ProviBerechnungsregel";
	}
	/**
	 * Example: from "1.57" and to "1.56" runs convertTo157, while from "1.56" and to "1.57", or
	 * from "1.58" and to "1.60", do not.
	 */
	public void convert(MsString from, MsString to) {
		if(from.greaterOrEquals("1.57") && to.lower("1.57"))
			convertTo157();
		
	}
	public void convertTo157(){
		// Both statements target fixed ids: row 3 gets a constant verkBerechnungsregel value and
		// row 4 is removed, so a second run changes nothing more.
		connection.executeUpdate("UPDATE proviberechnungsregel SET verkBerechnungsregel= 'verkberechnungsregel:3' WHERE id=3");
		connection.executeUpdate("DELETE FROM proviberechnungsregel WHERE id=4");
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "string", false, false, "", ""));
		add(new SqlObjectId(this, "verkBerechnungsregel", false, false, "", ""));
		// Only id is the "Primary" key; parent, string and verkBerechnungsregel each get an
		// unnamed key.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "string");
		addKey("", "verkBerechnungsregel");

	}
	/*
	 * Liest ein ProviBerechnungsregel-Objekt aus der Datenbank
	 */
	public void loadObject(MsObject obj) {
		// The cast throws ClassCastException for any other MsObject subtype.
		ProviBerechnungsregel obj_tmp = (ProviBerechnungsregel) obj;
		try {
			MsResultSet resultSet =
				new MsResultSet(
					connection,
					"SELECT * FROM "
						+ name
						+ " WHERE id = '"
						+ obj.getId().get()
						+ "'");
			try {
			obj_tmp.setId(resultSet.getInteger("id"));
			// Parent is resolved to an object, while verkBerechnungsregel below is stored as the
			// raw id.
			obj_tmp.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			obj_tmp.setString(resultSet.getString("string"));
			obj_tmp.setVerkBerechnungsregel(resultSet.getObjectId("verkBerechnungsregel"));
			} finally {
			resultSet.close();
			}
		} catch (SQLException e) {
			// Failures are only printed, so a partly filled object reaches the caller.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}

	/*
	 * Speichert ein ProviBerechnungsregel-Objekt in der Datenbank
	 */
	public String createUpdateString(MsObject msObject) {
		ProviBerechnungsregel obj = (ProviBerechnungsregel)msObject;
		String str = "UPDATE " + name + " SET ";
		str += SqlInteger.toSqlString(obj.getId(), "id") + ", ";
		str += SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";
		str += SqlString.toSqlString(obj.getString(), "string") + ", ";
		// The last SET fragment takes no trailing comma, and the WHERE clause is appended on its
		// own line.
		str += SqlExternObjectId.toSqlString(obj.getVerkBerechnungsregel(),"verkBerechnungsregel") + "";
		str += " WHERE id = '" + obj.getId().get() + "'";
		return str;
	}

	public MsObject createObject(int id) {
		// Creates an instance from the id alone; loadObject supplies the column values.
		return new ProviBerechnungsregel(new Integer(id));
	}

	void newMethod() {
	}

}
