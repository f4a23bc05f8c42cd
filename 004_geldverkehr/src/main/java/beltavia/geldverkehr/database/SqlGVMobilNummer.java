/*
 * Maps GVMobilNummer objects to the GVMobilNummer table, which holds id, parent and nummer, the
 * same layout as the fax table. loadObject reads one row by id and resolves parent through
 * queryCreateObject. createUpdateString writes the values back.
 */
package beltavia.geldverkehr.database;

import beltavia.geldverkehr.komponente.GVMobilNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlGVMobilNummer extends SqlTable
{

public SqlGVMobilNummer( ) { };

public	SqlGVMobilNummer( MsObject o )
	{
	// The name and javaClassName set here feed every SQL string this class builds.
	super( o );
	name = "GVMobilNummer";
	javaClassName = "GVMobilNummer";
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
	GVMobilNummer x = (GVMobilNummer) o;

	try
		{
		MsResultSet rs = new MsResultSet( connection, "SELECT * FROM " + name + " WHERE id = '" + o.getId().get() + "'" );
		try
		{

		x.setParent( getDatabase().queryCreateObject( rs.getObjectId("parent") ) );
		x.setNummer( rs.getString("nummer"));

		}
		finally
		{
			// Closing in finally keeps the result set from staying open when a lookup throws.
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
	GVMobilNummer x = (GVMobilNummer) o;

	String result = "UPDATE " + name + " SET ";

	result += SqlInteger.toSqlString( x.getId(), "id" ) + ", ";
	result += SqlObjectId.toSqlString( x.getSqlParent(), "parent" ) + ", ";
	// nummer is the last SET item, so it has no trailing comma.
	result += SqlString.toSqlString( x.getNummer(), "nummer" );

	// The object's own id selects the row, so for id 3 the statement ends in WHERE id = '3'.
	result += " WHERE id = '" + o.getId().get() + "'";


	return result;
	}

public	MsObject	createObject( int id )
	{
	return new GVMobilNummer( new Integer( id ) );
	}
}
