/*
 * Maps a Mappe object to the Mappe table. initFields declares the columns and keys, createObject
 * builds an object holding only its id, loadObject fills that object from the row with the same
 * id, and createUpdateString writes its current state back as an UPDATE statement. Component
 * references are stored as object ids and turned back into objects through the database's
 * queryCreateObject. The Fremdkosten items are instead found by a separate query on
 * FremdkostenItem rows whose parent points at this Mappe. Table name and parent prefix come from
 * the fields set in the one-argument constructor.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.ArtikelKalkulationsKomponente;
import beltavia.kalkulation.komponente.Druckarbeiten;
import beltavia.kalkulation.komponente.Druckverfahren;
import beltavia.kalkulation.komponente.FalzBogenGruppen;
import beltavia.kalkulation.komponente.FarbEingaben;
import beltavia.kalkulation.komponente.Formerstellung;
import beltavia.kalkulation.komponente.Mappe;
import beltavia.kalkulation.komponente.MaschinenBogenGruppen;
import beltavia.kalkulation.komponente.NutzenBogenGruppen;
import beltavia.kalkulation.komponente.ProduktEingaben;
import beltavia.kalkulation.komponente.RohBogenGruppen;
import beltavia.kalkulation.komponente.Vorstufe;
import beltavia.kalkulation.komponente.Weiterverarbeitung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlProzent;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlMappe extends SqlTable {
   
  /**
   * Sets neither name nor javaClassName; only the one-argument constructor below assigns them.
   */
  public SqlMappe() {
  }
  public SqlMappe(MsObject obj) {
    super(obj);
    // name is the table name placed after FROM and UPDATE; javaClassName is the prefix matched
    // against child rows' parent column, e.g. 'Mappe:17' for id 17.
    name = "Mappe";
    javaClassName = "Mappe";
  }
  /**
   * Registers one column descriptor per persisted attribute, then a primary key on id and an
   * unnamed key on every other column; fremdkosten is registered as a column although loadObject
   * fills it from FremdkostenItem rows.
   */
  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "name", false, false, "", ""));
    add(new SqlObjectId(this, "druckverfahren", false, false, "", ""));
    add(new SqlObjectId(this, "produktEingaben", false, false, "", ""));
    add(new SqlObjectId(this, "farbEingaben", false, false, "", ""));
    add(new SqlObjectId(this, "falzBogenGruppen", false, false, "", ""));
    add(new SqlObjectId(this, "maschinenBogenGruppen", false, false, "", ""));
    add(new SqlObjectId(this, "nutzenBogenGruppen", false, false, "", ""));
    add(new SqlObjectId(this, "rohBogenGruppen", false, false, "", ""));
    add(new SqlObjectId(this, "vorstufe", false, false, "", ""));
    add(new SqlObjectId(this, "formerstellung", false, false, "", ""));
    add(new SqlObjectId(this, "druckarbeiten", false, false, "", ""));
    add(new SqlObjectId(this, "weiterverarbeitung", false, false, "", ""));
    add(new SqlProzent(this, "auflageProzent", false, false, "", ""));
    add(new SqlObjectId(this, "fremdkosten", false, false, "", ""));
    add(new SqlObjectId(this, "artikelKalkulationsKomponente", false, false, "", ""));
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
  public void loadObject(MsObject obj) {
    Mappe o = (Mappe)obj;
    try {
      // The id is quoted into the statement, so for id 17 this reads SELECT * FROM Mappe WHERE id
      // = '17'.
      MsResultSet msResultSet = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
      try {
  		o.setId(msResultSet.getInteger("id"));
      // Each object-id column is turned back into an object by queryCreateObject and cast to the
      // setter's type, so the stored id must name an object of that class or the cast throws.
      o.setParent(MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("parent")));
      o.setName(msResultSet.getString("name"));
      o.setDruckverfahren((Druckverfahren)MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("druckverfahren")));
      o.setProduktEingaben((ProduktEingaben)MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("produktEingaben")));
      o.setFarbEingaben((FarbEingaben)MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("farbEingaben")));
      o.setFalzBogenGruppen((FalzBogenGruppen)MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("falzBogenGruppen")));
      o.setMaschinenBogenGruppen((MaschinenBogenGruppen)MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("maschinenBogenGruppen")));
      o.setNutzenBogenGruppen((NutzenBogenGruppen)MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("nutzenBogenGruppen")));
      o.setRohBogenGruppen((RohBogenGruppen)MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("rohBogenGruppen")));
      o.setVorstufe((Vorstufe)MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("vorstufe")));
      o.setFormerstellung((Formerstellung)MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("formerstellung")));
      o.setDruckarbeiten((Druckarbeiten)MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("druckarbeiten")));
      o.setWeiterverarbeitung((Weiterverarbeitung)MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("weiterverarbeitung")));
      o.setAuflageProzent(msResultSet.getProzent("auflageProzent"));
      // Child items are matched by their parent column, which holds class name and id joined by a
      // colon, e.g. 'Mappe:17'; the fremdkosten column of this row is not read.
      o.setFremdkosten(msResultSet.createObjects("SELECT id FROM FremdkostenItem WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "FremdkostenItem"));
      o.setArtikelKalkulationsKomponente((ArtikelKalkulationsKomponente)MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("artikelKalkulationsKomponente")));
      } finally {
      msResultSet.close();
      }
    } catch (SQLException e) {
      // An SQLException is only printed; the Mappe keeps whatever fields were set before the
      // failure and the caller gets no signal.
      MsSystem.println("SQLError in loadObject: " + e);
    }
  }
  /**
   * Appends one fragment per field, each rendered by its descriptor type's toSqlString and
   * separated by commas; the last fragment has no comma so the WHERE clause follows directly, and
   * fremdkosten is not written here.
   */
  public String createUpdateString(MsObject obj) {
    Mappe o = (Mappe)obj;
    String s = "UPDATE " + name + " SET ";
    s += SqlInteger.toSqlString(o.getId(), "id") + ", ";
    // getSqlParent, not getParent, supplies the value stored in the parent column.
    s += SqlObjectId.toSqlString(o.getSqlParent(), "parent") + ", ";
    s += SqlString.toSqlString(o.getName(), "name") + ", ";
    s += SqlObjectId.toSqlString(o.getDruckverfahren(), "druckverfahren") + ", ";
    s += SqlObjectId.toSqlString(o.getProduktEingaben(), "produktEingaben") + ", ";
    s += SqlObjectId.toSqlString(o.getFarbEingaben(), "farbEingaben") + ", ";
    s += SqlObjectId.toSqlString(o.getFalzBogenGruppen(), "falzBogenGruppen") + ", ";
    s += SqlObjectId.toSqlString(o.getMaschinenBogenGruppen(), "maschinenBogenGruppen") + ", ";
    s += SqlObjectId.toSqlString(o.getNutzenBogenGruppen(), "nutzenBogenGruppen") + ", ";
    s += SqlObjectId.toSqlString(o.getRohBogenGruppen(), "rohBogenGruppen") + ", ";
    s += SqlObjectId.toSqlString(o.getVorstufe(), "vorstufe") + ", ";
    s += SqlObjectId.toSqlString(o.getFormerstellung(), "formerstellung") + ", ";
    s += SqlObjectId.toSqlString(o.getDruckarbeiten(), "druckarbeiten") + ", ";
    s += SqlObjectId.toSqlString(o.getWeiterverarbeitung(), "weiterverarbeitung") + ", ";
    s += SqlProzent.toSqlString(o.getAuflageProzent(), "auflageProzent") + ", ";
    s += SqlObjectId.toSqlString(o.getArtikelKalkulationsKomponente(), "artikelKalkulationsKomponente");
    // The WHERE clause uses the object's own id, so the id assignment in the SET list writes back
    // the same value.
    s += " WHERE id = '" + obj.getId().get() + "'";
    return s;
  }
  /**
   * Fixed answers to SqlTable's queryStammdaten and queryParentIndex questions: false for the
   * first, true for the second.
   */
  public boolean queryStammdaten() {
    return false;
  }
  public boolean queryParentIndex() {
    return true;
  }
  /**
   * Builds a Mappe carrying only its id; loadObject then fills the rest from the row with that id.
   */
  public MsObject createObject(int id) {
    return new Mappe(new Integer(id));
  }
}
