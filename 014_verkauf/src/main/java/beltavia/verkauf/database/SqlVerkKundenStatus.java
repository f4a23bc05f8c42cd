/*
 * Maps VerkKundenStatus objects to and from the VerkKundenStatus table, which holds an integer id,
 * a parent reference and one string. initFields declares the columns and keys. loadObject fills an
 * existing object from the row matching its id. createUpdateString turns the object's current
 * values back into an UPDATE statement. createObject supplies an empty instance that loadObject
 * can then fill.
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
import beltavia.verkauf.komponente.VerkKundenStatus;

public class SqlVerkKundenStatus extends SqlTable
{
	public SqlVerkKundenStatus()
	{
	}
	
	/**
	 * Only this constructor sets the table name and class name that the generated SQL relies on.
	 */
	public SqlVerkKundenStatus(MsObject parent)
	{
		super(parent);
		super.name = "VerkKundenStatus";
		super.javaClassName = "VerkKundenStatus";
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
		VerkKundenStatus thisObject = (VerkKundenStatus) object;
		try
		{
			// The object must already carry its id, because the row is selected by that id, quoted
			// as a string literal.
			MsResultSet set = new MsResultSet(connection,"SELECT * FROM "+name+" WHERE "+"id"+" = '"+object.getId().get()+"'");
			try
			{
			thisObject.setId(set.getInteger("id"));
			// The parent column stores an object id, and the system database turns it back into an
			// object.
			thisObject.setParent(MsSystem.getDatabase().queryCreateObject(set.getObjectId("parent")));thisObject.setString(set.getString("string"));
			}
			finally
			{
			// Closing in finally releases the result set even when a getter throws.
			set.close();
			}
		}
		catch(SQLException e)
		{
			// SQL errors are only printed, so the caller gets a possibly half-filled object and no
			// exception.
			MsSystem.println("SQLError in loadObject: "+e);
		}	
	}

	public String createUpdateString(MsObject object)
	{
		VerkKundenStatus thisObject = (VerkKundenStatus) object;
		String ret="UPDATE "+name+" SET ";
		// id is rewritten with its own value, since the WHERE clause matches that same id.
		ret+=SqlInteger.toSqlString(thisObject.getId(),"id") + ", ";
		ret+=SqlObjectId.toSqlString(thisObject.getSqlParent(),"parent") + ", ";
		ret+=SqlString.toSqlString(thisObject.getString(),"string");
		ret+=" WHERE id = '"+object.getId().get()+"'";
		return ret;
	}
	
	public MsObject createObject(int number)
	{
		// The number becomes the new object's id, and every other field stays unset until
		// loadObject runs.
		return new VerkKundenStatus(new Integer(number));
	}
	
	public String getImportClassname()
	{
		return getImportClassnameWithoutPrefix();
	}

	void newMethod()
	{

	}

}
