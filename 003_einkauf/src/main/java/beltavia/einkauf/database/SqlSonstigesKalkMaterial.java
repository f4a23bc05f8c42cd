/*
 * Maps SonstigesKalkMaterial objects to their table and loads their child collections from other
 * tables. Scalar columns are read from the row with the object's id, or from a row the caller
 * already holds. Three collections are filled by separate id queries keyed on the reference string
 * javaClassName:id, so the blob constructor must set name and javaClassName before loading.
 * createUpdateString writes back only the scalar columns; the collections live in their own tables
 * and are not part of the UPDATE.
 */
package beltavia.einkauf.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.einkauf.komponente.Kategorie;
import beltavia.einkauf.komponente.SonstigesKalkMaterial;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlSonstigesKalkMaterial extends SqlTable {

  public SqlSonstigesKalkMaterial() {
    super();
  }

  public SqlSonstigesKalkMaterial(MsObject blob) {
    super(blob);
    name = "SonstigesKalkMaterial";
    javaClassName = "SonstigesKalkMaterial";
  }

  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "name", false, false, "", ""));
    add(new SqlObjectId(this, "lagerTeil", false, false, "", ""));
    add(new SqlObjectId(this, "kategorie", false, false, "", ""));
    add(new SqlObjectId(this, "kalkMaterial", false, false, "", ""));
    // Each collection field names the table holding its members. These fields are not written by
    // createUpdateString and are filled in loadObject by query.
    add(new SqlCollection(this, "lieferinformationen", "EinkLieferinformation"));
    add(new SqlCollection(this, "anfragen", "EinkAngebotsPosition"));
    add(new SqlCollection(this, "verwendeteAnfragen",
        "KalkulationFürAnfragen"));

    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "name");
    addKey("", "lagerTeil");
    addKey("", "kategorie");
    addKey("", "kalkMaterial");
  }

  public void loadObject(MsObject blob) {
    SonstigesKalkMaterial object = (SonstigesKalkMaterial) blob;
    try {
      MsResultSet result = new MsResultSet(connection,
          "SELECT * FROM " + name + " WHERE id = '" + blob.getId().get()
              + "'");
      try {

      // parent and kategorie are resolved into objects via the database, while lagerTeil and
      // kalkMaterial stay as raw object ids. This matches createUpdateString, which writes those
      // two with SqlExternObjectId.
      object.setParent(getDatabase().queryCreateObject(
          result.getObjectId("parent")));
      object.setName(result.getString("name"));
      object.setLagerTeil(result.getObjectId("lagerTeil"));
      object
          .setKategorie((Kategorie) getDatabase().queryCreateObject(
              result.getObjectId("kategorie")));
      object.setKalkMaterial(result.getObjectId("kalkMaterial"));
      // Members are found by their reference back to this object; for id 7 the query is SELECT id
      // FROM EinkLieferinformation WHERE parent = 'SonstigesKalkMaterial:7'. Angebot positions are
      // matched on material instead of parent, and only the third collection uses createObjects
      // rather than createObjectsWithoutGelöschte.
      object
          .setLieferinformationen(result
              .createObjectsWithoutGelöschte(
                  "SELECT id FROM EinkLieferinformation WHERE parent = '"
                      + javaClassName + ":" + blob.getId().get() + "'",
                  "EinkLieferinformation"));
      object.setAnfragen(result.createObjectsWithoutGelöschte(
          "SELECT id FROM EinkAngebotsPosition WHERE material = '"
              + javaClassName + ":" + blob.getId().get() + "'",
          "EinkAngebotsPosition"));
      object.setVerwendeteAnfragen(result.createObjects(
          "SELECT id FROM KalkulationFürAnfragen WHERE parent = '"
              + javaClassName + ":" + blob.getId().get() + "'",
          "KalkulationFürAnfragen"));

      } finally {
        result.close();
      }
    } catch (SQLException e) {
      MsSystem
          .println("SonstigesKalkMaterial::loadObject::SQLException " + e);
      MsSystem.printStackTrace(e);
    }
  }

  public String createUpdateString(MsObject blob) {
    SonstigesKalkMaterial object = (SonstigesKalkMaterial) blob;
    // The statement covers the six scalar columns and ends with kalkMaterial, which has no
    // trailing comma. Any column added to it must come with its own separator.
    String result = "UPDATE " + name + " SET ";
    result += SqlInteger.toSqlString(object.getId(), "id") + ", ";
    result += SqlObjectId.toSqlString(object.getSqlParent(), "parent") + ", ";
    result += SqlString.toSqlString(object.getName(), "name") + ", ";
    result += SqlExternObjectId.toSqlString(object.getLagerTeil(), "lagerTeil")
        + ", ";
    result += SqlObjectId.toSqlString(object.getKategorie(), "kategorie") + ", ";
    result += SqlExternObjectId.toSqlString(object.getKalkMaterial(),
        "kalkMaterial");
    result += " WHERE id = '" + blob.getId().get() + "'";
    return result;
  }

  public MsObject createObject(int id) {
    return new SonstigesKalkMaterial(new Integer(id));
  }

  void newMethod() {
  }

  public boolean queryParentIndex() {
    return true;
  }

  /**
   * This variant reads columns from a ResultSet the caller has already positioned, so it issues no
   * SELECT by id. The collection queries go through the static MsResultSet helpers with this
   * table's connection and database. The caller's result set is not closed here.
   */
  public void loadObject(MsObject blob, ResultSet result2) {
    SonstigesKalkMaterial object = (SonstigesKalkMaterial) blob;
    try {
      MsResultSet result = new MsResultSet(connection, result2);

      object.setParent(getDatabase().queryCreateObject(
          result.getObjectId("parent")));
      object.setName(result.getString("name"));
      object.setLagerTeil(result.getObjectId("lagerTeil"));
      object
          .setKategorie((Kategorie) getDatabase().queryCreateObject(
              result.getObjectId("kategorie")));
      object.setKalkMaterial(result.getObjectId("kalkMaterial"));
      object.setLieferinformationen(MsResultSet
          .createObjectsWithoutGelöschte(connection, getDatabase(),
              "SELECT id FROM EinkLieferinformation WHERE parent = '"
                  + javaClassName + ":" + blob.getId().get() + "'",
              "EinkLieferinformation"));
      object.setAnfragen(MsResultSet.createObjectsWithoutGelöschte(connection,
          getDatabase(),
          "SELECT id FROM EinkAngebotsPosition WHERE material = '"
              + javaClassName + ":" + blob.getId().get() + "'",
          "EinkAngebotsPosition"));
      object.setVerwendeteAnfragen(MsResultSet.createObjects(connection,
          getDatabase(),
          "SELECT id FROM KalkulationFürAnfragen WHERE parent = '"
              + javaClassName + ":" + blob.getId().get() + "'",
          "KalkulationFürAnfragen"));

    } catch (SQLException e) {
      MsSystem
          .println("SonstigesKalkMaterial::loadObject::SQLException " + e);
      MsSystem.printStackTrace(e);
    }
  }
}
