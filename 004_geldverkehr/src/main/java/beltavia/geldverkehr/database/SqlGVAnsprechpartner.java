/*
 * Maps GVAnsprechpartner objects to the table of the same name. initFields declares the columns
 * and keys, loadObject copies one row into the object, and createUpdateString writes the scalar
 * values back as an UPDATE. Parent and email are stored as object ids and resolved through
 * getDatabase().queryCreateObject. The telefonNummern come from a second query on
 * GVTelefonNummerUsed.
 */
package beltavia.geldverkehr.database;

import beltavia.geldverkehr.komponente.GVAnsprechpartner;
import beltavia.geldverkehr.komponente.GVEMail;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlGVAnsprechpartner extends SqlTable
{

public SqlGVAnsprechpartner( ) { };

public	SqlGVAnsprechpartner( MsObject o )
	{
	super( o );
	name = "GVAnsprechpartner";
	javaClassName = "GVAnsprechpartner";
	}

// Generierter Code
public	void	initFields()
	{
	// id is the primary key and every other scalar column gets an unnamed key. telefonNummern is a
	// collection held in GVTelefonNummerUsed, not a column of this table.
	add( new SqlInteger( this, "id", false, false, "", "") );
	add( new SqlObjectId( this, "parent", false, false, "", "") );
	add( new SqlString( this, "name", false, false, "", "") );
	add( new SqlString( this, "anrede", false, false, "", "") );
	add( new SqlObjectId( this, "email", false, false, "", "") );
	add( new SqlDate( this, "geburtsDatum", false, false, "", "") );
	add( new SqlString( this, "bemerkungen", false, false, "", "") );
	add( new SqlBoolean( this, "isGelöscht", false, false, "", "") );
	add( new SqlCollection( this, "telefonNummern", "GVTelefonNummerUsed") );
	addKey( "Primary", "id");
	addKey( "", "parent");
	addKey( "", "name");
	addKey( "", "anrede");
	addKey( "", "email");
	addKey( "", "geburtsDatum");
	addKey( "", "bemerkungen");
	addKey( "", "isGelöscht");
	}

public	void	loadObject( MsObject o )
	{
	GVAnsprechpartner x = (GVAnsprechpartner) o;

	try
		{
		MsResultSet rs = new MsResultSet( connection, "SELECT * FROM " + name + " WHERE id = '" + o.getId().get() + "'" );
		try
		{

		x.setParent( getDatabase().queryCreateObject( rs.getObjectId("parent") ) );
		x.setName( rs.getString("name"));
		x.setAnrede( rs.getString("anrede"));
		// The cast throws ClassCastException if the stored email id resolves to an object of
		// another type.
		x.setEmail( (GVEMail) getDatabase().queryCreateObject( rs.getObjectId("email") ) );
		x.setGeburtsDatum( rs.getDate("geburtsDatum"));
		x.setBemerkungen( rs.getString("bemerkungen"));
		x.setIsGelöscht( rs.getBoolean("isGelöscht"));
		// Child rows are matched by parent = javaClassName + ":" + id, so object 42 looks for
		// 'GVAnsprechpartner:42'.
		x.setTelefonNummern( rs.createObjects( "SELECT id FROM GVTelefonNummerUsed WHERE parent = '" + javaClassName + ":" + o.getId().get() + "'", "GVTelefonNummerUsed") );

		}
		finally
		{
			// Closing in finally releases the result set even when a lookup or setter throws.
			rs.close();
		}
		}
	catch ( java.sql.SQLException e )
		{
		// Errors are logged and not rethrown, so the object keeps whatever fields were set before
		// the failure.
		MsSystem.println( "SQLError in loadObject: " + e );
		MsSystem.printStackTrace( e );
		}
	}

public	String	createUpdateString( MsObject o )
	{
	GVAnsprechpartner x = (GVAnsprechpartner) o;

	String result = "UPDATE " + name + " SET ";

	// Every fragment except the last is followed by ", ". telefonNummern is not written by this
	// statement.
	result += SqlInteger.toSqlString( x.getId(), "id" ) + ", ";
	result += SqlObjectId.toSqlString( x.getSqlParent(), "parent" ) + ", ";
	result += SqlString.toSqlString( x.getName(), "name" ) + ", ";
	result += SqlString.toSqlString( x.getAnrede(), "anrede" ) + ", ";
	result += SqlObjectId.toSqlString( x.getEmail(), "email" ) + ", ";
	result += SqlDate.toSqlString( x.getGeburtsDatum(), "geburtsDatum" ) + ", ";
	result += SqlString.toSqlString( x.getBemerkungen(), "bemerkungen" ) + ", ";
	result += SqlBoolean.toSqlString( x.getIsGelöscht(), "isGelöscht" );

	// For id 42 the statement ends in WHERE id = '42'.
	result += " WHERE id = '" + o.getId().get() + "'";


	return result;
	}

public	MsObject	createObject( int id )
	{
	return new GVAnsprechpartner( new Integer( id ) );
	}
}
