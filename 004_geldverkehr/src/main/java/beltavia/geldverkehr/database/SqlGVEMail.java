/*
 * Maps GVEMail objects to the GVEMail table, which holds id, parent, adresse and the isGelöscht
 * flag. loadObject copies the row for the object's id into the setters and resolves parent through
 * queryCreateObject. createUpdateString builds the UPDATE from the getters in the same column
 * order.
 */
package beltavia.geldverkehr.database;

import beltavia.geldverkehr.komponente.GVEMail;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlGVEMail extends SqlTable
{

public SqlGVEMail( ) { };

public	SqlGVEMail( MsObject o )
	{
	super( o );
	name = "GVEMail";
	javaClassName = "GVEMail";
	}

// Generierter Code
public	void	initFields()
	{
	// Each column is also registered as a key: id as "Primary", and the rest with an empty key
	// name.
	add( new SqlInteger( this, "id", false, false, "", "") );
	add( new SqlObjectId( this, "parent", false, false, "", "") );
	add( new SqlString( this, "adresse", false, false, "", "") );
	add( new SqlBoolean( this, "isGelöscht", false, false, "", "") );
	addKey( "Primary", "id");
	addKey( "", "parent");
	addKey( "", "adresse");
	addKey( "", "isGelöscht");
	}

public	void	loadObject( MsObject o )
	{
	GVEMail x = (GVEMail) o;

	try
		{
		MsResultSet rs = new MsResultSet( connection, "SELECT * FROM " + name + " WHERE id = '" + o.getId().get() + "'" );
		try
		{

		// The parent is saved from getSqlParent but read back as an object id that is resolved
		// through the database.
		x.setParent( getDatabase().queryCreateObject( rs.getObjectId("parent") ) );
		x.setAdresse( rs.getString("adresse"));
		x.setIsGelöscht( rs.getBoolean("isGelöscht"));

		}
		finally
		{
			// Closing in finally releases the result set even if a lookup throws.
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
	GVEMail x = (GVEMail) o;

	String result = "UPDATE " + name + " SET ";

	result += SqlInteger.toSqlString( x.getId(), "id" ) + ", ";
	result += SqlObjectId.toSqlString( x.getSqlParent(), "parent" ) + ", ";
	result += SqlString.toSqlString( x.getAdresse(), "adresse" ) + ", ";
	// For id 5 the result reads UPDATE GVEMail SET <id>, <parent>, <adresse>, <isGelöscht> WHERE
	// id = '5'. Each part is produced by the column type's toSqlString.
	result += SqlBoolean.toSqlString( x.getIsGelöscht(), "isGelöscht" );

	result += " WHERE id = '" + o.getId().get() + "'";


	return result;
	}

public	MsObject	createObject( int id )
	{
	return new GVEMail( new Integer( id ) );
	}
}
