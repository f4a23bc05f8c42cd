/*
 * Maps ReservierungWgProduktion objects onto their table through SqlTable, using this table's own
 * connection and database rather than the global ones. initFields registers twelve columns, and
 * loadObject fills an existing object from the row with its id. createUpdateString writes the same
 * columns back, and createObject supplies the empty object. convert and convertTo161 add three
 * columns to an existing table, and two query methods answer false for this table.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.ReservierungWgProduktion;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlReservierungWgProduktion extends SqlTable
{
  public SqlReservierungWgProduktion()
  {
  }
  
  public SqlReservierungWgProduktion( MsObject object )
  {
    super( object );
    name           = "ReservierungWgProduktion";
    javaClassName  = "ReservierungWgProduktion";    
  }
  
  public void initFields()
  {
    // Column order here is the order later used by the column list and keys; vorgang and
    // einkaufBestellung are declared as SqlObjectId but written by SqlExternObjectId.
    add( new SqlInteger          ( this, "id",              false, false, "", "" ) );
    add( new SqlObjectId         ( this, "parent",          false, false, "", "" ) );
    add( new SqlObjectId         ( this, "vorgang",                false, false, "", "" ) );
    add( new SqlString           ( this, "vorgangBezeichnung",     false, false, "", "" ) );
    add( new SqlMenge            ( this, "ausgangsMenge",          false, false, "", "" ) );
    add( new SqlDate             ( this, "date",                   false, false, "", "" ) );
    add( new SqlString           ( this, "bemerkung",              false, false, "", "" ) );
    add( new SqlMenge            ( this, "menge",           false, false, "", "" ) );
    add( new SqlBoolean          ( this, "isGelöscht",              false, false, "", "" ) );
    add( new SqlBoolean          ( this, "isChargenrein",           false, false, "", "" ) );
    add( new SqlBoolean          ( this, "isAuftragsbezogen",       false, false, "", "" ) );
    add( new SqlObjectId         ( this, "einkaufBestellung",       false, false, "", "" ) );
    
    // Only id is keyed Primary; each of the other eleven columns gets a key with an empty name.
    addKey( "Primary", "id" );
    addKey( "", "parent" );
    addKey( "", "vorgang" );
    addKey( "", "vorgangBezeichnung" );
    addKey( "", "ausgangsMenge" );
    addKey( "", "date" );
    addKey( "", "bemerkung" );
    addKey( "", "menge" );
    addKey( "", "isGelöscht" );
    addKey( "", "isChargenrein" );
    addKey( "", "isAuftragsbezogen" );
    addKey( "", "einkaufBestellung" );
  }

  public void loadObject( MsObject object )
  {
    ReservierungWgProduktion item = (ReservierungWgProduktion)object;
    try
    {
      MsResultSet result = new MsResultSet( connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'" );
      try
      {

      // Every column except id is read here; the object keeps the id it was created with.
      item.setParent                 ( getDatabase().queryCreateObject( result.getObjectId( "parent" ) ));
      // vorgang and einkaufBestellung are stored as ids on the object, while parent is resolved
      // into an object.
      item.setVorgang                ( result.getObjectId( "vorgang" ) );
      item.setVorgangBezeichnung     ( result.getString  ( "vorgangBezeichnung" ) );
      item.setAusgangsMenge          ( result.getMenge   ( "ausgangsMenge" ) );
      item.setDate                   ( result.getDate    ( "date" ) );
      item.setBemerkung              ( result.getString  ( "bemerkung" ) );
      item.setMenge                  ( result.getMenge   ( "menge" ) );
      item.setIsGelöscht             ( result.getBoolean ( "isGelöscht" ) );
      item.setIsChargenrein          ( result.getBoolean ( "isChargenrein" ) );
      item.setIsAuftragsbezogen      ( result.getBoolean ( "isAuftragsbezogen" ) );
      item.setEinkaufBestellung      ( result.getObjectId( "einkaufBestellung" ) );
      }
      finally
      {
      result.close();
      }
    }
    catch ( SQLException e )
    {
      // Besides the message, the stack trace is printed; as elsewhere the exception is not passed
      // to the caller, and fields set before the error stay set.
      MsSystem.println( new StringBuffer("ReservierungWgProduktion::loadObject::SQLException ").append( e ).toString() );
      MsSystem.printStackTrace( e );
    }
  }
  
  public String createUpdateString( MsObject object )
  {
    ReservierungWgProduktion item = (ReservierungWgProduktion)object;
    String str = "UPDATE " + name + " SET ";
    str +=        SqlInteger.toSqlString         ( item.getId(), "id" )                                        + ", ";
    str +=        SqlObjectId.toSqlString        ( item.getSqlParent(),         "parent" )                     + ", ";
    // SqlExternObjectId writes the two stored ids that loadObject keeps unresolved.
    str +=        SqlExternObjectId.toSqlString  ( item.getVorgang(),           "vorgang" )                    + ", ";
    str +=        SqlString.toSqlString          ( item.getVorgangBezeichnung(), "vorgangBezeichnung" )        + ", ";
    str +=        SqlMenge.toSqlString           ( item.getAusgangsMenge(),        "ausgangsMenge" )                  + ", ";
    str +=        SqlDate.toSqlString            ( item.getDate(),              "date" )                       + ", ";
    str +=        SqlString.toSqlString          ( item.getBemerkung(),         "bemerkung" )                  + ", ";
    str +=        SqlMenge.toSqlString           ( item.getMenge(),          "menge" )           + ", ";
    str +=        SqlBoolean.toSqlString         ( item.getIsGelöscht(),        "isGelöscht" )                 + ", ";
    str +=        SqlBoolean.toSqlString         ( item.getIsChargenrein(),     "isChargenrein" )              + ", ";
    str +=        SqlBoolean.toSqlString         ( item.getIsAuftragsbezogen(), "isAuftragsbezogen" )          + ", ";
    str +=        SqlExternObjectId.toSqlString  ( item.getEinkaufBestellung(), "einkaufBestellung" );

    // For id 5 the update ends with WHERE id = '5', after twelve comma-joined assignments.
    str = str + " WHERE id = '" + object.getId().get() + "'";
    return str;
  }

  public MsObject createObject( int id )
  {
    return new ReservierungWgProduktion( new Integer( id ) );
  }
    
  public void convert( MsString fromVersion, MsString toVersion )
  {
    // convertTo161 runs only when fromVersion is at least "1.61" and toVersion is below "1.61";
    // for example, from "1.70" to "1.60" it runs, and from "1.50" to "1.70" it does not.
    if( fromVersion.greaterOrEquals( "1.61" ) &&  toVersion.lower( "1.61" ) ) convertTo161();
  }
  
  public void convertTo161()
  {
    // adds the columns only if the table does not have them yet
    String key = "isChargenrein";
    // Only isChargenrein is checked: if it is present, none of the three columns is added, even
    // when one of the other two is missing.
    if ( !getFieldsFromDatabase().contains( key ) )
    {
      // Each ALTER places its column directly after bemerkung, so the last one added comes first:
      // the order becomes bemerkung, einkaufBestellung, isAuftragsbezogen, isChargenrein.
      connection.executeUpdate( "ALTER TABLE `reservierungwgproduktion`  ADD COLUMN `isChargenrein` tinyint(1) NOT NULL DEFAULT 0 " +
                             "AFTER `bemerkung`" );
      connection.executeUpdate( "ALTER TABLE `reservierungwgproduktion`  ADD COLUMN `isAuftragsbezogen` tinyint(1) NOT NULL DEFAULT 0 " +
                             "AFTER `bemerkung`" );
      // einkaufBestellung is the only added column that allows NULL; the two flags default to 0.
      connection.executeUpdate( "ALTER TABLE `reservierungwgproduktion` ADD COLUMN `einkaufBestellung` varchar(64) NULL DEFAULT NULL " +
                             "AFTER `bemerkung`" );
    }
  }

  /**
   * Answers false for this table; callers of SqlTable decide what that means during an import.
   */
  public boolean queryReleaseWhileImporting()
  {
    return false;
  }

  /**
   * Answers false for this table, marking it as not master data as far as queryStammdaten reports.
   */
  public boolean queryStammdaten()
  {
    return false;
  }
}
