/*
 * Maps VerkProduktBeschreibung objects onto the VerkProduktBeschreibung table. initFields declares
 * an integer id, a parent object reference and eight text columns, and gives each its own key.
 * loadObject fetches the row whose id equals the object's id and copies every column into the
 * object through its setters. createUpdateString turns the object back into an UPDATE for the same
 * row, createObject supplies a bare instance for an id, and convert applies the schema change for
 * software stand 1.74.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkProduktBeschreibung;

public class SqlVerkProduktBeschreibung extends SqlTable {


  /**
   * Leaves name and javaClassName unset, so the SQL built by loadObject and createUpdateString
   * needs an instance made with the parent constructor.
   */
  public SqlVerkProduktBeschreibung() {}


  public SqlVerkProduktBeschreibung(MsObject parent) {

    super(parent);

    // name is the table name spliced into every SELECT and UPDATE of this class.
    name = "VerkProduktBeschreibung";
    javaClassName = "VerkProduktBeschreibung";
  }


  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "erläuterungen", false, false, "", ""));
    add(new SqlString(this, "umfang", false, false, "", ""));
    add(new SqlString(this, "format", false, false, "", ""));
    add(new SqlString(this, "farben", false, false, "", ""));
    add(new SqlString(this, "papier", false, false, "", ""));
    add(new SqlString(this, "eingangsprodukt", false, false, "", ""));
    add(new SqlString(this, "ausführung", false, false, "", ""));
    add(new SqlString(this, "versand", false, false, "", ""));

    // Only id gets the key named "Primary"; every other column gets a separate key with an empty
    // name.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "erläuterungen");
    addKey("", "umfang");
    addKey("", "format");
    addKey("", "farben");
    addKey("", "papier");
    addKey("", "eingangsprodukt");
    addKey("", "ausführung");
    addKey("", "versand");
  }


  public void loadObject(MsObject obj) {

    MsResultSet        result
        =  null;
    VerkProduktBeschreibung    data
        = (VerkProduktBeschreibung) obj;

    try {
      // The id is quoted as a string literal, e.g. id 42 yields SELECT * FROM
      // VerkProduktBeschreibung WHERE id = '42'.
      result =  new MsResultSet(connection, new StringBuffer("SELECT * FROM ").append(name)
                                                                                 .append(" WHERE id = '")
                                                                                 .append(obj.getId().get())
                                                                                 .append("'")
                                                                                 .toString());
      try {

      data.setId(result.getInteger("id"));
      // The parent column holds an object reference, which queryCreateObject resolves into an
      // object before it is set.
      data.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
      data.setErläuterungen(result.getString("erläuterungen"));
      data.setUmfang(result.getString("umfang"));
      data.setFormat(result.getString("format"));
      data.setFarben(result.getString("farben"));
      data.setPapier(result.getString("papier"));
      data.setEingangsprodukt(result.getString("eingangsprodukt"));
      data.setAusführung(result.getString("ausführung"));
      data.setVersand(result.getString("versand"));
      
      } finally {
      // Runs even when a getter throws, so the result set is closed on every path once it was
      // opened.
      result.close();
      }
    } catch (SQLException e) {
      // A failed query or read is only printed; the caller gets no exception, and setters that ran
      // before the failure keep their values.
      MsSystem.println("SQLError in loadObject: " + e);
    }
  }


  public String createUpdateString(MsObject obj) {

    VerkProduktBeschreibung data = (VerkProduktBeschreibung) obj;
    // Columns are appended in initFields order, joined by ", " with none after versand; for id 42
    // the statement reads UPDATE VerkProduktBeschreibung SET id part, parent part, and so on up to
    // the versand part, then WHERE id = '42'.
    String string =  "UPDATE " + name + " SET ";

    string += SqlInteger.toSqlString(data.getId(), "id") + ", ";
    string += SqlObjectId.toSqlString(data.getSqlParent(), "parent") + ", ";
    string += SqlString.toSqlString(data.getErläuterungen(), "erläuterungen") + ", ";
    string += SqlString.toSqlString(data.getUmfang(), "umfang") + ", ";
    string += SqlString.toSqlString(data.getFormat(), "format") + ", ";
    string += SqlString.toSqlString(data.getFarben(), "farben") + ", ";
    string += SqlString.toSqlString(data.getPapier(), "papier") + ", ";
    string += SqlString.toSqlString(data.getEingangsprodukt(), "eingangsprodukt") + ", ";
    string += SqlString.toSqlString(data.getAusführung(), "ausführung") + ", ";
    string += SqlString.toSqlString(data.getVersand(), "versand");

    string +=  " WHERE id = '"
               + obj.getId().get() + "'";

    return string;
  }


  public MsObject createObject(int id) {
    // Builds an instance carrying only the given id, boxed as an Integer.
    return new VerkProduktBeschreibung(new Integer(id));
  }


  void newMethod() {}


  public boolean queryStammdaten() {
    return false;
  }


  public boolean queryParentIndex() {
    return true;
  }
  
  /** 
   *  Konvertiert den Datensatz von <b>oldSoftwareStand</b> zum <b>newSoftwareStand</b>
   *
   *@param oldSoftwareStand
   *@param newSoftwareStand
   */
  public void convert(MsString oldSoftwareStand, MsString newSoftwareStand) {
    if (oldSoftwareStand.greaterOrEquals("1.74") && newSoftwareStand.lower("1.74"))
      convertTo174();
  }
  
  /**
   * BELTAVIA 1.74
   */
  public void convertTo174() {
    // CHANGE COLUMN keeps the column name erläuterungen and only redefines its type as mediumtext
    // NOT NULL.
    String sql = "ALTER TABLE `verkproduktbeschreibung` CHANGE COLUMN `erläuterungen` `erläuterungen` mediumtext NOT NULL";
    connection.executeUpdate(sql);
  }
}
