/*
 * Maps TwnUser objects to the TwnUser table, whose columns are id, parent, name and userId.
 * createObject makes an id-only shell, loadObject fills it from the row with that id, and
 * createUpdateString writes the same columns back under the same id.
 */
package beltavia.printengine.database;

import java.sql.SQLException;

import beltavia.printengine.komponente.TwnUser;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlTwnUser extends SqlTable {
	public SqlTwnUser() {
	}

	public SqlTwnUser(MsObject pParent) {
		super(pParent);
		name = "TwnUser";
		javaClassName = "TwnUser";
	}

	public MsObject createObject(int pId) {
		return new TwnUser(new Integer(pId));
	}

	/**
	 * For id 7 the statement ends with "WHERE id = '7'"; the id is also rewritten in the SET list.
	 */
	public String createUpdateString(MsObject pObject) {
		TwnUser user = (TwnUser) pObject;
		String s = "UPDATE " + name + " SET ";
		s = s + SqlInteger.toSqlString(user.getId(), "id") + ", ";
		s = s + SqlObjectId.toSqlString(user.getSqlParent(), "parent") + ", ";
		s = s + SqlString.toSqlString(user.getName(), "name") + ", ";
		s = s + SqlExternObjectId.toSqlString(user.getUserId(), "userId");
		s = s + " WHERE id = '" + pObject.getId().get() + "'";
		return s;
	}
	
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "name", false, false, "", ""));
		add(new SqlObjectId(this, "userId", false, false, "", ""));
		addKey("Primary", "id");
		// Besides the primary key, the parent column gets its own key named "parent".
		addKey("parent", "parent");
	}

	/**
	 * Only parent is resolved to an object; userId stays an object id, which AllUser.searchUser
	 * compares with equals. An SQLException is logged and swallowed.
	 */
	public void loadObject(MsObject pNewObject) {
		TwnUser newUser = (TwnUser) pNewObject;
		try {
			MsResultSet rs = new MsResultSet(connection, "SELECT * FROM "
					+ name + " WHERE id = '" + pNewObject.getId().get() + "'");
			try {
			newUser.setParent(getDatabase().queryCreateObject(
					rs.getObjectId("parent")));
			newUser.setName(rs.getString("name"));
			newUser.setUserId(rs.getObjectId("userId"));
			} finally {
			rs.close();
			}
		} catch (SQLException e) {
			MsSystem.println("User::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}
}
