/*
 * Maps KostenstellenStatus objects onto a three-column table holding id, parent and a string
 * value. loadObject copies the row matching the object's id into it, and createUpdateString writes
 * the same three columns back as one UPDATE.
 */
package beltavia.nachkalkulation.database;

import java.sql.SQLException;

import beltavia.nachkalkulation.komponente.KostenstellenStatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlKostenstellenStatus extends SqlTable
{
	// --- Konstruktoren ---
	
	public SqlKostenstellenStatus() { }
	public SqlKostenstellenStatus(MsObject parent)
	{
		super(parent);
		name = "KostenstellenStatus";
		javaClassName = "KostenstellenStatus";
	}

	// --- update ---
	
	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "string", false, false, "", ""));
		
		// id is the key named Primary; parent and string are passed with empty names.
		addKey("Primary","id");
		addKey("","parent");
		addKey("","string");
	}

	public void loadObject(MsObject object)
	{
		KostenstellenStatus kostenstellenStatus = (KostenstellenStatus)object;
		try
		{
			// The object's id is quoted into the query, and no connection is passed to the result
			// set.
			MsResultSet resultSet = new MsResultSet(("SELECT * FROM ")+(name)+(" WHERE id = '")+(object.getId().get())+("'"));
			try
			{
			
			kostenstellenStatus.setId(resultSet.getInteger("id"));
			// The stored parent id is resolved through MsSystem.getDatabase() before it is set.
			kostenstellenStatus.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			kostenstellenStatus.setString(resultSet.getString("string"));
			
			}
			finally
			{
			// Closing in finally also runs when a setter throws.
			resultSet.close();
			}
		}
		catch(SQLException sqlError)
		{
			// SQL errors are only printed, so a failed load leaves the object partly filled.
			MsSystem.println("SQLKostenstellenStatus -SQLError in loadObject: "+sqlError);
		}

	}
	public String createUpdateString(MsObject object)
	{
		KostenstellenStatus kostenstellenStatus = (KostenstellenStatus)object;
		String result = "UPDATE "+name+" SET ";
		
		result = result + SqlInteger.toSqlString(kostenstellenStatus.getId(), "id") + ", ";
		result = result + SqlObjectId.toSqlString(kostenstellenStatus.getSqlParent(), "parent") + ", ";
		// With id 5 this gives UPDATE KostenstellenStatus SET <id>, <parent>, <string> WHERE id =
		// '5'.
		result = result + SqlString.toSqlString(kostenstellenStatus.getString(), "string");
		
		result = result + (" WHERE id = '")+(kostenstellenStatus.getId().get())+("'");
		return result;
	}
	public MsObject createObject(int id)
	{
		// Returns an instance with only the boxed id set; none of the SqlTable queries are
		// overridden in this class.
		return new KostenstellenStatus(new Integer(id));
	}	
	
}
