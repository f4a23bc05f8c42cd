/*
 * Maps VerkFarbigkeit objects to a three-column table of id, parent and string. loadObject reads
 * the row with the object's id and resolves the parent id into an object, and createUpdateString
 * writes the same three columns back. Both methods rely on name, which only the MsObject
 * constructor sets.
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
import beltavia.verkauf.komponente.VerkFarbigkeit;

public class SqlVerkFarbigkeit extends SqlTable 
{
public SqlVerkFarbigkeit() 
{
	super();
}
/**
 * @param anObject beltavia.system.MsObject
 */
public SqlVerkFarbigkeit(MsObject anObject) 
{
	super(anObject);
	// Used as the table name in every generated SELECT and UPDATE.
	name = "VerkFarbigkeit";
	javaClassName = "VerkFarbigkeit";
}
/**
 * Registers the table's fields and keys.
 */
public void initFields()
{
	add(new SqlInteger(this, "id", false, false, "", ""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlString(this, "string", false, false, "", ""));
	
	// id is the primary key; parent and string each get their own unnamed key.
	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "string");
}
/**
 * Loads the object's fields from its database row.
 */
public void loadObject(MsObject anObject) 
{
	VerkFarbigkeit object = (VerkFarbigkeit)anObject;
	try
	{
		MsResultSet result = 
			new MsResultSet(
					connection, 
					"SELECT * FROM " + name + " WHERE id = '" + anObject.getId().get() + "'");
		try
		{
		object.setId(result.getInteger("id"));
		
		// The parent is resolved through the global MsSystem database, not this table's
		// getDatabase().
		object.setParent(
				MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent"))
			);
		object.setString(result.getString("string"));
		
		}
		finally
		{
		// Ensures the result set is closed even if a read fails.
		result.close();
		}
	}
	catch(SQLException exception)
	{
		// Only the message is printed; there is no stack trace, and the method returns normally.
		MsSystem.println("SQLError in loadObject: " + exception);
	}
}
/**
 * Create the update string for Object.
 */
public String createUpdateString(MsObject anObject)
{
	VerkFarbigkeit object = (VerkFarbigkeit)anObject;
	String result = "UPDATE " + name + " SET ";
	result += 
			  SqlInteger.toSqlString(object.getId(), "id") 
			+ ", "
			+ SqlObjectId.toSqlString(object.getSqlParent(), "parent") 
			+ ", "
			+ SqlString.toSqlString(object.getString(), "string");
	// With id 3 the statement reads UPDATE VerkFarbigkeit SET … WHERE id = '3'.
	result += " WHERE id = '" + anObject.getId().get() + "'";
	return result;
}
/**
 * Create the object for database id.
 */
public MsObject createObject(int id)
{
	return new VerkFarbigkeit(new Integer(id));
}
}
