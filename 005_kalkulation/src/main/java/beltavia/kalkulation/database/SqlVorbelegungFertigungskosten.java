/*
 * Maps VorbelegungFertigungskosten objects to a table of the same name with three columns: an
 * integer id, a parent reference and a text column named string. initFields declares the columns
 * and their keys. loadObject fills an existing object from the row with its id, and
 * createUpdateString writes the same three columns back to that row.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.VorbelegungFertigungskosten;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlVorbelegungFertigungskosten extends SqlTable {

/**
 * Sets neither name nor javaClassName itself; only the constructor taking an MsObject assigns them
 * here.
 */
public SqlVorbelegungFertigungskosten() {}

public SqlVorbelegungFertigungskosten(MsObject o) {

	super(o);

	name = "VorbelegungFertigungskosten";

	javaClassName = "VorbelegungFertigungskosten";
}

public void initFields() {

	this.add(new SqlInteger(this, "id", false, false, "", ""));
	this.add(new SqlObjectId(this, "parent", false, false, "", ""));
	this.add(new SqlString(this, "string", false, false, "", ""));
	// id is registered under the key name Primary, while parent and string each get a key with an
	// empty name.
	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "string");

}

public void loadObject(MsObject o) {

	VorbelegungFertigungskosten s = (VorbelegungFertigungskosten) o;

	try {
		// Get the data of this record in our Resultset
		MsResultSet result = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + o.getId().get() + "'");
		try {
		// And set the data
		s.setId(result.getInteger("id"));
		// The stored parent id is turned into an object through the database's queryCreateObject
		// before it is set.
		s.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
		s.setString(result.getString("string"));
		// The result set is closed in either case; after an SQLException the error is printed and
		// the object keeps whatever fields were already set.
		} finally {
		result.close();
		}
	} catch (SQLException e) { MsSystem.println("SQLError in loadObject: " + e); }
}

public String createUpdateString(MsObject o) {

	VorbelegungFertigungskosten s = (VorbelegungFertigungskosten) o;

	String command = "UPDATE " + name + " SET ";

	// The SET list also contains id, so the row's id is rewritten with the value getId returns.
	command += SqlInteger.toSqlString(s.getId(),"id") + ", ";
	// parent is written from getSqlParent, not from the object that loadObject sets.
	command += SqlObjectId.toSqlString(s.getSqlParent(),"parent") + ", ";
	command += SqlString.toSqlString(s.getString(),"string");

	command += " WHERE id = '" + o.getId().get() + "'";
	return command;
}

public MsObject createObject(int objectId) {

    return new VorbelegungFertigungskosten(new Integer(objectId));
}

}
