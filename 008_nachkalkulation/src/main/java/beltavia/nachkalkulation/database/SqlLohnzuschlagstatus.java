/*
 * Maps Lohnzuschlagstatus objects to a three-column table of id, parent and name. loadObject fills
 * an existing object from the row matching its id, createUpdateString writes the same columns back
 * in one UPDATE, and createObject builds the blank object for an id. The table and class names are
 * set only in the one-argument constructor.
 */
package beltavia.nachkalkulation.database;

import java.sql.SQLException;

import beltavia.nachkalkulation.komponente.Lohnzuschlagstatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlLohnzuschlagstatus extends SqlTable
{
	public SqlLohnzuschlagstatus()
	{
		
	}
	
	public SqlLohnzuschlagstatus( MsObject lohnzuschlagstatus )
	{
		super( lohnzuschlagstatus );		
		super.name = "Lohnzuschlagstatus";
		super.javaClassName = "Lohnzuschlagstatus";
	}
	
	public void initFields()
	{
		add( new SqlInteger( this, "id", false, false, "", "" ) );
		add( new SqlObjectId( this, "parent", false, false, "", "" ) );
		add( new SqlString( this, "name", false, false, "", "" ) );
		
		addKey( "Primary", "id" );
		addKey( "", "parent" );
		addKey( "", "name" );
	}
	
	public void loadObject( MsObject anObject )
	{
		Lohnzuschlagstatus lohnzuschlagstatus = (Lohnzuschlagstatus)anObject;
		
		try
		{
			// The row is picked by the id the object already holds; parent is then resolved to an
			// object through the system database.
			String selectString = "SELECT * FROM " + name + " WHERE id = '" + anObject.getId().get() + "'";
			MsResultSet resultSet = new MsResultSet( selectString );
			try
			{
			
			lohnzuschlagstatus.setId( resultSet.getInteger( "id" ) );
			lohnzuschlagstatus.setParent( MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "parent" ) ) );
			lohnzuschlagstatus.setName( resultSet.getString( "name" ) );
			}
			finally
			{
			// The result set is closed in every case. A failed read is printed and leaves the
			// object with the fields set before the failure.
			resultSet.close();
			}
		}
		catch( SQLException e )
		{
			MsSystem.println ( "SQLLohnzuschlagstatus -SQLError in loadObject: " + e );
		}
	}
	
	public String createUpdateString( MsObject anObject )
	{
		Lohnzuschlagstatus lohnzuschlagstatus = (Lohnzuschlagstatus)anObject;
		
		String updateString = "UPDATE " + name + " SET ";
		
		updateString += SqlInteger.toSqlString( lohnzuschlagstatus.getId(), "id" ) + ", ";
		updateString += SqlObjectId.toSqlString( lohnzuschlagstatus.getSqlParent(), "parent" ) + ", ";
		// With id 3, the statement reads UPDATE Lohnzuschlagstatus SET, followed by the three
		// column fragments, then WHERE id = '3'.
		updateString += SqlString.toSqlString( lohnzuschlagstatus.getName(), "name" );
		
		updateString += " WHERE id = '" + anObject.getId().get() + "'";

		return updateString;	
	}
	
	public MsObject createObject( int anId )
	{
		return new Lohnzuschlagstatus( new Integer( anId ) );
	}
}
