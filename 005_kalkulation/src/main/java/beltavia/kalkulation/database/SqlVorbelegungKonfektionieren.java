/*
 * Maps VorbelegungKonfektionieren objects to a table with an id, a parent reference and five
 * boolean flags: heft, broschur, buch, loseblattwerk and sätzeUndBlocks. initFields declares the
 * columns and keys. loadObject copies one row, chosen by the object's id, into the object flag by
 * flag, and createUpdateString turns the object's current values into an UPDATE for that row.
 * Column names repeat as string literals in all three methods, so a rename has to change each of
 * them.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.VorbelegungKonfektionieren;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlVorbelegungKonfektionieren extends SqlTable {

public SqlVorbelegungKonfektionieren() {}

public SqlVorbelegungKonfektionieren(MsObject o) {

	super(o);

	name = "VorbelegungKonfektionieren";

	javaClassName = "VorbelegungKonfektionieren";
}

public void initFields() {

	this.add(new SqlInteger(this, "id", false, false, "", ""));
	this.add(new SqlObjectId(this, "parent", false, false, "", ""));
	this.add(new SqlBoolean(this, "heft", false, false, "", ""));
	this.add(new SqlBoolean(this, "broschur", false, false, "", ""));
	this.add(new SqlBoolean(this, "buch", false, false, "", ""));
	this.add(new SqlBoolean(this, "loseblattwerk", false, false, "", ""));
	// sätzeUndBlocks contains a non-ASCII character, and the same spelling is used for reading and
	// writing the column.
	this.add(new SqlBoolean(this, "sätzeUndBlocks", false, false, "", ""));
	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "heft");
	addKey("", "broschur");
	addKey("", "buch");
	addKey("", "loseblattwerk");
	addKey("", "sätzeUndBlocks");

}

public void loadObject(MsObject o) {

	VorbelegungKonfektionieren s = (VorbelegungKonfektionieren) o;

	try {
		// Get the data of this record in our Resultset
		MsResultSet result = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + o.getId().get() + "'");
		try {
		// And set the data
		s.setId(result.getInteger("id"));
		s.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
		s.setHeft(result.getBoolean("heft"));
		s.setBroschur(result.getBoolean("broschur"));
		s.setBuch(result.getBoolean("buch"));
		s.setLoseblattwerk(result.getBoolean("loseblattwerk"));
		s.setSätzeUndBlocks(result.getBoolean("sätzeUndBlocks"));
		// Also run when a read throws; the flags already set stay on the object.
		} finally {
		result.close();
		}
	} catch (SQLException e) { MsSystem.println("SQLError in loadObject: " + e); }
}

public String createUpdateString(MsObject o) {

	VorbelegungKonfektionieren s = (VorbelegungKonfektionieren) o;

	String command = "UPDATE " + name + " SET ";

	// id is part of the SET list as well, so the row's id is written from getId.
	command += SqlInteger.toSqlString(s.getId(),"id") + ", ";
	command += SqlObjectId.toSqlString(s.getSqlParent(),"parent") + ", ";
	// Each flag becomes a fragment through SqlBoolean.toSqlString with its column name. Only the
	// last one, sätzeUndBlocks, has no ", " after it.
	command += SqlBoolean.toSqlString(s.getHeft(),"heft") + ", ";
	command += SqlBoolean.toSqlString(s.getBroschur(),"broschur") + ", ";
	command += SqlBoolean.toSqlString(s.getBuch(),"buch") + ", ";
	command += SqlBoolean.toSqlString(s.getLoseblattwerk(),"loseblattwerk") + ", ";
	command += SqlBoolean.toSqlString(s.getSätzeUndBlocks(),"sätzeUndBlocks");

	command += " WHERE id = '" + o.getId().get() + "'";
	return command;
}

public MsObject createObject(int objectId) {

    // createObject only wraps the id, and loadObject then reads the row for that id.
    return new VorbelegungKonfektionieren(new Integer(objectId));
}

}
