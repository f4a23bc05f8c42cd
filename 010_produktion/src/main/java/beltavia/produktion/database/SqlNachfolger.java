/*
 * Maps Nachfolger objects to the Nachfolger table, where each row links a parent to one Node
 * through an object-id column. loadObject reads the row by id and resolves both references through
 * queryCreateObject. createUpdateString writes id, parent and node back in the same order as
 * initFields declares them. The table also answers false to queryStammdaten.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Nachfolger;
import beltavia.produktion.komponente.Node;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlNachfolger extends SqlTable
{
	public SqlNachfolger()
	{

	}

	public SqlNachfolger(MsObject parent)
	{
		super(parent);
		this.name = "Nachfolger";
		this.javaClassName = "Nachfolger";
	}

	public void initFields()
	{
	
		
			this.add(new SqlInteger(this, "id", false, false, "", ""));
		
			this.add(new SqlObjectId(this, "parent", false, false, "", ""));
		
			// node holds the object id of the Node this entry refers to, stored like the parent
			// reference.
			this.add(new SqlObjectId(this, "node", false, false, "", ""));
		
	this.addKey("Primary", "id");
	
	this.addKey("", "parent");
	
	this.addKey("", "node");
	
	
	
	}

	/**
	 * Constant answer for this table to the SqlTable queryStammdaten check, independent of any
	 * row.
	 */
	public boolean queryStammdaten()
	{
		return false;
	}
	
	public void loadObject(MsObject object)
	{
		Nachfolger objectDeklaration = (Nachfolger) object;

		try
		{
			MsResultSet resultSet =
				new MsResultSet("SELECT * FROM " + this.name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
				
			
			
			
			
			objectDeklaration.setId(resultSet.getInteger("id"));
			
			
			
			
			// The stored parent id is resolved into its object before being set.
			objectDeklaration.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			
			
			// The referenced object is cast to Node; any other type raises ClassCastException,
			// which passes the SQLException handler untouched after the finally block closes the
			// result set.
			objectDeklaration.setNode((Node)MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("node")));
			
			
			
			
			
			
			}
			finally
			{
			resultSet.close();
			}
		}
		catch (SQLException e)
		{
			// Errors are printed only, so the caller cannot tell a failed load from a complete
			// one.
			MsSystem.println("SQLError in loadObject: " + e);
		}

	}

	public String createUpdateString(MsObject object)
	{
		Nachfolger objectDeklaration = (Nachfolger) object;
		String updateString = "UPDATE " + this.name + " SET ";
		
			updateString += SqlInteger.toSqlString(objectDeklaration.getId(), "id") + ", ";
		
			updateString += SqlObjectId.toSqlString(objectDeklaration.getSqlParent(), "parent") + ", ";
		
			// getNode() goes through SqlObjectId.toSqlString, the same conversion used for parent,
			// so load and update read and write the same form.
			updateString += SqlObjectId.toSqlString(objectDeklaration.getNode(), "node");
		
		
			
			
		updateString += " WHERE id = '" + object.getId().get() + "'";
		return updateString;
	}
	
	public MsObject createObject(int key)
	{
		return new Nachfolger(new Integer(key));
	}

	
}
