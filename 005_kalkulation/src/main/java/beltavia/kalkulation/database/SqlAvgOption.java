/*
 * Maps AvgOption objects onto the AvgOption table, which holds an integer id, a reference to a
 * parent object and one text column. initFields declares those columns and their keys. loadObject
 * fills an existing AvgOption from its row, and createUpdateString renders the UPDATE that writes
 * the same three columns back. createObject supplies a fresh instance for a given id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AvgOption;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlAvgOption extends SqlTable {

	public SqlAvgOption() { }
	
	/**
	 * The table name and class name are set only in this constructor; the no-argument constructor
	 * leaves them as SqlTable provides.
	 */
	public SqlAvgOption(MsObject parentObject) {
		super(parentObject);
		name = "AvgOption";
		javaClassName = "AvgOption";
	}
	
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "string", false, false, "", ""));
		
		// id is the primary key, and parent and string each get their own key with an empty name.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "string");
	}

	public void loadObject(MsObject object) {
		try {
			AvgOption avgOption = (AvgOption)object;
			
			MsResultSet rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			
			try {
				// The stored parent is an object id that the database turns back into a live
				// object before it is attached.
				avgOption.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
				avgOption.setString(rs.getString("string"));
			} finally {
				// Closing in finally releases the result set even when a getter or setter throws.
				rs.close();
			}
		} catch (SQLException e) {
			// SQLException is only printed, so the caller is not told and the object may be left
			// with its parent set but no string.
			MsSystem.println("SqlAvgOption - SQLError in loadObject: " + e);
		}
	}
	
	public String createUpdateString(MsObject object) {	
		AvgOption avgOption = (AvgOption)object;
		
		String result = "UPDATE " + name + " SET ";
		
		result += SqlInteger.toSqlString(avgOption.getId(),"id") + ", ";
		result += SqlObjectId.toSqlString(avgOption.getSqlParent(), "parent") + ", ";
		result += SqlString.toSqlString(avgOption.getString(), "string");
		
		// For id 7 the statement ends with WHERE id = '7'.
		result += " WHERE id = '" + object.getId().get() + "'";
		
		return result;
	}

	public MsObject createObject(int id) {
		return new AvgOption(new Integer(id));
	}
}
