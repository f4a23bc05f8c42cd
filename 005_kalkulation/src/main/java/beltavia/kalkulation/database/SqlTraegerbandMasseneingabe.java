/*
 * Maps TraegerbandMasseneingabe objects to the TraegerbandMasseneingabe table. initFields declares
 * the columns, loadObject reads one row by id into an existing object, and createUpdateString
 * turns an object back into a single UPDATE statement. Columns that hold object ids are resolved
 * through getDatabase().queryCreateObject into typed references when loading, then written back as
 * ids. The three methods rely on the same column names, so a new member has to be added to all of
 * them. SQL text is built from name, which only the owner constructor sets.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.Bestelltyp;
import beltavia.kalkulation.komponente.Lieferfrist;
import beltavia.kalkulation.komponente.MengenEinheit;
import beltavia.kalkulation.komponente.PreisEinheit;
import beltavia.kalkulation.komponente.TraegerbandMasseneingabe;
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

public class SqlTraegerbandMasseneingabe extends SqlTable {
	public SqlTraegerbandMasseneingabe()
	{
		super();
	}
	/**
	 * Sets the table name and class name that loadObject and createUpdateString put into their
	 * SQL, so this constructor has to be the one used before those methods run.
	 */
	public SqlTraegerbandMasseneingabe(MsObject owner)
	{
		super(owner);
		// the name of the table
		name = "TraegerbandMasseneingabe";
		/* the name of the corresponding java-class */
		javaClassName = "TraegerbandMasseneingabe";

	}	// initFields 
	/**
	 * Each column is registered with its SQL type wrapper (object id, quantity, amount, string or
	 * integer), and that type decides which MsResultSet getter and which toSqlString converter the
	 * other two methods use for it.
	 */
	public void initFields()
	{
		/* construct all database fields */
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
		add(new SqlInteger(this, "breite", false, false, "", ""));
		// Only id is named as the primary key; every other column gets an unnamed key entry of its
		// own.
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
		addKey("", "breite");
	}	// loadObject 
	/**
	 * Runs one SELECT for the object's id and copies every column into the given object through
	 * its setters, which overwrites whatever the object held before.
	 */
	public void loadObject(MsObject object)
	{
		TraegerbandMasseneingabe item = (TraegerbandMasseneingabe) object;

		MsResultSet rs;

		try
		{
			// For an object whose id is 7 this sends SELECT * FROM TraegerbandMasseneingabe WHERE
			// id = '7'.
			rs = new MsResultSet(connection, "SELECT * FROM " + this.name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
			// set all members
			item.setId(rs.getInteger("id"));
			// Each stored reference is turned back into an object by the database and then cast,
			// so a row that points at an object of another type fails here with a
			// ClassCastException.
			item.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			item.setMaterialItem((AbstractMaterialObject)getDatabase().queryCreateObject(rs.getObjectId("materialItem")));
			// Unlike the other references, lieferant stays a raw object id, and createUpdateString
			// writes it back with SqlExternObjectId.
			item.setLieferant(rs.getObjectId("lieferant"));
			item.setLieferBezeichnung(rs.getString("lieferBezeichnung"));
			item.setBestellTyp((Bestelltyp)getDatabase().queryCreateObject(rs.getObjectId("bestellTyp")));
			item.setMinBestand(rs.getMenge("minBestand"));
			item.setMaxBestand(rs.getMenge("maxBestand"));
			item.setPreiseinheit((PreisEinheit)getDatabase().queryCreateObject(rs.getObjectId("preiseinheit")));
			item.setMengeneinheit((MengenEinheit)getDatabase().queryCreateObject(rs.getObjectId("mengeneinheit")));
			item.setW\u00e4hrung((Wue4hrung)getDatabase().queryCreateObject(rs.getObjectId("w\u00e4hrung")));
			item.setMindestabnahme(rs.getMenge("mindestabnahme"));
			item.setLieferfrist((Lieferfrist)getDatabase().queryCreateObject(rs.getObjectId("lieferfrist")));
			item.setArtikelnummer(rs.getString("artikelnummer"));
			// The five menge/preis pairs are read in order, each quantity as a Menge and each
			// price as an Amount.
			item.setMenge1(rs.getMenge("menge1"));
			item.setPreis1(rs.getAmount("preis1"));
			item.setMenge2(rs.getMenge("menge2"));
			item.setPreis2(rs.getAmount("preis2"));
			item.setMenge3(rs.getMenge("menge3"));
			item.setPreis3(rs.getAmount("preis3"));
			item.setMenge4(rs.getMenge("menge4"));
			item.setPreis4(rs.getAmount("preis4"));
			item.setMenge5(rs.getMenge("menge5"));
			item.setPreis5(rs.getAmount("preis5"));
			item.setBreite(rs.getInteger("breite"));
			}
			finally
			{
			// Closing in finally releases the result set even when a setter or cast throws partway
			// through.
			rs.close();
			}
		}
		catch (SQLException ex)
		{
			// An SQLException is only printed, so the caller gets no signal and the object may be
			// left partly filled.
			MsSystem.println("SQLError in loadObject: " + ex);
		}
	}	// createUpdateString 
	/**
	 * Concatenates one assignment per column in the same order as initFields, including id itself,
	 * and ends with a WHERE clause on the object's current id.
	 */
	public String createUpdateString(MsObject object)
	{
		TraegerbandMasseneingabe item = (TraegerbandMasseneingabe) object;

		String cmd =  "UPDATE " + this.name + " SET ";
		cmd += SqlInteger.toSqlString(item.getId(), "id") + ", ";
		// The parent is written from getSqlParent, while loadObject sets it from the object that
		// the database resolves.
		cmd += SqlObjectId.toSqlString(item.getSqlParent(), "parent") + ", ";
		cmd += SqlObjectId.toSqlString(item.getMaterialItem(), "materialItem") + ", ";
		cmd += SqlExternObjectId.toSqlString(item.getLieferant(), "lieferant") + ", ";
		cmd += SqlString.toSqlString(item.getLieferBezeichnung(), "lieferBezeichnung") + ", ";
		cmd += SqlObjectId.toSqlString(item.getBestellTyp(), "bestellTyp") + ", ";
		cmd += SqlMenge.toSqlString(item.getMinBestand(), "minBestand") + ", ";
		cmd += SqlMenge.toSqlString(item.getMaxBestand(), "maxBestand") + ", ";
		cmd += SqlObjectId.toSqlString(item.getPreiseinheit(), "preiseinheit") + ", ";
		cmd += SqlObjectId.toSqlString(item.getMengeneinheit(), "mengeneinheit") + ", ";
		cmd += SqlObjectId.toSqlString(item.getW\u00e4hrung(), "w\u00e4hrung") + ", ";
		cmd += SqlMenge.toSqlString(item.getMindestabnahme(), "mindestabnahme") + ", ";
		cmd += SqlObjectId.toSqlString(item.getLieferfrist(), "lieferfrist") + ", ";
		cmd += SqlString.toSqlString(item.getArtikelnummer(), "artikelnummer") + ", ";
		cmd += SqlMenge.toSqlString(item.getMenge1(), "menge1") + ", ";
		cmd += SqlAmount.toSqlString(item.getPreis1(), "preis1") + ", ";
		cmd += SqlMenge.toSqlString(item.getMenge2(), "menge2") + ", ";
		cmd += SqlAmount.toSqlString(item.getPreis2(), "preis2") + ", ";
		cmd += SqlMenge.toSqlString(item.getMenge3(), "menge3") + ", ";
		cmd += SqlAmount.toSqlString(item.getPreis3(), "preis3") + ", ";
		cmd += SqlMenge.toSqlString(item.getMenge4(), "menge4") + ", ";
		cmd += SqlAmount.toSqlString(item.getPreis4(), "preis4") + ", ";
		cmd += SqlMenge.toSqlString(item.getMenge5(), "menge5") + ", ";
		cmd += SqlAmount.toSqlString(item.getPreis5(), "preis5") + ", ";
		// The last assignment has no trailing comma because the WHERE clause follows directly.
		cmd += SqlInteger.toSqlString(item.getBreite(), "breite");
		// For id 7 the statement ends with WHERE id = '7', so it updates exactly the row that
		// loadObject would read.
		cmd += " WHERE id = '" + object.getId().get() + "'";
		return cmd;
	}	// queryStammdaten 
	public boolean queryStammdaten()
	{
		/* should this table allow the querying of stammdaten? */
		return false;
	}
	/**
	 * Only creates an empty object carrying the id; its fields are filled by a later loadObject
	 * call.
	 */
	public MsObject createObject(int id)
	{
		return new TraegerbandMasseneingabe(new Integer(id));
	}
}
