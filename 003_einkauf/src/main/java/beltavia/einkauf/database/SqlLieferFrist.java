/*
 * Maps LieferFrist objects onto the LieferFrist table with columns id, parent, name and days.
 * loadObject copies one row, found by id, into an existing object. createUpdateString turns the
 * object back into an UPDATE for the same row. Both list the columns in the order initFields
 * declares them.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.LieferFrist;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlLieferFrist extends SqlTable {

	public SqlLieferFrist() {
	}

	public SqlLieferFrist(MsObject parent) {
		super(parent);
		name = "LieferFrist";
		javaClassName = "LieferFrist";
	}

public void initFields() {
	add(new SqlInteger(this, "id", false, false, "", ""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlString(this, "name", false, false, "", ""));
	add(new SqlInteger(this, "days", false, false, "", ""));
	addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
		addKey("", "days");
}

	public void loadObject(MsObject object) {
		LieferFrist work = (LieferFrist) object;
		try {
			MsResultSet r = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try {
			// parent is stored as an object id and turned back into an object through the database
			// before it is set.
			work.setParent(getDatabase().queryCreateObject(r.getObjectId("parent")));
			work.setName(r.getString("name"));
			work.setDays(r.getInteger("days"));
			} finally {
				r.close();
			}
		} catch (SQLException E) {
			MsSystem.println("LieferFrist::loadObject::" + "SQLException " + E);
			MsSystem.printStackTrace(E);
		}
	}
	
	public String createUpdateString(MsObject object) {
		LieferFrist work = (LieferFrist) object;
		String result = "UPDATE " + name + " SET ";
		result = result + SqlInteger.toSqlString(work.getId(), "id"); 
		result = result + ", ";
		result = result + SqlObjectId.toSqlString(work.getSqlParent(), "parent"); 
		result = result + ", ";
		result = result + SqlString.toSqlString(work.getName(), "name"); 
		result = result + ", ";
		result = result + SqlInteger.toSqlString(work.getDays(), "days"); 

		// For id 3 the statement ends with WHERE id = '3'; the SET fragments before it are joined
		// with commas and no trailing separator.
		result = result + " WHERE id = '" + object.getId().get() + "'";
		return result;
	}

	public MsObject createObject(int id) {
		return new LieferFrist(new Integer(id));
	}

}
