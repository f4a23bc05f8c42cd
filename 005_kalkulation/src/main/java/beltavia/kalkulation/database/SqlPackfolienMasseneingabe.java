/*
 * Maps PackfolienMasseneingabe objects to a table of the same name, with 27 columns: references,
 * quantities, five menge/preis pairs and format data. initFields declares the columns and indexes,
 * loadObject fills an existing object from the row with its id, and createUpdateString turns the
 * object back into one UPDATE statement. All three list the columns in the same order and must be
 * changed together. Most references are resolved into typed objects on load and written back
 * through SqlObjectId, while lieferant stays a raw extern object id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.Bestelltyp;
import beltavia.kalkulation.komponente.Lieferfrist;
import beltavia.kalkulation.komponente.MengenEinheit;
import beltavia.kalkulation.komponente.PackfolienMasseneingabe;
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

public class SqlPackfolienMasseneingabe extends SqlTable {
	public SqlPackfolienMasseneingabe() {
		super();
	}
	/**
	 * Sets name, which every SELECT and UPDATE below embeds; the no-argument constructor leaves it
	 * unset.
	 */
	public SqlPackfolienMasseneingabe(MsObject owner) {
		super(owner);
		this.name = "PackfolienMasseneingabe";
		this.javaClassName = "PackfolienMasseneingabe";
	}
	/**
	 * Column spelling differs from the PackfolienFormat table: here the last column is
	 * huellflaeche, not hüllfläche, and the getter and setter follow that spelling.
	 */
	public void initFields() {
		this.add(new SqlInteger(this, "id", false, false, "", ""));
		this.add(new SqlObjectId(this, "parent", false, false, "", ""));
		this.add(new SqlObjectId(this, "materialItem", false, false, "", ""));
		this.add(new SqlObjectId(this, "lieferant", false, false, "", ""));
		this.add(new SqlString(this, "lieferBezeichnung", false, false, "", ""));
		this.add(new SqlObjectId(this, "bestellTyp", false, false, "", ""));
		this.add(new SqlMenge(this, "minBestand", false, false, "", ""));
		this.add(new SqlMenge(this, "maxBestand", false, false, "", ""));
		this.add(new SqlObjectId(this, "preiseinheit", false, false, "", ""));
		this.add(new SqlObjectId(this, "mengeneinheit", false, false, "", ""));
		this.add(new SqlObjectId(this, "währung", false, false, "", ""));
		this.add(new SqlMenge(this, "mindestabnahme", false, false, "", ""));
		this.add(new SqlObjectId(this, "lieferfrist", false, false, "", ""));
		this.add(new SqlString(this, "artikelnummer", false, false, "", ""));
		// Five fixed menge/preis column pairs with no count column, so all five are always
		// declared, read and written, whether used or not.
		this.add(new SqlMenge(this, "menge1", false, false, "", ""));
		this.add(new SqlAmount(this, "preis1", false, false, "", ""));
		this.add(new SqlMenge(this, "menge2", false, false, "", ""));
		this.add(new SqlAmount(this, "preis2", false, false, "", ""));
		this.add(new SqlMenge(this, "menge3", false, false, "", ""));
		this.add(new SqlAmount(this, "preis3", false, false, "", ""));
		this.add(new SqlMenge(this, "menge4", false, false, "", ""));
		this.add(new SqlAmount(this, "preis4", false, false, "", ""));
		this.add(new SqlMenge(this, "menge5", false, false, "", ""));
		this.add(new SqlAmount(this, "preis5", false, false, "", ""));
		this.add(new SqlFormat(this, "format", false, false, "", ""));
		this.add(new SqlFixedDecimal(this, "füllhöhe", false, false, "", ""));
		this.add(new SqlFormat(this, "huellflaeche", false, false, "", ""));
		// Every column, not just id, gets an index, and only id is the primary key.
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
		addKey("", "währung");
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
		addKey("", "füllhöhe");
		addKey("", "huellflaeche");
	}
	public void loadObject(MsObject docObject) {
		PackfolienMasseneingabe object = (PackfolienMasseneingabe)docObject;
		try {
			// The id is quoted into the WHERE clause, so id 7 gives SELECT * FROM
			// PackfolienMasseneingabe WHERE id = '7'.
			String statement = "SELECT * FROM "+name+" WHERE id = '"+docObject.getId().get()+"'";
			MsResultSet resultSet = new MsResultSet(connection,statement);
			try {
			object.setId(resultSet.getInteger("id"));
			object.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			// Typed references are created via queryCreateObject and cast. If a stored id resolves
			// to another type, the cast throws ClassCastException, which the SQLException handler
			// below does not catch.
			object.setMaterialItem((AbstractMaterialObject)getDatabase().queryCreateObject(resultSet.getObjectId("materialItem")));
			// lieferant is kept as the id read, matching the SqlExternObjectId write in
			// createUpdateString.
			object.setLieferant(resultSet.getObjectId("lieferant"));
			object.setLieferBezeichnung(resultSet.getString("lieferBezeichnung"));
			object.setBestellTyp((Bestelltyp)getDatabase().queryCreateObject(resultSet.getObjectId("bestellTyp")));
			object.setMinBestand(resultSet.getMenge("minBestand"));
			object.setMaxBestand(resultSet.getMenge("maxBestand"));
			object.setPreiseinheit((PreisEinheit)getDatabase().queryCreateObject(resultSet.getObjectId("preiseinheit")));
			object.setMengeneinheit((MengenEinheit)getDatabase().queryCreateObject(resultSet.getObjectId("mengeneinheit")));
			object.setWährung((Wue4hrung)getDatabase().queryCreateObject(resultSet.getObjectId("währung")));
			object.setMindestabnahme(resultSet.getMenge("mindestabnahme"));
			object.setLieferfrist((Lieferfrist)getDatabase().queryCreateObject(resultSet.getObjectId("lieferfrist")));
			object.setArtikelnummer(resultSet.getString("artikelnummer"));
			object.setMenge1(resultSet.getMenge("menge1"));
			object.setPreis1(resultSet.getAmount("preis1"));
			object.setMenge2(resultSet.getMenge("menge2"));
			object.setPreis2(resultSet.getAmount("preis2"));
			object.setMenge3(resultSet.getMenge("menge3"));
			object.setPreis3(resultSet.getAmount("preis3"));
			object.setMenge4(resultSet.getMenge("menge4"));
			object.setPreis4(resultSet.getAmount("preis4"));
			object.setMenge5(resultSet.getMenge("menge5"));
			object.setPreis5(resultSet.getAmount("preis5"));
			object.setFormat(resultSet.getFormat("format"));
			object.setFüllhöhe(resultSet.getFixedDecimal("füllhöhe"));
			object.setHuellflaeche(resultSet.getFormat("huellflaeche"));
			} finally {
			resultSet.close();
			}
		} catch (SQLException exc) {
			// SQL errors are only printed, and the object keeps whatever fields were set before
			// the failure.
			MsSystem.println("SQLError in loadObject: "+exc);
		}
	}
	public String createUpdateString(MsObject docObject) {
		PackfolienMasseneingabe object = (PackfolienMasseneingabe)docObject;
		// For id 7 the result reads UPDATE PackfolienMasseneingabe SET followed by 27 assignments
		// and WHERE id = '7'. Each type's toSqlString supplies the text of its own assignment.
		String statement = "UPDATE " + name + " SET ";

		statement += SqlInteger.toSqlString(object.getId(), "id")+", ";

		statement += SqlObjectId.toSqlString(object.getSqlParent(), "parent")+", ";

		// References that loadObject resolved into objects are written back through SqlObjectId,
		// while lieferant below uses SqlExternObjectId.
		statement += SqlObjectId.toSqlString(object.getMaterialItem(), "materialItem")+", ";

		statement += SqlExternObjectId.toSqlString(object.getLieferant(), "lieferant")+", ";

		statement += SqlString.toSqlString(object.getLieferBezeichnung(), "lieferBezeichnung")+", ";

		statement += SqlObjectId.toSqlString(object.getBestellTyp(), "bestellTyp")+", ";

		statement += SqlMenge.toSqlString(object.getMinBestand(), "minBestand")+", ";

		statement += SqlMenge.toSqlString(object.getMaxBestand(), "maxBestand")+", ";

		statement += SqlObjectId.toSqlString(object.getPreiseinheit(), "preiseinheit")+", ";

		statement += SqlObjectId.toSqlString(object.getMengeneinheit(), "mengeneinheit")+", ";

		statement += SqlObjectId.toSqlString(object.getWährung(), "währung")+", ";

		statement += SqlMenge.toSqlString(object.getMindestabnahme(), "mindestabnahme")+", ";

		statement += SqlObjectId.toSqlString(object.getLieferfrist(), "lieferfrist")+", ";

		statement += SqlString.toSqlString(object.getArtikelnummer(), "artikelnummer")+", ";

		statement += SqlMenge.toSqlString(object.getMenge1(), "menge1")+", ";

		statement += SqlAmount.toSqlString(object.getPreis1(), "preis1")+", ";

		statement += SqlMenge.toSqlString(object.getMenge2(), "menge2")+", ";

		statement += SqlAmount.toSqlString(object.getPreis2(), "preis2")+", ";

		statement += SqlMenge.toSqlString(object.getMenge3(), "menge3")+", ";

		statement += SqlAmount.toSqlString(object.getPreis3(), "preis3")+", ";

		statement += SqlMenge.toSqlString(object.getMenge4(), "menge4")+", ";

		statement += SqlAmount.toSqlString(object.getPreis4(), "preis4")+", ";

		statement += SqlMenge.toSqlString(object.getMenge5(), "menge5")+", ";

		statement += SqlAmount.toSqlString(object.getPreis5(), "preis5")+", ";

		statement += SqlFormat.toSqlString(object.getFormat(), "format")+", ";

		statement += SqlFixedDecimal.toSqlString(object.getFüllhöhe(), "füllhöhe")+", ";

		// The last assignment has no trailing ", ", so a column appended after it must add one
		// here.
		statement += SqlFormat.toSqlString(object.getHuellflaeche(), "huellflaeche");
		statement += " WHERE id = '"+docObject.getId().get()+"'";
		return statement;
	}
	/**
	 * Builds only the object carrying the id and reads no columns.
	 */
	public MsObject createObject(int id) {
		return new PackfolienMasseneingabe(new Integer(id));
	}
	/**
	 * Returns a fixed false for the base class's queryStammdaten hook; PackfolienFormat instead
	 * overrides queryParentIndex.
	 */
	public boolean queryStammdaten() { return false; }
}
