/*
 * Maps a sales offer object onto the VerkAngebot table: it declares the table's columns and keys,
 * reads a row back into the object, builds the UPDATE statement that writes it, and upgrades the
 * schema with a column and indexes. Loading copies scalar columns straight into the object, turns
 * each reference column into an object through a database lookup, and then fetches the position
 * collection with a second query. That query matches child rows whose parent column holds the
 * class name and the id joined by a colon. Every statement built here uses name and javaClassName,
 * which only the constructor taking an init object sets.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;

public class SqlVerkAngebot extends beltavia.system.database.SqlTable {

  /**
   * Leaves name and javaClassName unset, so an instance made this way has no table name of its own
   * for the queries below.
   */
  public SqlVerkAngebot()
  {
  }


  /** Konstruktor
  */
  public SqlVerkAngebot(beltavia.system.MsObject init)
  {
    super(init);
    // The table name goes into the SELECT, UPDATE and ALTER statements, while javaClassName is the
    // prefix of the parent reference that position rows store.
    name = "VerkAngebot";
    javaClassName = "VerkAngebot";
  }

  /** Erzeuge Liste aller Felder
  */
  public void initFields()
  {
    // The column order here matches the SET order in createUpdateString; a new column needs an
    // entry in both places and a read in both loadObject methods.
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlObjectId(this, "nummer", false, false, "", ""));
    add(new SqlDate(this, "datum", false, false, "", ""));
    add(new SqlObjectId(this, "sachbearbeiter", false, false, "", ""));
    add(new SqlObjectId(this, "ansprechPartner", false, false, "", ""));
    add(new SqlObjectId(this, "kontaktArt", false, false, "", ""));
    add(new SqlObjectId(this, "anschrift", false, false, "", ""));
    add(new SqlObjectId(this, "selectionStatus", false, false, "", ""));
    add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
    add(new SqlInteger(this, "lastPositionsNummer", false, false, "", ""));
    add(new SqlDate(this, "gültigBis", false, false, "", ""));
    // The positionen collection has no column or key; it is filled from VerkAngebotsPosition rows
    // by a separate query.
    add(new SqlCollection(this, "positionen", "VerkAngebotsPosition"));
    // Only id gets the key name Primary; every other scalar column gets an unnamed key.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "nummer");
    addKey("", "datum");
    addKey("", "sachbearbeiter");
    addKey("", "ansprechPartner");
    addKey("", "kontaktArt");
    addKey("", "anschrift");
    addKey("", "selectionStatus");
    addKey("", "isGelöscht");
    addKey("", "lastPositionsNummer");
    addKey("", "gültigBis");
  }

  /** Objekt vollständig aus DB laden.
  */
  public void loadObject(beltavia.system.MsObject download)
  {
    beltavia.verkauf.komponente.VerkAngebot object = (beltavia.verkauf.komponente.VerkAngebot) download;
    try {
      // Selects the one row whose id equals the object's id, with the id written as a quoted
      // literal.
      beltavia.system.database.MsResultSet rs = new beltavia.system.database.MsResultSet(connection,
        (new StringBuffer()).append("SELECT * FROM ").append(name).append(" WHERE id = '").append(download.getId().get()).append("'").toString());
      try {
      object.setId(rs.getInteger("id"));
      // Parent is resolved through the system database without a cast, because the setter accepts
      // any object type here.
      object.setParent(beltavia.system.MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
      object.setNummer((beltavia.verkauf.komponente.VerkNummer)beltavia.system.MsSystem.getDatabase().queryCreateObject(rs.getObjectId("nummer")));
      object.setDatum(rs.getDate("datum"));
      // The employee reference is looked up in the database of the Teamwork component rather than
      // in the system database used for the other references.
      object.setSachbearbeiter((beltavia.teamwork.komponente.Mitarbeiter)((beltavia.system.MsKomponentenObject)beltavia.teamwork.komponente.Teamwork.getTeamwork()).getDatabase().queryCreateObject(rs.getObjectId("sachbearbeiter")));
      object.setAnsprechPartner((beltavia.verkauf.komponente.VerkAnsprechpartner)beltavia.system.MsSystem.getDatabase().queryCreateObject(rs.getObjectId("ansprechPartner")));
      object.setKontaktArt((beltavia.verkauf.komponente.VerkKontaktArt)beltavia.system.MsSystem.getDatabase().queryCreateObject(rs.getObjectId("kontaktArt")));
      object.setAnschrift((beltavia.verkauf.komponente.VerkAnschrift)beltavia.system.MsSystem.getDatabase().queryCreateObject(rs.getObjectId("anschrift")));
      // Unlike the other references, selectionStatus is resolved through this table's own
      // getDatabase().
      object.setSelectionStatus((beltavia.verkauf.komponente.SelectionStatus)getDatabase().queryCreateObject(rs.getObjectId("selectionStatus")));
      object.setIsGelöscht(rs.getBoolean("isGelöscht"));
      object.setLastPositionsNummer(rs.getInteger("lastPositionsNummer"));
      object.setGültigBis(rs.getDate("gültigBis"));
      // For an offer with id 42, this selects the ids of positions whose parent equals
      // 'VerkAngebot:42' and builds VerkAngebotsPosition objects from them.
      object.setPositionen(rs.createObjectsWithoutGelöschte((new StringBuffer()).append("SELECT id FROM VerkAngebotsPosition WHERE parent = '").append(javaClassName).append(":").append(download.getId().get()).append("'").toString(), "VerkAngebotsPosition"));
      } finally {
      // Closes the result set even when a setter or lookup throws.
      rs.close();
      }
    }
    catch (SQLException sqlException) {
      // SQL errors are only printed, so the caller gets no signal, and the object keeps whatever
      // fields were already set.
      beltavia.system.MsSystem.println((new StringBuffer()).append("SQLError in loadObject: ").append(sqlException).toString());
    }
  }

    /** Erzeuge Updatestring für Objekt.
    */
  public String createUpdateString(beltavia.system.MsObject saveObject)
  {
      beltavia.verkauf.komponente.VerkAngebot object = (beltavia.verkauf.komponente.VerkAngebot) saveObject;
      String result = "UPDATE ";
      // The statement is grown one field at a time, and each field except the last is followed by
      // a comma.
      result = (new StringBuffer(String.valueOf(result))).append(name).append(" SET ").toString();
      result = (new StringBuffer(String.valueOf(result))).append(SqlInteger.toSqlString(object.getId(), "id")).append(", ").toString();
      // The parent is written from getSqlParent rather than from the parent object itself.
      result = (new StringBuffer(String.valueOf(result))).append(SqlObjectId.toSqlString(object.getSqlParent(), "parent")).append(", ").toString();
      result = (new StringBuffer(String.valueOf(result))).append(SqlObjectId.toSqlString(object.getNummer(), "nummer")).append(", ").toString();
      result = (new StringBuffer(String.valueOf(result))).append(SqlDate.toSqlString(object.getDatum(), "datum")).append(", ").toString();
      result = (new StringBuffer(String.valueOf(result))).append(SqlObjectId.toSqlString(object.getSachbearbeiter(), "sachbearbeiter")).append(", ").toString();
      result = (new StringBuffer(String.valueOf(result))).append(SqlObjectId.toSqlString(object.getAnsprechPartner(), "ansprechPartner")).append(", ").toString();
      result = (new StringBuffer(String.valueOf(result))).append(SqlObjectId.toSqlString(object.getKontaktArt(), "kontaktArt")).append(", ").toString();
      result = (new StringBuffer(String.valueOf(result))).append(SqlObjectId.toSqlString(object.getAnschrift(), "anschrift")).append(", ").toString();
      result = (new StringBuffer(String.valueOf(result))).append(SqlObjectId.toSqlString(object.getSelectionStatus(), "selectionStatus")).append(", ").toString();
      result = (new StringBuffer(String.valueOf(result))).append(SqlBoolean.toSqlString(object.getIsGelöscht(), "isGelöscht")).append(", ").toString();
      result = (new StringBuffer(String.valueOf(result))).append(SqlInteger.toSqlString(object.getLastPositionsNummer(), "lastPositionsNummer")).append(", ").toString();
      // The last field gets no trailing comma, so the WHERE clause follows it directly; the result
      // reads "UPDATE VerkAngebot SET id…, parent…, …, gültigBis… WHERE id = '42'".
      result = (new StringBuffer(String.valueOf(result))).append(SqlDate.toSqlString(object.getGültigBis(), "gültigBis")).toString();
      // The id column is also part of the SET list, so it is rewritten with the same value it is
      // matched on.
      result = (new StringBuffer(String.valueOf(result))).append(" WHERE id = '").append(saveObject.getId().get()).append("'").toString();
      return result;
    }

  /** Liefere neues Komponentenobjekt
  */
  public beltavia.system.MsObject createObject(int id)
  {
    // Creates an empty offer that carries only its id; its fields are filled later by one of the
    // loadObject methods.
    return new beltavia.verkauf.komponente.VerkAngebot(new Integer(id));
  }

  /** Liefere Importklassname ohne Sqlvorsatz
  */
  public String getImportClassname()
  {
    return getImportClassnameWithoutPrefix();
  }

  void newMethod()
  {
  }

  /** Soll beim Importieren das Release zum Sperren des Objektes mit übertragen werden.
  */
  public boolean queryReleaseWhileImporting()
  {
    // Returning false means the lock release is not carried along when objects of this class are
    // imported.
    return false;
  }

  /** Werden Objekte dieser Klasse als Stammdaten benötigt?
  */
  public boolean queryStammdaten()
  {
    // Returning false marks offers as not needed as master data.
    return false;
  }

  /**Lade Wertinformation aus DB.  */
  public void loadObject(beltavia.system.MsObject loadObject, java.sql.ResultSet download)
  {
    // Reads from a result set the caller has already positioned; the id is not read again and the
    // result set is not closed here, so both stay the caller's job.
    beltavia.verkauf.komponente.VerkAngebot object = (beltavia.verkauf.komponente.VerkAngebot) loadObject;
    try {
      beltavia.system.database.MsResultSet rs = new beltavia.system.database.MsResultSet(connection, download);
      object.setParent(beltavia.system.MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
      object.setNummer((beltavia.verkauf.komponente.VerkNummer)beltavia.system.MsSystem.getDatabase().queryCreateObject(rs.getObjectId("nummer")));
      object.setDatum(rs.getDate("datum"));
      object.setSachbearbeiter((beltavia.teamwork.komponente.Mitarbeiter)((beltavia.system.MsKomponentenObject)beltavia.teamwork.komponente.Teamwork.getTeamwork()).getDatabase().queryCreateObject(rs.getObjectId("sachbearbeiter")));
      object.setAnsprechPartner((beltavia.verkauf.komponente.VerkAnsprechpartner)beltavia.system.MsSystem.getDatabase().queryCreateObject(rs.getObjectId("ansprechPartner")));
      object.setKontaktArt((beltavia.verkauf.komponente.VerkKontaktArt)beltavia.system.MsSystem.getDatabase().queryCreateObject(rs.getObjectId("kontaktArt")));
      object.setAnschrift((beltavia.verkauf.komponente.VerkAnschrift)beltavia.system.MsSystem.getDatabase().queryCreateObject(rs.getObjectId("anschrift")));
      object.setSelectionStatus((beltavia.verkauf.komponente.SelectionStatus)getDatabase().queryCreateObject(rs.getObjectId("selectionStatus")));
      object.setIsGelöscht(rs.getBoolean("isGelöscht"));
      object.setLastPositionsNummer(rs.getInteger("lastPositionsNummer"));
      object.setGültigBis(rs.getDate("gültigBis"));
      // Uses the static variant of the position lookup, passing the connection and database
      // explicitly because no MsResultSet query of its own is open.
      object.setPositionen(beltavia.system.database.MsResultSet.createObjectsWithoutGelöschte(connection, getDatabase(), (new StringBuffer()).append("SELECT id FROM VerkAngebotsPosition WHERE parent = '").append(javaClassName).append(":").append(loadObject.getId().get()).append("'").toString(), "VerkAngebotsPosition"));
    }
    catch (SQLException sqlException) {
      beltavia.system.MsSystem.println((new StringBuffer()).append("SQLError in loadObject: ").append(sqlException).toString());
    }
  }

  /** Konvertiere Datenbank beim Update auf eine neue Version.
  */
  public void convert(beltavia.system.MsString fromVersion, beltavia.system.MsString toVersion)
  {
    // convertTo150 runs only when fromVersion is at least 1.50 and toVersion is below 1.50.
    if (fromVersion.greaterOrEquals("1.50") && toVersion.lower("1.50"))
      convertTo150();
  }

  /** Ergänze fehlende Spalte selectionStatus. */
  public void convertTo150()
  {
    // Checking the existing columns first means repeated conversions add selectionStatus at most
    // once; the new column is placed after gültigBis and may not be null.
    if (!getFieldsFromDatabase().contains("selectionStatus"))
      connection.executeUpdate("ALTER TABLE verkangebot ADD selectionStatus VARCHAR(32) NOT NULL AFTER gültigBis");
  }

  /** Liefere Schalter, ob für das Objekt einen Index auf das Feld Parent angelegt werden soll.
  */
  public boolean queryParentIndex()
  {
    // Returning true asks for an index on the parent column.
    return true;
  }

  /** Erzeuge Indizes auf der Tabelle.  */
  public void queryCreateIndizes()
  {
    // Runs the superclass index creation first, then adds the two indexes specific to this table.
    super.queryCreateIndizes();
    // Both indexes are added together, and only when neither index name exists yet; if just one of
    // them is present, neither is created.
    if (!getIndizes().contains("nummer") && !getIndizes().contains("isGelöscht")) {
      connection.executeUpdate((new StringBuffer()).append("ALTER TABLE ").append(name).append(" ADD INDEX nummer (nummer)").toString());
      connection.executeUpdate((new StringBuffer()).append("ALTER TABLE ").append(name).append(" ADD INDEX isGelöscht (isGelöscht)").toString());
    }
  }
  
}
