/*
 * Maps MultiflexbandMasseneingabe objects to rows of a table of the same name, and back again.
 * initFields declares the columns and keys, and createObject makes an object that holds only an
 * id. loadObject then fills that object from the row with the same id, and createUpdateString
 * turns the object's current values into an UPDATE statement, which it returns without running.
 * The three column lists must be kept in step: a column added in initFields is read only if
 * loadObject sets it, and written only if createUpdateString emits it.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.Bestelltyp;
import beltavia.kalkulation.komponente.Lieferfrist;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.MengenEinheit;
import beltavia.kalkulation.komponente.MultiflexbandMasseneingabe;
import beltavia.kalkulation.komponente.PreisEinheit;
import beltavia.kalkulation.komponente.Prioritaet;
import beltavia.kalkulation.komponente.Wue4hrung;
import beltavia.kalkulation.komponente.generated.MaterialMasseneingabeGenerated;
import beltavia.kalkulation.komponente.generated.NeuesMaterialMasseneingabeGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlMultiflexbandMasseneingabe extends SqlTable {

  /**
   * This constructor does not assign name or javaClassName; in this class, only the owner
   * constructor sets the table name used in the SQL below.
   */
  public SqlMultiflexbandMasseneingabe() {
  }

  public SqlMultiflexbandMasseneingabe(MsObject owner) {
    super(owner);

    // The table name goes verbatim into every SELECT and UPDATE built below.
    name = "MultiflexbandMasseneingabe";
    javaClassName = "MultiflexbandMasseneingabe";
  }

  public void initFields() {
		// The columns all take the same false, false, "", "" arguments. Their names are the ones
		// loadObject reads and createUpdateString writes, so renaming a column means renaming it
		// in all three methods.
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "materialItem", false, false, "", ""));
		add(new SqlObjectId(this, "lieferant", false, false, "", ""));
    add(new SqlString(this, "lieferBezeichnung", false, false, "", ""));
    add(new SqlObjectId(this, "bestellTyp", false, false, "", ""));
    add(new SqlMenge(this, "minBestand", false, false, "", ""));
    add(new SqlMenge(this, "maxBestand", false, false, "", ""));
    add(new SqlObjectId(this, "preiseinheit", false, false, "", ""));
    add(new SqlObjectId(this, "mengeneinheit", false, false, "", ""));
    add(new SqlObjectId(this, "w\u00e4hrung", false, false, "", ""));
    add(new SqlMenge(this, "mindestabnahme", false, false, "", ""));
    add(new SqlObjectId(this, "lieferfrist", false, false, "", ""));
    add(new SqlString(this, "artikelnummer", false, false, "", ""));
    add(new SqlMenge(this, "menge1", false, false, "", ""));
		add(new SqlAmount(this, "preis1", false, false, "", ""));
		add(new SqlMenge(this, "menge2", false, false, "", ""));
		add(new SqlAmount(this, "preis2", false, false, "", ""));
		add(new SqlMenge(this, "menge3", false, false, "", ""));
		add(new SqlAmount(this, "preis3", false, false, "", ""));
		add(new SqlMenge(this, "menge4", false, false, "", ""));
		add(new SqlAmount(this, "preis4", false, false, "", ""));
		add(new SqlMenge(this, "menge5", false, false, "", ""));
		add(new SqlAmount(this, "preis5", false, false, "", ""));
		add(new SqlString(this, "kurzName", false, false, "", ""));
		add(new SqlString(this, "name", false, false, "", ""));
    add(new SqlObjectId(this, "status", false, false, "", ""));
    add(new SqlObjectId(this, "prioritaet", false, false, "", ""));


    // Only id forms the key named "Primary"; every other column, the prices and quantities
    // included, gets its own unnamed key through addKey("", ...).
    addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "materialItem");
		addKey("", "lieferant");
	
    addKey("", "lieferBezeichnung");
    addKey("", "bestellTyp");
    addKey("", "minBestand");
    addKey("", "maxBestand");
    addKey("", "preiseinheit");
    addKey("", "mengeneinheit");
    addKey("", "w\u00e4hrung");
    addKey("", "mindestabnahme");
    addKey("", "lieferfrist");
    addKey("", "artikelnummer");
    addKey("", "menge1");
		addKey("", "preis1");
		addKey("", "menge2");
		addKey("", "preis2");
		addKey("", "menge3");
		addKey("", "preis3");
		addKey("", "menge4");
		addKey("", "preis4");
		addKey("", "menge5");
		addKey("", "preis5");
		addKey("", "kurzName");
		addKey("", "name");
    addKey("", "status");
    addKey("", "prioritaet");



  }

  /**
   * Expects an object whose id is already set, as createObject produces, and copies each column of
   * the row with that id into it. The cast throws ClassCastException for any other MsObject type.
   */
  public void loadObject(MsObject object) {
    MultiflexbandMasseneingabe me = (MultiflexbandMasseneingabe) object;
    try {
      // The id is placed between quotes, so for id 42 the query reads SELECT * FROM
      // MultiflexbandMasseneingabe WHERE id = '42'.
      MsResultSet res = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try {


      me.setId(res.getInteger("id"));
      // Columns holding object ids are turned into objects through queryCreateObject and cast to
      // the setter's type; these are parent, materialItem, bestellTyp, the two units, the
      // currency, lieferfrist, status and prioritaet. Only lieferant is passed on as the raw
      // object id. The setters are reached through casts to MaterialMasseneingabeGenerated and
      // NeuesMaterialMasseneingabeGenerated, so the object must be an instance of both. Columns
      // are read by name, so the order of the setters does not matter.
      me.setParent(getDatabase().queryCreateObject(res.getObjectId("parent")));
			((MaterialMasseneingabeGenerated)me).setMaterialItem((AbstractMaterialObject)getDatabase().queryCreateObject(res.getObjectId("materialItem")));
			((MaterialMasseneingabeGenerated)me).setLieferant(res.getObjectId("lieferant"));
      ((MaterialMasseneingabeGenerated)me).setLieferBezeichnung(res.getString("lieferBezeichnung"));
      ((MaterialMasseneingabeGenerated)me).setBestellTyp((Bestelltyp)getDatabase().queryCreateObject(res.getObjectId("bestellTyp")));
      ((MaterialMasseneingabeGenerated)me).setMinBestand(res.getMenge("minBestand"));
      ((MaterialMasseneingabeGenerated)me).setMaxBestand(res.getMenge("maxBestand"));
      ((MaterialMasseneingabeGenerated)me).setPreiseinheit((PreisEinheit)getDatabase().queryCreateObject(res.getObjectId("preiseinheit")));
      ((MaterialMasseneingabeGenerated)me).setMengeneinheit((MengenEinheit)getDatabase().queryCreateObject(res.getObjectId("mengeneinheit")));
      ((MaterialMasseneingabeGenerated)me).setWährung((Wue4hrung)getDatabase().queryCreateObject(res.getObjectId("w\u00e4hrung")));
      ((MaterialMasseneingabeGenerated)me).setMindestabnahme(res.getMenge("mindestabnahme"));
      ((MaterialMasseneingabeGenerated)me).setLieferfrist((Lieferfrist)getDatabase().queryCreateObject(res.getObjectId("lieferfrist")));
      ((MaterialMasseneingabeGenerated)me).setArtikelnummer(res.getString("artikelnummer"));
      ((MaterialMasseneingabeGenerated)me).setMenge1(res.getMenge("menge1"));
			((MaterialMasseneingabeGenerated)me).setPreis1(res.getAmount("preis1"));
			((MaterialMasseneingabeGenerated)me).setMenge2(res.getMenge("menge2"));
			((MaterialMasseneingabeGenerated)me).setPreis2(res.getAmount("preis2"));
			((MaterialMasseneingabeGenerated)me).setMenge3(res.getMenge("menge3"));
			((MaterialMasseneingabeGenerated)me).setPreis3(res.getAmount("preis3"));
			((MaterialMasseneingabeGenerated)me).setMenge4(res.getMenge("menge4"));
			((MaterialMasseneingabeGenerated)me).setPreis4(res.getAmount("preis4"));
			((MaterialMasseneingabeGenerated)me).setMenge5(res.getMenge("menge5"));
			((MaterialMasseneingabeGenerated)me).setPreis5(res.getAmount("preis5"));
			((NeuesMaterialMasseneingabeGenerated)me).setKurzName(res.getString("kurzName"));
			((NeuesMaterialMasseneingabeGenerated)me).setName(res.getString("name"));
      ((NeuesMaterialMasseneingabeGenerated)me).setStatus((MaterialStatus)getDatabase().queryCreateObject(res.getObjectId("status")));
      ((NeuesMaterialMasseneingabeGenerated)me).setPrioritaet((Prioritaet)getDatabase().queryCreateObject(res.getObjectId("prioritaet")));



      // The result set is closed on the normal path and after an SQLException alike.
      } finally {
      res.close();
      }
    }
    catch(SQLException s) {
      // The exception is only printed, not rethrown, so the caller gets no signal and the object
      // keeps whatever fields were set before the failure.
      MsSystem.println("SQLError in loadObject: " + s);
    }
  }

  /**
   * Builds but does not execute the UPDATE. Every column from initFields is listed, id included,
   * so the row's id is written back with its own value.
   */
  public String createUpdateString(MsObject object) {

    MultiflexbandMasseneingabe me = (MultiflexbandMasseneingabe) object;

    String sqlString = "UPDATE " + this.name + " SET ";

		sqlString += SqlInteger.toSqlString(me.getId(), "id") + ", ";
		// parent is written from getSqlParent, not from the object that loadObject passes to
		// setParent.
		sqlString += SqlObjectId.toSqlString(me.getSqlParent(), "parent") + ", ";
		sqlString += SqlObjectId.toSqlString(((MaterialMasseneingabeGenerated)me).getMaterialItem(), "materialItem") + ", ";
    // lieferant is written with SqlExternObjectId, which matches loadObject keeping it as a raw
    // object id instead of resolving it to an object.
    sqlString += SqlExternObjectId.toSqlString(((MaterialMasseneingabeGenerated)me).getLieferant(), "lieferant") + ", ";
    sqlString += SqlString.toSqlString(((MaterialMasseneingabeGenerated)me).getLieferBezeichnung(), "lieferBezeichnung") + ", ";
    sqlString += SqlObjectId.toSqlString(((MaterialMasseneingabeGenerated)me).getBestellTyp(), "bestellTyp") + ", ";
    sqlString += SqlMenge.toSqlString(((MaterialMasseneingabeGenerated)me).getMinBestand(), "minBestand") + ", ";
    sqlString += SqlMenge.toSqlString(((MaterialMasseneingabeGenerated)me).getMaxBestand(), "maxBestand") + ", ";
    sqlString += SqlObjectId.toSqlString(((MaterialMasseneingabeGenerated)me).getPreiseinheit(), "preiseinheit") + ", ";
    sqlString += SqlObjectId.toSqlString(((MaterialMasseneingabeGenerated)me).getMengeneinheit(), "mengeneinheit") + ", ";
    sqlString += SqlObjectId.toSqlString(((MaterialMasseneingabeGenerated)me).getW\u00e4hrung(), "w\u00e4hrung") + ", ";
    sqlString += SqlMenge.toSqlString(((MaterialMasseneingabeGenerated)me).getMindestabnahme(), "mindestabnahme") + ", ";
    sqlString += SqlObjectId.toSqlString(((MaterialMasseneingabeGenerated)me).getLieferfrist(), "lieferfrist") + ", ";
    sqlString += SqlString.toSqlString(((MaterialMasseneingabeGenerated)me).getArtikelnummer(), "artikelnummer") + ", ";
    sqlString += SqlMenge.toSqlString(((MaterialMasseneingabeGenerated)me).getMenge1(), "menge1") + ", ";
		sqlString += SqlAmount.toSqlString(((MaterialMasseneingabeGenerated)me).getPreis1(), "preis1") + ", ";
		sqlString += SqlMenge.toSqlString(((MaterialMasseneingabeGenerated)me).getMenge2(), "menge2") + ", ";
		sqlString += SqlAmount.toSqlString(((MaterialMasseneingabeGenerated)me).getPreis2(), "preis2") + ", ";
		sqlString += SqlMenge.toSqlString(((MaterialMasseneingabeGenerated)me).getMenge3(), "menge3") + ", ";
		sqlString += SqlAmount.toSqlString(((MaterialMasseneingabeGenerated)me).getPreis3(), "preis3") + ", ";
		sqlString += SqlMenge.toSqlString(((MaterialMasseneingabeGenerated)me).getMenge4(), "menge4") + ", ";
		sqlString += SqlAmount.toSqlString(((MaterialMasseneingabeGenerated)me).getPreis4(), "preis4") + ", ";
		sqlString += SqlMenge.toSqlString(((MaterialMasseneingabeGenerated)me).getMenge5(), "menge5") + ", ";
		sqlString += SqlAmount.toSqlString(((MaterialMasseneingabeGenerated)me).getPreis5(), "preis5") + ", ";
		sqlString += SqlString.toSqlString(((NeuesMaterialMasseneingabeGenerated)me).getKurzName(), "kurzName") + ", ";
		sqlString += SqlString.toSqlString(((NeuesMaterialMasseneingabeGenerated)me).getName(), "name") + ", ";
    sqlString += SqlObjectId.toSqlString(((NeuesMaterialMasseneingabeGenerated)me).getStatus(), "status") + ", ";
    // The last assignment has no trailing separator, so a column appended after it must add ", "
    // here.
    sqlString += SqlObjectId.toSqlString(((NeuesMaterialMasseneingabeGenerated)me).getPrioritaet(), "prioritaet");



    // The WHERE clause uses the same quoted id form as loadObject, so the statement targets the
    // row whose id matches this object's id, e.g. WHERE id = '42'.
    sqlString += " WHERE id = '" + object.getId().get() + "'";
    return sqlString;
  }

  /**
   * Returns an object that holds only the given id. Its other fields stay as the constructor
   * leaves them until loadObject reads the row; for example, createObject(42) followed by
   * loadObject fills it from the row with id '42'.
   */
  public MsObject createObject(int anId) {

    return new MultiflexbandMasseneingabe(new Integer(anId));
  }

  /**
   * Returns false unconditionally to the base class, as the other table class here also does.
   */
  public boolean queryStammdaten() {
    return false;
  }
}
