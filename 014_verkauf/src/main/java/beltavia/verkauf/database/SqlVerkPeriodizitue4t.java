/*
 * Maps VerkPeriodizitue4t objects to the VerkPeriodizität table, which holds a text in the column
 * string and a day count in tage beside id and parent. loadObject reads one row by id into a given
 * object, and createUpdateString writes all four columns back in one UPDATE matched on the current
 * id.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkPeriodizitue4t;

public class SqlVerkPeriodizitue4t extends SqlTable {


public SqlVerkPeriodizitue4t() {
}


public SqlVerkPeriodizitue4t(MsObject parent) {
	super(parent);
	// Table and class name use the spelling with ä, unlike the Java class name, and these strings
	// go into every query exactly as written.
	name = "VerkPeriodizität";
	javaClassName="VerkPeriodizität";
}


public void initFields() {
	add(new SqlInteger(this, "id", false, false, "",""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlString(this, "string", false, false, "", ""));
	add(new SqlInteger(this, "tage", false, false, "", ""));
	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "string");
	addKey("", "tage");
	}


public void loadObject(MsObject oo) {
	VerkPeriodizitue4t o=(VerkPeriodizitue4t)oo;

	try {
		String query = "SELECT * FROM " + name + " WHERE id = '" + o.getId().get() + "'";
		MsResultSet rs = new MsResultSet(connection, query );		
		// The setters run inside this try so that the finally below closes the result set even if
		// one of them throws.
		try {
		o.setId(rs.getInteger("id"));
		o.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
		o.setString(rs.getString("string"));
		o.setTage(rs.getInteger("tage"));
		} finally {
		rs.close();
		}
	} catch (SQLException e) {
		// An SQLException is only printed, and the object keeps the values set before the failure.
		MsSystem.println("SQLError in loadObject: "+e);
	}
}


public String createUpdateString(MsObject oo) {
	VerkPeriodizitue4t o=(VerkPeriodizitue4t)oo;
	String updateString = "UPDATE " + name + " SET ";
	updateString = updateString + SqlInteger.toSqlString(o.getId(), "id") + ", ";
	updateString = updateString + SqlObjectId.toSqlString(o.getSqlParent(), "parent") + ", ";
	updateString = updateString + SqlString.toSqlString(o.getString(), "string") + ", ";
	updateString = updateString + SqlInteger.toSqlString(o.getTage(), "tage");
	// The id is written in the SET list and used again in WHERE, so the row is matched on the
	// object's current id.
	updateString = updateString + " WHERE id = '" + oo.getId().get() + "'";
	return updateString;
}


public MsObject createObject(int id) {	
	return new VerkPeriodizitue4t(new Integer(id));
}
}
