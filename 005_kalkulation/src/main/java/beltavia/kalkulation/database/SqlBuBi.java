/*
 * Maps a BuBi calculation area to the BuBi table, building on SqlBereich and redefining the object
 * factory, the update statement, the column list and the loader. loadObject reads the row and
 * restores parent, bemerkungen and the two boolean flags. It then gathers fremdkosten and the
 * area's items from child tables whose parent value is 'BuBi:<id>'. createUpdateString writes back
 * only id, parent, the two flags and bemerkungen.
 */
package beltavia.kalkulation.database;

public class SqlBuBi extends beltavia.kalkulation.database.SqlBereich {

public SqlBuBi() {}

/**
 * The table name and the child-row prefix are both BuBi; SqlBroschur resolves its bubi column to
 * an object of this type.
 */
public SqlBuBi(beltavia.system.MsObject obj) {
  super(obj);
  name = "BuBi";
  javaClassName = "BuBi";
}

public beltavia.system.MsObject createObject(int id) { return new beltavia.kalkulation.komponente.BuBi(new Integer(id)); }

public String createUpdateString(beltavia.system.MsObject obj) {
    beltavia.kalkulation.komponente.BuBi item = (beltavia.kalkulation.komponente.BuBi)obj;
    String output = "UPDATE " + name + " SET ";
    output += beltavia.system.database.SqlInteger.toSqlString(item.getId(), "id") + ", ";
    output += beltavia.system.database.SqlObjectId.toSqlString(item.getSqlParent(), "parent") + ", ";
    output += beltavia.system.database.SqlBoolean.toSqlString(item.getQueryActive(), "queryActive") + ", ";
    output += beltavia.system.database.SqlBoolean.toSqlString(item.getQueryBestätigt(), "queryBest\u00e4tigt") + ", ";
    output += beltavia.system.database.SqlString.toSqlString(item.getBemerkungen(), "bemerkungen");
    output += " WHERE id = '" + obj.getId().get() + "'";
    return output;
}

/**
 * items is declared as a collection of AbstractBereichObject; loadObject fills it from BuBiAvg
 * rows.
 */
public void initFields() {
  add(new beltavia.system.database.SqlInteger(this, "id", false, false, "", ""));
  add(new beltavia.system.database.SqlObjectId(this, "parent", false, false, "", ""));
  add(new beltavia.system.database.SqlBoolean(this, "queryActive", false, false, "", ""));
  add(new beltavia.system.database.SqlBoolean(this, "queryBest\u00e4tigt", false, false, "", ""));
  add(new beltavia.system.database.SqlBoolean(this, "nummer", false, false, "", ""));
  add(new beltavia.system.database.SqlObjectId(this, "fremdkosten", false, false, "", ""));
  add(new beltavia.system.database.SqlString(this, "bemerkungen", false, false, "", ""));
  add(new beltavia.system.database.SqlCollection(this, "items", "AbstractBereichObject"));
  addKey("Primary", "id");
  addKey("", "parent");
  addKey("", "queryActive");
  addKey("", "nummer");
  addKey("", "fremdkosten");
  addKey("", "bemerkungen");
}

/**
 * Expects a BuBi; an object of any other type fails the cast before the row is queried.
 */
public void loadObject(beltavia.system.MsObject obj) {
  beltavia.kalkulation.komponente.BuBi item = (beltavia.kalkulation.komponente.BuBi)obj;
  try {
    beltavia.system.database.MsResultSet set = new beltavia.system.database.MsResultSet("SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
    try {
    // Items are loaded with createObjectsOfTyp, SELECT * and the type tag avg, instead of
    // createObjects with SELECT id. For id 3, both child queries match parent = 'BuBi:3'.
    item.setParent(beltavia.system.MsSystem.getDatabase().queryCreateObject(set.getObjectId("parent")));
    ((beltavia.kalkulation.komponente.generated.AbstractBereichGenerated)item).setBemerkungen(set.getString("bemerkungen"));
    ((beltavia.kalkulation.komponente.generated.AbstractBereichGenerated)item).setQueryActive(set.getBoolean("queryActive"));
    ((beltavia.kalkulation.komponente.generated.AbstractBereichGenerated)item).setQueryBestätigt(set.getBoolean("queryBest\u00e4tigt"));
    ((beltavia.kalkulation.komponente.generated.AbstractBereichGenerated)item).setFremdkosten(set.createObjects("SELECT id FROM FremdkostenItem WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'" , "FremdkostenItem"));
    ((beltavia.kalkulation.komponente.AbstractBereich)item).setItems(set.createObjectsOfTyp("SELECT * FROM BuBiAvg WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'" , "BuBiAvg", "avg"));
    }
    finally {
    // Closed on success and on failure.
    set.close();
    }
  }
  catch(java.sql.SQLException err) {
    // Printed only; the method returns normally after a failed load.
    beltavia.system.MsSystem.println("SQLError in loadObject: " + err);
  }
}

}
