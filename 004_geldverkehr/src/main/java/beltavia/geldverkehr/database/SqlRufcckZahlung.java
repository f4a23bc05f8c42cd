package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.RufcckZahlung;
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
 * Diese Klasse bildet die Datentabelle für Rückzahlungen.
 */
public class SqlRufcckZahlung
    extends SqlTable
{
  /**
   * Erzeugt einen Defaultkonstruktor.
   */
  public SqlRufcckZahlung()
  {
  }

  /**
   * Erzeugt einen Kontstruktor innerhalb einer Kollection.
   *
   * @param parent Instanz der Eltern von denen die Kollection ein Element ist.
   */
  public SqlRufcckZahlung(MsObject parent)
  {
    super(parent);
    // Name and class name contain a non-ASCII character; the database and the SQL string building
    // must keep it intact or the table and references stop matching.
    name = "RückZahlung";
    javaClassName = "RückZahlung";
  }

  /**
   * Kreiert die Objekte der Tabelle in der Datenbank.
   */
  public void initFields()
  {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    // zahlungen is a collection and gets no column and no key; it is filled only by the extra
    // queries in loadObject.
    add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
    add(new SqlAmount(this, "betrag", false, false, "", ""));
    add(new SqlDate(this, "datum", false, false, "", ""));
    add(new SqlCollection(this, "zahlungen", "Zahlung"));
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "isGelöscht");
    addKey("", "betrag");
    addKey("", "datum");
  }

  /**
   * Lädt ein Java Objekt aus der Datenbank.
   *
   * @param object MsObject Das Objekt das aus der Datenbank geladen werden soll.
   */
  public void loadObject(MsObject object)
  {
    RufcckZahlung myObject = (RufcckZahlung)object;
    try {
      MsResultSet result = new MsResultSet(connection,
                                         "SELECT * FROM " + name +
                                         " WHERE id = '" + object.getId().get() +
                                         "'");
      try {

      myObject.setId(result.getInteger("id"));
      myObject.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
      myObject.setIsGelöscht(result.getBoolean("isGelöscht"));
      myObject.setBetrag(result.getAmount("betrag"));
      myObject.setDatum(result.getDate("datum"));
      // References to this object are stored as "<className>:<id>", e.g. "RückZahlung:42"; the
      // string must match exactly how geschäftsVorfall was written.
      myObject.setZahlungen( result.createObjects(
                "SELECT id FROM zahlungrückaconto WHERE geschäftsVorfall = '" +
                javaClassName + ":" + object.getId().get() + "'" ,
                "zahlungrückaconto"));
      // The second query appends to the collection set just before, so the order is fixed:
      // zahlungrückaconto first, then zahlung. Reversing the calls would let setZahlungen discard
      // the first result.
      myObject.getZahlungen().addAll( result.createObjects(
                "SELECT id FROM zahlung WHERE geschäftsVorfall = '" +
                javaClassName + ":" + object.getId().get() + "'" ,
                "zahlung"));

      } finally {
        result.close();
      }
    }
    catch (SQLException exception) {
      MsSystem.println("SQLError in loadObject: " + exception);
      MsSystem.printStackTrace(exception);
    }
  }

  /**
   * Erzeugt ein String, der zum UPDATE-SQL-Befehl führt.
   *
   * @param object Das Objekt das gespeichert werden soll.
   */
  public String createUpdateString(MsObject object)
  {
    RufcckZahlung myObject = (RufcckZahlung)object;
    String sql = "UPDATE " + name + " SET ";
    sql += SqlInteger.toSqlString(myObject.getId(), "id") + ", ";
    sql += SqlObjectId.toSqlString(myObject.getSqlParent(), "parent") + ", ";
    sql += SqlBoolean.toSqlString(myObject.getIsGelöscht(), "isGelöscht") + ", ";
    sql += SqlAmount.toSqlString(myObject.getBetrag(), "betrag") + ", ";
    // zahlungen is not written here; changes to the collection are not saved by this UPDATE.
    sql += SqlDate.toSqlString(myObject.getDatum(), "datum");
    sql += " WHERE id = '" + object.getId().get() + "'";
    return sql;
  }

  /**
   * Erzeugt ein Java-Objekt von dem Typ, der in der Tabelle
   * gespeichert ist für eines bestimmte ID.
   * @param id SqlKey.
   */
  public MsObject createObject(int id)
  {
    return new RufcckZahlung(new Integer(id));

  }

  /**
   * Mit dieser Methode wird geprüft ob die SQL-Tabelle einen Index nach dem Feld parent besitzt.
   * @return true, wenn ja.
   */
  public boolean queryParentIndex()
  {
    // Returning true declares that this table has an index on parent, matching the addKey on
    // parent in initFields.
    return true;
  }

  /**
   * Prüft ob die Tabelle (in der Datenbank) in die Stammdaten gespeichert wird.
   */
  public boolean queryStammdaten()
  {
    // The table is kept out of the master data.
    return false;
  }
}
