/*
 * Maps FaserrichtungTyp objects to a table of id, parent and a single string column. The same
 * three columns appear in the same order in initFields, loadObject and createUpdateString, so a
 * new column has to be added in all three places. createObject only wraps an id in a new object;
 * the column values come from loadObject.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.FaserrichtungTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlFaserrichtungTyp extends SqlTable {

	public SqlFaserrichtungTyp() {
		super();
	}

	/**
	 * The name and javaClassName set here also determine the table that the SELECT and UPDATE
	 * statements target.
	 */
	public SqlFaserrichtungTyp(MsObject aParent) {
		super(aParent);

		name = "FaserrichtungTyp";
		javaClassName = "FaserrichtungTyp";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "string", false, false, "", ""));

		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "string");
	}

	public void loadObject(MsObject anObject) {
		FaserrichtungTyp tObject = (FaserrichtungTyp)anObject;
		try {
			// Reads the single row with this object's id through the static MsSystem database
			// access; parent comes back as an object and string as plain text.
			MsResultSet tResultSet = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + anObject.getId().get() + "'");
			try {
				tObject.setParent(MsSystem.getDatabase().queryCreateObject(tResultSet.getObjectId("parent")));
				tObject.setString(tResultSet.getString("string"));
			} finally {
				tResultSet.close();
			}
		} catch (SQLException tError) {
			// The failure is printed and swallowed, so a missing or broken row leaves the object
			// only partly set.
			MsSystem.println("SQLError in loadObject: " + tError);
		}
	}

	public String createUpdateString(MsObject anObject) {
		FaserrichtungTyp tObject = (FaserrichtungTyp)anObject;
		String tSqlString = "UPDATE " + name + " SET ";
		tSqlString += SqlInteger.toSqlString(tObject.getId(), "id") + ", ";
		tSqlString += SqlObjectId.toSqlString(tObject.getSqlParent(), "parent") + ", ";
		tSqlString += SqlString.toSqlString(tObject.getString(), "string");
		// The update covers every column; none of them is skipped when unchanged.
		tSqlString += " WHERE id = '" + anObject.getId().get() + "'";
		return tSqlString;
	}

	public MsObject createObject(int anId) {
		return new FaserrichtungTyp(new Integer(anId));
	}

}
