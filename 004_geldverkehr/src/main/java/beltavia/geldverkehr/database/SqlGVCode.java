/*
 * Maps GVCode objects to the GVCode table, which has the columns id, parent, name and zahlungsArt.
 * loadObject reads the row for the object's id and resolves parent and zahlungsArt through
 * queryCreateObject. createUpdateString builds the matching UPDATE from the object's getters.
 */
package beltavia.geldverkehr.database;

import beltavia.geldverkehr.komponente.GVCode;
import beltavia.geldverkehr.komponente.ZahlungsArt;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlGVCode extends SqlTable
{

public SqlGVCode( ) { };

public	SqlGVCode( MsObject o )
	{
	// The table name and javaClassName set here are what loadObject and createUpdateString put
	// into their SQL; the no-argument constructor sets neither.
	super( o );
	name = "GVCode";
	javaClassName = "GVCode";
	}

// Generierter Code
public	void	initFields()
	{
	add( new SqlInteger( this, "id", false, false, "", "") );
	add( new SqlObjectId( this, "parent", false, false, "", "") );
	add( new SqlString( this, "name", false, false, "", "") );
	add( new SqlObjectId( this, "zahlungsArt", false, false, "", "") );
	addKey( "Primary", "id");
	addKey( "", "parent");
	addKey( "", "name");
	addKey( "", "zahlungsArt");
	}

public	void	loadObject( MsObject o )
	{
	GVCode x = (GVCode) o;

	try
		{
		MsResultSet rs = new MsResultSet( connection, "SELECT * FROM " + name + " WHERE id = '" + o.getId().get() + "'" );
		try
		{

		x.setParent( getDatabase().queryCreateObject( rs.getObjectId("parent") ) );
		x.setName( rs.getString("name"));
		// A stored id that resolves to anything other than a ZahlungsArt fails with
		// ClassCastException.
		x.setZahlungsArt( (ZahlungsArt) getDatabase().queryCreateObject( rs.getObjectId("zahlungsArt") ) );

		}
		finally
		{
			rs.close();
		}
		}
	catch ( java.sql.SQLException e )
		{
		MsSystem.println( "SQLError in loadObject: " + e );
		MsSystem.printStackTrace( e );
		}
	}

public	String	createUpdateString( MsObject o )
	{
	GVCode x = (GVCode) o;

	String result = "UPDATE " + name + " SET ";

	result += SqlInteger.toSqlString( x.getId(), "id" ) + ", ";
	result += SqlObjectId.toSqlString( x.getSqlParent(), "parent" ) + ", ";
	result += SqlString.toSqlString( x.getName(), "name" ) + ", ";
	// zahlungsArt is the last column, so it takes no trailing comma before the WHERE clause.
	result += SqlObjectId.toSqlString( x.getZahlungsArt(), "zahlungsArt" );

	result += " WHERE id = '" + o.getId().get() + "'";


	return result;
	}

public	MsObject	createObject( int id )
	{
	// Boxes the int id with new Integer for the GVCode constructor.
	return new GVCode( new Integer( id ) );
	}
}
