/*
 * Maps UmschlagHeft objects onto the UmschlagHeft table. initFields declares the columns and their
 * keys, loadObject fills an object from its row, createUpdateString builds the matching UPDATE,
 * and createObject builds an object from an id alone. Most columns hold object ids, which
 * loadObject turns into component objects through MsSystem.getDatabase().queryCreateObject. The
 * fremdkosten list is not read from its own column: it is collected from FremdkostenItem rows
 * whose parent is "UmschlagHeft:" plus the id, and the UPDATE leaves that column out.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.ArtikelKalkulationsKomponente;
import beltavia.kalkulation.komponente.Druckarbeiten;
import beltavia.kalkulation.komponente.Druckverfahren;
import beltavia.kalkulation.komponente.FalzBogenGruppen;
import beltavia.kalkulation.komponente.FarbEingaben;
import beltavia.kalkulation.komponente.Formerstellung;
import beltavia.kalkulation.komponente.MaschinenBogenGruppen;
import beltavia.kalkulation.komponente.NutzenBogenGruppen;
import beltavia.kalkulation.komponente.ProduktEingaben;
import beltavia.kalkulation.komponente.RohBogenGruppen;
import beltavia.kalkulation.komponente.UmschlagHeft;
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

public class SqlUmschlagHeft extends SqlTable
{
   /**
    * Assigns neither name nor javaClassName, so any SQL built through this instance depends on
    * what SqlTable leaves in those fields.
    */
   public SqlUmschlagHeft()
   {
   }
   /**
    * name is the table used in every SELECT and UPDATE here. javaClassName is the prefix of the
    * parent value that FremdkostenItem rows are matched on, e.g. 'UmschlagHeft:42' for id 42.
    */
   public SqlUmschlagHeft(MsObject object)
   {
      super(object);
      name = "UmschlagHeft";
      javaClassName = "UmschlagHeft";
   }
  /**
   * initFields
   */
   public void initFields()
   {
      // There are seventeen columns: id, name, auflageProzent, parent and thirteen further
      // object-id references. loadObject reads each one with the rs getter that matches the type
      // declared here.
      add(new SqlInteger(this, "id", false, false, "",""));
      add(new SqlObjectId(this, "parent", false, false, "",""));
      add(new SqlString(this, "name", false, false, "",""));
      add(new SqlObjectId(this, "druckverfahren", false, false, "",""));
      add(new SqlObjectId(this, "produktEingaben", false, false, "",""));
      add(new SqlObjectId(this, "farbEingaben", false, false, "",""));
      add(new SqlObjectId(this, "falzBogenGruppen", false, false, "",""));
      add(new SqlObjectId(this, "maschinenBogenGruppen", false, false, "",""));
      add(new SqlObjectId(this, "nutzenBogenGruppen", false, false, "",""));
      add(new SqlObjectId(this, "rohBogenGruppen", false, false, "",""));
      add(new SqlObjectId(this, "vorstufe", false, false, "",""));
      add(new SqlObjectId(this, "formerstellung", false, false, "",""));
      add(new SqlObjectId(this, "druckarbeiten", false, false, "",""));
      add(new SqlObjectId(this, "weiterverarbeitung", false, false, "",""));
      add(new SqlProzent(this, "auflageProzent", false, false, "",""));
      add(new SqlObjectId(this, "fremdkosten", false, false, "",""));
      add(new SqlObjectId(this, "artikelKalkulationsKomponente", false, false, "",""));
      // id is registered under the key name Primary, and every other column gets its own key with
      // an empty name. To keep the pattern, a new column takes both an add line and an addKey
      // line.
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
    * Fixed answer true; it does not look at any object or row.
    */
   public boolean queryParentIndex()
   {
      return true;
   }
  /**
   * loadObject
   * @param o MsObject
   */
   public void loadObject(MsObject o)
   {
      // The cast throws ClassCastException for any other MsObject, and the handler below does not
      // catch it, since it only takes SQLException.
      UmschlagHeft object = (UmschlagHeft) o;
      try
      {
         // The row is found by the id the object already carries, quoted as a string literal in
         // the WHERE clause.
         String strSql = "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'";
         MsResultSet rs = new MsResultSet(strSql);
         try
         {
         // id is read back from the row first. Each object-id column after it is turned into a
         // live object by queryCreateObject.
         object.setId(rs.getInteger("id"));
         // parent stays a plain MsObject, but the references that follow are cast to their
         // component types. A stored id of another type therefore throws ClassCastException, which
         // the SQLException handler does not catch.
         object.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
         object.setName(rs.getString("name"));
         object.setDruckverfahren((Druckverfahren) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("druckverfahren")));
         object.setProduktEingaben((ProduktEingaben) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("produktEingaben")));
         object.setFarbEingaben((FarbEingaben) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("farbEingaben")));
         object.setFalzBogenGruppen((FalzBogenGruppen) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("falzBogenGruppen")));
         object.setMaschinenBogenGruppen((MaschinenBogenGruppen) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("maschinenBogenGruppen")));
         object.setNutzenBogenGruppen((NutzenBogenGruppen) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("nutzenBogenGruppen")));
         object.setRohBogenGruppen((RohBogenGruppen) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("rohBogenGruppen")));
         object.setVorstufe((Vorstufe) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("vorstufe")));
         object.setFormerstellung((Formerstellung) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("formerstellung")));
         object.setDruckarbeiten((Druckarbeiten) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("druckarbeiten")));
         object.setWeiterverarbeitung((Weiterverarbeitung) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("weiterverarbeitung")));
         object.setAuflageProzent(rs.getProzent("auflageProzent"));
         // A second query collects the ids of FremdkostenItem rows whose parent equals
         // javaClassName, a colon and this id, e.g. 'UmschlagHeft:42'. rs.createObjects then turns
         // those ids into FremdkostenItem objects.
         object.setFremdkosten(rs.createObjects("SELECT id FROM FremdkostenItem WHERE parent = '" + this.javaClassName +":"+ object.getId().get() + "'", "FremdkostenItem"));
         object.setArtikelKalkulationsKomponente((ArtikelKalkulationsKomponente) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("artikelKalkulationsKomponente")));
         // rs is closed in either case; after an SQLException the error is printed and the object
         // keeps whatever fields were already set.
         }
         finally
         {
         rs.close();
         }
      }
      catch (SQLException e)
      {
         MsSystem.println("SQLError in loadObject: " + e);
      }
   }
  /**
   * createUpdateString
   * @param o MsObject
   * @return String
   */
   public String createUpdateString(MsObject o)
   {
      UmschlagHeft object = (UmschlagHeft) o;
      // Each toSqlString call yields the fragment for one column, and the fragments are joined by
      // ', '. The last fragment has no trailing separator, so a column added at the end must move
      // the comma.
      String strSql = "UPDATE " + name + " SET ";
      strSql += SqlInteger.toSqlString(object.getId(), "id") + ", ";
      // parent is written from getSqlParent, while loadObject sets it through setParent.
      strSql += SqlObjectId.toSqlString(object.getSqlParent(), "parent") + ", ";
      strSql += SqlString.toSqlString(object.getName(), "name") + ", ";
      strSql += SqlObjectId.toSqlString(object.getDruckverfahren(), "druckverfahren") + ", ";
      strSql += SqlObjectId.toSqlString(object.getProduktEingaben(), "produktEingaben") + ", ";
      strSql += SqlObjectId.toSqlString(object.getFarbEingaben(), "farbEingaben") + ", ";
      strSql += SqlObjectId.toSqlString(object.getFalzBogenGruppen(), "falzBogenGruppen") + ", ";
      strSql += SqlObjectId.toSqlString(object.getMaschinenBogenGruppen(), "maschinenBogenGruppen") + ", ";
      strSql += SqlObjectId.toSqlString(object.getNutzenBogenGruppen(), "nutzenBogenGruppen") + ", ";
      strSql += SqlObjectId.toSqlString(object.getRohBogenGruppen(), "rohBogenGruppen") + ", ";
      strSql += SqlObjectId.toSqlString(object.getVorstufe(), "vorstufe") + ", ";
      strSql += SqlObjectId.toSqlString(object.getFormerstellung(), "formerstellung") + ", ";
      strSql += SqlObjectId.toSqlString(object.getDruckarbeiten(), "druckarbeiten") + ", ";
      strSql += SqlObjectId.toSqlString(object.getWeiterverarbeitung(), "weiterverarbeitung") + ", ";
      strSql += SqlProzent.toSqlString(object.getAuflageProzent(), "auflageProzent") + ", ";
      // fremdkosten is absent from the SET list; its items are found through their own parent
      // column when the object is loaded.
      strSql += SqlObjectId.toSqlString(object.getArtikelKalkulationsKomponente(), "artikelKalkulationsKomponente");
      // The WHERE clause uses the same id that is written into the id column above, so the row
      // keeps its id; for id 42 the string ends in WHERE id = '42'.
      strSql += " WHERE id = '" + object.getId().get()+"'";
      return strSql;
   }
   public boolean queryStammdaten()
   {
      return false;
   }
  /**
   * createObject
   * @param id
   * @return MsObject
   */
   public MsObject createObject(int id)
   {
      // Wraps the int in an Integer for the UmschlagHeft constructor. This method reads no row
      // itself; loadObject fills the columns.
      return new UmschlagHeft(new Integer(id));
   }
}
