/*
 * Persists VerkKundenTyp objects in a table of the same name with the columns id, parent and
 * string. loadObject reads one row by the object's id and resolves the stored parent id through
 * the system database. createUpdateString builds the matching UPDATE from the getters.
 * createObject creates the blank instance for a given id. The class follows the same layout as the
 * other single-string lookup tables.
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
import beltavia.verkauf.komponente.VerkKundenTyp;

public class SqlVerkKundenTyp extends SqlTable
{
	public SqlVerkKundenTyp()
	{
	}
	
	/**
	 * Binds the table to "VerkKundenTyp"; the no-argument constructor leaves both names untouched.
	 */
	public SqlVerkKundenTyp(MsObject parent)
	{
		super(parent);
		super.name = "VerkKundenTyp";
		super.javaClassName = "VerkKundenTyp";
	}

	public void initFields()
	{
		add(new SqlInteger(this,"id",false,false,"",""));
		add(new SqlObjectId(this,"parent",false,false,"",""));
		add(new SqlString(this,"string",false,false,"",""));
		// id is the primary key, and parent and string get additional unnamed keys.
		addKey("Primary","id");
		addKey("","parent");
		addKey("","string");
	}
	
	public void loadObject(MsObject object)
	{
		VerkKundenTyp thisObject = (VerkKundenTyp) object;
		try
		{
			MsResultSet set = new MsResultSet(connection,"SELECT * FROM "+name+" WHERE "+"id"+" = '"+object.getId().get()+"'");
			try
			{
			thisObject.setId(set.getInteger("id"));
			// The parent may be fetched or created on demand by queryCreateObject while this row
			// is read.
			thisObject.setParent(MsSystem.getDatabase().queryCreateObject(set.getObjectId("parent")));thisObject.setString(set.getString("string"));
			}
			finally
			{
			set.close();
			}
		}
		catch(SQLException e)
		{
			// The error is logged and swallowed, so fields not yet set keep their previous values.
			MsSystem.println("SQLError in loadObject: "+e);
		}	
	}

	public String createUpdateString(MsObject object)
	{
		VerkKundenTyp thisObject = (VerkKundenTyp) object;
		String ret="UPDATE "+name+" SET ";
		ret+=SqlInteger.toSqlString(thisObject.getId(),"id") + ", ";
		// getSqlParent supplies the stored form of the parent, not the parent object itself.
		ret+=SqlObjectId.toSqlString(thisObject.getSqlParent(),"parent") + ", ";
		ret+=SqlString.toSqlString(thisObject.getString(),"string");
		ret+=" WHERE id = '"+object.getId().get()+"'";
		return ret;
	}
	
	public MsObject createObject(int number)
	{
		// Returns an unloaded object that carries only the id.
		return new VerkKundenTyp(new Integer(number));
	}
	
	public String getImportClassname()
	{
		return getImportClassnameWithoutPrefix();
	}

	void newMethod()
	{

	}

}
