/*
 * Maps Netzplan objects to the Netzplan table, whose only columns are id and parent, and loads its
 * Node objects as a collection. loadObject reads the row by id and resolves the parent. It then
 * fetches every Node row whose parent string names this plan. createUpdateString updates only id
 * and parent, and the table answers false to queryStammdaten.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Netzplan;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlNetzplan extends SqlTable
{
	public SqlNetzplan()
	{

	}

	public SqlNetzplan(MsObject parent)
	{
		super(parent);
		this.name = "Netzplan";
		this.javaClassName = "Netzplan";
	}

	public void initFields()
	{
	
		
			this.add(new SqlInteger(this, "id", false, false, "", ""));
		
			this.add(new SqlObjectId(this, "parent", false, false, "", ""));
		
			// Declared collection of Node objects; it has no column here and is loaded from the
			// Node table's parent values.
			this.add(new SqlCollection(this, "alleNodes", "Node"));
		
	this.addKey("Primary", "id");
	
	this.addKey("", "parent");
	
	
	
	}

	/**
	 * Constant answer false to the SqlTable queryStammdaten check for this table.
	 */
	public boolean queryStammdaten()
	{
		return false;
	}
	
	public void loadObject(MsObject object)
	{
		Netzplan objectDeklaration = (Netzplan) object;

		try
		{
			MsResultSet resultSet =
				new MsResultSet("SELECT * FROM " + this.name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
				
			
			
			
			
			objectDeklaration.setId(resultSet.getInteger("id"));
			
			
			
			
			// The parent id from the row is turned into an object by queryCreateObject.
			objectDeklaration.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			
			
			
			
			
			// For plan id 3 this selects Node rows whose parent equals 'Netzplan:3', and
			// createObjects builds one Node per returned id.
			objectDeklaration.setAlleNodes(
				 resultSet.createObjects(
					"SELECT id FROM Node WHERE parent = '" + this.javaClassName + ":" + object.getId().get() + "'",
					"Node"));
			
				
			
			}
			finally
			{
			resultSet.close();
			}
		}
		catch (SQLException e)
		{
			// Any SQL error is printed and swallowed, which can leave the node list unset.
			MsSystem.println("SQLError in loadObject: " + e);
		}

	}

	public String createUpdateString(MsObject object)
	{
		Netzplan objectDeklaration = (Netzplan) object;
		String updateString = "UPDATE " + this.name + " SET ";
		
			updateString += SqlInteger.toSqlString(objectDeklaration.getId(), "id") + ", ";
		
			// With no further columns, parent is the last SET part and carries no trailing comma;
			// the node list is stored in the Node rows instead.
			updateString += SqlObjectId.toSqlString(objectDeklaration.getSqlParent(), "parent");
		
		
		
			
			
		updateString += " WHERE id = '" + object.getId().get() + "'";
		return updateString;
	}
	
	public MsObject createObject(int key)
	{
		return new Netzplan(new Integer(key));
	}

	
}
