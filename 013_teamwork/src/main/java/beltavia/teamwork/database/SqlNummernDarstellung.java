/*
 * Maps NummernDarstellung objects to the table of the same name, whose row holds an id, a parent
 * reference and six references to other stored objects. initFields declares those eight columns
 * and puts a key on each one. loadObject reads the row for an object's id and resolves each
 * reference back into an object through the database. createUpdateString writes the same columns,
 * in the same order, into an UPDATE matched by that id. createObject supplies the instance,
 * carrying only its id, that loadObject then fills.
 */
package beltavia.teamwork.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.FufchrendesZeichen;
import beltavia.teamwork.komponente.JahresStellen;
import beltavia.teamwork.komponente.NummernDarstellung;
import beltavia.teamwork.komponente.NummernFormat;
import beltavia.teamwork.komponente.NummernStellen;
import beltavia.teamwork.komponente.Trennzeichen;

public class SqlNummernDarstellung extends SqlTable {
  
  // Konstruktor Anfang

  public SqlNummernDarstellung() {
  }
  
  /**
   * The no-argument constructor above sets neither name nor javaClassName, but the SELECT and
   * UPDATE strings below are built from name. An instance used for queries therefore needs this
   * constructor.
   */
  public SqlNummernDarstellung(MsObject msParent) {
    super(msParent);
    name = "NummernDarstellung";
    javaClassName = "NummernDarstellung";
  }

  // Konstruktor Ende
  
  public void initFields() {
    // The column names given here are the ones loadObject reads and createUpdateString writes.
    // Renaming one means changing all three places: otherwise the read fails with an SQLException,
    // or the UPDATE names a column that was never declared.
    add(new SqlInteger(this, "id",                  false, false, "", ""));
    add(new SqlObjectId(this, "parent",             false, false, "", ""));
    add(new SqlObjectId(this, "format",             false, false, "", ""));
    add(new SqlObjectId(this, "erstesTrennzeichen", false, false, "", ""));
    add(new SqlObjectId(this, "zweitesTrennzeichen",false, false, "", ""));
    add(new SqlObjectId(this, "f\u00fchrendesZeichen",   false, false, "", ""));
    add(new SqlObjectId(this, "nummernStellen",     false, false, "", ""));
    add(new SqlObjectId(this, "jahresStellen",      false, false, "", ""));
    // The id is the primary key, and each reference column gets its own key with an empty name.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "format");
    addKey("", "erstesTrennzeichen");
    addKey("", "zweitesTrennzeichen");
    addKey("", "f\u00fchrendesZeichen");
    addKey("", "nummernStellen");
    addKey("", "jahresStellen");
  }
  
  public void loadObject(MsObject msObject) {
    NummernDarstellung nummernDarstellung = (NummernDarstellung)msObject;
    MsResultSet rs = null;
    try {
      // The inner try starts only after the result set has been built. If the query itself throws,
      // rs is still null, the finally block is never reached, and the outer catch handles the
      // error.
      rs = new MsResultSet(connection
                         , "SELECT * FROM " + name + " WHERE id = '"+msObject.getId().get()+"'");
      try {
      // Each column holds an object id, which queryCreateObject resolves. The cast must match the
      // setter, so a reference of another type ends in a ClassCastException, which the
      // SQLException handler below does not catch.
      nummernDarstellung.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
      nummernDarstellung.setFormat((NummernFormat)getDatabase().queryCreateObject(rs.getObjectId("format")));
      nummernDarstellung.setErstesTrennzeichen((Trennzeichen)getDatabase().queryCreateObject(rs.getObjectId("erstesTrennzeichen")));
      nummernDarstellung.setZweitesTrennzeichen((Trennzeichen)getDatabase().queryCreateObject(rs.getObjectId("zweitesTrennzeichen")));
      nummernDarstellung.setFührendesZeichen((FufchrendesZeichen)getDatabase().queryCreateObject(rs.getObjectId("f\u00fchrendesZeichen")));
      nummernDarstellung.setNummernStellen((NummernStellen)getDatabase().queryCreateObject(rs.getObjectId("nummernStellen")));
      nummernDarstellung.setJahresStellen((JahresStellen)getDatabase().queryCreateObject(rs.getObjectId("jahresStellen")));
      // The result set is closed in either case; after an SQLException the
      // object keeps whatever fields were set before the failure.
      } finally {
      rs.close();
      }
    }
    catch(SQLException e) {
      MsSystem.println("NummernDarstellung::loadObject::SQLException "+e);
      MsSystem.printStackTrace(e);
    }
  }

  public String createUpdateString(MsObject msObject) {
    NummernDarstellung nummernDarstellung = (NummernDarstellung)msObject;
    String mStatement = "UPDATE " + name + " SET ";
    // The SET list also rewrites id with its current value. The WHERE clause uses the same id, so
    // the row keeps its key; for id 12 the statement ends with WHERE id = '12'.
    mStatement += SqlInteger.toSqlString(nummernDarstellung.getId(), "id")+", ";
    mStatement += SqlObjectId.toSqlString(nummernDarstellung.getSqlParent(), "parent")+", ";
    mStatement += SqlObjectId.toSqlString(nummernDarstellung.getFormat(), "format")+", ";
    mStatement += SqlObjectId.toSqlString(nummernDarstellung.getErstesTrennzeichen(), "erstesTrennzeichen")+", ";
    mStatement += SqlObjectId.toSqlString(nummernDarstellung.getZweitesTrennzeichen(), "zweitesTrennzeichen")+", ";
    mStatement += SqlObjectId.toSqlString(nummernDarstellung.getFührendesZeichen(), "f\u00fchrendesZeichen")+", ";
    mStatement += SqlObjectId.toSqlString(nummernDarstellung.getNummernStellen(), "nummernStellen")+", ";
    mStatement += SqlObjectId.toSqlString(nummernDarstellung.getJahresStellen(), "jahresStellen");
    mStatement += " WHERE id = '"+msObject.getId().get()+"'";
    return mStatement;
  }
  
  public MsObject createObject(int id) {
    // The new object carries only the id; its references stay unset until loadObject runs on it.
    return new NummernDarstellung(new Integer(id));
  }

}
