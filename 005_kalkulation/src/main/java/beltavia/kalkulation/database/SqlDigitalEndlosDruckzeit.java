/*
 * Stores DigitalEndlosDruckzeit objects in the table of the same name, with the same column layout
 * as DigitalBogenDruckzeit: a parent reference, a format and four integer columns. loadObject
 * reads one row by id over this table's connection and copies it into the object.
 * createUpdateString builds the matching UPDATE statement.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.DigitalEndlosDruckzeit;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlDigitalEndlosDruckzeit extends SqlTable
{
	/**
	 * Leaves name and javaClassName as the base class has them. Only the parent constructor sets
	 * the table name that the queries use.
	 */
	public SqlDigitalEndlosDruckzeit()
	{}

	public SqlDigitalEndlosDruckzeit( MsObject parent )
	{
		super( parent );
		name = "DigitalEndlosDruckzeit";
		javaClassName = "DigitalEndlosDruckzeit";
	}

	public void initFields()
	{
		add( new SqlInteger( this, "id", false, false, "", "" ) );
		add( new SqlObjectId( this, "parent", false, false, "", "" ) );
		add( new SqlFormat( this, "format", false, false, "", "" ) );
		add( new SqlInteger( this, "einFarbig", false, false, "", "" ) );
		add( new SqlInteger( this, "vierFarbig", false, false, "", "" ) );
		add( new SqlInteger( this, "einFarbigDuplex", false, false, "", "" ) );
		add( new SqlInteger( this, "vierFarbigDuplex", false, false, "", "" ) );

		// id is the primary key. Each other column gets its own key with an empty name.
		addKey( "Primary", "id" );
		addKey( "", "parent" );
		addKey( "", "format" );
		addKey( "", "einFarbig" );
		addKey( "", "vierFarbig" );
		addKey( "", "einFarbigDuplex" );
		addKey( "", "vierFarbigDuplex" );
	}

	public void loadObject( MsObject object )
	{
		DigitalEndlosDruckzeit druckzeit = (DigitalEndlosDruckzeit)object;
		try
		{
			// If this constructor throws, there is no result to close, and the outer catch handles
			// the error.
			MsResultSet result = new MsResultSet( connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'" );
			try
			{
			// The parent id is turned into a live object through this table's database before the
			// plain values are copied.
			druckzeit.setParent( getDatabase().queryCreateObject(result.getObjectId("parent")) );
			druckzeit.setFormat( result.getFormat("format") );
			druckzeit.setEinFarbig( result.getInteger("einFarbig") );
			druckzeit.setVierFarbig( result.getInteger("vierFarbig") );
			druckzeit.setEinFarbigDuplex( result.getInteger("einFarbigDuplex") );
			druckzeit.setVierFarbigDuplex( result.getInteger("vierFarbigDuplex") );
			}
			finally
			{
				// Runs on success and on any exception from the getters, so the result is closed
				// once it exists.
				result.close();
			}
		}
		catch ( SQLException e )
		{
			// The error is logged with its stack trace and not rethrown. The object keeps whatever
			// fields were set before the failure.
			MsSystem.println( "DigitalEndlosDruckzeit::loadObject::SQLException " + e );
			MsSystem.printStackTrace( e );
		}
	}

	public String createUpdateString( MsObject object )
	{
		DigitalEndlosDruckzeit druckzeit = (DigitalEndlosDruckzeit)object;

		// The fragments are joined by ", " with none after the last column. The row is chosen by
		// the quoted id, for example WHERE id = '7'.
		String string = "UPDATE " + name + " SET ";
		string += SqlInteger.toSqlString( druckzeit.getId(), "id" ) + ", ";
		string += SqlObjectId.toSqlString( druckzeit.getSqlParent(), "parent" ) + ", ";
		string += SqlFormat.toSqlString( druckzeit.getFormat(), "format" ) + ", ";
		string += SqlInteger.toSqlString( druckzeit.getEinFarbig(), "einFarbig" ) + ", ";
		string += SqlInteger.toSqlString( druckzeit.getVierFarbig(), "vierFarbig" ) + ", ";
		string += SqlInteger.toSqlString( druckzeit.getEinFarbigDuplex(), "einFarbigDuplex" ) + ", ";
		string += SqlInteger.toSqlString( druckzeit.getVierFarbigDuplex(), "vierFarbigDuplex" );
		string += " WHERE id = '" + object.getId().get() + "'";
		return string;
	}

	/**
	 * Only the id is set here. loadObject fills the rest.
	 */
	public MsObject createObject( int id )
	{ return new DigitalEndlosDruckzeit( new Integer(id) ); }
}
