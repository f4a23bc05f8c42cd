/*
 * Maps FarbwechselFaktor objects to a table with three columns: id, parent and faktor. initFields
 * declares the columns and their keys, loadObject reads one row by id into an existing object, and
 * createUpdateString writes the same three columns back in the same order. Unlike the Film tables
 * in this package, it reaches the database through the static MsSystem calls rather than the
 * table's own connection.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.FarbwechselFaktor;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlFarbwechselFaktor extends SqlTable {

	public SqlFarbwechselFaktor() {
		super();
	}

	/**
	 * Only this constructor sets the table and Java class names; the no-argument one leaves them
	 * as SqlTable leaves them.
	 */
	public SqlFarbwechselFaktor(MsObject aParent) {
		super(aParent);

		name = "FarbwechselFaktor";
		javaClassName = "FarbwechselFaktor";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlFixedDecimal(this, "faktor", false, false, "", ""));

		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "faktor");
	}

	public void loadObject(MsObject anObject) {
		FarbwechselFaktor tObject = (FarbwechselFaktor)anObject;
		try {
			// The object's own id selects the row, quoted as a literal; the stored parent id is
			// then turned back into an object by queryCreateObject.
			MsResultSet tResultSet = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + anObject.getId().get() + "'");
			try {
				tObject.setParent(MsSystem.getDatabase().queryCreateObject(tResultSet.getObjectId("parent")));
				tObject.setFaktor(tResultSet.getFixedDecimal("faktor"));
			} finally {
				tResultSet.close();
			}
		} catch (SQLException tError) {
			MsSystem.println("SQLError in loadObject: " + tError);
		}
	}

	public String createUpdateString(MsObject anObject) {
		FarbwechselFaktor tObject = (FarbwechselFaktor)anObject;
		String tSqlString = "UPDATE " + name + " SET ";
		tSqlString += SqlInteger.toSqlString(tObject.getId(), "id") + ", ";
		tSqlString += SqlObjectId.toSqlString(tObject.getSqlParent(), "parent") + ", ";
		tSqlString += SqlFixedDecimal.toSqlString(tObject.getFaktor(), "faktor");
		// The SET list also rewrites id, and the WHERE clause uses the same current id, so an
		// object with id 7 ends in "WHERE id = '7'".
		tSqlString += " WHERE id = '" + anObject.getId().get() + "'";
		return tSqlString;
	}

	public MsObject createObject(int anId) {
		return new FarbwechselFaktor(new Integer(anId));
	}

}
