/*
 * Maps one EinkAngebotsPosition object to one row of the EinkAngebotsPosition table and back.
 * initFields declares the columns and keys, loadObject reads the row by id and turns each
 * object-id column into an object through getDatabase().queryCreateObject, and createUpdateString
 * writes the scalar and reference fields back as one UPDATE. The two collections have no column of
 * their own: loadObject fills them from the EinkFolgePosition and EinkAngebotsPreisMenge tables,
 * whose rows point back here through their parent column. queryCreateIndizes and convert adjust
 * the live schema.
 */
package beltavia.einkauf.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.einkauf.komponente.AbstractMaterial;
import beltavia.einkauf.komponente.EinkAngebotsPosition;
import beltavia.einkauf.komponente.EinkKostenGruppe;
import beltavia.einkauf.komponente.EinkLieferinformation;
import beltavia.einkauf.komponente.Kategorie;
import beltavia.einkauf.komponente.TwBeschreibung;
import beltavia.einkauf.komponente.TwPosStatus;
import beltavia.einkauf.komponente.TwPosition;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.UmsatzsteuerArt;

/**
 * SqlEinkAngebotsPosition ist die Datenbankansicht eines <code>EinkAngebotsPosition</code>
 * <br>-Objekts.
 */
public class SqlEinkAngebotsPosition
  extends SqlTable
{
  /**
  * Konstruktor
  */
  public SqlEinkAngebotsPosition()
  {
  }

  /**
  * Konstruktor
  * @param parent MsObject
  */
  public SqlEinkAngebotsPosition( MsObject parent )
  {
    // name is the table name that every SQL statement here uses. javaClassName is the prefix that
    // child rows carry in their parent column. loadObject builds its child lookups from it, so it
    // must match what the child tables store.
    super( parent );
    name = "EinkAngebotsPosition";
    javaClassName = "EinkAngebotsPosition";
  }

  /**
  * Initialisiert alle Fields.
  */
  public void initFields()
  {
    // Every scalar field and object reference is declared in the same order that loadObject reads
    // them and createUpdateString writes them. The two SqlCollection entries only name the child
    // table. createUpdateString does not write them.
    add( new SqlInteger( this, "id", false, false, "", "" ) );
    add( new SqlObjectId( this, "parent", false, false, "", "" ) );
    add( new SqlObjectId( this, "ausgangsPosition", false, false, "", "" ) );
    add( new SqlInteger( this, "nummer", false, false, "", "" ) );
    add( new SqlObjectId( this, "status", false, false, "", "" ) );
    add( new SqlString( this, "bezeichnung", false, false, "", "" ) );
    add( new SqlObjectId( this, "beschreibung", false, false, "", "" ) );
    add( new SqlBoolean( this, "isGelöscht", false, false, "", "" ) );
    add( new SqlObjectId( this, "umsatzsteuer", false, false, "", "" ) );
    add( new SqlObjectId( this, "kategorie", false, false, "", "" ) );
    add( new SqlObjectId( this, "lieferinformation", false, false, "", "" ) );
    add( new SqlObjectId( this, "kostenGruppe", false, false, "", "" ) );
    add( new SqlBoolean( this, "queryChargenrein", false, false, "", "" ) );
    add( new SqlBoolean( this, "queryAuftragsbezogen", false, false, "", "" ) );
    add( new SqlString( this, "betrifft", false, false, "", "" ) );
    add( new SqlObjectId( this, "material", false, false, "", "" ) );
    add( new SqlBoolean( this, "queryFixBetrag", false, false, "", "" ) );
    add( new SqlDate( this, "gültigBis", false, false, "", "" ) );
    add( new SqlCollection( this, "folgePositionen", "EinkFolgePosition" ) );
    add( new SqlCollection( this, "preiseMengen", "EinkAngebotsPreisMenge" ) );
    // Only id gets the named Primary key. Each other column gets an unnamed key, and the two
    // collections get none.
    addKey( "Primary", "id" );
    addKey( "", "parent" );
    addKey( "", "ausgangsPosition" );
    addKey( "", "nummer" );
    addKey( "", "status" );
    addKey( "", "bezeichnung" );
    addKey( "", "beschreibung" );
    addKey( "", "isGelöscht" );
    addKey( "", "umsatzsteuer" );
    addKey( "", "kategorie" );
    addKey( "", "lieferinformation" );
    addKey( "", "kostenGruppe" );
    addKey( "", "queryChargenrein" );
    addKey( "", "queryAuftragsbezogen" );
    addKey( "", "betrifft" );
    addKey( "", "material" );
    addKey( "", "queryFixBetrag" );
    addKey( "", "gültigBis" );
  }

  /**
  * Führt das Get aus.
  * @param obj MsObject
  */
  public void loadObject( MsObject obj )
  {
    // A caller passing any other MsObject subtype gets a ClassCastException here, outside the
    // SQLException handler.
    EinkAngebotsPosition angebotsPosition = ( EinkAngebotsPosition ) obj;
    try
    {
      // Selects at most one row, matching the id as a quoted string.
      MsResultSet rs = new MsResultSet( connection,
                                        "SELECT * FROM " + name + " WHERE id = '" +
                                        obj.getId().get() + "'" );
      try
      {

      // Each object-id column is resolved into a live object by queryCreateObject and then cast to
      // the type its setter expects. The parent is only cast to MsObject, so it can be of any
      // type.
      angebotsPosition.setParent( ( MsObject ) ( getDatabase().queryCreateObject( rs.getObjectId( "parent" ) ) ) );
      angebotsPosition.setAusgangsPosition( ( TwPosition ) ( getDatabase().queryCreateObject( rs.getObjectId( "ausgangsPosition" ) ) ) );
      angebotsPosition.setNummer( rs.getInteger( "nummer" ) );
      angebotsPosition.setStatus( ( TwPosStatus ) ( getDatabase().queryCreateObject( rs.getObjectId( "status" ) ) ) );
      angebotsPosition.setBezeichnung( rs.getString( "bezeichnung" ) );
      angebotsPosition.setBeschreibung( ( TwBeschreibung ) ( getDatabase().queryCreateObject( rs.getObjectId( "beschreibung" ) ) ) );
      angebotsPosition.setIsGelöscht( rs.getBoolean( "isGelöscht" ) );
      angebotsPosition.setUmsatzsteuer( ( UmsatzsteuerArt ) ( getDatabase().queryCreateObject( rs.getObjectId( "umsatzsteuer" ) ) ) );
      angebotsPosition.setKategorie( ( Kategorie ) ( getDatabase().queryCreateObject( rs.getObjectId( "kategorie" ) ) ) );
      angebotsPosition.setLieferinformation( ( EinkLieferinformation ) ( getDatabase().queryCreateObject( rs.getObjectId( "lieferinformation" ) ) ) );
      angebotsPosition.setKostenGruppe( ( EinkKostenGruppe ) ( getDatabase().queryCreateObject( rs.getObjectId( "kostenGruppe" ) ) ) );
      angebotsPosition.setQueryChargenrein( rs.getBoolean( "queryChargenrein" ) );
      angebotsPosition.setQueryAuftragsbezogen( rs.getBoolean( "queryAuftragsbezogen" ) );
      angebotsPosition.setBetrifft( rs.getString( "betrifft" ) );
      angebotsPosition.setMaterial( ( AbstractMaterial ) ( getDatabase().queryCreateObject( rs.getObjectId( "material" ) ) ) );
      angebotsPosition.setQueryFixBetrag( rs.getBoolean( "queryFixBetrag" ) );
      angebotsPosition.setGültigBis( rs.getDate( "gültigBis" ) );
      // Child rows are matched by a parent value of the form class name, colon, id. For id 42 the
      // query looks for parent = 'EinkAngebotsPosition:42' in EinkFolgePosition, and the same
      // pattern is used for EinkAngebotsPreisMenge.
      angebotsPosition.setFolgePositionen( rs.createObjects(
        "SELECT id FROM EinkFolgePosition WHERE parent = '" +
        javaClassName + ":" + obj.getId().get() + "'", "EinkFolgePosition" ) );
      angebotsPosition.setPreiseMengen( rs.createObjects(
        "SELECT id FROM EinkAngebotsPreisMenge WHERE parent = '" +
        javaClassName + ":" + obj.getId().get() + "'", "EinkAngebotsPreisMenge" ) );
      }
      finally
      {
        // Closed also when a read throws.
        rs.close();
      }
    }
    catch( SQLException ex )
    {
      // A failed read is only logged. The object keeps whatever the setters before the failure had
      // already set, and the caller is not told.
      MsSystem.println( "EinkAngebotsPosition::loadObject::SQLException " + ex );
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
    EinkAngebotsPosition angebotsPosition = ( EinkAngebotsPosition ) obj;
    // The SET list follows the order of initFields but leaves out the two collections. Each
    // fragment is followed by a comma except the last, gültigBis, because the WHERE clause comes
    // straight after it.
    String update = "UPDATE " + name + " SET ";
    update += SqlInteger.toSqlString( angebotsPosition.getId(), "id" ) + ", ";
    // The parent is written from getSqlParent, while loadObject restores it through setParent from
    // the resolved object.
    update += SqlObjectId.toSqlString( angebotsPosition.getSqlParent(), "parent" ) + ", ";
    update += SqlObjectId.toSqlString( angebotsPosition.getAusgangsPosition(), "ausgangsPosition" ) + ", ";
    update += SqlInteger.toSqlString( angebotsPosition.getNummer(), "nummer" ) + ", ";
    update += SqlObjectId.toSqlString( angebotsPosition.getStatus(), "status" ) + ", ";
    update += SqlString.toSqlString( angebotsPosition.getBezeichnung(), "bezeichnung" ) + ", ";
    update += SqlObjectId.toSqlString( angebotsPosition.getBeschreibung(), "beschreibung" ) + ", ";
    update += SqlBoolean.toSqlString( angebotsPosition.getIsGelöscht(), "isGelöscht" ) + ", ";
    update += SqlObjectId.toSqlString( angebotsPosition.getUmsatzsteuer(), "umsatzsteuer" ) + ", ";
    update += SqlObjectId.toSqlString( angebotsPosition.getKategorie(), "kategorie" ) + ", ";
    update += SqlObjectId.toSqlString( angebotsPosition.getLieferinformation(), "lieferinformation" ) + ", ";
    update += SqlObjectId.toSqlString( angebotsPosition.getKostenGruppe(), "kostenGruppe" ) + ", ";
    update += SqlBoolean.toSqlString( angebotsPosition.getQueryChargenrein(), "queryChargenrein" ) + ", ";
    update += SqlBoolean.toSqlString( angebotsPosition.getQueryAuftragsbezogen(), "queryAuftragsbezogen" ) + ", ";
    update += SqlString.toSqlString( angebotsPosition.getBetrifft(), "betrifft" ) + ", ";
    update += SqlObjectId.toSqlString( angebotsPosition.getMaterial(), "material" ) + ", ";
    update += SqlBoolean.toSqlString( angebotsPosition.getQueryFixBetrag(), "queryFixBetrag" ) + ", ";
    update += SqlDate.toSqlString( angebotsPosition.getGültigBis(), "gültigBis" );
    // The row is selected by the same id that the SET list writes, so id is rewritten with its own
    // value.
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
    // Wraps the id in an Integer. The object carries nothing else until loadObject fills it from
    // its row.
    return new EinkAngebotsPosition( new Integer( id ) );
  }

  void newMethod()
  {

  }

  /**
  * Soll das Objekt auch ge-released werden, wenn die Datenbank importiert wird?
  * @return boolean
  */
  public boolean queryReleaseWhileImporting()
  {
    // False keeps positions out of the release step that runs during a database import.
    return false;
  }

  /**
  * Handelt es sich um ein querySTammdaten ?
  * @return boolean
  */
  public boolean queryStammdaten()
  {
    // False marks this table as holding no master data.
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
  * Legt die fehlenden Indizes für das Objekt an.
  */
  public void queryCreateIndizes()
  {
    // The base class creates its indexes first. Each extra index is then checked by name in
    // getIndizes, so calling this again adds no duplicates.
    super.queryCreateIndizes();
    if( !getIndizes().contains( "material" ) )
    {
      // Each index is added on its own when it is missing.
      connection.executeUpdate( "ALTER TABLE " + name + " ADD INDEX material (material)" );
    }
    // lieferinformation gets its own index in the same way as material.
    if( !getIndizes().contains( "lieferinformation" ) )
    {
      connection.executeUpdate( "ALTER TABLE " + name + " ADD INDEX lieferinformation (lieferinformation)" );
    }
  }

  /**
  * Hat das Objekt einen ParentIndex?
  * @return boolean
  */
  public boolean queryParentIndex()
  {
    // True because rows here are looked up by their parent column, in the same way loadObject
    // looks up its own child rows.
    return true;
  }

  /**
   * Konvertiert alte Versionsstände in neue
   * @param fromVersion MsString
   * @param toVersion MsString
   */
  public void convert( MsString fromVersion, MsString toVersion )
  {
    // Only the 1.87 step is handled here. Any other pair of versions leaves the table unchanged.
    if( fromVersion.greaterOrEquals( "1.87" ) &&
        toVersion.lower( "1.87" ) )
      convertTo187();
  }

  /**
   * Konvertiert in Version 1.87
   */
  public void convertTo187()
  {
    // A betrifft column is taken as proof that both columns exist, because both are added
    // together. queryAuftragsbezogen has to be added first, since betrifft is placed AFTER it and
    // the second ALTER would fail without it.
    if( !getFieldsFromDatabase().contains( "betrifft" ) )
    {
      connection.executeUpdate( "ALTER TABLE `einkangebotsposition` ADD COLUMN `queryAuftragsbezogen` tinyint(1) NOT NULL AFTER `queryChargenrein`" );
      connection.executeUpdate( "ALTER TABLE `einkangebotsposition` ADD COLUMN `betrifft` varchar(64) NOT NULL AFTER `queryAuftragsbezogen`" );
    }
  }

}
