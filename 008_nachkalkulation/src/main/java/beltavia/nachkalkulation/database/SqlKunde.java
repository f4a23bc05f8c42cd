/*
 * Maps Kunde objects to the Kunde table. initFields declares seven columns and their keys,
 * loadObject reads one row by id into an existing Kunde, and createUpdateString renders the same
 * columns back as one UPDATE statement. createObject supplies the blank Kunde for a given id. The
 * table and class names are set only by the one-argument constructor.
 */
package beltavia.nachkalkulation.database;

import java.sql.SQLException;

import beltavia.nachkalkulation.komponente.Kunde;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlKunde extends SqlTable
{
	public SqlKunde()
	{
		
	}
	
	public SqlKunde( MsObject kunde )
	{
		super( kunde );		
		super.name = "Kunde";
		super.javaClassName = "Kunde";
	}
	
	public void initFields()
	{
		// Columns are registered in the same order that loadObject reads them and
		// createUpdateString writes them. id gets the primary key, and each other column gets its
		// own unnamed key.
		add( new SqlInteger( this, "id", false, false, "", "" ) );
		add( new SqlObjectId( this, "parent", false, false, "", "" ) );
		add( new SqlObjectId( this, "kundeId", false, false, "", "" ) );
		add( new SqlObjectId( this, "altkundeId", false, false, "", "" ) );
		add( new SqlString( this, "name", false, false, "", "" ) );
		add( new SqlBoolean( this, "isEigenproduktion", false, false, "", "" ) );
		add( new SqlBoolean( this, "isGelöscht", false, false, "", "" ) );
		
		addKey( "Primary", "id" );
		addKey( "", "parent" );
		addKey( "", "kundeId" );
		addKey( "", "altkundeId" );
		addKey( "", "name" );
		addKey( "", "isEigenproduktion" );
		addKey( "", "isGelöscht" );
	}
	
	public void loadObject( MsObject anObject )
	{
		Kunde kunde = (Kunde)anObject;
		
		try
		{
			// The id comes from the object passed in, not from the table, so the object must
			// already carry its id.
			String selectString = "SELECT * FROM " + name + " WHERE id = '" + anObject.getId().get() + "'";
			MsResultSet resultSet = new MsResultSet( connection, selectString );
			try
			{
			
			kunde.setId( resultSet.getInteger( "id" ) );
			// parent is turned into a full object through the database lookup, while kundeId and
			// altkundeId stay plain object ids.
			kunde.setParent( getDatabase().queryCreateObject( resultSet.getObjectId( "parent" ) ) );
			kunde.setKundeId( resultSet.getObjectId( "kundeId" ) );
			kunde.setAltkundeId( resultSet.getObjectId( "altkundeId" ) );
			kunde.setName( resultSet.getString( "name" ) );
			kunde.setIsEigenproduktion( resultSet.getBoolean( "isEigenproduktion" ) );
			kunde.setIsGelöscht( resultSet.getBoolean( "isGelöscht" ) );	
			}
			finally
			{
			// Closing in finally releases the result set even when a getter throws. The
			// SQLException then lands in the catch below, and any fields already set stay in
			// place.
			resultSet.close();
			}
		}
		catch( SQLException e )
		{
			MsSystem.println ( "Kunde::loadObject::SQLException " + e );
			MsSystem.printStackTrace( e );
		}
	}
	
	public String createUpdateString( MsObject anObject )
	{
		Kunde kunde = (Kunde)anObject;
		
		String updateString = "UPDATE " + name + " SET ";
		
		updateString += SqlInteger.toSqlString( kunde.getId(), "id" ) + ", ";
		updateString += SqlObjectId.toSqlString( kunde.getSqlParent(), "parent" ) + ", ";
		updateString += SqlExternObjectId.toSqlString( kunde.getKundeId(), "kundeId" ) + ", ";
		updateString += SqlExternObjectId.toSqlString( kunde.getAltkundeId(), "altkundeId" ) + ", ";
		updateString += SqlString.toSqlString( kunde.getName(), "name" ) + ", ";
		updateString += SqlBoolean.toSqlString( kunde.getIsEigenproduktion(), "isEigenproduktion" ) + ", ";
		updateString += SqlBoolean.toSqlString( kunde.getIsGelöscht(), "isGelöscht" );
		
		// The row is matched by the object's current id, so for id 17 the statement ends with
		// WHERE id = '17'.
		updateString += " WHERE id = '" + anObject.getId().get() + "'";

		return updateString;	
	}
	
	public MsObject createObject( int anId )
	{
		return new Kunde( new Integer( anId ) );
	}
	
	public boolean queryParentIndex()
	{
		return true;
	}

}
