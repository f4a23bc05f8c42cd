/*
 * Pairs one Farbe with a percentage under a parent object and lets that pair be listed and used in
 * calculations. The constructors that take a parent attach it and register the new object in the
 * calculation's database, and the four-argument one then sets colour and percentage. The three
 * string helpers turn missing data into empty text and feed tableName, which builds a
 * pipe-separated row. calcVerbrauch scales an amount by the stored percentage, and
 * getThePageDataFor hands the mixing frame a fixed field layout.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FarbeUndProzentGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class FarbeUndProzent extends FarbeUndProzentGenerated {
	// ======================================================================

	public FarbeUndProzent() {
	}

	// ======================================================================

	public FarbeUndProzent(Integer id) {
		super(id);
	}

	// ======================================================================

	public FarbeUndProzent(MsObject elternObject) {
		this();
		// The parent is set before registration, so getSqlParent already returns it when the
		// database receives the object.
		setParent(elternObject);

		// Das Objekt muss der Databasen hinzugefügt werden !
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

	// ======================================================================

	public static void main(String[] args) {
		MsObject dummy = new FarbeUndProzent();
		System.out.println("Dummy: " + dummy.toString());
	}

	// ======================================================================

	public MsObject getSqlParent() {
		return parent();
	}

	// ======================================================================

	public String infoString() {
		return super.infoString();
	}

	// ======================================================================

	public FarbeUndProzent(MsObject elternObject, Farbe elternFarbe, MsFixedDecimal prozent) {
		this();

		setParent(elternObject);

		// Das Objekt muss der Databasen hinzugefügt werden !
		Kalkulation.getKalkulation().getDatabase().addObject(this);

		// Colour and percentage are set only after the object is in the database.
		setFarbe(elternFarbe);
		setProzent(prozent);
	}

	// ======================================================================

	public String getFarbeKurzName() {
		// Each link of the chain is null-checked, so tableName gets an empty segment instead of
		// failing or printing null.
		if ((getFarbe() != null) && (getFarbe().getKurzName() != null))
			return getFarbe().getKurzName().get();
		else
			return "";
	}

	// ======================================================================

	public String getFarbfaecherKurzName() {
		if ((getFarbe() != null) && (getFarbe().getFarbfaecher() != null)
		        && (getFarbe().getFarbfaecher().getKurzName() != null))
			return getFarbe().getFarbfaecher().getKurzName().get();
		else
			return "";
	}

	// ======================================================================

	public String getProzentMengeString() {
		// The percentage is formatted by MsFixedDecimal.toInfoString; no percentage gives an empty
		// string.
		if (getProzent() != null)
			return getProzent().toInfoString();
		else
			return "";
	}

	// ======================================================================

	public ParameterHashtable getThePageDataFor(String pageName) {
		MsSystem.println("FarbeUndProzent - getThePageDataFor: " + pageName);
		// The page name is matched ignoring case; any other page is left to the superclass.
		if (pageName.equalsIgnoreCase("DruckfarbenFarbmischungFrame"))
			return getThePageDataForDruckfarbenFarbmischung();
		else
			return super.getThePageDataFor(pageName);
	}

	// ======================================================================

	public ParameterHashtable getThePageDataForDruckfarbenFarbmischung() {
		// Builds only a layout of seven type/name pairs, read alternately as type then field name;
		// no values from this object are filled in here.
		MsSystem.println("FarbeUndProzent - getThePageDataForDruckfarbenFarbmischung");

		// Parameter uebernehmen

		return new ParameterHashtable(new String[] { "String",
		        "farbmischungsbezeichnung",
		        "String",
		        "summeAnteilInGramm",
		        // select der Farbfaecher
		        "NamedObjectIds",
		        "alleFarbfaecher",
		        "NamedObjectId",
		        "zugeordneterFarbfaecher",
		        // String Infos
		        "String",
		        "farbnummerAktuellerFaecher",
		        "String",
		        "farbbezeichnung",
		        "FixedDecimal",
		        "grammanteilAnFarbmischung" });

	}

	// ======================================================================

	public String tableName() {
		// Example: fan short name RAL, colour short name 9005 and percentage 25 give
		// "RAL|9005|25|g"; a missing colour gives "RAL||25|g".
		String retString = getFarbfaecherKurzName()
		        + "|"
		        + getFarbeKurzName()
		        + "|"
		        + getProzentMengeString()
		        + "|"
		        // FARBE Maßeinheit ist g
		        + "g";

		return retString;
	}

	// Verbrauch = Menge * Prozent / 100
	public MsFixedDecimal calcVerbrauch(MsFixedDecimal format) {
		// Example: format 2000 with Prozent 5 gives 10000, and dividing by 100 gives a consumption
		// of 100.
		MsFixedDecimal retValue = MsFixedDecimal.mul(format, getProzent());

		// div100 changes the product in place; its result is not assigned.
		retValue.div100();

		return retValue;
	}

	public void setProzentWithUpdateDatabase(MsFixedDecimal wert) {
		super.setProzent(wert);
		// Unlike the plain setter, this writes the new percentage through to the database at once.
		updateDatabase();
	}
}
