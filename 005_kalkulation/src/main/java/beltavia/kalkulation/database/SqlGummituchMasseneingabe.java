/*
 * Maps GummituchMasseneingabe objects onto the table GummituchMasseneingabe. initFields declares
 * each column with its SQL type and adds a key entry for every column. loadObject reads one row by
 * id and copies each column into the object, resolving most reference columns to objects through
 * the database. createUpdateString turns the object back into one UPDATE statement for the same
 * row. The column list appears in initFields, loadObject and createUpdateString in the same order,
 * so adding or renaming a column means changing all three.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.Bestelltyp;
import beltavia.kalkulation.komponente.GummituchMasseneingabe;
import beltavia.kalkulation.komponente.Lieferfrist;
import beltavia.kalkulation.komponente.MengenEinheit;
import beltavia.kalkulation.komponente.PreisEinheit;
import beltavia.kalkulation.komponente.Wue4hrung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlGummituchMasseneingabe extends SqlTable {
	
	/**
	 * Leaves name and javaClassName unset; only the parent constructor gives them values, and
	 * loadObject and createUpdateString both put name into their SQL text.
	 */
	public SqlGummituchMasseneingabe() {
		super();
	}
	
	public SqlGummituchMasseneingabe(MsObject parent) {
		super(parent);
		name = "GummituchMasseneingabe";
		javaClassName = "GummituchMasseneingabe";
	}
	
	/**
	 * Columns are registered in the order in which the row is read and written below. lieferant is
	 * declared as SqlObjectId, although createUpdateString writes it with SqlExternObjectId.
	 */
	public void initFields() {
	add(new SqlInteger(this, "id", false, false, "", "") );
	add(new SqlObjectId(this, "parent", false, false, "", "") );
	add(new SqlObjectId(this, "materialItem", false, false, "", "") );
	add(new SqlObjectId(this, "lieferant", false, false, "", "") );
	add(new SqlString(this, "lieferBezeichnung", false, false, "", "") );
	add(new SqlObjectId(this, "bestellTyp", false, false, "", "") );
	add(new SqlMenge(this, "minBestand", false, false, "", "" ) );
	add(new SqlMenge(this, "maxBestand", false, false, "", "" ) );
	add(new SqlObjectId(this, "preiseinheit", false, false, "", "") );
	add(new SqlObjectId(this, "mengeneinheit", false, false, "", "") );
	add(new SqlObjectId(this, "währung", false, false, "", "") );
	add(new SqlMenge(this, "mindestabnahme", false, false, "", "" ) );
	add(new SqlObjectId(this, "lieferfrist", false, false, "", "") );
	add(new SqlString(this, "artikelnummer", false, false, "", "") );
	add(new SqlMenge(this, "menge1", false, false, "", "" ) );
	add(new SqlAmount(this, "preis1", false, false, "", "" ) );
	add(new SqlMenge(this, "menge2", false, false, "", "" ) );
	add(new SqlAmount(this, "preis2", false, false, "", "" ) );
	add(new SqlMenge(this, "menge3", false, false, "", "" ) );
	add(new SqlAmount(this, "preis3", false, false, "", "" ) );
	add(new SqlMenge(this, "menge4", false, false, "", "" ) );
	add(new SqlAmount(this, "preis4", false, false, "", "" ) );
	add(new SqlMenge(this, "menge5", false, false, "", "" ) );
	add(new SqlAmount(this, "preis5", false, false, "", "" ) );
	add(new SqlFormat(this, "format", false, false, "", "") );

		
		// Only id is marked Primary; each of the other 24 columns also gets a key entry with an
		// empty key name.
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
	}
	
	/**
	 * Expects a GummituchMasseneingabe whose id is already set, for example one from createObject;
	 * any other type fails the cast with a ClassCastException, which the SQLException handler does
	 * not catch.
	 */
	public void loadObject(MsObject object) {
		GummituchMasseneingabe objekt = (GummituchMasseneingabe) object;
		try {
			// The id is placed between single quotes in the WHERE clause, so an object with id 42
			// runs SELECT * FROM GummituchMasseneingabe WHERE id = '42' over this table's
			// connection.
			MsResultSet set = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'" );
			try {
			// Reference columns are turned into objects by queryCreateObject and then cast to the
			// setter's type; a stored id of another type throws a ClassCastException that escapes
			// the SQLException handler.
			objekt.setParent(getDatabase().queryCreateObject(set.getObjectId("parent")));
			objekt.setMaterialItem( (AbstractMaterialObject) getDatabase().queryCreateObject(set.getObjectId("materialItem")));
			// Unlike the other reference columns, lieferant is passed on as the raw id from the
			// row and is not resolved to an object.
			objekt.setLieferant(set.getObjectId("lieferant")); // Besonderheit ExternObjectId
			objekt.setLieferBezeichnung(set.getString("lieferBezeichnung"));
			objekt.setBestellTyp( (Bestelltyp) getDatabase().queryCreateObject(set.getObjectId("bestellTyp")));
			objekt.setMinBestand(set.getMenge("minBestand"));
			objekt.setMaxBestand(set.getMenge("maxBestand"));
			objekt.setPreiseinheit( (PreisEinheit) getDatabase().queryCreateObject(set.getObjectId("preiseinheit")));
			objekt.setMengeneinheit( (MengenEinheit) getDatabase().queryCreateObject(set.getObjectId("mengeneinheit")));
			objekt.setWährung( (Wue4hrung) getDatabase().queryCreateObject(set.getObjectId("währung")));
			objekt.setMindestabnahme(set.getMenge("mindestabnahme"));
			objekt.setLieferfrist( (Lieferfrist) getDatabase().queryCreateObject(set.getObjectId("lieferfrist")));
			objekt.setArtikelnummer(set.getString("artikelnummer"));
			objekt.setMenge1(set.getMenge("menge1"));
			objekt.setPreis1(set.getAmount("preis1"));
			objekt.setMenge2(set.getMenge("menge2"));
			objekt.setPreis2(set.getAmount("preis2"));
			objekt.setMenge3(set.getMenge("menge3"));
			objekt.setPreis3(set.getAmount("preis3"));
			objekt.setMenge4(set.getMenge("menge4"));
			objekt.setPreis4(set.getAmount("preis4"));
			objekt.setMenge5(set.getMenge("menge5"));
			objekt.setPreis5(set.getAmount("preis5"));
			// If any read above throws SQLException, the fields set so far stay on the object,
			// the set is still closed, and only a message is printed.
			objekt.setFormat(set.getFormat("format"));
			} finally {
				set.close();
			}
		} catch (SQLException e) {
			// The method returns normally after the message, so a caller cannot tell a failed load
			// from a complete one.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}
	
	/**
	 * Each column becomes one fragment from the static toSqlString of its column type, with ", "
	 * between fragments and none after format; the string is only returned, not run here.
	 */
	public String createUpdateString (MsObject object) {
		GummituchMasseneingabe o = (GummituchMasseneingabe) object;
		String result="UPDATE " + name + " SET ";
		// id is also written into the SET list, using the same value that the WHERE clause filters
		// on, so the row keeps its key.
		result = result + SqlInteger.toSqlString(o.getId(), "id") + ", ";
		// The parent is written from getSqlParent, while loadObject restores it through setParent
		// with a resolved object.
		result = result + SqlObjectId.toSqlString(o.getSqlParent(), "parent") + ", ";
		result = result + SqlObjectId.toSqlString(o.getMaterialItem(), "materialItem") + ", ";
		// SqlExternObjectId matches loadObject keeping lieferant as a raw id instead of an object.
		result = result + SqlExternObjectId.toSqlString(o.getLieferant(), "lieferant") + ", ";
		result = result + SqlString.toSqlString(o.getLieferBezeichnung(), "lieferBezeichnung") + ", ";
		result = result + SqlObjectId.toSqlString(o.getBestellTyp(), "bestellTyp") + ", ";
		result = result + SqlMenge.toSqlString(o.getMinBestand(), "minBestand") + ", ";
		result = result + SqlMenge.toSqlString(o.getMaxBestand(), "maxBestand") + ", ";
		result = result + SqlObjectId.toSqlString(o.getPreiseinheit(), "preiseinheit") + ", ";
		result = result + SqlObjectId.toSqlString(o.getMengeneinheit(), "mengeneinheit") + ", ";
		result = result + SqlObjectId.toSqlString(o.getWährung(), "währung") + ", ";
		result = result + SqlMenge.toSqlString(o.getMindestabnahme(), "mindestabnahme") + ", ";
		result = result + SqlObjectId.toSqlString(o.getLieferfrist(), "lieferfrist") + ", ";
		result = result + SqlString.toSqlString(o.getArtikelnummer(), "artikelnummer") + ", ";
		result = result + SqlMenge.toSqlString(o.getMenge1(), "menge1") + ", ";
		result = result + SqlAmount.toSqlString(o.getPreis1(), "preis1") + ", ";
		result = result + SqlMenge.toSqlString(o.getMenge2(), "menge2") + ", ";
		result = result + SqlAmount.toSqlString(o.getPreis2(), "preis2") + ", ";
		result = result + SqlMenge.toSqlString(o.getMenge3(), "menge3") + ", ";
		result = result + SqlAmount.toSqlString(o.getPreis3(), "preis3") + ", ";
		result = result + SqlMenge.toSqlString(o.getMenge4(), "menge4") + ", ";
		result = result + SqlAmount.toSqlString(o.getPreis4(), "preis4") + ", ";
		result = result + SqlMenge.toSqlString(o.getMenge5(), "menge5") + ", ";
		result = result + SqlAmount.toSqlString(o.getPreis5(), "preis5") + ", ";
		result = result + SqlFormat.toSqlString(o.getFormat(), "format");
		result = result + " WHERE id = '" + object.getId().get() + "'";
		return result;
	}
	
	/**
	 * Sets only the id; loadObject later fills the remaining fields from the row with that id.
	 */
	public MsObject createObject(int id) {
		return new GummituchMasseneingabe(new Integer(id));
	}
	
	/**
	 * Fixed false for every instance.
	 */
	public boolean queryStammdaten() {
		return false;
	}

}
