/*
 * Maps Sätze-und-Blocks objects to the SätzeUndBlocks table and back. initFields declares the
 * columns and keys. loadObject reads one row by id, then pulls in child objects from other tables
 * whose parent column holds this table's class name and the id. createUpdateString turns an object
 * back into an UPDATE statement. Both of these build their SQL from name and javaClassName, which
 * only the one-argument constructor sets.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.BuBi;
import beltavia.kalkulation.komponente.Sue4tzeUndBlocks;
import beltavia.kalkulation.komponente.Versand;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

/**
 * Methoden zum Datenbankzugriff für die Klasse Sätze und Blöcke.
 * 
 * @see Sue4tzeUndBlocks
 */
public class SqlSue4tzeUndBlocks extends SqlTable {

  /**
   * Sets neither name nor javaClassName, so an instance made this way builds its queries from
   * whatever the superclass holds in those fields.
   */
  public SqlSue4tzeUndBlocks() {
  }

  public SqlSue4tzeUndBlocks(MsObject parent) {
    super(parent);
    super.name = "SätzeUndBlocks";
    super.javaClassName = "SätzeUndBlocks";
  }

  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlObjectId(this, "bubi", false, false, "", ""));
    add(new SqlObjectId(this, "versand", false, false, "", ""));
    add(new SqlObjectId(this, "fremdkosten", false, false, "", ""));
    // komponenten is declared as a collection of AbstractKomponente rather than a plain column
    // value; loadObject fills it from four separate tables.
    add(new SqlCollection(this, "komponenten", "AbstractKomponente"));
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "auftrag");
    addKey("", "auftragsNachkalkulation");
    addKey("", "auflage");
    addKey("", "titel");
    addKey("", "bubi");
    addKey("", "versand");
    addKey("", "fremdkosten");
  }

  /**
   * Reads the single row whose id matches the object and resolves parent, bubi and versand through
   * queryCreateObject. It then fills each child list with one query per child table, matching
   * parent against a key such as SätzeUndBlocks:42 for id 42. An SQLException is only printed,
   * which can leave the object partly filled; a ClassCastException from a cast below is not caught
   * here.
   */
  public void loadObject(MsObject object) {
    Sue4tzeUndBlocks coll = (Sue4tzeUndBlocks) object;
    try {
      MsResultSet result = new MsResultSet(
        "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try {
      coll.setId(result.getInteger("id"));
      coll.setParent(
        MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
      coll.setBubi(
        (BuBi)MsSystem.getDatabase().queryCreateObject(
          result.getObjectId("bubi")));
      coll.setVersand(
        (Versand)MsSystem.getDatabase().queryCreateObject(
          result.getObjectId("versand")));
      coll.setFremdkosten(
        result.createObjects(
          "SELECT id FROM FremdkostenItem WHERE parent = '" + javaClassName + 
          ":" + object.getId().get() + "'",
          "FremdkostenItem"));
      coll.setAggregate(
        result.createObjects(
          "SELECT id FROM Aggregat WHERE parent = '" + javaClassName + 
          ":" + object.getId().get() + "'",
          "Aggregat"));
      coll.addProduktteile(
        result.createObjects(
          "SELECT id FROM Produktteil WHERE parent = '" + javaClassName + 
          ":" + object.getId().get() + "'",
          "Produktteil"));
      // The first component list goes through setKomponenten and the next three through
      // addKomponenten, so keep the set call ahead of the adds.
      coll.setKomponenten(
        result.createObjects(
          "SELECT id FROM SätzeUndBlocksKomponente WHERE parent = '" + javaClassName + 
          ":" + object.getId().get() + "'",
          "SätzeUndBlocksKomponente"));
      coll.addKomponenten(
        result.createObjects(
          "SELECT id FROM LoseblattwerkKomponente WHERE parent = '" + javaClassName + 
          ":" + object.getId().get() + "'",
          "LoseblattwerkKomponente"));
      coll.addKomponenten(
        result.createObjects(
          "SELECT id FROM Registerblätter WHERE parent = '" + javaClassName + 
          ":" + object.getId().get() + "'",
          "Registerblätter"));
      coll.addKomponenten(
        result.createObjects(
          "SELECT id FROM Mappe WHERE parent = '" + javaClassName + 
          ":" + object.getId().get() + "'",
          "Mappe"));
      } finally {
      // Closed in finally so the result set is released even when a setter, cast or nested query
      // throws.
      result.close();
      }
    } catch (SQLException exp) {
      MsSystem.println("SQLError in loadObject: " + exp);
    }
  }

  public MsObject createObject(int id) {
    return new Sue4tzeUndBlocks(new Integer(id));
  }

  public boolean queryParentIndex() {
    return true;
  }

  public boolean queryStammdaten() {
    return false;
  }

  /**
   * Writes id, parent, bubi and versand as comma-separated assignments; the child lists that
   * loadObject reads by parent key are not part of this statement. For id 42 the string ends in
   * WHERE id = '42'.
   */
  public String createUpdateString(MsObject object) {
    Sue4tzeUndBlocks coll = (Sue4tzeUndBlocks) object;
    String sqlStr = "UPDATE " + name + " SET ";
    sqlStr += SqlInteger.toSqlString(coll.getId(), "id") + ", ";
    sqlStr += SqlObjectId.toSqlString(coll.getSqlParent(), "parent") + ", ";
    sqlStr += SqlObjectId.toSqlString(coll.getBubi(), "bubi") + ", ";
    sqlStr += SqlObjectId.toSqlString(coll.getVersand(), "versand");
    sqlStr += " WHERE id = '" + object.getId().get() + "'";
    return sqlStr;
  }
}
