/*
 * Maps MengenEinheit objects onto the MengenEinheit table through the SqlTable base class.
 * initFields registers five columns and their keys. loadObject reads one row by id into an
 * existing object, and createUpdateString builds the matching UPDATE statement. createObject makes
 * the empty object that loadObject then fills, and both queries take the table name from the name
 * field.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.MengenEinheit;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlMengenEinheit extends SqlTable
{
  public SqlMengenEinheit()
  {
  }
  
  /**
   * Sets the table and Java class name that every query here builds on; the no-argument
   * constructor assigns neither.
   */
  public SqlMengenEinheit( MsObject object )
  {
    super( object );
    name           = "MengenEinheit";
    javaClassName  = "MengenEinheit";
  }
  
  public void initFields()
  {
    add( new SqlInteger  ( this, "id",            false, false, "", "" ) );
    add( new SqlObjectId ( this, "parent",        false, false, "", "" ) );
    add( new SqlString   ( this, "string",        false, false, "", "" ) );
    add( new SqlString   ( this, "shortName",     false, false, "", "" ) );
    add( new SqlInteger  ( this, "decimalPlaces", false, false, "", "" ) );
    
    // Only id gets the key name Primary; each other column gets a key with an empty name.
    addKey( "Primary", "id" );
    addKey( "",        "parent" );
    addKey( "",        "string" );
    addKey( "",        "shortName" );
    addKey( "",        "decimalPlaces" );
  }

  public void loadObject( MsObject object )
  {
    MengenEinheit item = (MengenEinheit)object;
    try
    {
      // Selects the row whose id equals the object's own id, so the object must already carry its
      // id, as createObject gives it.
      MsResultSet result = new MsResultSet( "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'" );
      try
      {
      item.setId            ( result.getInteger ( "id" ) );
      item.setParent        ( MsSystem.getDatabase().queryCreateObject( result.getObjectId( "parent" ) ) );
      item.setString        ( result.getString  ( "string" ) );
      item.setShortName     ( result.getString  ( "shortName" ) );
      item.setDecimalPlaces ( result.getInteger ( "decimalPlaces" ) );
      }
      finally
      {
      result.close();
      }
    }
    catch ( SQLException e )
    {
      // A failed query is only printed: the caller gets no exception and the object keeps whatever
      // values were set before the error.
      MsSystem.println( new StringBuffer( "SQLError in loadObject: " ).append( e ).toString() );
    }
  }
  
  public String createUpdateString( MsObject object )
  {
    MengenEinheit item = (MengenEinheit)object;
    String str = "UPDATE " + name + " SET ";
    str        += SqlInteger.toSqlString   ( item.getId(),            "id" )            + ", ";
    str        += SqlObjectId.toSqlString  ( item.getSqlParent(),     "parent" )        + ", ";
    str        += SqlString.toSqlString    ( item.getString(),        "string" )        + ", ";
    str        += SqlString.toSqlString    ( item.getShortName(),     "shortName" )     + ", ";
    str        += SqlInteger.toSqlString   ( item.getDecimalPlaces(), "decimalPlaces" );
    
    // For id 7 the statement ends with WHERE id = '7', so the id column is rewritten with its own
    // value.
    str = str + " WHERE id = '" + object.getId().get() + "'";
    return str;
  }
  
  public MsObject createObject( int id )
  {
    return new MengenEinheit( new Integer( id ) );
  }
}
