/*
 * Maps GVDfufcNummer objects to the table named "GVDfüNummer", which holds id, parent and nummer.
 * loadObject fills the object from the row with its id and resolves parent through
 * queryCreateObject. createUpdateString writes those three values back as an UPDATE.
 */
package beltavia.geldverkehr.database;

import beltavia.geldverkehr.komponente.GVDfufcNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlGVDfufcNummer extends SqlTable
{

public SqlGVDfufcNummer( ) { };

public	SqlGVDfufcNummer( MsObject o )
	{
	super( o );
	// Both the table name and javaClassName are "GVDfüNummer", with the umlaut, and every
	// statement this class builds uses that table name.
	name = "GVDfüNummer";
	javaClassName = "GVDfüNummer";
	}

// Generierter Code
public	void	initFields()
	{
	add( new SqlInteger( this, "id", false, false, "", "") );
	add( new SqlObjectId( this, "parent", false, false, "", "") );
	add( new SqlString( this, "nummer", false, false, "", "") );
	addKey( "Primary", "id");
	addKey( "", "parent");
	addKey( "", "nummer");
	}

public	void	loadObject( MsObject o )
	{
	GVDfufcNummer x = (GVDfufcNummer) o;

	try
		{
		MsResultSet rs = new MsResultSet( connection, "SELECT * FROM " + name + " WHERE id = '" + o.getId().get() + "'" );
		try
		{

		// parent is stored as an object id, so it is resolved through the database before it is
		// set.
		x.setParent( getDatabase().queryCreateObject( rs.getObjectId("parent") ) );
		x.setNummer( rs.getString("nummer"));

		}
		finally
		{
			rs.close();
		}
		}
	catch ( java.sql.SQLException e )
		{
		MsSystem.println( "SQLError in loadObject: " + e );
		// A failed load is only logged, and since the method returns void, callers cannot tell it
		// from a successful one.
		MsSystem.printStackTrace( e );
		}
	}

public	String	createUpdateString( MsObject o )
	{
	GVDfufcNummer x = (GVDfufcNummer) o;

	String result = "UPDATE " + name + " SET ";

	result += SqlInteger.toSqlString( x.getId(), "id" ) + ", ";
	result += SqlObjectId.toSqlString( x.getSqlParent(), "parent" ) + ", ";
	result += SqlString.toSqlString( x.getNummer(), "nummer" );

	result += " WHERE id = '" + o.getId().get() + "'";


	return result;
	}

public	MsObject	createObject( int id )
	{
	return new GVDfufcNummer( new Integer( id ) );
	}
}
