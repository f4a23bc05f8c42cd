/*
 * Maps VorbelegungLieferformat objects to a table with an id, a parent reference and a format
 * column handled by SqlFormat. loadObject reads the row matching the object's id, and
 * createUpdateString writes the three columns back to the same row.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.VorbelegungLieferformat;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlVorbelegungLieferformat extends SqlTable {

public SqlVorbelegungLieferformat() {}

public SqlVorbelegungLieferformat(MsObject o) {

	super(o);

	name = "VorbelegungLieferformat";

	javaClassName = "VorbelegungLieferformat";
}

public void initFields() {

	this.add(new SqlInteger(this, "id", false, false, "", ""));
	this.add(new SqlObjectId(this, "parent", false, false, "", ""));
	// format uses the SqlFormat column type, whose toSqlString also builds its part of the UPDATE.
	this.add(new SqlFormat(this, "format", false, false, "", ""));
	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "format");

}

public void loadObject(MsObject o) {

	VorbelegungLieferformat s = (VorbelegungLieferformat) o;

	try {
		// Get the data of this record in our Resultset
		MsResultSet result = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + o.getId().get() + "'");
		try {
		// And set the data
		s.setId(result.getInteger("id"));
		s.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
		// Read with the result set's getFormat, the counterpart of the SqlFormat column.
		s.setFormat(result.getFormat("format"));
		} finally {
		// Runs even when a read throws. The SQLException is then only printed, and the object
		// keeps the fields set before it.
		result.close();
		}
	} catch (SQLException e) { MsSystem.println("SQLError in loadObject: " + e); }
}

public String createUpdateString(MsObject o) {

	VorbelegungLieferformat s = (VorbelegungLieferformat) o;

	String command = "UPDATE " + name + " SET ";

	command += SqlInteger.toSqlString(s.getId(),"id") + ", ";
	command += SqlObjectId.toSqlString(s.getSqlParent(),"parent") + ", ";
	command += SqlFormat.toSqlString(s.getFormat(),"format");

	// With id 9 the statement ends in WHERE id = '9', quoted the same way as the SELECT in
	// loadObject.
	command += " WHERE id = '" + o.getId().get() + "'";
	return command;
}

public MsObject createObject(int objectId) {

    return new VorbelegungLieferformat(new Integer(objectId));
}

}
