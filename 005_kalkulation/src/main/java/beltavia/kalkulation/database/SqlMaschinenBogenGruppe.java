/*
 * Maps MaschinenBogenGruppe objects to the table of the same name, in the same pattern as
 * SqlMappe: createObject makes an object with only its id, loadObject fills it from the matching
 * row, and createUpdateString writes its fields back. References such as klasse, verfahren, apl
 * and falzbogenGruppe are stored as object ids and resolved on load through this table's database.
 * The instances come from MBogenInstance rows whose parent column holds
 * 'MaschinenBogenGruppe:<id>'. Queries run on this table's own connection.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractDruckmaschine;
import beltavia.kalkulation.komponente.DruckverfahrenTyp;
import beltavia.kalkulation.komponente.FalzBogenGruppe;
import beltavia.kalkulation.komponente.MaschinenBogenGruppe;
import beltavia.kalkulation.komponente.Maschinenklasse;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAnordnung;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlMaschinenBogenGruppe extends SqlTable {
  
  public SqlMaschinenBogenGruppe() {
  }
  public SqlMaschinenBogenGruppe(MsObject obj) {
    super(obj);
    name="MaschinenBogenGruppe";
    // javaClassName is the prefix matched against child rows' parent column, e.g.
    // 'MaschinenBogenGruppe:5'.
    javaClassName="MaschinenBogenGruppe";
  }
  public MsObject createObject(int id) {
    return new MaschinenBogenGruppe(new Integer(id));
  }
  public boolean queryParentIndex() {
    return true;
  }
  /**
   * Writes twelve columns in the order declared by initFields; farben and the instances collection
   * are not part of the statement, and the last fragment carries no comma before WHERE.
   */
  public String createUpdateString(MsObject obj) {
    MaschinenBogenGruppe o = (MaschinenBogenGruppe)obj;
    String s = "UPDATE " + name + " SET ";
    s += SqlInteger.toSqlString(o.getId(),"id" ) + ", ";
    s += SqlObjectId.toSqlString(o.getSqlParent(),"parent") + ", ";
    s += SqlInteger.toSqlString(o.getNummer(),"nummer" ) + ", ";
    s += SqlObjectId.toSqlString(o.getKlasse(),"klasse") + ", ";
    s += SqlInteger.toSqlString(o.getNutzen(),"nutzen" ) + ", ";
    s += SqlObjectId.toSqlString(o.getVerfahren(),"verfahren") + ", ";
    // anordnung is rendered by SqlAnordnung, matching getAnordnung on load.
    s += SqlAnordnung.toSqlString(o.getAnordnung(),"anordnung" ) + ", ";
    s += SqlObjectId.toSqlString(o.getApl(),"apl") + ", ";
    s += SqlInteger.toSqlString(o.getAnzahlBögen(),"anzahlBögen" ) + ", ";
    s += SqlObjectId.toSqlString(o.getFalzbogenGruppe(),"falzbogenGruppe") + ", ";
    s += SqlInteger.toSqlString(o.getGreiferkante(),"greiferkante" ) + ", ";
    s += SqlInteger.toSqlString(o.getKontrollstreifen(),"kontrollstreifen" );
    s += " WHERE id = '" + obj.getId().get() + "'";
    return s;
  }
  /**
   * farben is declared and keyed but neither read nor written by the methods in this class;
   * instances is registered as a SqlCollection naming MBogenInstance, which loadObject fills by a
   * child query.
   */
  public void initFields() {
    add(new SqlInteger( this, "id", false, false, "", ""));
    add(new SqlObjectId( this, "parent", false, false, "", ""));
    add(new SqlInteger( this, "nummer", false, false, "", ""));
    add(new SqlObjectId( this, "klasse", false, false, "", ""));
    add(new SqlInteger( this, "nutzen", false, false, "", ""));
    add(new SqlObjectId( this, "verfahren", false, false, "", ""));
    add(new SqlAnordnung( this, "anordnung", false, false, "", ""));
    add(new SqlObjectId( this, "apl", false, false, "", ""));
    add(new SqlInteger( this, "anzahlBögen", false, false, "", ""));
    add(new SqlObjectId( this, "falzbogenGruppe", false, false, "", ""));
    add(new SqlInteger( this, "greiferkante", false, false, "", ""));
    add(new SqlInteger( this, "kontrollstreifen", false, false, "", ""));
    add(new SqlString( this, "farben", false, false, "", ""));
    add(new SqlCollection( this, "instances", "MBogenInstance"));
    // Only id is a primary key; the remaining keys are unnamed, one per column including farben.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "nummer");
    addKey("", "klasse");
    addKey("", "nutzen");
    addKey("", "verfahren");
    addKey("", "anordnung");
    addKey("", "apl");
    addKey("", "anzahlBögen");
    addKey("", "falzbogenGruppe");
    addKey("", "greiferkante");
    addKey("", "kontrollstreifen");
    addKey("", "farben");
  }
  public void loadObject(MsObject obj) {
    MaschinenBogenGruppe o = (MaschinenBogenGruppe)obj;
    try {
      // Unlike SqlMappe, the result set is opened on this table's connection and lookups go
      // through getDatabase(); for id 5 the query is SELECT * FROM MaschinenBogenGruppe WHERE id =
      // '5'.
      MsResultSet msResultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
      try {
      // id is not reassigned; obj already has it, as the query above uses it.
      o.setParent(getDatabase().queryCreateObject(msResultSet.getObjectId("parent")));
      o.setNummer(msResultSet.getInteger("nummer"));
      o.setKlasse((Maschinenklasse)getDatabase().queryCreateObject(msResultSet.getObjectId("klasse")));
      o.setNutzen(msResultSet.getInteger("nutzen"));
      o.setVerfahren((DruckverfahrenTyp)getDatabase().queryCreateObject(msResultSet.getObjectId("verfahren")));
      o.setAnordnung(msResultSet.getAnordnung("anordnung"));
      o.setApl((AbstractDruckmaschine)getDatabase().queryCreateObject(msResultSet.getObjectId("apl")));
      o.setAnzahlBögen(msResultSet.getInteger("anzahlBögen"));
      o.setFalzbogenGruppe((FalzBogenGruppe)getDatabase().queryCreateObject(msResultSet.getObjectId("falzbogenGruppe")));
      o.setGreiferkante(msResultSet.getInteger("greiferkante"));
      o.setKontrollstreifen(msResultSet.getInteger("kontrollstreifen"));
      // Instances are the MBogenInstance rows whose parent equals 'MaschinenBogenGruppe:' followed
      // by this id.
      o.setInstances(msResultSet.createObjects("SELECT id FROM MBogenInstance WHERE parent = '" + this.javaClassName + ":" + obj.getId().get() + "'", "MBogenInstance"));
      } finally {
      // Closing in finally releases the result set even when a setter or the nested query throws.
      msResultSet.close();
      }
    } catch (SQLException e) {
      // Errors are logged with a stack trace and swallowed, leaving the object filled only up to
      // the failing step.
      MsSystem.println("MaschinenBogenGruppe::loadObject::SQLException " + e);
      MsSystem.printStackTrace(e);
    }
  }
}
