/*
 * Maps the BuhaErlösGruppeBereich table onto BuhaErluf6sGruppeBereich objects and migrates the
 * table's schema. createObject yields an object that carries only its id. loadObject fills the
 * remaining properties from the row with that id, and createUpdateString turns them back into one
 * UPDATE statement. convert runs version-gated ALTER steps oldest first, so later steps find the
 * columns that earlier ones left behind.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto;
import beltavia.buchhaltung.komponente.BuhaErluf6sBereich;
import beltavia.buchhaltung.komponente.BuhaErluf6sGruppe;
import beltavia.buchhaltung.komponente.BuhaErluf6sGruppeBereich;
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

public class SqlBuhaErluf6sGruppeBereich extends SqlTable {

  /**
   * Sets neither name nor javaClassName; the SQL built below reads name, which only the
   * constructor taking an MsObject assigns.
   */
  public  SqlBuhaErluf6sGruppeBereich() {
  }

  public  SqlBuhaErluf6sGruppeBereich(MsObject aMsObject) {
    super(aMsObject);
    name="BuhaErlösGruppeBereich";
    javaClassName = "BuhaErlösGruppeBereich";
  }
  
  /**************************************************************************
     * Felder Initialisieren
     */
  public void initFields() {
    // loadObject and createUpdateString handle the columns in this same order, so a new column
    // belongs in all three places.
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "bezeichnung", false, false, "", ""));
    // The column is declared as kontoFürVolleUmsatzsteuer, but on the object it is read through
    // setKonto and written from getKonto.
    add(new SqlObjectId(this, "kontoFürVolleUmsatzsteuer", false, false, "", ""));
    add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
    add(new SqlObjectId(this, "kontoFürHalbeUmsatzsteuer", false, false, "", ""));
    add(new SqlObjectId(this, "kontoFürKeineUmsatzsteuer", false, false, "", ""));
    add(new SqlObjectId(this, "vorgangsId", false, false, "", ""));
    add(new SqlObjectId(this, "erlösGruppe", false, false, "", ""));
    add(new SqlObjectId(this, "erlösBereich", false, false, "", ""));

    
    
    // Only id is registered under the key name "Primary"; every other column gets its own key with
    // an empty name.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "bezeichnung");
    addKey("", "kontoFürVolleUmsatzsteuer");
    addKey("", "isGelöscht");
    addKey("", "kontoFürHalbeUmsatzsteuer");
    addKey("", "kontoFürKeineUmsatzsteuer");
    addKey("", "vorgangsId");
    addKey("", "erlösGruppe");
    addKey("", "erlösBereich");
  }
  /**
    * lade das Object
    */
  public void loadObject(MsObject eigenesObject) {
    try {
      // Selects the row whose id equals the object's id, quoted as a literal, so the object must
      // already carry its id, as createObject supplies.
      MsResultSet mrs = new MsResultSet( connection , "SELECT * FROM " + name + " WHERE id = '" + eigenesObject.getId().get() + "'");
      // Object-id columns are resolved through queryCreateObject before being set, while
      // vorgangsId stays a bare id; each cast throws if the resolved object is not of the expected
      // type.
      try {
      ((BuhaErluf6sGruppeBereich)eigenesObject).setParent(getDatabase().queryCreateObject(mrs.getObjectId("parent")) );
      ((BuhaErluf6sGruppeBereich)eigenesObject).setBezeichnung( mrs.getString("bezeichnung") );
      ((BuhaErluf6sGruppeBereich)eigenesObject).setKonto( (BuhaAbstractFibuKonto)getDatabase().queryCreateObject(mrs.getObjectId("kontoFürVolleUmsatzsteuer")) );
      ((BuhaErluf6sGruppeBereich)eigenesObject).setIsGelöscht( mrs.getBoolean("isGelöscht") );
      ((BuhaErluf6sGruppeBereich)eigenesObject).setKontoFürHalbeUmsatzsteuer( (BuhaAbstractFibuKonto)getDatabase().queryCreateObject(mrs.getObjectId("kontoFürHalbeUmsatzsteuer")) );
      ((BuhaErluf6sGruppeBereich)eigenesObject).setKontoFürKeineUmsatzsteuer( (BuhaAbstractFibuKonto)getDatabase().queryCreateObject(mrs.getObjectId("kontoFürKeineUmsatzsteuer")) );
      ((BuhaErluf6sGruppeBereich)eigenesObject).setVorgangsId( mrs.getObjectId("vorgangsId") );
      ((BuhaErluf6sGruppeBereich)eigenesObject).setErlösGruppe( (BuhaErluf6sGruppe)getDatabase().queryCreateObject(mrs.getObjectId("erlösGruppe")) );
      ((BuhaErluf6sGruppeBereich)eigenesObject).setErlösBereich( (BuhaErluf6sBereich)getDatabase().queryCreateObject(mrs.getObjectId("erlösBereich")) );

      } finally {
        // Closing in finally releases the result set even when a setter or cast throws.
        mrs.close();
      }
    } catch (SQLException e) {
      // A failed query is only logged; setters that already ran keep their values, and the caller
      // sees no error.
      MsSystem.println("BuhaErlösGruppeBereich::loadObject::SQLException " + e);
      MsSystem.printStackTrace(e);
    }
  }
  
  /**
    * Erzeuge Update String
    */
  public String createUpdateString(MsObject eigenesObject) {
    // The SET list covers all ten columns, id included, which is reassigned to its own value.
    String ergebnis = "UPDATE " + name + " SET ";
    ergebnis += SqlInteger.toSqlString(eigenesObject.getId(), "id") + ", ";
    ergebnis += SqlObjectId.toSqlString(((BuhaErluf6sGruppeBereich)eigenesObject).getSqlParent(), "parent") + ", ";
    ergebnis += SqlString.toSqlString(((BuhaErluf6sGruppeBereich)eigenesObject).getBezeichnung(), "bezeichnung") + ", ";
    ergebnis += SqlObjectId.toSqlString(((BuhaErluf6sGruppeBereich)eigenesObject).getKonto(), "kontoFürVolleUmsatzsteuer") + ", ";
    ergebnis += SqlBoolean.toSqlString(((BuhaErluf6sGruppeBereich)eigenesObject).getIsGelöscht(), "isGelöscht") + ", ";
    ergebnis += SqlObjectId.toSqlString(((BuhaErluf6sGruppeBereich)eigenesObject).getKontoFürHalbeUmsatzsteuer(), "kontoFürHalbeUmsatzsteuer") + ", ";
    ergebnis += SqlObjectId.toSqlString(((BuhaErluf6sGruppeBereich)eigenesObject).getKontoFürKeineUmsatzsteuer(), "kontoFürKeineUmsatzsteuer") + ", ";
    ergebnis += SqlExternObjectId.toSqlString(((BuhaErluf6sGruppeBereich)eigenesObject).getVorgangsId(), "vorgangsId") + ", ";
    ergebnis += SqlObjectId.toSqlString(((BuhaErluf6sGruppeBereich)eigenesObject).getErlösGruppe(), "erlösGruppe") + ", ";
    ergebnis += SqlObjectId.toSqlString(((BuhaErluf6sGruppeBereich)eigenesObject).getErlösBereich(), "erlösBereich");
    
    // For an object with id 7 the statement ends in "WHERE id = '7'", the same lookup that
    // loadObject uses.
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
    return new BuhaErluf6sGruppeBereich(new Integer(id));
  }
  /**
    * Methode zum konvertieren der Tabelle wird aufgerufen, wenn
    * Physikversion größer adlogVerion ist
    * @param physikVersion
    * @param adlogVersion
    */
  public void convert(MsString physikVersion, MsString adlogVersion)
  {
    // Each step runs once the physical version reaches its threshold while the recorded version is
    // still below it; physikVersion 1.18 with adlogVersion 1.10 runs convertTo111 then
    // convertTo118, while adlogVersion 1.11 runs only convertTo118.
    if(physikVersion.greaterOrEquals("1.11") && adlogVersion.lower("1.11"))
      convertTo111();
    if(physikVersion.greaterOrEquals("1.18") && adlogVersion.lower("1.18"))
      convertTo118();
  }
  /**
    * Methode zum konvertieren der Tabelle von physikVersion zu Version 1.11
    *
    */
  public void convertTo111()
  {
    // Redefines erlösBereich and the still-named konto column in place; convertTo118 later renames
    // konto.
    connection.executeUpdate("ALTER TABLE `buhaerlösgruppebereich` " +
                             "CHANGE `erlösBereich` " +
                             "`erlösBereich` VARCHAR(32)  DEFAULT 'BuhaErlösBereich:0' NOT NULL");
    connection.executeUpdate("ALTER TABLE `buhaerlösgruppebereich` " +
                             "CHANGE `konto` `konto` VARCHAR(64)  NOT NULL");
  }
  void newMethod()
  {
  }
  /**
    * Methode zum konvertieren der Tabelle von physikVersion zu Version 1.18
    *
    */
  public void convertTo118()
  {
    // The columns added below are positioned AFTER this new name, so the rename has to run first.
    connection.executeUpdate("ALTER TABLE `buhaerlösgruppebereich` CHANGE COLUMN `konto` `kontoFürVolleUmsatzsteuer` varchar(48) NOT NULL DEFAULT 'BuhaFibuErlösGruppeKonto:2'");
    // Only rows without an account get the same account id as the default.
    connection.executeUpdate("UPDATE `buhaerlösgruppebereich` SET `kontoFürVolleUmsatzsteuer`='BuhaFibuErlösGruppeKonto:2' WHERE `kontoFürVolleUmsatzsteuer`=''");
    // Each ADD COLUMN goes AFTER the column created by the statement before it, so these
    // statements must keep their order; existing rows receive the column default.
    connection.executeUpdate("ALTER TABLE `buhaerlösgruppebereich` ADD COLUMN `kontoFürHalbeUmsatzsteuer` varchar(48) NOT NULL DEFAULT 'BuhaFibuErlösGruppeKonto:3' AFTER `kontoFürVolleUmsatzsteuer`");
    connection.executeUpdate("ALTER TABLE `buhaerlösgruppebereich` ADD COLUMN `kontoFürKeineUmsatzsteuer` varchar(48) NOT NULL DEFAULT 'BuhaFibuErlösGruppeKonto:4' AFTER `kontoFürHalbeUmsatzsteuer`");
    connection.executeUpdate("ALTER TABLE `buhaerlösgruppebereich` ADD COLUMN `vorgangsId` varchar(48) NOT NULL DEFAULT '' AFTER `kontoFürKeineUmsatzsteuer`");
  }
}
