/*
 * Maps line items of type BuhaBuchungsSatz to and from the BuhaBuchungsSatz table. initFields
 * declares the columns, loadObject fills an item from its row, and createUpdateString builds the
 * UPDATE that stores it. Only parent is resolved into an object on load; sollKonto and habenKonto
 * stay strings and umsatzSteuer a percentage. createUpdateStringNew builds the same statement with
 * a StringBuffer, and main times the two builders against each other.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaBuchungsSatz;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlProzent;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBuhaBuchungsSatz extends SqlTable {
  public SqlBuhaBuchungsSatz() {
  }

  public SqlBuhaBuchungsSatz(MsObject msowner) {
    super(msowner);
    name = "BuhaBuchungsSatz";
    javaClassName = "BuhaBuchungsSatz";
  }

  /**
   * Same column order as the SET list in both update builders; id is the primary key and every
   * other column gets an unnamed key.
   */
  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "text", false, false, "", ""));
    add(new SqlAmount(this, "betrag", false, false, "", ""));
    add(new SqlString(this, "belegNummer", false, false, "", ""));
    add(new SqlDate(this, "belegDatum", false, false, "", ""));
    add(new SqlString(this, "sollKonto", false, false, "", ""));
    add(new SqlString(this, "habenKonto", false, false, "", ""));
    add(new SqlProzent(this, "umsatzSteuer", false, false, "", ""));
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "text");
    addKey("", "betrag");
    addKey("", "belegNummer");
    addKey("", "belegDatum");
    addKey("", "sollKonto");
    addKey("", "habenKonto");
    addKey("", "umsatzSteuer");
  }

  /**
   * Loads the row with dest's id; SQL errors are only printed, leaving dest partly filled, and the
   * finally block closes the result set either way.
   */
  public void loadObject(MsObject dest) {
    BuhaBuchungsSatz dest2 = (BuhaBuchungsSatz)dest;
    try {
      MsResultSet result = new MsResultSet("SELECT * FROM "+name+
      " WHERE id = '"+dest.getId().get()+"'");
      try {
      // parent holds the owning booking's reference, which queryCreateObject turns back into that
      // object.
      dest2.setParent(MsSystem.getDatabase().queryCreateObject(result.
          getObjectId("parent")));
      dest2.setText(result.getString("text"));
      dest2.setBetrag(result.getAmount("betrag"));
      dest2.setBelegNummer(result.getString("belegNummer"));
      dest2.setBelegDatum(result.getDate("belegDatum"));
      dest2.setSollKonto(result.getString("sollKonto"));
      dest2.setHabenKonto(result.getString("habenKonto"));
      // The tax rate is read as a percentage value, not as a reference to a tax-rate object as in
      // BuhaBuchung.
      dest2.setUmsatzSteuer(result.getProzent("umsatzSteuer"));
      }
      finally {
        result.close();
      }
    }
    catch (SQLException ex) {
      MsSystem.println("SqlBuhaBuchung - SQLError in loadObject: " + ex);
    }
  }

  /**
   * Writes every column, id included, in initFields order, and limits the statement to the row
   * with the object's id.
   */
  public String createUpdateString(MsObject src) {
    BuhaBuchungsSatz src2 = (BuhaBuchungsSatz)src;
    String str = "UPDATE " + name + " SET ";
    str += SqlInteger.toSqlString(src.getId(), "id") + ", ";
    str += SqlObjectId.toSqlString(src2.getSqlParent(), "parent") + ", ";
    str += SqlString.toSqlString(src2.getText(), "text") + ", ";
    str += SqlAmount.toSqlString(src2.getBetrag(), "betrag") + ", ";
    str += SqlString.toSqlString(src2.getBelegNummer(), "belegNummer") + ", ";
    str += SqlDate.toSqlString(src2.getBelegDatum(), "belegDatum") + ", ";
    str += SqlString.toSqlString(src2.getSollKonto(), "sollKonto") + ", ";
    str += SqlString.toSqlString(src2.getHabenKonto(), "habenKonto") + ", ";
    str += SqlProzent.toSqlString(src2.getUmsatzSteuer(), "umsatzSteuer");
    str += " WHERE id = '" + src.getId().get() + "'";
    return str;
  }

  public MsObject createObject(int id) {
    return new BuhaBuchungsSatz(new Integer(id));
  }

  public String createUpdateStringNew(MsObject src) {
    BuhaBuchungsSatz src2 = (BuhaBuchungsSatz)src;
    // Appends the same fragments as createUpdateString to one buffer sized for 300 characters,
    // instead of creating a new String at each +=.
    StringBuffer strBuff = new StringBuffer(300);
    strBuff.append("UPDATE " + name + " SET ");
    strBuff.append(SqlInteger.toSqlString(src.getId(), "id") + ", ");
    strBuff.append(SqlObjectId.toSqlString(src2.getSqlParent(), "parent") + ", ");
    strBuff.append(SqlString.toSqlString(src2.getText(), "text") + ", ");
    strBuff.append(SqlAmount.toSqlString(src2.getBetrag(), "betrag") + ", ");
    strBuff.append(SqlString.toSqlString(src2.getBelegNummer(), "belegNummer") + ", ");
    strBuff.append(SqlDate.toSqlString(src2.getBelegDatum(), "belegDatum") + ", ");
    strBuff.append(SqlString.toSqlString(src2.getSollKonto(), "sollKonto") + ", ");
    strBuff.append(SqlString.toSqlString(src2.getHabenKonto(), "habenKonto") + ", ");
    strBuff.append(SqlProzent.toSqlString(src2.getUmsatzSteuer(), "umsatzSteuer"));
    strBuff.append(" WHERE id = '" + src.getId().get() + "'");
    return strBuff.toString();
  }

  /**
   * Runs each builder 10000 times on objects from the no-argument constructors, printing Start and
   * Done around each loop so the run times can be compared.
   */
  public static void main(String[] args) throws Exception {
    BuhaBuchungsSatz src2 = new BuhaBuchungsSatz();
    SqlBuhaBuchungsSatz sql = new SqlBuhaBuchungsSatz();
    MsSystem.println("Start");
    for (int i = 0; i < 10000; i++)
      sql.createUpdateString(src2);
    MsSystem.println("Done");
    MsSystem.println("Start");
    for (int i = 0; i < 10000; i++)
      sql.createUpdateStringNew(src2);
    MsSystem.println("Done");

  }

  void newMethod() {
  }

  @Override
  public boolean queryParentIndex() {
    return true;
  }

  // Änderungen in Version 1.12
  public void convertTo112() {
    // Renames the lowercase umsatzsteuer column to umsatzSteuer as DOUBLE(12,2), NOT NULL with
    // default 0.00, and only when the lowercase name is listed.
    if (getFieldsFromDatabase().contains("umsatzsteuer")) {
      connection.executeUpdate("ALTER TABLE `buhabuchungssatz`"+
        " CHANGE `umsatzsteuer` `umsatzSteuer` DOUBLE(12,2)  DEFAULT '0.00'"+
        " NOT NULL");
    }
  }

  @Override
  public boolean queryStammdaten() {
    return false;
  }
}
