/*
 * Maps LackeMasseneingabe objects to the table of the same name, one column per property.
 * initFields declares the columns and keys. loadObject fills an existing object from the row
 * matching its id. createUpdateString produces the UPDATE text that writes the object's current
 * values back. All three walk the same columns in the same order, so a new column has to be added
 * in all three places together.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.Bestelltyp;
import beltavia.kalkulation.komponente.FarbwechselFaktor;
import beltavia.kalkulation.komponente.LackeMasseneingabe;
import beltavia.kalkulation.komponente.Lieferfrist;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.MengenEinheit;
import beltavia.kalkulation.komponente.PreisEinheit;
import beltavia.kalkulation.komponente.Prioritaet;
import beltavia.kalkulation.komponente.WaschFaktor;
import beltavia.kalkulation.komponente.Wue4hrung;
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

public class SqlLackeMasseneingabe extends SqlTable {

  /**
   * The no-argument constructor leaves name and javaClassName unset; only the owner constructor
   * assigns them, and both loadObject and createUpdateString build their SQL from name.
   */
  public SqlLackeMasseneingabe() { }

  public SqlLackeMasseneingabe(MsObject owner) {
	super(owner);

	// name is the table name used in both the SELECT and the UPDATE text; javaClassName gets the
	// same string, matching the LackeMasseneingabe class that loadObject and createObject work
	// with.
	name = "LackeMasseneingabe";
	javaClassName = "LackeMasseneingabe";
  }


  /**
   * Declares the columns in the order loadObject reads them and createUpdateString writes them.
   * The field class sets the kind of value: SqlObjectId for references, SqlMenge for quantities,
   * SqlAmount for prices, and SqlString or SqlInteger for plain values. Both booleans are false
   * and both strings empty for every column here.
   */
  public void initFields() {

		add(new SqlInteger(this, "id", false, false,"", ""));
		add(new SqlObjectId(this, "parent", false, false,"", ""));
		add(new SqlObjectId(this, "materialItem", false, false,"", ""));
		add(new SqlObjectId(this, "lieferant", false, false,"", ""));
		add(new SqlString(this, "lieferBezeichnung", false, false,"", ""));
		add(new SqlObjectId(this, "bestellTyp", false, false,"", ""));
		add(new SqlMenge(this, "minBestand", false, false,"", ""));
		add(new SqlMenge(this, "maxBestand", false, false,"", ""));
		add(new SqlObjectId(this, "preiseinheit", false, false,"", ""));
		add(new SqlObjectId(this, "mengeneinheit", false, false,"", ""));
		add(new SqlObjectId(this, "währung", false, false,"", ""));
		add(new SqlMenge(this, "mindestabnahme", false, false,"", ""));
		add(new SqlObjectId(this, "lieferfrist", false, false,"", ""));
		add(new SqlString(this, "artikelnummer", false, false,"", ""));
		// menge1 to menge5 and preis1 to preis5 form five quantity/price pairs, with each quantity
		// column declared directly before its price column.
		add(new SqlMenge(this, "menge1", false, false,"", ""));
		add(new SqlAmount(this, "preis1", false, false,"", ""));
		add(new SqlMenge(this, "menge2", false, false,"", ""));
		add(new SqlAmount(this, "preis2", false, false,"", ""));
		add(new SqlMenge(this, "menge3", false, false,"", ""));
		add(new SqlAmount(this, "preis3", false, false,"", ""));
		add(new SqlMenge(this, "menge4", false, false,"", ""));
		add(new SqlAmount(this, "preis4", false, false,"", ""));
		add(new SqlMenge(this, "menge5", false, false,"", ""));
		add(new SqlAmount(this, "preis5", false, false,"", ""));
		add(new SqlString(this, "kurzName", false, false,"", ""));
		add(new SqlString(this, "bezeichnung", false, false,"", ""));
		add(new SqlObjectId(this, "status", false, false,"", ""));
		add(new SqlObjectId(this, "prioritaet", false, false,"", ""));
		add(new SqlInteger(this, "verbrauch", false, false,"", ""));
		add(new SqlObjectId(this, "waschAufwand", false, false,"", ""));
		add(new SqlObjectId(this, "farbwechselAufwand", false, false,"", ""));
		// id is registered under the key name "Primary"; each other declared column gets its own
		// addKey call with an empty key name, so the key list mirrors the column list one to one.
		addKey("Primary","id");
		addKey("","parent");
		addKey("","materialItem");
		addKey("","lieferant");
		addKey("","lieferBezeichnung");
		addKey("","bestellTyp");
		addKey("","minBestand");
		addKey("","maxBestand");
		addKey("","preiseinheit");
		addKey("","mengeneinheit");
		addKey("","währung");
		addKey("","mindestabnahme");
		addKey("","lieferfrist");
		addKey("","artikelnummer");
		addKey("","menge1");
		addKey("","preis1");
		addKey("","menge2");
		addKey("","preis2");
		addKey("","menge3");
		addKey("","preis3");
		addKey("","menge4");
		addKey("","preis4");
		addKey("","menge5");
		addKey("","preis5");
		addKey("","kurzName");
		addKey("","bezeichnung");
		addKey("","status");
		addKey("","prioritaet");
		addKey("","verbrauch");
		addKey("","waschAufwand");
		addKey("","farbwechselAufwand");
  }



	/**
	 * Expects o to be a LackeMasseneingabe that already carries its id; any other type fails the
	 * cast before the try. Every column is read from the matching row and passed to its setter,
	 * which overwrites the object's previous values.
	 */
	public void loadObject(MsObject o) {
		LackeMasseneingabe aLackeMasseneingabe = (LackeMasseneingabe)o;
		try {
			
			// The id is placed between single quotes, so an id of 42 gives "SELECT * FROM
			// LackeMasseneingabe WHERE id = '42'".
			String statement = 	"SELECT " +
								"* " +
								"FROM " + name +
								" WHERE id = '" + o.getId().get()+ "'";
 		// The result set is opened on this table's connection; the finally below closes it even
 		// when a setter or cast throws.
 		MsResultSet resultSet = new MsResultSet(connection, statement);
 		try {
 		aLackeMasseneingabe.setId(resultSet.getInteger("id"));
 		// Reference columns are read as object ids and passed to queryCreateObject, and the result
 		// is cast to the setter's type. A stored id pointing at an object of another class throws
 		// ClassCastException, which the SQLException handler below does not catch.
 		aLackeMasseneingabe.setParent( getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
 		aLackeMasseneingabe.setMaterialItem( (AbstractMaterialObject) getDatabase().queryCreateObject(resultSet.getObjectId("materialItem")));
 		// lieferant stays a raw object id with no queryCreateObject call, matching
 		// createUpdateString, which writes it through SqlExternObjectId rather than SqlObjectId.
 		aLackeMasseneingabe.setLieferant(resultSet.getObjectId("lieferant"));
 		aLackeMasseneingabe.setLieferBezeichnung(resultSet.getString("lieferBezeichnung"));
 		aLackeMasseneingabe.setBestellTyp( (Bestelltyp) getDatabase().queryCreateObject(resultSet.getObjectId("bestellTyp")));
 		aLackeMasseneingabe.setMinBestand(resultSet.getMenge("minBestand"));
 		aLackeMasseneingabe.setMaxBestand(resultSet.getMenge("maxBestand"));
 		aLackeMasseneingabe.setPreiseinheit( (PreisEinheit) getDatabase().queryCreateObject(resultSet.getObjectId("preiseinheit")));
 		aLackeMasseneingabe.setMengeneinheit( (MengenEinheit) getDatabase().queryCreateObject(resultSet.getObjectId("mengeneinheit")));
 		aLackeMasseneingabe.setWährung( (Wue4hrung) getDatabase().queryCreateObject(resultSet.getObjectId("währung")));
 		aLackeMasseneingabe.setMindestabnahme(resultSet.getMenge("mindestabnahme"));
 		aLackeMasseneingabe.setLieferfrist( (Lieferfrist) getDatabase().queryCreateObject(resultSet.getObjectId("lieferfrist")));
 		aLackeMasseneingabe.setArtikelnummer(resultSet.getString("artikelnummer"));
 		aLackeMasseneingabe.setMenge1(resultSet.getMenge("menge1"));
 		aLackeMasseneingabe.setPreis1(resultSet.getAmount("preis1"));
 		aLackeMasseneingabe.setMenge2(resultSet.getMenge("menge2"));
 		aLackeMasseneingabe.setPreis2(resultSet.getAmount("preis2"));
 		aLackeMasseneingabe.setMenge3(resultSet.getMenge("menge3"));
 		aLackeMasseneingabe.setPreis3(resultSet.getAmount("preis3"));
 		aLackeMasseneingabe.setMenge4(resultSet.getMenge("menge4"));
 		aLackeMasseneingabe.setPreis4(resultSet.getAmount("preis4"));
 		aLackeMasseneingabe.setMenge5(resultSet.getMenge("menge5"));
 		aLackeMasseneingabe.setPreis5(resultSet.getAmount("preis5"));
 		aLackeMasseneingabe.setKurzName(resultSet.getString("kurzName"));
 		aLackeMasseneingabe.setBezeichnung(resultSet.getString("bezeichnung"));
 		aLackeMasseneingabe.setStatus( (MaterialStatus) getDatabase().queryCreateObject(resultSet.getObjectId("status")));
 		aLackeMasseneingabe.setPrioritaet( (Prioritaet) getDatabase().queryCreateObject(resultSet.getObjectId("prioritaet")));
 		aLackeMasseneingabe.setVerbrauch(resultSet.getInteger("verbrauch"));
 		aLackeMasseneingabe.setWaschAufwand( (WaschFaktor) getDatabase().queryCreateObject(resultSet.getObjectId("waschAufwand")));
 		aLackeMasseneingabe.setFarbwechselAufwand( (FarbwechselFaktor) getDatabase().queryCreateObject(resultSet.getObjectId("farbwechselAufwand")));
			} finally {
			resultSet.close();
			}
		}
		catch (SQLException e) {
			// A failed query is only printed. The object keeps any fields set before the failure,
			// and the caller gets no signal.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}



    /**
     * Builds the UPDATE text but does not run it. The SET list covers every declared column, id
     * included, in initFields order. Each toSqlString call receives the value and the column name
     * and returns that column's assignment fragment.
     */
    public String createUpdateString(MsObject aObject) {
        LackeMasseneingabe aLackeMasseneingabe = (LackeMasseneingabe) aObject;
        String statement = "UPDATE ";
        statement += name;
        statement += " SET ";

        statement += SqlInteger.toSqlString(aLackeMasseneingabe.getId(),"id");
        statement += ", ";

        // parent is written from getSqlParent, the counterpart of the setParent call in
        // loadObject.
        statement += SqlObjectId.toSqlString(aLackeMasseneingabe.getSqlParent(),"parent");
        statement += ", ";

        statement += SqlObjectId.toSqlString(aLackeMasseneingabe.getMaterialItem(),"materialItem");
        statement += ", ";

        statement += SqlExternObjectId.toSqlString(aLackeMasseneingabe.getLieferant(),"lieferant");
        statement += ", ";

        statement += SqlString.toSqlString(aLackeMasseneingabe.getLieferBezeichnung(),"lieferBezeichnung");
        statement += ", ";

        statement += SqlObjectId.toSqlString(aLackeMasseneingabe.getBestellTyp(),"bestellTyp");
        statement += ", ";

        statement += SqlMenge.toSqlString(aLackeMasseneingabe.getMinBestand(),"minBestand");
        statement += ", ";

        statement += SqlMenge.toSqlString(aLackeMasseneingabe.getMaxBestand(),"maxBestand");
        statement += ", ";

        statement += SqlObjectId.toSqlString(aLackeMasseneingabe.getPreiseinheit(),"preiseinheit");
        statement += ", ";

        statement += SqlObjectId.toSqlString(aLackeMasseneingabe.getMengeneinheit(),"mengeneinheit");
        statement += ", ";

        statement += SqlObjectId.toSqlString(aLackeMasseneingabe.getWährung(),"währung");
        statement += ", ";

        statement += SqlMenge.toSqlString(aLackeMasseneingabe.getMindestabnahme(),"mindestabnahme");
        statement += ", ";

        statement += SqlObjectId.toSqlString(aLackeMasseneingabe.getLieferfrist(),"lieferfrist");
        statement += ", ";

        statement += SqlString.toSqlString(aLackeMasseneingabe.getArtikelnummer(),"artikelnummer");
        statement += ", ";

        statement += SqlMenge.toSqlString(aLackeMasseneingabe.getMenge1(),"menge1");
        statement += ", ";

        statement += SqlAmount.toSqlString(aLackeMasseneingabe.getPreis1(),"preis1");
        statement += ", ";

        statement += SqlMenge.toSqlString(aLackeMasseneingabe.getMenge2(),"menge2");
        statement += ", ";

        statement += SqlAmount.toSqlString(aLackeMasseneingabe.getPreis2(),"preis2");
        statement += ", ";

        statement += SqlMenge.toSqlString(aLackeMasseneingabe.getMenge3(),"menge3");
        statement += ", ";

        statement += SqlAmount.toSqlString(aLackeMasseneingabe.getPreis3(),"preis3");
        statement += ", ";

        statement += SqlMenge.toSqlString(aLackeMasseneingabe.getMenge4(),"menge4");
        statement += ", ";

        statement += SqlAmount.toSqlString(aLackeMasseneingabe.getPreis4(),"preis4");
        statement += ", ";

        statement += SqlMenge.toSqlString(aLackeMasseneingabe.getMenge5(),"menge5");
        statement += ", ";

        statement += SqlAmount.toSqlString(aLackeMasseneingabe.getPreis5(),"preis5");
        statement += ", ";

        statement += SqlString.toSqlString(aLackeMasseneingabe.getKurzName(),"kurzName");
        statement += ", ";

        statement += SqlString.toSqlString(aLackeMasseneingabe.getBezeichnung(),"bezeichnung");
        statement += ", ";

        statement += SqlObjectId.toSqlString(aLackeMasseneingabe.getStatus(),"status");
        statement += ", ";

        statement += SqlObjectId.toSqlString(aLackeMasseneingabe.getPrioritaet(),"prioritaet");
        statement += ", ";

        statement += SqlInteger.toSqlString(aLackeMasseneingabe.getVerbrauch(),"verbrauch");
        statement += ", ";

        statement += SqlObjectId.toSqlString(aLackeMasseneingabe.getWaschAufwand(),"waschAufwand");
        statement += ", ";

        // The last assignment has no trailing comma, so a column appended after it needs a ", "
        // separator first.
        statement += SqlObjectId.toSqlString(aLackeMasseneingabe.getFarbwechselAufwand(),"farbwechselAufwand");

        // For an object with id 42 the statement ends with " WHERE id = '42'" right after the
        // farbwechselAufwand fragment.
        statement += " WHERE id = '" + aObject.getId().get() + "'";
        return statement;
    }

 	/**
 	 * Only wraps the int id in an Integer for the LackeMasseneingabe constructor; no row is read
 	 * here.
 	 */
 	public MsObject createObject(int id) { return new LackeMasseneingabe(new Integer(id)); }
	public boolean queryStammdaten() { return false; }


}
