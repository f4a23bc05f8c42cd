package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.AContoZahlung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

/**
 * Maps AContoZahlung objects to the table of the same name.
 */
public class SqlAContoZahlung
    extends SqlTable {

  /**
   * Erzeugt eine leere Datenbanktabelle.
   */
  public SqlAContoZahlung() {
  }

  /**
   * Erzeugt eine Datenbanktabelle.
   *
   * @param database die Datenbank, zu der die Tabelle gehört
   */
  public SqlAContoZahlung(MsObject database) {
    super(database);
    // javaClassName forms the parent value of the related Zahlung rows, for example
    // "AContoZahlung:3".
    name = "AContoZahlung";
    javaClassName = "AContoZahlung";
  }

  /**
   * Initialisiert die Felder der Tabelle.
   */
  public void initFields() {
      // zahlungen is not a column. It is loaded from table Zahlung by parent, and every other
      // column except id gets its own non-primary key.
      add(new SqlInteger(this,"id",false,false,"",""));
      add(new SqlObjectId(this,"parent",false,false,"",""));
      add(new SqlBoolean(this,"isGelöscht",false,false,"",""));
      add(new SqlAmount(this,"betrag",false,false,"",""));
      add(new SqlDate(this,"datum",false,false,"",""));
      add(new SqlCollection(this,"zahlungen","Zahlung"));
      addKey("Primary","id");
      addKey("","parent");
      addKey("","isGelöscht");
      addKey("","betrag");
      addKey("","datum");
  }

  /**
   * Laedt ein Objekt der Klasse aus der Datenbank.
   *
   * @param object das Objekt
   */
  public void loadObject(MsObject object) {
    AContoZahlung o = (AContoZahlung)object;
    try {
      // Reads the row by id. The id is inserted into the statement as a quoted string.
      MsResultSet rs = new MsResultSet(connection,
          "SELECT * FROM " + name + " WHERE id = '" + (object.getId().get()) + "'");
      try {
      o.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
      o.setIsGelöscht(rs.getBoolean("isGelöscht"));
      o.setBetrag(rs.getAmount("betrag"));
      o.setDatum(rs.getDate("datum"));
      // Payments belong to this object when their parent equals "AContoZahlung:<id>".
      o.setZahlungen(rs.createObjects("SELECT id FROM Zahlung WHERE parent = '" + javaClassName +":" + object.getId().get() + "'","Zahlung"));
      }
      finally {
        rs.close();
      }
    }
    catch (SQLException e) {
      // SQL errors are only logged, and the object keeps whatever was set before the failure.
      MsSystem.println("SQLError in loadObject: "+e);
      MsSystem.printStackTrace(e);
    }
  }

  /**
   * Erzeugt eine UPDATE String für ein Objekt der Klasse.
   *
   * @param object das Objekt
   * @return der UPDATE String
   */
  public String createUpdateString(MsObject object) {
    AContoZahlung o = (AContoZahlung)object;
    String ret = "UPDATE " + name + " SET ";
    // The column order does not matter to SQL. Every assignment except the last ends with ", ".
    ret += SqlInteger.toSqlString(o.getId(),"id") + ", ";
    ret += SqlObjectId.toSqlString(o.getSqlParent(),"parent") + ", ";
    ret += SqlBoolean.toSqlString(o.getIsGelöscht(),"isGelöscht") + ", ";
    ret += SqlAmount.toSqlString(o.getBetrag(),"betrag") + ", ";
    // datum is the last assignment, so it has no trailing comma before WHERE.
    ret += SqlDate.toSqlString(o.getDatum(),"datum") ;
    ret += " WHERE id = '" + (object.getId().get()) + "'";
    return ret;
  }

  /**
   * Erzeugt ein Objekt der Klasse mit einer bestimmter Id.
   *
   * @param id die Id des Objekts
   * @return das Objekt
   */
  public MsObject createObject(int id) {
    // Only the id is set. The other fields are filled later by loadObject.
    return new AContoZahlung(new Integer(id));
  }

  /**
   * Gibt an, ob die Tabelle einen Parent-Index hat.
   *
   * @return Parent Index ?
   */
  public boolean queryParentIndex() {
    // The table has a parent index, matching the key on parent in initFields.
    return true;
  }

  /**
   * Gibt an, ob die Tabelle Stammdaten enthält.
   *
   * @return Stammdaten ?
   */
  public boolean queryStammdaten() {
    return false;
  }

}
