/*
 * Maps AusgabepapiereMasseneingabe objects to the table of that name. It has no child collection
 * and no SqlMaterialWithChilds base, only SqlTable. initFields declares 25 columns: references,
 * strings, five menge/preis pairs and a format. loadObject reads one row by id and resolves most
 * references into objects through the database. createUpdateString writes the same columns back in
 * the same order. createObject only sets the id, so loadObject must run before the other fields
 * mean anything.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.AusgabepapiereMasseneingabe;
import beltavia.kalkulation.komponente.Bestelltyp;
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

public class SqlAusgabepapiereMasseneingabe extends SqlTable {
	
public SqlAusgabepapiereMasseneingabe() {
}
/**
 * name and javaClassName are set only here, and the SQL built in loadObject and createUpdateString
 * depends on name.
 */
public SqlAusgabepapiereMasseneingabe(MsObject parent) {
	super(parent);
	this.name = "AusgabepapiereMasseneingabe";
	this.javaClassName = "AusgabepapiereMasseneingabe";
}
/**
 * Column names here must match those used in loadObject and createUpdateString exactly, including
 * the umlaut in "währung". Each of the 25 columns is also registered as a key: id as "Primary",
 * the other 24 with empty names.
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
	this.add( new SqlObjectId(this, "währung", false, false, "", ""));
	this.add(new SqlMenge(this, "mindestabnahme", false, false, "", ""));
	this.add(new SqlObjectId(this, "lieferfrist", false, false, "", ""));
	this.add(new SqlString(this, "artikelnummer", false, false, "", ""));

	// The five quantity/price levels are flat column pairs: menge1 with preis1, and so on up to
	// menge5 with preis5. Each pair is read with getMenge/getAmount and written with
	// SqlMenge/SqlAmount in the same order.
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

	this.addKey("Primary", "id");
	this.addKey("", "parent");
	this.addKey("", "materialItem");
	this.addKey("", "lieferant");
	this.addKey("", "lieferBezeichnung");
	this.addKey("", "bestellTyp");
	this.addKey("", "minBestand");
	this.addKey("", "maxBestand");
	this.addKey("", "preiseinheit");
	this.addKey("", "mengeneinheit");
	this.addKey("", "währung");
	this.addKey("", "mindestabnahme");
	this.addKey("", "lieferfrist");
	this.addKey("", "artikelnummer");
	this.addKey("", "menge1");
	this.addKey("", "preis1");
	this.addKey("", "menge2");
	this.addKey("", "preis2");
	this.addKey("", "menge3");
	this.addKey("", "preis3");
	this.addKey("", "menge4");
	this.addKey("", "preis4");
	this.addKey("", "menge5");
	this.addKey("", "preis5");
	this.addKey("", "format");

}
/**
 * The cast requires an AusgabepapiereMasseneingabe. On an SQLException only a message is printed,
 * with no stack trace, and the object keeps whatever fields were set before the failure.
 */
public void loadObject(MsObject actual) {
	AusgabepapiereMasseneingabe o = (AusgabepapiereMasseneingabe)actual;
	try {
		MsResultSet rs = new MsResultSet(this.connection, "SELECT * FROM "+this.name+" WHERE id = '"+actual.getId().get()+"'");
		try {
		// Each queryCreateObject call resolves a stored id into its object. The result is cast to
		// the expected component type, so a row pointing at the wrong type fails with a
		// ClassCastException, which the catch below does not handle.
		o.setParent(this.getDatabase().queryCreateObject(rs.getObjectId("parent")));
		o.setMaterialItem( (AbstractMaterialObject)this.getDatabase().queryCreateObject(rs.getObjectId("materialItem")));
		// lieferant is kept as the raw id, not resolved, which matches the SqlExternObjectId used
		// when writing it back.
		o.setLieferant( rs.getObjectId("lieferant"));
		o.setLieferBezeichnung( rs.getString("lieferBezeichnung"));
		o.setBestellTyp( (Bestelltyp)this.getDatabase().queryCreateObject(rs.getObjectId("bestellTyp")));
		o.setMinBestand( rs.getMenge("minBestand"));
		o.setMaxBestand( rs.getMenge("maxBestand"));
		o.setPreiseinheit( (PreisEinheit)this.getDatabase().queryCreateObject(rs.getObjectId("preiseinheit")));
		o.setMengeneinheit( (MengenEinheit)this.getDatabase().queryCreateObject(rs.getObjectId("mengeneinheit")));
		o.setWährung((Wue4hrung)this.getDatabase().queryCreateObject(rs.getObjectId("währung")));
		o.setMindestabnahme( rs.getMenge("mindestabnahme"));
		o.setLieferfrist( (Lieferfrist)this.getDatabase().queryCreateObject(rs.getObjectId("lieferfrist")));
		o.setArtikelnummer( rs.getString("artikelnummer"));

		o.setMenge1( rs.getMenge("menge1"));
		o.setPreis1( rs.getAmount("preis1") );
		o.setMenge2( rs.getMenge("menge2"));
		o.setPreis2( rs.getAmount("preis2") );
		o.setMenge3( rs.getMenge("menge3"));
		o.setPreis3( rs.getAmount("preis3") );
		o.setMenge4( rs.getMenge("menge4"));
		o.setPreis4( rs.getAmount("preis4") );
		o.setMenge5( rs.getMenge("menge5"));
		o.setPreis5( rs.getAmount("preis5") );

		// format is read through the result set's own getFormat, matching the SqlFormat column
		// declared in initFields.
		o.setFormat( rs.getFormat("format"));

		} finally {
		// Closed also when an SQLException is thrown while reading.
		rs.close();
		}
	} catch (SQLException sqle) {
			MsSystem.println( "SqlAusgabepapiereMasseneingabe - SQLError in loadObject: " + sqle );
	}
}
/**
 * Builds one UPDATE that sets all 25 columns, id included, by concatenating the per-type
 * toSqlString fragments joined with ", ". lieferant is written with SqlExternObjectId because the
 * object holds only its id, while the other references go through SqlObjectId.
 */
public String createUpdateString(MsObject actual) {
	AusgabepapiereMasseneingabe o = (AusgabepapiereMasseneingabe)actual;
	String string = "UPDATE "+this.name+" SET ";
	string = string + SqlInteger.toSqlString(o.getId(), "id")+", ";
	string = string + SqlObjectId.toSqlString(o.getSqlParent(), "parent")+", ";
	string = string + SqlObjectId.toSqlString(o.getMaterialItem(), "materialItem")+", ";
	string = string + SqlExternObjectId.toSqlString(o.getLieferant(), "lieferant")+", ";
	string = string + SqlString.toSqlString(o.getLieferBezeichnung(), "lieferBezeichnung")+", ";
	string = string + SqlObjectId.toSqlString(o.getBestellTyp(), "bestellTyp")+", ";
	string = string + SqlMenge.toSqlString(o.getMinBestand(), "minBestand")+", ";
	string = string + SqlMenge.toSqlString(o.getMaxBestand(), "maxBestand")+", ";
	string = string + SqlObjectId.toSqlString(o.getPreiseinheit(), "preiseinheit")+", ";
	string = string + SqlObjectId.toSqlString(o.getMengeneinheit(), "mengeneinheit")+", ";
	string = string + SqlObjectId.toSqlString(o.getWährung(), "währung")+", ";
	string = string + SqlMenge.toSqlString(o.getMindestabnahme(), "mindestabnahme")+", ";
	string = string + SqlObjectId.toSqlString(o.getLieferfrist(), "lieferfrist")+", ";
	string = string + SqlString.toSqlString(o.getArtikelnummer(), "artikelnummer")+", ";
	string = string + SqlMenge.toSqlString(o.getMenge1(),"menge1")+", ";
	string = string + SqlAmount.toSqlString(o.getPreis1(),"preis1")+", ";
	string = string + SqlMenge.toSqlString(o.getMenge2(),"menge2")+", ";
	string = string + SqlAmount.toSqlString(o.getPreis2(),"preis2")+", ";
	string = string + SqlMenge.toSqlString(o.getMenge3(),"menge3")+", ";
	string = string + SqlAmount.toSqlString(o.getPreis3(),"preis3")+", ";
	string = string + SqlMenge.toSqlString(o.getMenge4(),"menge4")+", ";
	string = string + SqlAmount.toSqlString(o.getPreis4(),"preis4")+", ";
	string = string + SqlMenge.toSqlString(o.getMenge5(),"menge5")+", ";
	string = string + SqlAmount.toSqlString(o.getPreis5(),"preis5")+", ";
	// format is the last entry, so it has no trailing ", ". A column appended after it must add
	// the separator here.
	string = string + SqlFormat.toSqlString(o.getFormat(),"format");
	// For id 42 the statement ends with "WHERE id = '42'", comparing the id as a quoted string as
	// loadObject does.
	string = string + " WHERE id = '"+actual.getId().get()+"'";

	return string;
}
/**
 * Only the id is set here. The table code calls loadObject afterwards to fill the remaining
 * fields.
 */
public MsObject createObject(int id) {
	return new AusgabepapiereMasseneingabe(new Integer(id));
}
}
