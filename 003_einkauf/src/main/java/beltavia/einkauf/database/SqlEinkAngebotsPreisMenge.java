/*
 * Maps one EinkAngebotsPreisMenge object, a quantity with its price, to one row of its table.
 * initFields declares the columns, loadObject reads a row by id, and createUpdateString writes the
 * fields back as one UPDATE. aufschlag and rabatt are stored as object ids and resolved into
 * EinkBetragProzent objects on load. The rows are children of an EinkAngebotsPosition:
 * SqlEinkAngebotsPosition finds them through their parent column.
 */
package beltavia.einkauf.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkAngebotsPreisMenge;
import beltavia.einkauf.komponente.EinkBetragProzent;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlPreis;
import beltavia.system.database.SqlTable;

/**
 * SqlEinkAngebotsPreisMenge ist die Datenbankansicht eines <code>EinkAngebotsPreisMenge</code>
 * <br>-Objekts.
 */
public class SqlEinkAngebotsPreisMenge
  extends SqlTable
{
  /**
  * Konstruktor
  */
  public SqlEinkAngebotsPreisMenge()
  {
  }

  /**
  * Konstruktor
  * @param parent MsObject
  */
  public SqlEinkAngebotsPreisMenge( MsObject parent )
  {
    // name is the table name used by the SELECT and the UPDATE. javaClassName is the class-name
    // form used in parent references.
    super( parent );
    name = "EinkAngebotsPreisMenge";
    javaClassName = "EinkAngebotsPreisMenge";
  }

  /**
  * Initialisiert alle Fields.
  */
  public void initFields()
  {
    // menge, preis and preisProEinheit use the dedicated SqlMenge, SqlAmount and SqlPreis column
    // types. loadObject reads them with the matching getters: getMenge, getAmount and getPreis.
    add( new SqlInteger( this, "id", false, false, "", "" ) );
    add( new SqlObjectId( this, "parent", false, false, "", "" ) );
    add( new SqlMenge( this, "menge", false, false, "", "" ) );
    add( new SqlAmount( this, "preis", false, false, "", "" ) );
    add( new SqlInteger( this, "position", false, false, "", "" ) );
    add( new SqlPreis( this, "preisProEinheit", false, false, "", "" ) );
    add( new SqlObjectId( this, "aufschlag", false, false, "", "" ) );
    add( new SqlMenge( this, "angefragtMenge", false, false, "", "" ) );
    add( new SqlObjectId( this, "rabatt", false, false, "", "" ) );
    // As in the position table, only id gets the named Primary key, and every other column gets an
    // unnamed key.
    addKey( "Primary", "id" );
    addKey( "", "parent" );
    addKey( "", "menge" );
    addKey( "", "preis" );
    addKey( "", "position" );
    addKey( "", "preisProEinheit" );
    addKey( "", "aufschlag" );
    addKey( "", "angefragtMenge" );
    addKey( "", "rabatt" );
  }

  /**
  * Führt das Get aus.
  * @param obj MsObject
  */
  public void loadObject( MsObject obj )
  {
    // Casting to the wrong type throws a ClassCastException before the try block, so the
    // SQLException handler does not catch it.
    EinkAngebotsPreisMenge angebotsPreisMenge = ( EinkAngebotsPreisMenge ) obj;
    try
    {
      MsResultSet rs = new MsResultSet( connection,
                                        "SELECT * FROM " + name + " WHERE id = '" +
                                        obj.getId().get() + "'" );
      try
      {
        // The parent is resolved to an object without a narrower cast. aufschlag and rabatt are
        // both cast to EinkBetragProzent.
        angebotsPreisMenge.setParent( ( MsObject ) ( getDatabase().queryCreateObject( rs.getObjectId( "parent" ) ) ) );
        angebotsPreisMenge.setMenge( rs.getMenge( "menge" ) );
        angebotsPreisMenge.setPreis( rs.getAmount( "preis" ) );
        angebotsPreisMenge.setPosition( rs.getInteger( "position" ) );
        angebotsPreisMenge.setPreisProEinheit( rs.getPreis( "preisProEinheit" ) );
        angebotsPreisMenge.setAufschlag( ( EinkBetragProzent ) ( getDatabase().queryCreateObject( rs.getObjectId( "aufschlag" ) ) ) );
        angebotsPreisMenge.setAngefragtMenge( rs.getMenge( "angefragtMenge" ) );
        angebotsPreisMenge.setRabatt( ( EinkBetragProzent ) ( getDatabase().queryCreateObject( rs.getObjectId( "rabatt" ) ) ) );
      }
      finally
      {
        // The result set is closed whether or not a read throws.
        rs.close();
      }
    }
    catch( SQLException ex )
    {
      // The error is logged and swallowed, and any fields already set stay on the object.
      MsSystem.println( "EinkAngebotsPreisMenge::loadObject::SQLException " + ex );
      MsSystem.printStackTrace( ex );
    }
  }

  /**
  * Liefert einen SqlUpdate-String mit den Inhalten des Objekts.
  * @param obj MsObject
  * @return String
  */
  public String createUpdateString( MsObject obj )
  {
    EinkAngebotsPreisMenge angebotsPreisMenge = ( EinkAngebotsPreisMenge ) obj;
    // The fields are written in the order of initFields, with no trailing comma after rabatt
    // before the WHERE clause. id is set to the same value that the WHERE clause matches.
    String update = "UPDATE " + name + " SET ";
    update += SqlInteger.toSqlString( angebotsPreisMenge.getId(), "id" ) + ", ";
    update += SqlObjectId.toSqlString( angebotsPreisMenge.getSqlParent(), "parent" ) + ", ";
    update += SqlMenge.toSqlString( angebotsPreisMenge.getMenge(), "menge" ) + ", ";
    update += SqlAmount.toSqlString( angebotsPreisMenge.getPreis(), "preis" ) + ", ";
    update += SqlInteger.toSqlString( angebotsPreisMenge.getPosition(), "position" ) + ", ";
    update += SqlPreis.toSqlString( angebotsPreisMenge.getPreisProEinheit(), "preisProEinheit" ) + ", ";
    update += SqlObjectId.toSqlString( angebotsPreisMenge.getAufschlag(), "aufschlag" ) + ", ";
    update += SqlMenge.toSqlString( angebotsPreisMenge.getAngefragtMenge(), "angefragtMenge" ) + ", ";
    update += SqlObjectId.toSqlString( angebotsPreisMenge.getRabatt(), "rabatt" );
    update += " WHERE id = '" + obj.getId().get() + "'";
    return update;
  }

  /**
  * Erzeugt ein Objekt auf Basis dieses SqlOBjekts.
  * @param id int
  * @return MsObject
  */
  public MsObject createObject( int id )
  {
    // Returns an object carrying only the id. Its fields come from loadObject.
    return new EinkAngebotsPreisMenge( new Integer( id ) );
  }

  void newMethod()
  {

  }

  /**
  * Handelt es sich um ein querySTammdaten ?
  * @return boolean
  */
  public boolean queryStammdaten()
  {
    // False marks these rows as not being master data.
    return false;
  }

  /**
  * Leere Implementierung.
  * @param obj MsObject
  * @param rs ResultSet
  */
  public void loadObject( MsObject obj, ResultSet rs )
  {
  }

  /**
  * Hat das Objekt einen ParentIndex?
  * @return boolean
  */
  public boolean queryParentIndex()
  {
    // True because SqlEinkAngebotsPosition fetches these rows by parent, for example parent =
    // 'EinkAngebotsPosition:42' for position 42.
    return true;
  }

}
