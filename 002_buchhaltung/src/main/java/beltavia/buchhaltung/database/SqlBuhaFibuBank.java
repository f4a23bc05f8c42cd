/*
 * Maps the BuhaFibuBank table onto BuhaFibuBank objects. createObject makes an object holding only
 * its id, loadObject fills the other five properties from that row, and createUpdateString writes
 * all six columns back in one UPDATE. convert applies the single schema step up to 1.11.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto;
import beltavia.buchhaltung.komponente.BuhaFibuBank;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBuhaFibuBank extends SqlTable
{
  /**
   * Leaves name unset; only the other constructor assigns the table name that the SQL below uses.
   */
  public  SqlBuhaFibuBank()
  {
  }

  public  SqlBuhaFibuBank(MsObject aMsObject)
  {
    super(aMsObject);
    name="BuhaFibuBank";
    javaClassName = "BuhaFibuBank";
  }

  /**************************************************************************
     * Felder Initialisieren
     */
  public void initFields()
  {
    // loadObject and createUpdateString handle these six columns in this same order.
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "bezeichnung", false, false, "", ""));
    add(new SqlObjectId(this, "konto", false, false, "", ""));
    add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
    add(new SqlObjectId(this, "betrifft", false, false, "", ""));

    // id alone is registered under the key name "Primary"; each other column gets its own unnamed
    // key.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "bezeichnung");
    addKey("", "konto");
    addKey("", "isGelöscht");
    addKey("", "betrifft");
  }
  /**
    * lade das Object
    */
  public void loadObject(MsObject eigenesObject)
  {
    try {
      // Reads the row whose id matches the object's own id, so that id has to be set first.
      MsResultSet mrs = new MsResultSet( connection, "SELECT * FROM " + name + " WHERE id = '" + eigenesObject.getId().get() + "'");
      try {
      ((BuhaFibuBank)eigenesObject).setParent(getDatabase().queryCreateObject(mrs.getObjectId("parent")) );
      ((BuhaFibuBank)eigenesObject).setBezeichnung( mrs.getString("bezeichnung") );
      ((BuhaFibuBank)eigenesObject).setKonto( (BuhaAbstractFibuKonto)getDatabase().queryCreateObject(mrs.getObjectId("konto")) );
      ((BuhaFibuBank)eigenesObject).setIsGelöscht( mrs.getBoolean("isGelöscht") );
      ((BuhaFibuBank)eigenesObject).setBetrifft( mrs.getObjectId("betrifft") );
      } finally {
      mrs.close();
      }
    } catch (SQLException e) {
      // The exception is logged and swallowed; setters that ran before it keep their values.
      MsSystem.println("BuhaFibuBank::loadObject::SQLException " + e);
      MsSystem.printStackTrace(e);
    }
  }

  /**
    * Erzeuge Update String
    */
  public String createUpdateString(MsObject eigenesObject)
  {
    String ergebnis = "UPDATE " + name + " SET ";
    // id is set to its own value; the row is still chosen by the WHERE clause.
    ergebnis += SqlInteger.toSqlString( eigenesObject.getId(), "id") + ", ";
    ergebnis += SqlObjectId.toSqlString( ((BuhaFibuBank)eigenesObject).getSqlParent(), "parent") + ", ";
    ergebnis += SqlString.toSqlString( ((BuhaFibuBank)eigenesObject).getBezeichnung(), "bezeichnung") + ", ";
    ergebnis += SqlObjectId.toSqlString( ((BuhaFibuBank)eigenesObject).getKonto(), "konto") + ", ";
    ergebnis += SqlBoolean.toSqlString( ((BuhaFibuBank)eigenesObject).getIsGelöscht(), "isGelöscht") + ", ";
    ergebnis += SqlExternObjectId.toSqlString( ((BuhaFibuBank)eigenesObject).getBetrifft(), "betrifft");

    ergebnis += " WHERE id = '" + eigenesObject.getId().get() + "'";
    return ergebnis;
  }
  /**
    * Erzeuge das Jdbc Objekt zu dieser Klasse
    *
    * @param id
    */
  public MsObject createObject(int id)
  {
    return new BuhaFibuBank(new Integer(id));
  }
  /**
    * Methode zum konvertieren der Tabelle wird aufgerufen, wenn
    * Physikversion größer adlogVerion ist
    * @param physikVersion
    * @param adlogVersion
    */
  public void convert(MsString physikVersion, MsString adlogVersion)
  {
    // With physikVersion 1.11 and adlogVersion 1.05 the step runs; with adlogVersion 1.11 it is
    // skipped.
    if(physikVersion.greaterOrEquals("1.11") && adlogVersion.lower("1.11"))
      convertTo111();
  }
  /**
    * Methode zum konvertieren der Tabelle von physikVersion zu Version 1.11
    *
    */
  public void convertTo111()
  {
    // Each statement redefines one column under its unchanged name, so nothing is renamed here.
    connection.executeUpdate("ALTER TABLE `buhafibubank` " +
                             "CHANGE `bezeichnung` `bezeichnung` VARCHAR(50)  NOT NULL");
    connection.executeUpdate("ALTER TABLE `buhafibubank` " +
                             "CHANGE `konto` `konto` VARCHAR(64)  NOT NULL");
    connection.executeUpdate("ALTER TABLE `buhafibubank` " +
                             "CHANGE `betrifft` `betrifft` VARCHAR(64)  DEFAULT 'Bank:1' NOT NULL");
  }
  void newMethod()
  {
  }
}
