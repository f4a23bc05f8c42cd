/*
 * Maps ProvisionsIstItem objects to the ProvisionsIstItem table: id, parent, a deleted flag, an
 * amount, a reference to a provision with its name and number, and a date. The constructor that
 * takes a parent sets the table and class names, initFields declares eight columns with a key on
 * each, and loadObject and createUpdateString read and write them in the same order. Rows whose
 * parent is NichtZugeordneteNachkalkulation:<id> are loaded into that object's provisionen
 * collection. Three query methods answer fixed flags for this table.
 */
package beltavia.nachkalkulation.database;

import java.sql.SQLException;

import beltavia.nachkalkulation.komponente.ProvisionsIstItem;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

 public class SqlProvisionsIstItem extends SqlTable {

  public SqlProvisionsIstItem() {super();}

  public SqlProvisionsIstItem(MsObject parent) {
     super(parent);
    name = "ProvisionsIstItem";
    javaClassName = "ProvisionsIstItem";

  }

  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
    add(new SqlAmount(this, "preis", false, false, "", ""));
    // Declared here as SqlObjectId, while createUpdateString writes this column through
    // SqlExternObjectId.
    add(new SqlObjectId(this, "provisionsId", false, false, "", ""));
    add(new SqlString(this, "provisionsName", false, false, "", ""));
    add(new SqlString(this, "provisionsNummer", false, false, "", ""));
    add(new SqlDate(this, "datum", false, false, "", ""));
    addKey("Primary", "id");
    addKey("", "parent");
  addKey("", "isGelöscht");
  addKey("", "preis");
  addKey("", "provisionsId");
  addKey("", "provisionsName");
  addKey("", "provisionsNummer");
  addKey("", "datum");

  }

  public void loadObject (MsObject object) {
    ProvisionsIstItem obj = (ProvisionsIstItem) object;
    try {
      String sql = "SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'";
      // Uses this table's connection and resolves parent through getDatabase(), not MsSystem.
      MsResultSet resultSet = new MsResultSet(connection, sql);
      try {
      obj.setId(resultSet.getInteger("id"));
      obj.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
      obj.setIsGelöscht(resultSet.getBoolean("isGelöscht"));
      obj.setPreis(resultSet.getAmount("preis"));
      // Unlike parent, provisionsId is kept as a raw object id and not turned into an object.
      obj.setProvisionsId(resultSet.getObjectId("provisionsId"));
      obj.setProvisionsName(resultSet.getString("provisionsName"));
      // Name and number are stored as plain strings next to provisionsId, so they are read without
      // a lookup.
      obj.setProvisionsNummer(resultSet.getString("provisionsNummer"));
      obj.setDatum(resultSet.getDate("datum"));
      } finally {
      resultSet.close();
      }
    }
    catch (SQLException e) {
      // Errors are printed only, and the object keeps whatever fields were set before the failure.
      MsSystem.println("SQLProvisionsIstItem -SQLError in loadObject: " + e);
    }
  }

  public String createUpdateString(MsObject object) {
    ProvisionsIstItem obj = (ProvisionsIstItem) object;
    String s = "UPDATE "+name+" SET ";

    s = s + SqlInteger.toSqlString(obj.getId(),"id") + ", ";

    s = s + SqlObjectId.toSqlString(obj.getSqlParent(),"parent") + ", ";

    s = s + SqlBoolean.toSqlString(obj.getIsGelöscht(),"isGelöscht") + ", ";

    // preis is formatted by SqlAmount, matching the SqlAmount column and getAmount read.
    s = s + SqlAmount.toSqlString(obj.getPreis(),"preis") + ", ";

    s = s + SqlExternObjectId.toSqlString(obj.getProvisionsId(),"provisionsId") + ", ";

    s = s + SqlString.toSqlString(obj.getProvisionsName(),"provisionsName") + ", ";

    s = s + SqlString.toSqlString(obj.getProvisionsNummer(),"provisionsNummer") + ", ";

    s = s + SqlDate.toSqlString(obj.getDatum(),"datum");

    // The id in the WHERE clause is the object's own id, also written to the id column above.
    s = s + " WHERE id = '"+object.getId().get()+"'";
    return s;
  }

  public MsObject createObject(int id) {return new ProvisionsIstItem(new Integer(id));  }

  /**
   * Fixed answers to SqlTable's flag queries for this table: false, true and false.
   */
  public boolean queryReleaseWhileImporting() {return false;}

  public boolean queryParentIndex() {return true;}

  public boolean queryStammdaten() {
    return false;  }

}
