/*
 * Maps PackmaterialMasseneingabe objects to and from the PackmaterialMasseneingabe table. The
 * constructor taking a parent sets the table and class names, and the SQL built later reads them.
 * initFields lists the columns, and both createUpdateString and loadObject handle the same columns
 * in the same order. createObject builds an object that holds only an id, and loadObject fills it
 * from the row whose id matches. Most references are turned back into objects through the
 * database. lieferant is kept as a plain object id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.Bestelltyp;
import beltavia.kalkulation.komponente.Lieferfrist;
import beltavia.kalkulation.komponente.MengenEinheit;
import beltavia.kalkulation.komponente.PackmaterialMasseneingabe;
import beltavia.kalkulation.komponente.PreisEinheit;
import beltavia.kalkulation.komponente.Wue4hrung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlPackmaterialMasseneingabe extends SqlTable {
	
	/**
	 * Sets neither name nor javaClassName, so statements built on this instance carry no table
	 * name until they are assigned.
	 */
	public SqlPackmaterialMasseneingabe() {
		super();
	}

	public SqlPackmaterialMasseneingabe(MsObject parent) {
		super(parent);
		// The table name used in the UPDATE and SELECT statements below.
		name = "PackmaterialMasseneingabe";
		javaClassName = "PackmaterialMasseneingabe";
	}
	
	/**
	 * Always answers false; nothing else in this table depends on it.
	 */
	public boolean queryStammdaten() {
		return false;
	}
	
	/**
	 * Each column added here needs a matching fragment in createUpdateString and a matching setter
	 * call in loadObject, or that field is not saved or not read.
	 */
	public void initFields() {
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
		add(new SqlObjectId(this, "w\u00E4hrung", false, false, "", ""));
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
		add(new SqlFormat(this, "format", false, false, "", ""));
		add(new SqlFixedDecimal(this, "f\u00FCllh\u00F6he", false, false, "", ""));
		add(new SqlInteger(this, "grammGewicht", false, false, "", ""));
		// Keys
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
		addKey("", "w\u00E4hrung");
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
		addKey("", "format");
		addKey("", "f\u00FCllh\u00F6he");
		addKey("", "grammGewicht");
	}
	
	/**
	 * Builds the statement by joining one "column fragment, " piece per field. The last field,
	 * grammGewicht, has no trailing comma, so a new last column needs ", " added to the line
	 * before it.
	 */
	public String createUpdateString(MsObject object) {
		PackmaterialMasseneingabe gen = (PackmaterialMasseneingabe)object;
		String sqlQuery = "UPDATE " + name + " SET ";
		sqlQuery += SqlInteger.toSqlString(gen.getId(), "id") + ", ";
		sqlQuery += SqlObjectId.toSqlString(gen.getSqlParent(), "parent") + ", ";
		sqlQuery += SqlObjectId.toSqlString(gen.getMaterialItem(), "materialItem") + ", ";
		// Written through SqlExternObjectId, while the other references use SqlObjectId.
		// loadObject stores the raw id back without resolving it.
		sqlQuery += SqlExternObjectId.toSqlString(gen.getLieferant(), "lieferant") + ", ";
		sqlQuery += SqlString.toSqlString(gen.getLieferBezeichnung(), "lieferBezeichnung") + ", ";
		sqlQuery += SqlObjectId.toSqlString(gen.getBestellTyp(), "bestellTyp") + ", ";
		sqlQuery += SqlMenge.toSqlString(gen.getMinBestand(), "minBestand") + ", ";
		sqlQuery += SqlMenge.toSqlString(gen.getMaxBestand(), "maxBestand") + ", ";
		sqlQuery += SqlObjectId.toSqlString(gen.getPreiseinheit(), "preiseinheit") + ", ";
		sqlQuery += SqlObjectId.toSqlString(gen.getMengeneinheit(), "mengeneinheit") + ", ";
		sqlQuery += SqlObjectId.toSqlString(gen.getW\u00E4hrung(), "w\u00E4hrung") + ", ";
		sqlQuery += SqlMenge.toSqlString(gen.getMindestabnahme(), "mindestabnahme") + ", ";
		sqlQuery += SqlObjectId.toSqlString(gen.getLieferfrist(), "lieferfrist") + ", ";
		sqlQuery += SqlString.toSqlString(gen.getArtikelnummer(), "artikelnummer") + ", ";
		sqlQuery += SqlMenge.toSqlString(gen.getMenge1(), "menge1") + ", ";
		sqlQuery += SqlAmount.toSqlString(gen.getPreis1(), "preis1") + ", ";
		sqlQuery += SqlMenge.toSqlString(gen.getMenge2(), "menge2") + ", ";
		sqlQuery += SqlAmount.toSqlString(gen.getPreis2(), "preis2") + ", ";
		sqlQuery += SqlMenge.toSqlString(gen.getMenge3(), "menge3") + ", ";
		sqlQuery += SqlAmount.toSqlString(gen.getPreis3(), "preis3") + ", ";
		sqlQuery += SqlMenge.toSqlString(gen.getMenge4(), "menge4") + ", ";
		sqlQuery += SqlAmount.toSqlString(gen.getPreis4(), "preis4") + ", ";
		sqlQuery += SqlMenge.toSqlString(gen.getMenge5(), "menge5") + ", ";
		sqlQuery += SqlAmount.toSqlString(gen.getPreis5(), "preis5") + ", ";
		sqlQuery += SqlFormat.toSqlString(gen.getFormat(), "format") + ", ";
		sqlQuery += SqlFixedDecimal.toSqlString(gen.getF\u00FCllh\u00F6he(), "f\u00FCllh\u00F6he") + ", ";
		sqlQuery += SqlInteger.toSqlString(gen.getGrammGewicht(), "grammGewicht");
		// The id value is placed inside quotes. For id 7 the statement ends with " WHERE id =
		// '7'".
		sqlQuery += " WHERE id = '" + object.getId().get() + "'";
		return sqlQuery;
	}
	
	/**
	 * The parent argument is the object being filled, not its owner. It is cast to
	 * PackmaterialMasseneingabe and its current id picks the row.
	 */
	public void loadObject(MsObject parent) {
		PackmaterialMasseneingabe gen = (PackmaterialMasseneingabe)parent;
		try {
			MsResultSet result = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + parent.getId().get() + "'");
			try {
			// Reads from the result right away, with no row advance here, so MsResultSet is
			// expected to be positioned on the selected row.
			gen.setId(result.getInteger("id"));
			// Each queryCreateObject call asks the database to build the referenced object.
			// Loading one row can therefore load several other objects, and the casts fail with
			// ClassCastException if a stored id points at another class.
			gen.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
			gen.setMaterialItem((AbstractMaterialObject)getDatabase().queryCreateObject(result.getObjectId("materialItem")));
			// Only the object id is stored, and no object is created for the supplier.
			gen.setLieferant(result.getObjectId("lieferant"));
			gen.setLieferBezeichnung(result.getString("lieferBezeichnung"));
			gen.setBestellTyp((Bestelltyp)getDatabase().queryCreateObject(result.getObjectId("bestellTyp")));
			gen.setMinBestand(result.getMenge("minBestand"));
			gen.setMaxBestand(result.getMenge("maxBestand"));
			gen.setPreiseinheit((PreisEinheit)getDatabase().queryCreateObject(result.getObjectId("preiseinheit")));
			gen.setMengeneinheit((MengenEinheit)getDatabase().queryCreateObject(result.getObjectId("mengeneinheit")));
			gen.setW\u00E4hrung((Wue4hrung)getDatabase().queryCreateObject(result.getObjectId("w\u00E4hrung")));
			gen.setMindestabnahme(result.getMenge("mindestabnahme"));
			gen.setLieferfrist((Lieferfrist)getDatabase().queryCreateObject(result.getObjectId("lieferfrist")));
			gen.setArtikelnummer(result.getString("artikelnummer"));
			gen.setMenge1(result.getMenge("menge1"));
			gen.setPreis1(result.getAmount("preis1"));
			gen.setMenge2(result.getMenge("menge2"));
			gen.setPreis2(result.getAmount("preis2"));
			gen.setMenge3(result.getMenge("menge3"));
			gen.setPreis3(result.getAmount("preis3"));
			gen.setMenge4(result.getMenge("menge4"));
			gen.setPreis4(result.getAmount("preis4"));
			gen.setMenge5(result.getMenge("menge5"));
			gen.setPreis5(result.getAmount("preis5"));
			gen.setFormat(result.getFormat("format"));
			gen.setF\u00FCllh\u00F6he(result.getFixedDecimal("f\u00FCllh\u00F6he"));
			gen.setGrammGewicht(result.getInteger("grammGewicht"));
			} finally {
			result.close();
			}
		} catch (SQLException e) {
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}

	/**
	 * Returns an object that has only the given id, for loadObject to fill in later.
	 */
	public beltavia.system.MsObject createObject(int id) {
		return new PackmaterialMasseneingabe(new Integer(id));
	}
}
