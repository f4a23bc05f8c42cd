/*
 * Maps Lohnzuschlag objects to the Lohnzuschlag table with six columns, among them a fixed-decimal
 * zuschlag and a status that refers to a Lohnzuschlagstatus row. loadObject fills an existing
 * object from the row with its id, createUpdateString writes the same columns back in one UPDATE,
 * and createObject builds the blank object for an id.
 */
package beltavia.nachkalkulation.database;

import java.sql.SQLException;

import beltavia.nachkalkulation.komponente.Lohnzuschlag;
import beltavia.nachkalkulation.komponente.Lohnzuschlagstatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlLohnzuschlag extends SqlTable
{
	public SqlLohnzuschlag()
	{
		
	}
	
	public SqlLohnzuschlag( MsObject lohnzuschlag )
	{
		super( lohnzuschlag );		
		super.name = "Lohnzuschlag";
		super.javaClassName = "Lohnzuschlag";
	}
	
	public void initFields()
	{
		// Declaration order matches the read order in loadObject and the write order in
		// createUpdateString. Each non-id column gets its own unnamed key.
		add( new SqlInteger( this, "id", false, false, "", "" ) );
		add( new SqlObjectId( this, "parent", false, false, "", "" ) );
		add( new SqlString( this, "bezeichnung", false, false, "", "" ) );
		add( new SqlFixedDecimal( this, "zuschlag", false, false, "", "" ) );
		add( new SqlObjectId( this, "status", false, false, "", "" ) );
		add( new SqlString( this, "bemerkung", false, false, "", "" ) );
		
		addKey( "Primary", "id" );
		addKey( "", "parent" );
		addKey( "", "bezeichnung" );
		addKey( "", "zuschlag" );
		addKey( "", "status" );
		addKey( "", "bemerkung" );
	}
	
	public void loadObject( MsObject anObject )
	{
		Lohnzuschlag lohnzuschlag = (Lohnzuschlag)anObject;
		
		try
		{
			String selectString = "SELECT * FROM " + name + " WHERE id = '" + anObject.getId().get() + "'";
			MsResultSet resultSet = new MsResultSet( selectString );
			try
			{
			
			lohnzuschlag.setId( resultSet.getInteger( "id" ) );
			lohnzuschlag.setParent( MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "parent" ) ) );
			lohnzuschlag.setBezeichnung( resultSet.getString( "bezeichnung" ) );
			lohnzuschlag.setZuschlag( resultSet.getFixedDecimal( "zuschlag" ) );
			// The status column holds an object id, which is resolved through the system database
			// and cast to Lohnzuschlagstatus, so the row it names must belong to that class.
			lohnzuschlag.setStatus( (Lohnzuschlagstatus)MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "status" ) ) );
			lohnzuschlag.setBemerkung( resultSet.getString( "bemerkung" ) );
			}
			finally
			{
			// The result set is closed in every case. An SQLException is only printed, so the
			// object keeps the fields set before the failure.
			resultSet.close();
			}
		}
		catch( SQLException e )
		{
			MsSystem.println ( "SQLLohnzuschlag -SQLError in loadObject: " + e );
		}
	}
	
	public String createUpdateString( MsObject anObject )
	{
		Lohnzuschlag lohnzuschlag = (Lohnzuschlag)anObject;
		
		String updateString = "UPDATE " + name + " SET ";
		
		updateString += SqlInteger.toSqlString( lohnzuschlag.getId(), "id" ) + ", ";
		updateString += SqlObjectId.toSqlString( lohnzuschlag.getSqlParent(), "parent" ) + ", ";
		updateString += SqlString.toSqlString( lohnzuschlag.getBezeichnung(), "bezeichnung" ) + ", ";
		// zuschlag goes through the fixed-decimal helper, matching the SqlFixedDecimal column
		// declared in initFields and the getFixedDecimal read in loadObject.
		updateString += SqlFixedDecimal.toSqlString( lohnzuschlag.getZuschlag(), "zuschlag" ) + ", ";
		updateString += SqlObjectId.toSqlString( lohnzuschlag.getStatus(), "status" ) + ", ";
		updateString += SqlString.toSqlString( lohnzuschlag.getBemerkung(), "bemerkung" );
		
		updateString += " WHERE id = '" + anObject.getId().get() + "'";

		return updateString;	
	}
	
	public MsObject createObject( int anId )
	{
		return new Lohnzuschlag( new Integer( anId ) );
	}
	public String getImportClassname()
	{
		// Reports Zuschlag, rather than the table name Lohnzuschlag, as the class name for
		// imports.
		return "Zuschlag";
	}
}
