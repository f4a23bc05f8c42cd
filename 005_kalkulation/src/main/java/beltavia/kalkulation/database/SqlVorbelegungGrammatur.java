/*
 * Maps VorbelegungGrammatur objects to a table with an id, a parent reference and an integer
 * grammatur. loadObject reads the row matching the object's id and resolves parent to an object.
 * createUpdateString builds an UPDATE that writes id, parent and grammatur back to that same row.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.VorbelegungGrammatur;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlVorbelegungGrammatur extends SqlTable {

public SqlVorbelegungGrammatur() {}

public SqlVorbelegungGrammatur(MsObject o) {

	super(o);

	name = "VorbelegungGrammatur";

	javaClassName = "VorbelegungGrammatur";
}

public void initFields() {

	this.add(new SqlInteger(this, "id", false, false, "", ""));
	this.add(new SqlObjectId(this, "parent", false, false, "", ""));
	// grammatur is an integer column and, like parent, gets its own key with an empty name.
	this.add(new SqlInteger(this, "grammatur", false, false, "", ""));
	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "grammatur");

}

public void loadObject(MsObject o) {

	VorbelegungGrammatur s = (VorbelegungGrammatur) o;

	try {
		// Get the data of this record in our Resultset
		MsResultSet result = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + o.getId().get() + "'");
		try {
		// And set the data
		s.setId(result.getInteger("id"));
		s.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
		// Read with getInteger, the same accessor that is used for id.
		s.setGrammatur(result.getInteger("grammatur"));
		// Reached also after an SQLException, which is only printed.
		} finally {
		result.close();
		}
	} catch (SQLException e) { MsSystem.println("SQLError in loadObject: " + e); }
}

public String createUpdateString(MsObject o) {

	VorbelegungGrammatur s = (VorbelegungGrammatur) o;

	String command = "UPDATE " + name + " SET ";

	command += SqlInteger.toSqlString(s.getId(),"id") + ", ";
	command += SqlObjectId.toSqlString(s.getSqlParent(),"parent") + ", ";
	// For an object with id 3 the command reads UPDATE VorbelegungGrammatur SET, then the three
	// fragments joined by ", ", then WHERE id = '3'.
	command += SqlInteger.toSqlString(s.getGrammatur(),"grammatur");

	command += " WHERE id = '" + o.getId().get() + "'";
	return command;
}

public MsObject createObject(int objectId) {

    return new VorbelegungGrammatur(new Integer(objectId));
}

}
