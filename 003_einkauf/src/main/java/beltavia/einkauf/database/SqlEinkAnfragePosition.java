/*
 * Maps EinkAnfragePosition objects to the "EinkAnfragePosition" table in the same way
 * SqlEinkAnfrage maps requests. initFields declares columns and keys, loadObject reads the row by
 * id and rebuilds referenced objects from their ids, and createUpdateString writes the plain
 * columns back in one UPDATE. Positions loaded by SqlEinkAnfrage carry a parent of the form
 * "EinkAnfrage:<id>". This position's own folgePositionen and preiseMengen live in the
 * EinkFolgePosition and EinkPreisMenge tables, and those rows are found by the parent
 * "EinkAnfragePosition:<id>".
 */
package beltavia.einkauf.database;

import beltavia.einkauf.komponente.EinkAnfragePosition;
import beltavia.einkauf.komponente.EinkLieferinformation;
import beltavia.einkauf.komponente.Kategorie;
import beltavia.einkauf.komponente.TwBeschreibung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlEinkAnfragePosition extends SqlTable {

  public SqlEinkAnfragePosition() {
    super();
  }

  public SqlEinkAnfragePosition(MsObject prmObject) {
    super(prmObject);
    // javaClassName builds the parent value that the two child queries in loadObject match on.
    name = "EinkAnfragePosition";
    javaClassName = "EinkAnfragePosition";
  }

  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));

    // Here nummer is a plain integer, unlike the request's nummer, which is an object id.
    add(new SqlInteger(this, "nummer", false, false, "", ""));
    add(new SqlString(this, "bezeichnung", false, false, "", ""));
    add(new SqlObjectId(this, "beschreibung", false, false, "", ""));
    add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
    add(new SqlObjectId(this, "kategorie", false, false, "", ""));
    add(new SqlObjectId(this, "lieferinformation", false, false, "", ""));
    // Both collections are filled from their own tables in loadObject and are not read or written
    // as columns of this table.
    add(new SqlCollection(this, "folgePositionen", "EinkFolgePosition"));
    add(new SqlCollection(this, "preiseMengen", "EinkPreisMenge"));

    // id is the primary key, and each plain column gets its own unnamed key. The two collections
    // get none.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "nummer");
    addKey("", "bezeichnung");
    addKey("", "beschreibung");
    addKey("", "isGelöscht");
    addKey("", "kategorie");
    addKey("", "lieferinformation");
  }

  /**
   * Needs an object that already holds its id. An SQLException is printed and swallowed, so fields
   * set before the failure stay set.
   */
  public void loadObject(MsObject prmObject) {
    EinkAnfragePosition obj = (EinkAnfragePosition) prmObject;
    try {
      MsResultSet rs = new MsResultSet(connection,
        "SELECT * FROM " + name + " WHERE id = '" + prmObject.getId().get() + "'");
      try {

      obj.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));

      obj.setNummer(rs.getInteger("nummer"));
      obj.setBezeichnung(rs.getString("bezeichnung"));
      // Object-id columns are resolved through queryCreateObject and cast to the setter's type. A
      // mismatched stored id throws ClassCastException.
      obj.setBeschreibung((TwBeschreibung) getDatabase().queryCreateObject(rs.getObjectId("beschreibung")));
      obj.setIsGelöscht(rs.getBoolean("isGelöscht"));
      obj.setKategorie((Kategorie) getDatabase().queryCreateObject(rs.getObjectId("kategorie")));
      obj.setLieferinformation((EinkLieferinformation) getDatabase().queryCreateObject(rs.getObjectId("lieferinformation")));

      // Both child queries use the parent 'EinkAnfragePosition:<id>'; for example, id 7 gives
      // 'EinkAnfragePosition:7'. They call createObjects, not the createObjectsWithoutGelöschte
      // variant used for the request's positions.
      obj.setFolgePositionen(rs.createObjects(
          "SELECT id FROM EinkFolgePosition WHERE parent = '" + "" + javaClassName + ":"  + prmObject.getId().get() + "'", "EinkFolgePosition"));
      obj.setPreiseMengen(rs.createObjects(
          "SELECT id FROM EinkPreisMenge WHERE parent = '" + "" + javaClassName + ":"  + prmObject.getId().get() + "'", "EinkPreisMenge"));

      } finally {
        // The finally block closes the result set even when a setter or child query throws.
        rs.close();
      }
    }
    catch (java.sql.SQLException exc) {
      MsSystem.println("EinkAnfragePosition::loadObject::SQLException " + exc);
      MsSystem.printStackTrace(exc);
    }
  }

  /**
   * Writes id, parent (from getSqlParent) and the six plain columns, with no comma after
   * lieferinformation. folgePositionen and preiseMengen are not written here.
   */
  public String createUpdateString(MsObject prmObject) {
    EinkAnfragePosition obj = (EinkAnfragePosition) prmObject;
    String qs = "UPDATE " + name + " SET ";

    qs = qs + SqlInteger.toSqlString(obj.getId(), "id") + ", ";
    qs = qs + SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";

    qs = qs + SqlInteger.toSqlString(obj.getNummer(), "nummer") + ", ";
    qs = qs + SqlString.toSqlString(obj.getBezeichnung(), "bezeichnung") + ", ";
    qs = qs + SqlObjectId.toSqlString(obj.getBeschreibung(), "beschreibung") + ", ";
    qs = qs + SqlBoolean.toSqlString(obj.getIsGelöscht(), "isGelöscht") + ", ";
    qs = qs + SqlObjectId.toSqlString(obj.getKategorie(), "kategorie") + ", ";
    qs = qs + SqlObjectId.toSqlString(obj.getLieferinformation(), "lieferinformation");

    qs = qs + " WHERE id = '" + prmObject.getId().get() + "'";
    
    return qs;
  }

  /**
   * Returns a position that carries only the given id, ready for loadObject to fill.
   */
  public MsObject createObject(int prmInt) {
    return new EinkAnfragePosition(new Integer(prmInt));
  }

  void newMethod() {
  }

  /**
   * Answers false for every position, regardless of its data.
   */
  public boolean queryStammdaten() {
    return false;
  }
}
