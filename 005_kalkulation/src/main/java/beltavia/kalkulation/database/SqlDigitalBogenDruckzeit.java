/*
 * Stores DigitalBogenDruckzeit objects in the table of the same name. Each row holds a parent
 * reference, a format and four integer columns: einFarbig, vierFarbig and their Duplex variants.
 * loadObject reads one row by id over this table's connection and copies the values into the
 * object. createUpdateString writes them back as a single UPDATE.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.DigitalBogenDruckzeit;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlDigitalBogenDruckzeit extends SqlTable
{
	/**
	 * Leaves name and javaClassName as the base class has them. Only the parent constructor sets
	 * the table name that the queries use.
	 */
	public SqlDigitalBogenDruckzeit()
	{}

	public SqlDigitalBogenDruckzeit( MsObject parent )
	{
		super( parent );
		name = "DigitalBogenDruckzeit";
		javaClassName = "DigitalBogenDruckzeit";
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

		// id is the primary key. Each of the other six columns gets its own key with an empty
		// name.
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
		DigitalBogenDruckzeit druckzeit = (DigitalBogenDruckzeit)object;
		// The result is declared outside the try so the catch block can close it. It stays null if
		// the MsResultSet constructor throws, and that is why the catch checks it.
		MsResultSet result = null;
		try
		{
			// The query runs through this table's own connection, and parent lookup uses
			// getDatabase(), not MsSystem.
			result = new MsResultSet( connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'" );
			// The stored parent id is turned into a live object, so loading a Druckzeit also loads
			// its parent.
			druckzeit.setParent( getDatabase().queryCreateObject(result.getObjectId("parent")) );
			druckzeit.setFormat( result.getFormat("format") );
			druckzeit.setEinFarbig( result.getInteger("einFarbig") );
			druckzeit.setVierFarbig( result.getInteger("vierFarbig") );
			druckzeit.setEinFarbigDuplex( result.getInteger("einFarbigDuplex") );
			druckzeit.setVierFarbigDuplex( result.getInteger("vierFarbigDuplex") );
			// Closes the result on the success path. The catch block handles closing on the
			// failure path.
			result.close();
		}
		catch ( SQLException e )
		{
			// The error and its stack trace are logged and not rethrown. The object keeps whatever
			// fields were set before the failure.
			MsSystem.println( "DigitalBogenDruckzeit::loadObject::SQLException " + e );
			MsSystem.printStackTrace( e );
			if ( result != null )
			{
				// Errors from close are ignored, so the logged error stays the one that caused the
				// failure.
				try { result.close(); } catch ( Exception ignored ) {}
			}
		}
	}

	public String createUpdateString( MsObject object )
	{
		DigitalBogenDruckzeit druckzeit = (DigitalBogenDruckzeit)object;

		// The fragments are joined by ", " with none after the last column. The row is chosen by
		// the quoted id in the WHERE clause.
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
	{ return new DigitalBogenDruckzeit( new Integer(id) ); }
}
