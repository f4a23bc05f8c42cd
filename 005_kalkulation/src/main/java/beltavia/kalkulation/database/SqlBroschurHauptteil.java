/*
 * Stores a BroschurHauptteil component as one row of the BroschurHauptteil table, mostly as
 * object-id references to its input and calculation parts. initFields declares the columns, and
 * loadObject reads the row by id and resolves each reference through the system database.
 * createUpdateString writes the values back as an UPDATE. Fremdkosten is handled apart on both
 * sides: it is read from FremdkostenItem rows pointing back with parent 'BroschurHauptteil:<id>'
 * and is left out of the UPDATE. SqlBroschur loads these rows into a Broschur's component list
 * through the same parent convention.
 */
package beltavia.kalkulation.database;

public class SqlBroschurHauptteil extends beltavia.system.database.SqlTable {

public SqlBroschurHauptteil() {}

/**
 * The table name and the parent prefix are both BroschurHauptteil. This matches the table
 * SqlBroschur queries for its main part and the prefix that child FremdkostenItem rows must carry.
 */
public SqlBroschurHauptteil(beltavia.system.MsObject obj) {
  super(obj);
  name = "BroschurHauptteil";
  javaClassName = "BroschurHauptteil";
}

/**
 * Every column except id, name and auflageProzent is an object id; name is a plain string and
 * auflageProzent uses the percentage type. Each of the 17 columns also gets an index, with id as
 * Primary.
 */
public void initFields() {
  add(new beltavia.system.database.SqlInteger(this, "id", false, false, "", ""));
  add(new beltavia.system.database.SqlObjectId(this, "parent", false, false, "", ""));
  add(new beltavia.system.database.SqlString(this, "name", false, false, "", ""));
  add(new beltavia.system.database.SqlObjectId(this, "druckverfahren", false, false, "", ""));
  add(new beltavia.system.database.SqlObjectId(this, "produktEingaben", false, false, "", ""));
  add(new beltavia.system.database.SqlObjectId(this, "farbEingaben", false, false, "", ""));
  add(new beltavia.system.database.SqlObjectId(this, "falzBogenGruppen", false, false, "", ""));
  add(new beltavia.system.database.SqlObjectId(this, "maschinenBogenGruppen", false, false, "", ""));
  add(new beltavia.system.database.SqlObjectId(this, "nutzenBogenGruppen", false, false, "", ""));
  add(new beltavia.system.database.SqlObjectId(this, "rohBogenGruppen", false, false, "", ""));
  add(new beltavia.system.database.SqlObjectId(this, "vorstufe", false, false, "", ""));
  add(new beltavia.system.database.SqlObjectId(this, "formerstellung", false, false, "", ""));
  add(new beltavia.system.database.SqlObjectId(this, "druckarbeiten", false, false, "", ""));
  add(new beltavia.system.database.SqlObjectId(this, "weiterverarbeitung", false, false, "", ""));
  // Paired with set.getProzent in loadObject and SqlProzent.toSqlString in createUpdateString, so
  // changing this column's type means changing all three places.
  add(new beltavia.system.database.SqlProzent(this, "auflageProzent", false, false, "", ""));
  // Declared as a column, yet loadObject fills fremdkosten from FremdkostenItem child rows, and
  // createUpdateString never writes it.
  add(new beltavia.system.database.SqlObjectId(this, "fremdkosten", false, false, "", ""));
  add(new beltavia.system.database.SqlObjectId(this, "artikelKalkulationsKomponente", false, false, "", ""));
  addKey("Primary", "id");
  addKey("", "parent");
  addKey("", "name");
  addKey("", "druckverfahren");
  addKey("", "produktEingaben");
  addKey("", "farbEingaben");
  addKey("", "falzBogenGruppen");
  addKey("", "maschinenBogenGruppen");
  addKey("", "nutzenBogenGruppen");
  addKey("", "rohBogenGruppen");
  addKey("", "vorstufe");
  addKey("", "formerstellung");
  addKey("", "druckarbeiten");
  addKey("", "weiterverarbeitung");
  addKey("", "auflageProzent");
  addKey("", "fremdkosten");
  addKey("", "artikelKalkulationsKomponente");
}

/**
 * Casts to BroschurHauptteil first, so an object of the wrong type fails before any query runs.
 */
public void loadObject(beltavia.system.MsObject obj) {
  beltavia.kalkulation.komponente.BroschurHauptteil item = (beltavia.kalkulation.komponente.BroschurHauptteil)obj;
  try {
    // Fetches the single row. Each object-id column is then passed to queryCreateObject, and the
    // result is cast to the matching type; a stored object of another type fails with a
    // ClassCastException.
    beltavia.system.database.MsResultSet set = new beltavia.system.database.MsResultSet("SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
    try {
    // Fremdkosten comes from a second query rather than from this row's fremdkosten column: for id
    // 7 it selects FremdkostenItem rows with parent = 'BroschurHauptteil:7'.
    item.setParent(beltavia.system.MsSystem.getDatabase().queryCreateObject(set.getObjectId("parent")));
    ((beltavia.kalkulation.komponente.generated.AbstractKomponenteGenerated)item).setName(set.getString("name"));
    ((beltavia.kalkulation.komponente.generated.AbstractKomponenteGenerated)item).setDruckverfahren((beltavia.kalkulation.komponente.Druckverfahren)beltavia.system.MsSystem.getDatabase().queryCreateObject(set.getObjectId("druckverfahren")));
    ((beltavia.kalkulation.komponente.AbstractKomponente)item).setProduktEingaben((beltavia.kalkulation.komponente.ProduktEingaben)beltavia.system.MsSystem.getDatabase().queryCreateObject(set.getObjectId("produktEingaben")));
    ((beltavia.kalkulation.komponente.AbstractKomponente)item).setFarbEingaben((beltavia.kalkulation.komponente.FarbEingaben)beltavia.system.MsSystem.getDatabase().queryCreateObject(set.getObjectId("farbEingaben")));
    ((beltavia.kalkulation.komponente.AbstractKomponente)item).setFalzBogenGruppen((beltavia.kalkulation.komponente.FalzBogenGruppen)beltavia.system.MsSystem.getDatabase().queryCreateObject(set.getObjectId("falzBogenGruppen")));
    ((beltavia.kalkulation.komponente.AbstractKomponente)item).setMaschinenBogenGruppen((beltavia.kalkulation.komponente.MaschinenBogenGruppen)beltavia.system.MsSystem.getDatabase().queryCreateObject(set.getObjectId("maschinenBogenGruppen")));
    ((beltavia.kalkulation.komponente.AbstractKomponente)item).setNutzenBogenGruppen((beltavia.kalkulation.komponente.NutzenBogenGruppen)beltavia.system.MsSystem.getDatabase().queryCreateObject(set.getObjectId("nutzenBogenGruppen")));
    ((beltavia.kalkulation.komponente.AbstractKomponente)item).setRohBogenGruppen((beltavia.kalkulation.komponente.RohBogenGruppen)beltavia.system.MsSystem.getDatabase().queryCreateObject(set.getObjectId("rohBogenGruppen")));
    ((beltavia.kalkulation.komponente.AbstractKomponente)item).setVorstufe((beltavia.kalkulation.komponente.Vorstufe)beltavia.system.MsSystem.getDatabase().queryCreateObject(set.getObjectId("vorstufe")));
    ((beltavia.kalkulation.komponente.AbstractKomponente)item).setFormerstellung((beltavia.kalkulation.komponente.Formerstellung)beltavia.system.MsSystem.getDatabase().queryCreateObject(set.getObjectId("formerstellung")));
    ((beltavia.kalkulation.komponente.AbstractKomponente)item).setDruckarbeiten((beltavia.kalkulation.komponente.Druckarbeiten)beltavia.system.MsSystem.getDatabase().queryCreateObject(set.getObjectId("druckarbeiten")));
    ((beltavia.kalkulation.komponente.AbstractKomponente)item).setWeiterverarbeitung((beltavia.kalkulation.komponente.Weiterverarbeitung)beltavia.system.MsSystem.getDatabase().queryCreateObject(set.getObjectId("weiterverarbeitung")));
    ((beltavia.kalkulation.komponente.generated.AbstractKomponenteGenerated)item).setAuflageProzent(set.getProzent("auflageProzent"));
    ((beltavia.kalkulation.komponente.generated.AbstractKomponenteGenerated)item).setFremdkosten(set.createObjects("SELECT id FROM FremdkostenItem WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'" , "FremdkostenItem"));
    ((beltavia.kalkulation.komponente.generated.AbstractKomponenteGenerated)item).setArtikelKalkulationsKomponente((beltavia.kalkulation.komponente.ArtikelKalkulationsKomponente)beltavia.system.MsSystem.getDatabase().queryCreateObject(set.getObjectId("artikelKalkulationsKomponente")));
    // An SQLException thrown partway leaves the item partly loaded.
    }
    finally {
      // Always reached, so the result set is closed even when a setter or a nested query threw.
      set.close();
    }
  }
  catch(java.sql.SQLException err) {
    // Logged and swallowed; loadObject returns normally whether or not the load succeeded.
    beltavia.system.MsSystem.println("SQLError in loadObject: " + err);
  }
}

/**
 * Builds one UPDATE with 16 assignments in column order and leaves out fremdkosten, because its
 * FremdkostenItem rows carry the link to this component themselves. The output looks like UPDATE
 * BroschurHauptteil SET <id>, <parent>, <name>, … WHERE id = '7'.
 */
public String createUpdateString(beltavia.system.MsObject obj) {
    beltavia.kalkulation.komponente.BroschurHauptteil item = (beltavia.kalkulation.komponente.BroschurHauptteil)obj;
    String output = "UPDATE " + name + " SET ";
    output += beltavia.system.database.SqlInteger.toSqlString(item.getId(), "id") + ", ";
    // Parent is written from getSqlParent, while loadObject restores it with setParent from the
    // parent column.
    output += beltavia.system.database.SqlObjectId.toSqlString(item.getSqlParent(), "parent") + ", ";
    output += beltavia.system.database.SqlString.toSqlString(item.getName(), "name") + ", ";
    output += beltavia.system.database.SqlObjectId.toSqlString(item.getDruckverfahren(), "druckverfahren") + ", ";
    output += beltavia.system.database.SqlObjectId.toSqlString(item.getProduktEingaben(), "produktEingaben") + ", ";
    output += beltavia.system.database.SqlObjectId.toSqlString(item.getFarbEingaben(), "farbEingaben") + ", ";
    output += beltavia.system.database.SqlObjectId.toSqlString(item.getFalzBogenGruppen(), "falzBogenGruppen") + ", ";
    output += beltavia.system.database.SqlObjectId.toSqlString(item.getMaschinenBogenGruppen(), "maschinenBogenGruppen") + ", ";
    output += beltavia.system.database.SqlObjectId.toSqlString(item.getNutzenBogenGruppen(), "nutzenBogenGruppen") + ", ";
    output += beltavia.system.database.SqlObjectId.toSqlString(item.getRohBogenGruppen(), "rohBogenGruppen") + ", ";
    output += beltavia.system.database.SqlObjectId.toSqlString(item.getVorstufe(), "vorstufe") + ", ";
    output += beltavia.system.database.SqlObjectId.toSqlString(item.getFormerstellung(), "formerstellung") + ", ";
    output += beltavia.system.database.SqlObjectId.toSqlString(item.getDruckarbeiten(), "druckarbeiten") + ", ";
    output += beltavia.system.database.SqlObjectId.toSqlString(item.getWeiterverarbeitung(), "weiterverarbeitung") + ", ";
    output += beltavia.system.database.SqlProzent.toSqlString(item.getAuflageProzent(), "auflageProzent") + ", ";
    // This is the last assignment, so it has no trailing comma; adding a column after it means
    // appending ", " here.
    output += beltavia.system.database.SqlObjectId.toSqlString(item.getArtikelKalkulationsKomponente(), "artikelKalkulationsKomponente");
    // The id is quoted the same way as in the SELECT of loadObject.
    output += " WHERE id = '" + obj.getId().get() + "'";
    return output;
}

/**
 * Wraps the int id for the BroschurHauptteil constructor; the fields are filled by loadObject.
 */
public beltavia.system.MsObject createObject(int id) { return new beltavia.kalkulation.komponente.BroschurHauptteil(new Integer(id)); }
public boolean queryParentIndex() { return true; }
public boolean queryStammdaten() { return false; }
}
