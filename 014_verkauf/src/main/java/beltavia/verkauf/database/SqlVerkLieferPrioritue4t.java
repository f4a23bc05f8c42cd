/*
 * Persists VerkLieferPrioritue4t objects, which consist of an id, a parent reference and one
 * string. initFields defines the three columns and their keys. loadObject reads the row whose id
 * matches the object and resolves the parent through the system database. createUpdateString
 * produces the UPDATE statement from the getters. createObject creates empty instances, and unlike
 * the other lookup tables this class does not override getImportClassname.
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
import beltavia.verkauf.komponente.VerkLieferPrioritue4t;

public class SqlVerkLieferPrioritue4t extends SqlTable
{
	public SqlVerkLieferPrioritue4t()
	{
	}
	
	public SqlVerkLieferPrioritue4t(MsObject parent)
	{
		super(parent);
		// The table and class names are "VerkLieferPriorität", which differs from the Java class
		// VerkLieferPrioritue4t that createObject instantiates.
		super.name = "VerkLieferPriorität";
		super.javaClassName = "VerkLieferPriorität";
	}

	public void initFields()
	{
		add(new SqlInteger(this,"id",false,false,"",""));
		add(new SqlObjectId(this,"parent",false,false,"",""));
		add(new SqlString(this,"string",false,false,"",""));
		addKey("Primary","id");
		addKey("","parent");
		addKey("","string");
	}
	
	public void loadObject(MsObject object)
	{
		VerkLieferPrioritue4t thisObject = (VerkLieferPrioritue4t) object;
		try
		{
			// The id read from the object goes into the query both as the selection key and as a
			// quoted literal.
			MsResultSet set = new MsResultSet(connection,"SELECT * FROM "+name+" WHERE "+"id"+" = '"+object.getId().get()+"'");
			try
			{
			thisObject.setId(set.getInteger("id"));
			thisObject.setParent(MsSystem.getDatabase().queryCreateObject(set.getObjectId("parent")));thisObject.setString(set.getString("string"));
			}
			finally
			{
			// The result set is closed whether or not reading the fields succeeds.
			set.close();
			}
		}
		catch(SQLException e)
		{
			// Failures are reported only through MsSystem.println.
			MsSystem.println("SQLError in loadObject: "+e);
		}	
	}

	public String createUpdateString(MsObject object)
	{
		VerkLieferPrioritue4t thisObject = (VerkLieferPrioritue4t) object;
		String ret="UPDATE "+name+" SET ";
		ret+=SqlInteger.toSqlString(thisObject.getId(),"id") + ", ";
		ret+=SqlObjectId.toSqlString(thisObject.getSqlParent(),"parent") + ", ";
		ret+=SqlString.toSqlString(thisObject.getString(),"string");
		// The WHERE clause reuses the object's current id, so the update touches only the row that
		// the id identifies.
		ret+=" WHERE id = '"+object.getId().get()+"'";
		return ret;
	}
	
	public MsObject createObject(int number)
	{
		// Wraps the number as the id of a blank object that still has to be loaded.
		return new VerkLieferPrioritue4t(new Integer(number));
	}

}
