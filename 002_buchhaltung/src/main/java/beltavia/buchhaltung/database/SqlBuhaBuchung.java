/*
 * Maps bookings of type BuhaBuchung to and from the BuhaBuchung table. initFields declares the
 * columns and keys, the two loadObject variants fill a booking from one row, and
 * createUpdateString writes it back as one UPDATE. While loading, the parent, account, tax-rate
 * and cash-discount booking columns are resolved from stored ids into objects through
 * queryCreateObject, and the line items are fetched from BuhaBuchungsSatz by their parent column.
 * convert runs the schema steps in ascending version order, and most steps first check the column
 * list from getFieldsFromDatabase.
 */
package beltavia.buchhaltung.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto;
import beltavia.buchhaltung.komponente.BuhaBuchung;
import beltavia.buchhaltung.komponente.BuhaUmsatzSteuerSatz;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBuhaBuchung extends SqlTable {
  public SqlBuhaBuchung() {
  }

  /**
   * Sets the table name and the class name used to build parent references; the no-argument
   * constructor sets neither.
   */
  public SqlBuhaBuchung(MsObject msowner) {
    super(msowner);
    name = "BuhaBuchung";
    javaClassName = "BuhaBuchung";
  }

  /**
   * Column order here matches the SET order in createUpdateString; id is the primary key and each
   * of the eleven other columns gets its own unnamed key.
   */
  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "text", false, false, "", ""));
    add(new SqlAmount(this, "betrag", false, false, "", ""));
    add(new SqlString(this, "belegNummer", false, false, "", ""));
    add(new SqlDate(this, "belegDatum", false, false, "", ""));
    add(new SqlObjectId(this, "sollKonto", false, false, "", ""));
    add(new SqlObjectId(this, "habenKonto", false, false, "", ""));
    add(new SqlObjectId(this, "umsatzSteuer", false, false, "", ""));
    add(new SqlObjectId(this, "skontoBuchung", false, false, "", ""));
    add(new SqlObjectId(this, "betrifft", false, false, "", ""));
    add(new SqlString(this, "status", false, false, "", ""));
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "text");
    addKey("", "betrag");
    addKey("", "belegNummer");
    addKey("", "belegDatum");
    addKey("", "sollKonto");
    addKey("", "habenKonto");
    addKey("", "umsatzSteuer");
    addKey("", "skontoBuchung");
    addKey("", "betrifft");
    addKey("", "status");
  }

  /**
   * Reads the row with dest's id and copies its columns into dest; SQL errors are only printed, so
   * dest keeps whatever fields were set before the failure.
   */
  public void loadObject(MsObject dest) {
    BuhaBuchung dest2 = (BuhaBuchung)dest;
    try {
      MsResultSet result = new MsResultSet("SELECT * FROM "+name+
      " WHERE id = '"+dest.getId().get()+"'");
      try {
      // Referenced objects are built from stored ids and cast to the type each setter expects,
      // while betrifft stays a raw object id.
      dest2.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
      dest2.setText(result.getString("text"));
      dest2.setBetrag(result.getAmount("betrag"));
      dest2.setBelegNummer(result.getString("belegNummer"));
      dest2.setBelegDatum(result.getDate("belegDatum"));
      dest2.setSollKonto((BuhaAbstractFibuKonto)MsSystem.getDatabase().queryCreateObject(result.getObjectId("sollKonto")));
      dest2.setHabenKonto((BuhaAbstractFibuKonto)MsSystem.getDatabase().queryCreateObject(result.getObjectId("habenKonto")));
      dest2.setUmsatzSteuer((BuhaUmsatzSteuerSatz)MsSystem.getDatabase().queryCreateObject(result.getObjectId("umsatzSteuer")));
      dest2.setSkontoBuchung((BuhaBuchung)MsSystem.getDatabase().queryCreateObject(result.getObjectId("skontoBuchung")));
      dest2.setBetrifft(result.getObjectId("betrifft"));
      dest2.setStatus(result.getString("status"));
      // Line items refer back through parent as class name, colon and id, so booking 42 matches
      // rows whose parent is 'BuhaBuchung:42'.
      dest2.setBuchungsSätze(result.createObjects("SELECT id FROM BuhaBuchungsSatz WHERE parent = '"+javaClassName+":"+
      dest.getId().get()+"'","BuhaBuchungsSatz"));
      } finally {
        // Closing in finally releases the result set even when a getter or cast throws.
        result.close();
      }
    }
    catch (SQLException ex) {
      MsSystem.println("SqlBuhaBuchung - SQLError in loadObject: "+ex);
    }
  }

  /**
   * Rewrites every column, id included, from the object's current values and limits the statement
   * to the row with the object's id.
   */
  public String createUpdateString(MsObject src) {
    BuhaBuchung src2 = (BuhaBuchung)src;
    String str = "UPDATE "+name+" SET ";
    str += SqlInteger.toSqlString(src.getId(),"id")+", ";
    str += SqlObjectId.toSqlString(src2.getSqlParent(),"parent")+", ";
    str += SqlString.toSqlString(src2.getText(),"text")+", ";
    str += SqlAmount.toSqlString(src2.getBetrag(),"betrag")+", ";
    str += SqlString.toSqlString(src2.getBelegNummer(),"belegNummer")+", ";
    str += SqlDate.toSqlString(src2.getBelegDatum(),"belegDatum")+", ";
    str += SqlObjectId.toSqlString(src2.getSollKonto(),"sollKonto")+", ";
    str += SqlObjectId.toSqlString(src2.getHabenKonto(),"habenKonto")+", ";
    str += SqlObjectId.toSqlString(src2.getUmsatzSteuer(),"umsatzSteuer")+", ";
    str += SqlObjectId.toSqlString(src2.getSkontoBuchung(),"skontoBuchung")+", ";
    // betrifft uses SqlExternObjectId because it holds a plain id, not a loaded object.
    str += SqlExternObjectId.toSqlString(src2.getBetrifft(),"betrifft")+", ";
    str += SqlString.toSqlString(src2.getStatus(),"status");
    str += " WHERE id = '"+src.getId().get()+"'";
    return str;
  }

  public MsObject createObject(int id) {
    return new BuhaBuchung(new Integer(id));
  }

  @Override
  public boolean queryParentIndex() {
    return true;
  }

  /**
   * A step runs only when actualVersion.greaterOrEquals and newVersion.lower both hold for its
   * version; several steps can run in one call, always in the order 1.09, 1.11, 1.13, 1.14.
   */
  public void convert(MsString actualVersion, MsString newVersion) {

    if(actualVersion.greaterOrEquals("1.09") && newVersion.lower("1.09")) {
      convertTo109(); // Änderungen in 1.09
    }

    if(actualVersion.greaterOrEquals("1.11") && newVersion.lower("1.11")) {
      convertTo111(); // Änderungen in 1.11
    }

    if(actualVersion.greaterOrEquals("1.13") && newVersion.lower("1.13")) {
      convertTo113(); // Änderungen in 1.13
    }

    if(actualVersion.greaterOrEquals("1.14") && newVersion.lower("1.14")) {
      convertTo114(); // Änderungen in 1.14
    }
  }

  void newMethod() {
  }

  // Öffnet die Tabelle und ergänzt die Spalte "betrifft", falls sie fehlt
  public void open1() {
    // The column is added after the normal open only when it is absent; the AFTER clause needs
    // isZusatzBuchung, which convertTo114 drops.
    super.open();
    
    if(!getFieldsFromDatabase().contains("betrifft")) {
      connection.executeUpdate("ALTER TABLE `"+name.toLowerCase()+"`"+
    " ADD `betrifft` VARCHAR(12)  AFTER `isZusatzBuchung`");
    }
  }

  // Änderungen in Version 1.09
  public void convertTo109() {
    // The check keeps a repeated run from adding betrifft twice.
    if(!getFieldsFromDatabase().contains("betrifft")) {
      connection.executeUpdate("ALTER TABLE buhabuchung ADD betrifft VARCHAR(32) NOT NULL "+
        "AFTER isZusatzBuchung");
    }
  }

  // Änderungen in Version 1.11
  public void convertTo111() {
    // This step does no existence check, so betragWährung must be present.
    connection.executeUpdate("ALTER TABLE `buhabuchung` CHANGE `betragWährung`"+
      " `betragWährung` VARCHAR(32)  NOT NULL");
  }

  // Änderungen in Version 1.13
  public void convertTo113() {
    if(!getFieldsFromDatabase().contains("status")) {
      connection.executeUpdate("ALTER TABLE buhabuchung ADD status VARCHAR(32)  NOT NULL");
    }
  }

  // Änderungen in Version 1.14
  public void convertTo114() {
    // Each check reads the column list again, so skontoBuchung is tested after the drop and then
    // placed after umsatzSteuer.
    if(getFieldsFromDatabase().contains("isZusatzBuchung")) {
      connection.executeUpdate("ALTER TABLE `buhabuchung` DROP `isZusatzBuchung`");
    }

    if(!getFieldsFromDatabase().contains("skontoBuchung")) {
      connection.executeUpdate("ALTER TABLE `buhabuchung` ADD `skontoBuchung` VARCHAR(32)  NOT NULL"+
        " AFTER `umsatzSteuer`");
    }
  }
  
  @Override
  public boolean queryStammdaten() {
    return false;
  }
  
  /**
   * Lädt das übergebene Objekt.
   * @param dest MsObject
   * @param r ResultSet
   */
  public void loadObject(MsObject dest,ResultSet r) {
    BuhaBuchung dest2 = (BuhaBuchung)dest;
    try {
      // Wraps the caller's ResultSet instead of running its own query, and no close is called
      // here, unlike the one-argument loadObject.
      MsResultSet result = new MsResultSet(connection,r);
      dest2.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
      dest2.setText(result.getString("text"));
      dest2.setBetrag(result.getAmount("betrag"));
      dest2.setBelegNummer(result.getString("belegNummer"));
      dest2.setBelegDatum(result.getDate("belegDatum"));
      dest2.setSollKonto((BuhaAbstractFibuKonto)MsSystem.getDatabase().queryCreateObject(result.getObjectId("sollKonto")));
      dest2.setHabenKonto((BuhaAbstractFibuKonto)MsSystem.getDatabase().queryCreateObject(result.getObjectId("habenKonto")));
      dest2.setUmsatzSteuer((BuhaUmsatzSteuerSatz)MsSystem.getDatabase().queryCreateObject(result.getObjectId("umsatzSteuer")));
      dest2.setSkontoBuchung((BuhaBuchung)MsSystem.getDatabase().queryCreateObject(result.getObjectId("skontoBuchung")));
      dest2.setBetrifft(result.getObjectId("betrifft"));
      dest2.setStatus(result.getString("status"));
      // Uses the static createObjects with this table's connection and database, with the same
      // parent pattern as the one-argument variant.
      dest2.setBuchungsSätze(MsResultSet.createObjects(connection,getDatabase(),
      "SELECT id FROM BuhaBuchungsSatz WHERE parent = '"+javaClassName+":"+
      dest.getId().get()+"'","BuhaBuchungsSatz"));
    }
    catch (SQLException ex) {
      MsSystem.println("SqlBuhaBuchung - SQLError in loadObject: "+ex);
    }
  }
}
