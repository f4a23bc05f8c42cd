/*
 * Maps FremdarbeitenTyp objects to the table held in name, with the columns id, parent and string.
 * createObject makes an object that holds only an id. loadObject fills in parent and string from
 * the row with that id, and createUpdateString writes all three columns back as an UPDATE for the
 * same id. In this class only the constructor that takes a parent sets name and javaClassName, and
 * the SQL built here reads name.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.FremdarbeitenTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlFremdarbeitenTyp extends SqlTable{

	public SqlFremdarbeitenTyp(){
	}
	public SqlFremdarbeitenTyp(MsObject parent){
		super(parent);
		name = "FremdarbeitenTyp";
		javaClassName = "FremdarbeitenTyp";
	}
	public void initFields()
	{
		add (new SqlInteger(this, "id", false, false, "", ""));
		add (new SqlObjectId(this, "parent", false, false, "", ""));
		add (new SqlString(this, "string", false, false, "", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "string");
	}
	/**
	 * The stored parent id is turned into a live object through
	 * MsSystem.getDatabase().queryCreateObject. On SQLException the error is only printed, and any
	 * fields already set stay set.
	 */
	public void loadObject(MsObject object)
	{
		FremdarbeitenTyp c = (FremdarbeitenTyp) object;
		
		try {
			MsResultSet result = new MsResultSet(
				"SELECT * FROM "
				+name
				+" WHERE id = '"
				+object.getId().get()
				+"'");
			try {
	
			c.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
			c.setString(result.getString("string"));
			} finally {
				result.close();
			}
		} catch (SQLException e) {
			MsSystem.println("SQLError in loadObject: " +e);
		}
	}
	public String createUpdateString(MsObject object)
	{
		FremdarbeitenTyp c = (FremdarbeitenTyp) object;
	
		String sql = "UPDATE " +name +" SET ";
		sql += SqlInteger.toSqlString(c.getId(), "id") +", ";
		sql += SqlObjectId.toSqlString(c.getSqlParent(), "parent") +", ";
		sql += SqlString.toSqlString(c.getString(), "string");
		sql += " WHERE id = '" +object.getId().get() +"'";
		return sql;
	}
	public MsObject createObject(int id)
	{
		return new FremdarbeitenTyp(new Integer(id));
	}
}
