/*
 * Maps Node objects to the Node table with the columns id, parent and abstractProzess, plus two
 * collections, Vorgaenger and Nachfolger, that are loaded from other tables. loadObject reads the
 * node row by id and resolves parent and abstractProzess into objects. It then runs two extra
 * queries that collect the Vorgaenger and Nachfolger rows whose parent names this node.
 * createUpdateString writes only the three columns. The table answers true to queryParentIndex and
 * false to queryStammdaten.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.AbstractProduktionsObject;
import beltavia.produktion.komponente.Node;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlNode extends SqlTable
{
	public SqlNode()
	{

	}

	public SqlNode(MsObject parent)
	{
		super(parent);
		this.name = "Node";
		this.javaClassName = "Node";
	}

	public void initFields()
	{
	
		
			this.add(new SqlInteger(this, "id", false, false, "", ""));
		
			this.add(new SqlObjectId(this, "parent", false, false, "", ""));
		
			// The column is called abstractProzess, while the object's accessors are named
			// AbstractProduktionsObject; load and update both use this column name.
			this.add(new SqlObjectId(this, "abstractProzess", false, false, "", ""));
		
			// Both collections are declared without columns; their members point back to the node
			// through their own parent column.
			this.add(new SqlCollection(this, "alleVorgaenger", "Vorgaenger"));
		
			this.add(new SqlCollection(this, "alleNachfolger", "Nachfolger"));
		
	this.addKey("Primary", "id");
	
	this.addKey("", "parent");
	
	this.addKey("", "abstractProzess");
	
	
	
	}

	/**
	 * Constant answer true for this table to the SqlTable queryParentIndex check, the only table
	 * here that overrides it.
	 */
	public boolean queryParentIndex()
	{
		return true;
	}
	
	/**
	 * Constant answer false to queryStammdaten, the same as Nachfolger and Netzplan.
	 */
	public boolean queryStammdaten()
	{
		return false;
	}
	
	public void loadObject(MsObject object)
	{
		Node objectDeklaration = (Node) object;

		try
		{
			MsResultSet resultSet =
				new MsResultSet("SELECT * FROM " + this.name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
				
			
			
			
			
			objectDeklaration.setId(resultSet.getInteger("id"));
			
			
			
			
			// The stored parent id is resolved into its object before being set.
			objectDeklaration.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			
			
			// The resolved object is cast to AbstractProduktionsObject; a mismatching type throws
			// ClassCastException, which escapes the SQLException handler after the result set is
			// closed.
			objectDeklaration.setAbstractProduktionsObject((AbstractProduktionsObject)MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("abstractProzess")));
			
			
			
			
			
			// For node id 12 this selects Vorgaenger rows whose parent is 'Node:12', and
			// createObjects builds one object per id.
			objectDeklaration.setAlleVorgaenger(
				 resultSet.createObjects(
					"SELECT id FROM Vorgaenger WHERE parent = '" + this.javaClassName + ":" + object.getId().get() + "'",
					"Vorgaenger"));
			
			
			
				
			
			// Same pattern for successors: Nachfolger rows with parent 'Node:12' when the node id
			// is 12.
			objectDeklaration.setAlleNachfolger(
				 resultSet.createObjects(
					"SELECT id FROM Nachfolger WHERE parent = '" + this.javaClassName + ":" + object.getId().get() + "'",
					"Nachfolger"));
			
				
			
			}
			finally
			{
			resultSet.close();
			}
		}
		catch (SQLException e)
		{
			// Errors are printed only, so one or both lists can stay unset without the caller
			// knowing.
			MsSystem.println("SQLError in loadObject: " + e);
		}

	}

	public String createUpdateString(MsObject object)
	{
		Node objectDeklaration = (Node) object;
		String updateString = "UPDATE " + this.name + " SET ";
		
			updateString += SqlInteger.toSqlString(objectDeklaration.getId(), "id") + ", ";
		
			updateString += SqlObjectId.toSqlString(objectDeklaration.getSqlParent(), "parent") + ", ";
		
			// The last SET part, with no comma; the Vorgaenger and Nachfolger lists are stored in
			// their own tables.
			updateString += SqlObjectId.toSqlString(objectDeklaration.getAbstractProduktionsObject(), "abstractProzess");
		
		
		
			
			
		updateString += " WHERE id = '" + object.getId().get() + "'";
		return updateString;
	}
	
	public MsObject createObject(int key)
	{
		return new Node(new Integer(key));
	}

	
}
