/*
 * Maps EinkAnfrage objects to the "EinkAnfrage" table. initFields declares the columns and keys.
 * loadObject reads one row by id and turns each object-id column back into an object through the
 * database. createUpdateString builds the UPDATE that writes the same columns back. The positions
 * are not a column: loadObject fetches them from EinkAnfragePosition rows whose parent points at
 * this request.
 */
package beltavia.einkauf.database;

import beltavia.einkauf.komponente.EinkAnfrage;
import beltavia.einkauf.komponente.TwAnschrift;
import beltavia.einkauf.komponente.TwAnsprechpartner;
import beltavia.einkauf.komponente.TwKontaktArt;
import beltavia.einkauf.komponente.TwNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Mitarbeiter;

public class SqlEinkAnfrage extends SqlTable {

  public SqlEinkAnfrage() {
    super();
  }

  public SqlEinkAnfrage(MsObject prmObject) {
    super(prmObject);
    // The table name is used by both queries. javaClassName forms the "EinkAnfrage:<id>" parent
    // value used to find child positions.
    name = "EinkAnfrage";
    javaClassName = "EinkAnfrage";
  }

  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));

    add(new SqlObjectId(this, "nummer", false, false, "", ""));
    add(new SqlDate(this, "datum", false, false, "", ""));
    add(new SqlObjectId(this, "sachbearbeiter", false, false, "", ""));
    add(new SqlObjectId(this, "ansprechPartner", false, false, "", ""));
    add(new SqlObjectId(this, "kontaktArt", false, false, "", ""));
    add(new SqlObjectId(this, "anschrift", false, false, "", ""));
    add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
    add(new SqlInteger(this, "lastPositionsNummer", false, false, "", ""));
    // positionen names the EinkAnfragePosition rows belonging to this request; loadObject fills it
    // with its own query.
    add(new SqlCollection(this, "positionen", "EinkAnfragePosition"));

    // id is the primary key, and every other plain column gets its own unnamed key. The positionen
    // collection gets no key.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "nummer");
    addKey("", "datum");
    addKey("", "sachbearbeiter");
    addKey("", "ansprechPartner");
    addKey("", "kontaktArt");
    addKey("", "anschrift");
    addKey("", "isGelöscht");
    addKey("", "lastPositionsNummer");
  }

  /**
   * The object must already carry its id, since the row is selected by prmObject.getId(). An
   * SQLException is only printed with its stack trace and not rethrown, so the object can be left
   * partly filled.
   */
  public void loadObject(MsObject prmObject) {
    EinkAnfrage obj = (EinkAnfrage) prmObject;
    try {
      MsResultSet rs = new MsResultSet(connection,
        "SELECT * FROM " + name + " WHERE id = '" + prmObject.getId().get() + "'");
      try {

      // Each object id is rebuilt into an object by queryCreateObject and cast to the type its
      // setter expects. A stored id of another type would throw ClassCastException here.
      obj.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));

      obj.setNummer((TwNummer) getDatabase().queryCreateObject(rs.getObjectId("nummer")));
      obj.setDatum(rs.getDate("datum"));
      obj.setSachbearbeiter((Mitarbeiter) getDatabase().queryCreateObject(rs.getObjectId("sachbearbeiter")));
      obj.setAnsprechPartner((TwAnsprechpartner) getDatabase().queryCreateObject(rs.getObjectId("ansprechPartner")));
      obj.setKontaktArt((TwKontaktArt) getDatabase().queryCreateObject(rs.getObjectId("kontaktArt")));
      obj.setAnschrift((TwAnschrift) getDatabase().queryCreateObject(rs.getObjectId("anschrift")));
      obj.setIsGelöscht(rs.getBoolean("isGelöscht"));
      obj.setLastPositionsNummer(rs.getInteger("lastPositionsNummer"));

      // Positions are matched by a parent string of the form javaClassName plus ":" plus id; for
      // example, id 42 gives parent = 'EinkAnfrage:42'. The leading "" adds nothing to the string.
      obj.setPositionen(rs.createObjectsWithoutGelöschte(
        "SELECT id FROM EinkAnfragePosition WHERE parent = '" + "" + javaClassName + ":"  + prmObject.getId().get() + "'", "EinkAnfragePosition"));

      }
      finally {
        // Closing in finally releases the result set even when a setter, cast or child query
        // throws.
        rs.close();
      }
    }
    catch (java.sql.SQLException exc) {
      MsSystem.println("EinkAnfrage::loadObject::SQLException " + exc);
      MsSystem.printStackTrace(exc);
    }
  }

  /**
   * Rewrites every plain column, including id, with parent taken from getSqlParent. Only the last
   * column has no trailing comma; for id 42 the statement ends with " WHERE id = '42'". positionen
   * is not written here.
   */
  public String createUpdateString(MsObject prmObject) {
    EinkAnfrage obj = (EinkAnfrage) prmObject;
    String qs = "UPDATE " + name + " SET ";

    qs = qs + SqlInteger.toSqlString(obj.getId(), "id") + ", ";
    qs = qs + SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";

    qs = qs + SqlObjectId.toSqlString(obj.getNummer(), "nummer") + ", ";
    qs = qs + SqlDate.toSqlString(obj.getDatum(), "datum") + ", ";
    qs = qs + SqlObjectId.toSqlString(obj.getSachbearbeiter(), "sachbearbeiter") + ", ";
    qs = qs + SqlObjectId.toSqlString(obj.getAnsprechPartner(), "ansprechPartner") + ", ";
    qs = qs + SqlObjectId.toSqlString(obj.getKontaktArt(), "kontaktArt") + ", ";
    qs = qs + SqlObjectId.toSqlString(obj.getAnschrift(), "anschrift") + ", ";
    qs = qs + SqlBoolean.toSqlString(obj.getIsGelöscht(), "isGelöscht") + ", ";
    qs = qs + SqlInteger.toSqlString(obj.getLastPositionsNummer(), "lastPositionsNummer");

    qs = qs + " WHERE id = '" + prmObject.getId().get() + "'";
    
    return qs;
  }

  /**
   * Returns an EinkAnfrage that carries only the given id, ready for loadObject to fill.
   */
  public MsObject createObject(int prmInt) {
    return new EinkAnfrage(new Integer(prmInt));
  }

  void newMethod() {
  }

  /**
   * Answers false for every EinkAnfrage, whatever its contents.
   */
  public boolean queryStammdaten() {
    return false;
  }
}
