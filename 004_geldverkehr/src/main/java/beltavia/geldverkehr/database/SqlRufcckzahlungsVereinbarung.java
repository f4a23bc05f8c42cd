package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.AbstractPersonenKonto;
import beltavia.geldverkehr.komponente.BankKonto;
import beltavia.geldverkehr.komponente.RufcckzahlungsVereinbarung;
import beltavia.geldverkehr.komponente.Wue4hrung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
 * Diese Klasse bildet die Datenbanktabelle für eine Rückzahlungsvereinbarung
 */
public class SqlRufcckzahlungsVereinbarung
    extends SqlTable
{
  /**
   * Erzeugt einen Defaultkonstruktor.
   */
  public SqlRufcckzahlungsVereinbarung()
  {
  }

  /**
   * Erzeugt einen Kontstruktor innerhalb einer Kollection.
   *
   * @param parent Instanz der Eltern von denen die Kollection ein Element ist.
   */
  public SqlRufcckzahlungsVereinbarung(MsObject parent)
  {
    super(parent);
    name = "RückzahlungsVereinbarung";
    javaClassName = "RückzahlungsVereinbarung";
  }

  /**
   * Kreiert die Objekte der Tabelle in der Datenbank.
   */
  public void initFields()
  {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
    // personenKonto, bankKonto and währung are stored as object references and resolved to full
    // objects on load.
    add(new SqlObjectId(this, "personenKonto", false, false, "", ""));
    add(new SqlBoolean(this, "isAktiv", false, false, "", ""));
    add(new SqlObjectId(this, "bankKonto", false, false, "", ""));
    add(new SqlObjectId(this, "währung", false, false, "", ""));
    add(new SqlString(this, "bemerkung", false, false, "", ""));
    // Both collections have no column of their own; ansprechPartner is declared here but not
    // filled in loadObject.
    add(new SqlCollection(this, "bewegungen", "AbstractBewegung"));
    add(new SqlCollection(this, "ansprechPartner", "GVAnsprechpartner"));
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "isGelöscht");
    addKey("", "personenKonto");
    addKey("", "isAktiv");
    addKey("", "bankKonto");
    addKey("", "währung");
    addKey("", "bemerkung");
  }

  /**
   * Lädt ein Java Objekt aus der Datenbank.
   *
   * @param object MsObject Das Objekt das aus der Datenbank geladen werden soll.
   */
  public void loadObject(MsObject object)
  {
    RufcckzahlungsVereinbarung myObject = (RufcckzahlungsVereinbarung)object;
    try {
      MsResultSet result = new MsResultSet(connection,
                                         "SELECT * FROM " + name +
                                         " WHERE id = '" + object.getId().get() +
                                         "'");
      try {

      myObject.setId(result.getInteger("id"));
      myObject.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
      myObject.setIsGelöscht(result.getBoolean("isGelöscht"));
      // Each cast requires the referenced row to be of the expected type; a mismatch raises
      // ClassCastException, which escapes the SQLException handler.
      myObject.setPersonenKonto( (AbstractPersonenKonto) getDatabase().queryCreateObject(result.getObjectId("personenKonto")));
      myObject.setIsAktiv(result.getBoolean("isAktiv"));
      myObject.setBankKonto((BankKonto)getDatabase().queryCreateObject(result.getObjectId("bankKonto")));
      myObject.setWährung( (Wue4hrung) getDatabase().queryCreateObject(result.getObjectId("währung")));
      myObject.setBemerkung(result.getString("bemerkung"));
      // Movements are found through rückAcontoKontext in GeldBewegung using the "<className>:<id>"
      // form, e.g. "RückzahlungsVereinbarung:7"; the declared element type AbstractBewegung
      // differs from the table queried.
      myObject.setBewegungen( result.createObjects(
                "SELECT id FROM GeldBewegung WHERE rückAcontoKontext = '" +
                javaClassName + ":" + object.getId().get() + "'" ,
                "GeldBewegung"));

      } finally {
        result.close();
      }
    }
    catch (SQLException exception) {
      // Errors are only logged with stack trace; the object may be left partially loaded.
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
    RufcckzahlungsVereinbarung myObject = (RufcckzahlungsVereinbarung)object;
    String sql = "UPDATE " + name + " SET ";
    sql += SqlInteger.toSqlString(myObject.getId(), "id") + ", ";
    sql += SqlObjectId.toSqlString(myObject.getSqlParent(), "parent") + ", ";
    sql += SqlBoolean.toSqlString(myObject.getIsGelöscht(), "isGelöscht") + ", ";
    sql += SqlObjectId.toSqlString(myObject.getPersonenKonto(), "personenKonto") + ", ";
    sql += SqlBoolean.toSqlString(myObject.getIsAktiv(), "isAktiv") + ", ";
    sql += SqlObjectId.toSqlString(myObject.getBankKonto(), "bankKonto") + ", ";
    sql += SqlObjectId.toSqlString(myObject.getWährung(), "währung") + ", ";
    // Collections are not part of the UPDATE, so bewegungen and ansprechPartner must be saved by
    // other means.
    sql += SqlString.toSqlString(myObject.getBemerkung(), "bemerkung");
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
    return new RufcckzahlungsVereinbarung(new Integer(id));

  }

  /**
   * Mit dieser Methode wird geprüft ob die SQL-Tabelle einen Index nach dem Feld parent besitzt.
   * @return true, wenn ja.
   */
  public boolean queryParentIndex()
  {
    // Declares an index on parent, consistent with the addKey on parent above.
    return true;
  }
}
