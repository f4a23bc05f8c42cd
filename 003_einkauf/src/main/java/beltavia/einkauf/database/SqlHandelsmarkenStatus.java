/*
 * Maps HandelsmarkenStatus objects onto a table of the same name with three columns: id, parent
 * and name. initFields declares the columns and keys. loadObject reads the one row with the
 * object's id into that existing object. createUpdateString builds the matching UPDATE statement,
 * and createObject makes a new object from a bare id.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.HandelsmarkenStatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlHandelsmarkenStatus extends SqlTable {

	/**
	 * Leaves name and javaClassName untouched, yet the SQL built in this class takes its table
	 * name from name.
	 */
	public SqlHandelsmarkenStatus() {
	}

	public SqlHandelsmarkenStatus(MsObject parent) {
		super(parent);
		name = "HandelsmarkenStatus";
		javaClassName = "HandelsmarkenStatus";
	}

public void initFields() {
	add(new SqlInteger(this, "id", false, false, "", ""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlString(this, "name", false, false, "", ""));
	addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
}

	public void loadObject(MsObject object) {
		HandelsmarkenStatus work = (HandelsmarkenStatus) object;
		try {
			// The id goes into the WHERE clause as a quoted literal. The finally block below
			// closes the result set even when a setter throws.
			MsResultSet r = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try {
			work.setParent(getDatabase().queryCreateObject(r.getObjectId("parent")));
			work.setName(r.getString("name"));
			} finally {
				r.close();
			}
		} catch (SQLException E) {
			MsSystem.println("HandelsmarkenStatus::loadObject::" + "SQLException " + E);
			MsSystem.printStackTrace(E);
		}
	}
	
	public String createUpdateString(MsObject object) {
		HandelsmarkenStatus work = (HandelsmarkenStatus) object;
		String result = "UPDATE " + name + " SET ";
		result = result + SqlInteger.toSqlString(work.getId(), "id"); 
		result = result + ", ";
		result = result + SqlObjectId.toSqlString(work.getSqlParent(), "parent"); 
		result = result + ", ";
		result = result + SqlString.toSqlString(work.getName(), "name"); 

		result = result + " WHERE id = '" + object.getId().get() + "'";
		return result;
	}

	public MsObject createObject(int id) {
		return new HandelsmarkenStatus(new Integer(id));
	}

}
