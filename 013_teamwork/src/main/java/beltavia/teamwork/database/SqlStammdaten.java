/*
 * Persists a Stammdaten object whose own row holds just id and parent, while its lists of entries
 * live as rows in the tables of the entry types. initFields declares the two columns plus twelve
 * collections, each pairing a field name with a type name. loadObject resolves the parent from the
 * own row, then fills lists such as the Trennzeichen, Funktion and NummernFormat entries with
 * separate queries that select member ids by their parent column. createUpdateString writes only
 * id and parent.
 */
package beltavia.teamwork.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Stammdaten;

public class SqlStammdaten extends SqlTable {

  // Konstruktor Anfang

  public SqlStammdaten() {
  }
  
  public SqlStammdaten(MsObject msParent) {
    super(msParent);
    name = "Stammdaten";
    javaClassName = "Stammdaten";
  }

  // Konstruktor Ende
  
  public void initFields() {
    add(new SqlInteger(this, "id",     false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    // Each SqlCollection names a field and the type of its members. Only id and parent get keys,
    // since members are found through their own parent column.
    add(new SqlCollection(this, "users",      "User"));
    add(new SqlCollection(this, "profile",    "Profil"));
    add(new SqlCollection(this, "alleTrennzeichen",     "Trennzeichen"));
    add(new SqlCollection(this, "bereiche",       "Bereich"));
    add(new SqlCollection(this, "bereichsRechte",       "BereichsRecht"));
    add(new SqlCollection(this, "f\u00fchrendeZeichen",          "F\u00fchrendesZeichen"));
    add(new SqlCollection(this, "gesch\u00e4ftsjahrStati",   "Gesch\u00e4ftsjahrStatus"));
    add(new SqlCollection(this, "mitarbeiterStati",            "MitarbeiterStatus"));
    add(new SqlCollection(this, "funktionen",           "Funktion"));
    add(new SqlCollection(this, "nummernFormate", "NummernFormat"));
    add(new SqlCollection(this, "nummernStellen", "NummernStellen"));
    add(new SqlCollection(this, "jahresStellen",  "JahresStellen"));
    addKey("Primary", "id");
    addKey("", "parent");
  }
  
  public void loadObject(MsObject msObject) {
    Stammdaten stammdaten = (Stammdaten)msObject;
    MsResultSet rs = null;
    try {
      rs = new MsResultSet(connection
                         , "SELECT * FROM " + name + " WHERE id = '"+msObject.getId().get()+"'");
      try {
      stammdaten.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
      // A member belongs here when its parent column holds javaClassName, a colon and this id; for
      // id 3 the query is SELECT id FROM Trennzeichen WHERE parent = 'Stammdaten:3'. These calls
      // go through rs, so they run before the finally block closes it.
      stammdaten.setAlleTrennzeichen(rs.createObjects("SELECT id FROM Trennzeichen WHERE parent = '"+javaClassName+":"+msObject.getId().get()+"'", "Trennzeichen"));
      // The table and type names use the Unicode escape for the umlaut, as in the matching
      // collection declared in initFields.
      stammdaten.setFührendeZeichen(rs.createObjects("SELECT id FROM F\u00fchrendesZeichen WHERE parent = '"+javaClassName+":"+msObject.getId().get()+"'", "F\u00fchrendesZeichen"));
      stammdaten.setGeschäftsjahrStati(rs.createObjects("SELECT id FROM Gesch\u00e4ftsjahrStatus WHERE parent = '"+javaClassName+":"+msObject.getId().get()+"'", "Gesch\u00e4ftsjahrStatus"));
      stammdaten.setMitarbeiterStati(rs.createObjects("SELECT id FROM MitarbeiterStatus WHERE parent = '"+javaClassName+":"+msObject.getId().get()+"'", "MitarbeiterStatus"));
      stammdaten.setFunktionen(rs.createObjects("SELECT id FROM Funktion WHERE parent = '"+javaClassName+":"+msObject.getId().get()+"'", "Funktion"));
      stammdaten.setNummernFormate(rs.createObjects("SELECT id FROM NummernFormat WHERE parent = '"+javaClassName+":"+msObject.getId().get()+"'", "NummernFormat"));
      stammdaten.setNummernStellen(rs.createObjects("SELECT id FROM NummernStellen WHERE parent = '"+javaClassName+":"+msObject.getId().get()+"'", "NummernStellen"));
      stammdaten.setJahresStellen(rs.createObjects("SELECT id FROM JahresStellen WHERE parent = '"+javaClassName+":"+msObject.getId().get()+"'", "JahresStellen"));
      } finally {
      // If any list query throws, the lists after it stay unset, and the error is only logged
      // below.
      rs.close();
      }
    }
    catch(SQLException e) {
      MsSystem.println("Stammdaten::loadObject::SQLException "+e);
      MsSystem.printStackTrace(e);
    }    
  }

  public String createUpdateString(MsObject msObject) {
    Stammdaten stammdaten = (Stammdaten)msObject;
    String mStatement = "UPDATE " + name + " SET ";
    mStatement += SqlInteger.toSqlString(stammdaten.getId(), "id")+", ";
    // The UPDATE touches only id and parent. Membership is held in each member's own parent
    // column, so nothing about the lists is written here.
    mStatement += SqlObjectId.toSqlString(stammdaten.getSqlParent(), "parent");
    mStatement += " WHERE id = '"+msObject.getId().get()+"'";
    return mStatement;
  }

  public MsObject createObject(int id) {
    // The new object has only its id; parent and lists come from loadObject.
    return new Stammdaten(new Integer(id));
  }
}
