/*
 * Maps VerkTermin objects to the VerkTermin table with the columns id, parent, datum, art and
 * betrifft. loadObject selects the row by the object's id and reads the date and text columns
 * directly. It turns the parent and art object ids into objects through queryCreateObject.
 * createUpdateString serializes the same five columns, each through the toSqlString of its Sql
 * column class. queryParentIndex answers true and queryStammdaten answers false to SqlTable.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkTermin;
import beltavia.verkauf.komponente.VerkTerminArt;

public class SqlVerkTermin extends SqlTable {

	public boolean queryParentIndex() {
		return true;
	}
	
	public boolean queryStammdaten() {
		return false;
	}

	public SqlVerkTermin() {
		super();
	}

	public SqlVerkTermin(MsObject owner) {
		super(owner);
		name = "VerkTermin";
		javaClassName = "VerkTermin";
	}

	void newMethod() {
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlDate(this, "datum", false, false, "", ""));
		add(new SqlObjectId(this, "art", false, false, "", ""));
		add(new SqlString(this, "betrifft", false, false, "", ""));

		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "datum");
		addKey("", "art");
		addKey("", "betrifft");
	}

	public void loadObject(MsObject object) {
		VerkTermin aktuell = (VerkTermin) object;

		try {
			MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name
					+ " WHERE id = '" + object.getId().get() + "'");
			try {
			aktuell.setId(rs.getInteger("id"));
			aktuell.setParent(
					MsSystem.getDatabase().queryCreateObject(
							rs.getObjectId("parent")));
			aktuell.setDatum(rs.getDate("datum"));
			// art must resolve to a VerkTerminArt, the type that SqlVerkTerminArt.createObject
			// creates; otherwise the cast throws an exception that the catch below does not
			// handle.
			aktuell.setArt((VerkTerminArt) MsSystem.getDatabase()
					.queryCreateObject(rs.getObjectId("art")));
			aktuell.setBetrifft(rs.getString("betrifft"));
			} finally {
			rs.close();
			}
		} catch (SQLException e) {
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}

	public String createUpdateString(MsObject object) {
		VerkTermin aktuell = (VerkTermin) object;

		// Example for id 7: the string is UPDATE VerkTermin SET, then the five column assignments
		// in initFields order joined by commas with none after betrifft, then WHERE id = '7'.
		String s = "UPDATE " + name + " SET ";
		s += SqlInteger.toSqlString(aktuell.getId(), "id") + ", ";
		s += SqlObjectId.toSqlString(aktuell.getSqlParent(), "parent") + ", ";
		s += SqlDate.toSqlString(aktuell.getDatum(), "datum") + ", ";
		s += SqlObjectId.toSqlString(aktuell.getArt(), "art") + ", ";
		s += SqlString.toSqlString(aktuell.getBetrifft(), "betrifft");
		s += " WHERE id = '" + object.getId().get() + "'";
		return s;
	}

	public MsObject createObject(int id) {
		return new VerkTermin(new Integer(id));
	}
}
