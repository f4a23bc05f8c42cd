/*
 * Maps MaterialbedarfStatus objects to rows of the MaterialbedarfStatus table with the columns id,
 * parent and status. initFields declares those columns and their keys. loadObject fills an
 * existing object from the row matching its id and turns the stored parent reference into a live
 * object through the database. createUpdateString writes the same three columns back, and
 * createObject provides a new instance for an integer key.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.MaterialbedarfStatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlMaterialbedarfStatus extends SqlTable
{
	public SqlMaterialbedarfStatus()
	{

	}

	public SqlMaterialbedarfStatus(MsObject parent)
	{
		super(parent);
		this.name = "MaterialbedarfStatus";
		this.javaClassName = "MaterialbedarfStatus";
	}

	/**
	 * The key on id is the column that loadObject reads by and createUpdateString updates by;
	 * parent and status get keys without a name.
	 */
	public void initFields()
	{
	
		
			this.add(new SqlInteger(this, "id", false, false, "", ""));
		
			this.add(new SqlObjectId(this, "parent", false, false, "", ""));
		
			this.add(new SqlString(this, "status", false, false, "", ""));
		
	this.addKey("Primary", "id");
	
	this.addKey("", "parent");
	
	this.addKey("", "status");
	
	
	
	}

	public void loadObject(MsObject object)
	{
		MaterialbedarfStatus objectDeklaration = (MaterialbedarfStatus) object;

		try
		{
			MsResultSet resultSet =
				new MsResultSet("SELECT * FROM " + this.name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
				
			
			
			
			
			objectDeklaration.setId(resultSet.getInteger("id"));
			
			
			
			
			// The parent column stores an object id, not an object, so queryCreateObject resolves
			// it into the parent instance before it is set.
			objectDeklaration.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			
			
			objectDeklaration.setStatus(resultSet.getString("status"));
			
			
			
			
			
			
			}
			finally
			{
			// Runs even when a setter throws, so the result set is closed on every path.
			resultSet.close();
			}
		}
		catch (SQLException e)
		{
			// SQL failures are only printed: the caller gets no exception and the object keeps any
			// fields set before the failure.
			MsSystem.println("SQLError in loadObject: " + e);
		}

	}

	public String createUpdateString(MsObject object)
	{
		MaterialbedarfStatus objectDeklaration = (MaterialbedarfStatus) object;
		// For id 5 this yields "UPDATE MaterialbedarfStatus SET <id>, <parent>, <status> WHERE id
		// = '5'", with each part formatted by its column type's toSqlString; the last part has no
		// trailing comma.
		String updateString = "UPDATE " + this.name + " SET ";
		
			updateString += SqlInteger.toSqlString(objectDeklaration.getId(), "id") + ", ";
		
			updateString += SqlObjectId.toSqlString(objectDeklaration.getSqlParent(), "parent") + ", ";
		
			updateString += SqlString.toSqlString(objectDeklaration.getStatus(), "status");
		
		
			
			
		updateString += " WHERE id = '" + object.getId().get() + "'";
		return updateString;
	}
	
	public MsObject createObject(int key)
	{
		return new MaterialbedarfStatus(new Integer(key));
	}

	
}
