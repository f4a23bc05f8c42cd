/*
 * Maps SonstigesMaterial objects to their table, mirroring the calculation-material mapping but
 * adding an isGelöscht flag column. loadObject reads the scalar columns of the row with the
 * object's id, resolves parent and kategorie into objects, and fills three collections by querying
 * other tables for references of the form SonstigesMaterial:id. createUpdateString writes back the
 * seven scalar columns. convert upgrades older databases by adding the flag column through
 * convertTo182.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.Kategorie;
import beltavia.einkauf.komponente.SonstigesMaterial;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlSonstigesMaterial extends SqlTable {
  public SqlSonstigesMaterial() {
    super();
  }

  public SqlSonstigesMaterial(MsObject blob) {
    super(blob);
    name = "SonstigesMaterial";
    javaClassName = "SonstigesMaterial";
  }

  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "name", false, false, "", ""));
    add(new SqlObjectId(this, "lagerTeil", false, false, "", ""));
    add(new SqlObjectId(this, "kategorie", false, false, "", ""));
    add(new SqlObjectId(this, "kalkMaterial", false, false, "", ""));
    // isGelöscht is the only boolean column, and databases from before 1.82 lack it until
    // convertTo182 adds it.
    add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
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
    addKey("", "isGelöscht");
  }

  public void loadObject(MsObject blob) {
    SonstigesMaterial object = (SonstigesMaterial) blob;
    try {
      MsResultSet result = new MsResultSet(connection,
          "SELECT * FROM " + name + " WHERE id = '" + blob.getId().get()
              + "'");
      try {

      object.setParent(getDatabase().queryCreateObject(
          result.getObjectId("parent")));
      object.setName(result.getString("name"));
      object.setLagerTeil(result.getObjectId("lagerTeil"));
      object
          .setKategorie((Kategorie) getDatabase().queryCreateObject(
              result.getObjectId("kategorie")));
      object.setKalkMaterial(result.getObjectId("kalkMaterial"));
      object.setIsGelöscht(result.getBoolean("isGelöscht"));
      // For an object whose id is 4, all three collection queries look for 'SonstigesMaterial:4'.
      // They match it in parent for the first and third collections and in material for the
      // Angebot positions.
      object
          .setLieferinformationen(result
              .createObjectsWithoutGelöschte(
                  "SELECT id FROM EinkLieferinformation WHERE parent = '"
                      + javaClassName + ":" + blob.getId().get() + "'",
                  "EinkLieferinformation"));
      object
          .setAnfragen(result
              .createObjectsWithoutGelöschte(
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
      MsSystem.println("SonstigesMaterial::loadObject::SQLException " + e);
      MsSystem.printStackTrace(e);
    }
  }

  public String createUpdateString(MsObject blob) {
    SonstigesMaterial object = (SonstigesMaterial) blob;
    String result = "UPDATE " + name + " SET ";
    result += SqlInteger.toSqlString(object.getId(), "id") + ", ";
    result += SqlObjectId.toSqlString(object.getSqlParent(), "parent") + ", ";
    result += SqlString.toSqlString(object.getName(), "name") + ", ";
    result += SqlExternObjectId.toSqlString(object.getLagerTeil(), "lagerTeil")
        + ", ";
    result += SqlObjectId.toSqlString(object.getKategorie(), "kategorie") + ", ";
    result += SqlExternObjectId.toSqlString(object.getKalkMaterial(),
        "kalkMaterial")
        + ", ";
    // isGelöscht is written last and without a trailing comma, so a new column must be inserted
    // before it with its own separator.
    result += SqlBoolean.toSqlString(object.getIsGelöscht(), "isGelöscht");
    result += " WHERE id = '" + blob.getId().get() + "'";
    return result;
  }

  public MsObject createObject(int id) {
    return new SonstigesMaterial(new Integer(id));
  }

  void newMethod() {
  }

  public boolean queryParentIndex() {
    return true;
  }

  /**
   * Runs the 1.82 conversion on an upgrade: the database calls convert(newVersion, databaseVersion),
   * so oldVersion is the code's version (at least "1.82") and newVersion the database's (below it).
   */
  public void convert(MsString oldVersion, MsString newVersion) {
    if (oldVersion.greaterOrEquals("1.82") && newVersion.lower("1.82"))
      convertTo182();

  }

  public void convertTo182() {

    // The column check makes the conversion repeatable: on a table that already has isGelöscht the
    // ALTER is skipped, where it would otherwise fail on a duplicate column. Existing rows receive
    // 0 from the column default.
    if (!getFieldsFromDatabase().contains("isGelöscht"))
      connection
          .executeUpdate("ALTER TABLE `sonstigesmaterial` ADD `isGelöscht` TINYINT(1)  DEFAULT 0 NOT NULL");

  }

}
