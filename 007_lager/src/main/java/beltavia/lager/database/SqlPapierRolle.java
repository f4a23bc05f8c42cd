/*
 * Maps PapierRolle objects onto the PapierRolle table through SqlTable. initFields registers six
 * columns, including a fixed-decimal stock amount and a Menge weight. loadObject fills an existing
 * object from the row with its id, resolving parent and storage place to objects.
 * createUpdateString writes the same six columns back, and createObject supplies the empty object
 * to load into.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.LagerPlatz;
import beltavia.lager.komponente.PapierRolle;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlPapierRolle extends SqlTable
{
  public SqlPapierRolle()
  {
  }

  public SqlPapierRolle( MsObject object )
  {
    super( object );
    name = "PapierRolle";
    javaClassName  = "PapierRolle";
  }

  public void initFields()
  {
    add( new SqlInteger       ( this, "id",            false, false, "", "" ) );
    add( new SqlObjectId      ( this, "parent",        false, false, "", "" ) );
    add( new SqlString        ( this, "chargenNummer", false, false, "", "" ) );
    add( new SqlFixedDecimal  ( this, "bestand",       false, false, "", "" ) );
    add( new SqlObjectId      ( this, "lagerPlatz",    false, false, "", "" ) );
    add( new SqlMenge         ( this, "gewicht",       false, false, "", "" ) );

    addKey( "Primary", "id" );
    addKey( "", "parent" );
    addKey( "", "chargenNummer" );
    addKey( "", "bestand" );
    addKey( "", "lagerPlatz" );
    addKey( "", "gewicht" );
  }

  public void loadObject( MsObject object )
  {
    PapierRolle item = (PapierRolle)object;
    try
    {
      MsResultSet result = new MsResultSet( "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'" );
      try
      {
      item.setId( result.getInteger( "id" ) );
      // The stored parent id is turned into an object by the database's queryCreateObject instead
      // of being kept as a raw id.
      item.setParent( MsSystem.getDatabase().queryCreateObject( result.getObjectId( "parent" ) ) );
      item.setChargenNummer( result.getString( "chargenNummer" ) );
      // bestand is not replaced: the loaded amount goes into the object getBestand returns, so
      // that object must exist before loading, and createUpdateString reads it back through
      // getAnzahl.
      item.getBestand().anzahl( result.getFixedDecimal( "bestand" ) );
      // The cast expects the stored lagerPlatz id to resolve to a LagerPlatz; any other type
      // throws ClassCastException, which the SQLException handler does not catch.
      item.setLagerPlatz( (LagerPlatz)MsSystem.getDatabase().queryCreateObject( result.getObjectId( "lagerPlatz" ) ) );
      item.setGewicht( result.getMenge( "gewicht" ) );
      }
      finally
      {
      result.close();
      }
    }
    catch ( SQLException e )
    {
      MsSystem.println( new StringBuffer( "SQLError in loadObject: " ).append( e ).toString() );
    }
  }

  public String createUpdateString( MsObject object )
  {
    PapierRolle item = (PapierRolle)object;
    String str = "UPDATE " + name + " SET ";
    str += SqlInteger.toSqlString( item.getId(), "id" ) + ", ";
    str += SqlObjectId.toSqlString( item.getSqlParent(), "parent" ) + ", ";
    str += SqlString.toSqlString( item.getChargenNummer(), "chargenNummer" ) + ", ";
    str += SqlFixedDecimal.toSqlString( item.getBestand().getAnzahl(), "bestand" ) + ", ";
    // The LagerPlatz object itself is passed, so SqlObjectId turns it back into the id stored in
    // the column.
    str += SqlObjectId.toSqlString( item.getLagerPlatz(), "lagerPlatz" ) + ", ";
    str += SqlMenge.toSqlString( item.getGewicht(), "gewicht" );

    // For id 12 the statement ends with WHERE id = '12', after six comma-joined assignments.
    str = str + " WHERE id = '" + object.getId().get() + "'";
    return str;
  }

  public MsObject createObject( int id )
  {
    return new PapierRolle( new Integer( id ) );
  }
}
