/*
 * Maps a Broschur object to the Broschur table. initFields declares the table's columns and
 * indexes, and loadObject reads one row by id and rebuilds the object's references and child
 * lists. createUpdateString turns the object back into an UPDATE statement. The single references
 * parent, bubi and versand are stored as object-id columns and resolved through the system
 * database. Child lists live in other tables, whose rows point back with a parent value of the
 * form javaClassName:id.
 */
package beltavia.kalkulation.database;

public class SqlBroschur extends beltavia.system.database.SqlTable {

public SqlBroschur() {}

/**
 * The table name and the prefix used in child-row parent references are both Broschur, so
 * loadObject looks for children whose parent is 'Broschur:<id>'.
 */
public SqlBroschur(beltavia.system.MsObject obj) {
  super(obj);
  name = "Broschur";
  javaClassName = "Broschur";
}

/**
 * Registers the columns with their SQL types; komponenten is declared as a collection of
 * AbstractKomponente rather than as a plain column value. Each addKey call adds one index, and the
 * first one, on id, is marked Primary.
 */
public void initFields() {
  add(new beltavia.system.database.SqlInteger(this, "id", false, false, "", ""));
  add(new beltavia.system.database.SqlObjectId(this, "parent", false, false, "", ""));
  add(new beltavia.system.database.SqlObjectId(this, "bubi", false, false, "", ""));
  add(new beltavia.system.database.SqlObjectId(this, "versand", false, false, "", ""));
  add(new beltavia.system.database.SqlObjectId(this, "fremdkosten", false, false, "", ""));
  add(new beltavia.system.database.SqlCollection(this, "komponenten", "AbstractKomponente"));
  addKey("Primary", "id");
  addKey("", "parent");
  addKey("", "auftrag");
  addKey("", "titel");
  addKey("", "bubi");
  addKey("", "versand");
  addKey("", "fremdkosten");
}

/**
 * Expects obj to be a Broschur; any other type fails the cast with a ClassCastException before any
 * query runs.
 */
public void loadObject(beltavia.system.MsObject obj) {
  beltavia.kalkulation.komponente.Broschur item = (beltavia.kalkulation.komponente.Broschur)obj;
  try {
    // The id is quoted as a string literal in the WHERE clause. Single values are read from this
    // row, while each child list is fetched with its own query through set.createObjects.
    beltavia.system.database.MsResultSet set = new beltavia.system.database.MsResultSet("SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
    try {
    // Keep setKomponenten ahead of the addKomponenten calls: the four later tables go to the add
    // variant after the BroschurHauptteil rows have been set. For id 42, every child query selects
    // rows with parent = 'Broschur:42'.
    item.setParent(beltavia.system.MsSystem.getDatabase().queryCreateObject(set.getObjectId("parent")));
    ((beltavia.kalkulation.komponente.generated.AbstractKalkulationGenerated)item).setBubi((beltavia.kalkulation.komponente.BuBi)beltavia.system.MsSystem.getDatabase().queryCreateObject(set.getObjectId("bubi")));
    ((beltavia.kalkulation.komponente.AbstractKalkulation)item).setVersand((beltavia.kalkulation.komponente.Versand)beltavia.system.MsSystem.getDatabase().queryCreateObject(set.getObjectId("versand")));
    ((beltavia.kalkulation.komponente.generated.AbstractKalkulationGenerated)item).setFremdkosten(set.createObjects("SELECT id FROM FremdkostenItem WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'" , "FremdkostenItem"));
    ((beltavia.kalkulation.komponente.generated.AbstractKalkulationGenerated)item).setAggregate(set.createObjects("SELECT id FROM Aggregat WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'" , "Aggregat"));
    ((beltavia.kalkulation.komponente.AbstractKalkulation)item).addProduktteile(set.createObjects("SELECT id FROM Produktteil WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'" , "Produktteil"));
    ((beltavia.kalkulation.komponente.AbstractKalkulation)item).setKomponenten(set.createObjects("SELECT id FROM BroschurHauptteil WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'" , "BroschurHauptteil"));
    ((beltavia.kalkulation.komponente.AbstractKalkulation)item).addKomponenten(set.createObjects("SELECT id FROM UmschlagBroschur WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'" , "UmschlagBroschur"));
    ((beltavia.kalkulation.komponente.AbstractKalkulation)item).addKomponenten(set.createObjects("SELECT id FROM EinzelblattKomponente WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'" , "EinzelblattKomponente"));
    ((beltavia.kalkulation.komponente.AbstractKalkulation)item).addKomponenten(set.createObjects("SELECT id FROM FaltblattKomponente WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'" , "FaltblattKomponente"));
    ((beltavia.kalkulation.komponente.AbstractKalkulation)item).addKomponenten(set.createObjects("SELECT id FROM Schutzumschlag WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'" , "Schutzumschlag"));
    // On an SQLException the item keeps whatever setters already ran, so a
    // failed load can leave it partly filled.
    }
    finally {
      // Runs whether or not a setter threw, so the result set is released before the exception
      // reaches the outer catch.
      set.close();
    }
  }
  catch(java.sql.SQLException err) {
    // The error is only printed, not rethrown, so callers get back normally and cannot tell a
    // failed load from a successful one.
    beltavia.system.MsSystem.println("SQLError in loadObject: " + err);
  }
}

/**
 * Writes only id, parent, bubi and versand. Fremdkosten and the component lists are child rows
 * that hold the back reference themselves, so they are not part of this statement. For id 42 the
 * result has the shape UPDATE Broschur SET <id>, <parent>, <bubi>, <versand> WHERE id = '42'.
 */
public String createUpdateString(beltavia.system.MsObject obj) {
    beltavia.kalkulation.komponente.Broschur item = (beltavia.kalkulation.komponente.Broschur)obj;
    String output = "UPDATE " + name + " SET ";
    output += beltavia.system.database.SqlInteger.toSqlString(item.getId(), "id") + ", ";
    // Parent is written from getSqlParent, while loadObject restores it with setParent from the
    // parent column.
    output += beltavia.system.database.SqlObjectId.toSqlString(item.getSqlParent(), "parent") + ", ";
    output += beltavia.system.database.SqlObjectId.toSqlString(item.getBubi(), "bubi") + ", ";
    output += beltavia.system.database.SqlObjectId.toSqlString(item.getVersand(), "versand");
    output += " WHERE id = '" + obj.getId().get() + "'";
    return output;
}

/**
 * Wraps the int id in an Integer for the Broschur constructor; the fields are filled by
 * loadObject, not here.
 */
public beltavia.system.MsObject createObject(int id) { return new beltavia.kalkulation.komponente.Broschur(new Integer(id)); }
public boolean queryParentIndex() { return true; }
public boolean queryStammdaten() { return false; }
}
