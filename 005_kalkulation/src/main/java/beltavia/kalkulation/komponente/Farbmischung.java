/*
 * One component of a color mix: it belongs to a parent Farbe and names a color from that parent's
 * fächer plus an amount in grams. For the DruckfarbenFarbmischungFrame page it shows the stored
 * entry once both color and amount are set and a prefilled new entry otherwise, and it writes the
 * page's color number and amount back. Other page names are passed to the superclass.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FarbmischungGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class Farbmischung extends FarbmischungGenerated {            

	public Farbmischung() {

	}

	public Farbmischung(Integer id) {
		super(id);
	}

	public Farbmischung(MsObject parent) {
		this();
		setParent(parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
		// Must follow setParent, because the default comes from the parent Farbe's fächer; the
		// parent must therefore be a Farbe that has a fächer.
		_farbe = getParentFarbe().getFarbfaecher().getDefaultFarbe();
	}

	/* methods needed to fulfill the contract of the superclass */

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		// Requires a color to be set.
		return getFarbe().getNummer().get();
	}

	/* dummy methods for test reasons */

	public static void main(String args[]) {
		MsObject dummy = new Farbmischung();
		System.out.println("Dummy: " + dummy.toString());
	}

	
	public Farben getAlleMischbareFarben() {
		return (Farben) getParentFarbe().getFarbfaecher().getFarben();
	}

	public String getMischungsbezeichnung() {
		String result = "";
		// Falls back to an empty string when there is no parent or it has no fächer; otherwise the
		// fächer name, a space and the parent's short name, so X and 17 give X 17.
		if (getParentFarbe() != null) {
			if (getParentFarbe().getFarbfaecher() != null) {
				result = getParentFarbe().getFarbfaecher().getName().get() + " " + getParentFarbe().getKurzName();
			};
		}
		return result;
	}

	public Farbe getParentFarbe() {
		return (Farbe) parent();
	}

	public Farbe getTheDefaultFarbe() {
		return getParentFarbe().getFarbfaecher().getDefaultFarbe();
	}

	public ParameterHashtable getThePageDataFor(String className) {
		MsSystem.println("Farbmischung - getThePageDataFor: " + className);
		ParameterHashtable result;
		if (className.equalsIgnoreCase("DruckfarbenFarbmischungFrame")) {
			// Both color and amount must be present to show the stored entry; if either is missing
			// the page is prefilled with the fächer's default color.
			if ((getFarbe() != null) && (getProzent() != null)) {
				result = getThePageDataForDruckfarbenFarbmischung();
			} else {
				result = getThePageDataForNewDruckfarbenFarbmischung();
			}
		} else {
			result = super.getThePageDataFor(className);
		}
		return result;
	}

	public ParameterHashtable getThePageDataForDruckfarbenFarbmischung(){
		MsSystem.println("Farbmischung - getThePageDataForDruckfarbenFarbmischung");
		ParameterHashtable result;
		result = new ParameterHashtable(new String[] {
			"String","farbmischungsbezeichnung",
			"String","summeAnteilInGramm",
			"NamedObjectIds","alleFarbfaecher",
			"NamedObjectId","zugeordneterFarbfaecher",
			"String","farbnummerAktuellerFaecher",
			"String","farbbezeichnung",
			"FixedDecimal","grammanteilAnFarbmischung",
			"NamedObjectIds","alleFarbfaecher",
			"NamedObjectId","zugeordneterFarbfaecher"
		});
		result.putString("farbmischungsbezeichnung", getMischungsbezeichnung());
		result.putString("summeAnteilInGramm", getParentFarbe().getSummeAnteilInGramm());
		result.putNamedObjectIds("alleFarbfaecher", getAlleFarbFächer().asNamedObjectIds());
		result.putNamedObjectId("zugeordneterFarbfaecher", getParentFarbe().getFarbfaecher().asNamedObjectId());
		result.putString("farbnummerAktuellerFaecher", getFarbe().getNummerString());
		result.putString("farbbezeichnung", getFarbe().getKurzName().get());
		result.putFixedDecimal("grammanteilAnFarbmischung", getProzent());
		return result;
	}

	/**
	 * Same page as the stored entry, but color number and short name come from newFarbe while the
	 * amount stays the stored one, so a color other than the stored one can be shown with the
	 * stored amount.
	 */
	public ParameterHashtable getThePageDataForDruckfarbenFarbmischung(Farbe newFarbe){
		MsSystem.println("Farbmischung - getThePageDataForDruckfarbenFarbmischung");
		ParameterHashtable result;
		result = new ParameterHashtable(new String[] {
			"String","farbmischungsbezeichnung",
			"String","summeAnteilInGramm",
			"NamedObjectIds","alleFarbfaecher",
			"NamedObjectId","zugeordneterFarbfaecher",
			"String","farbnummerAktuellerFaecher",
			"String","farbbezeichnung",
			"FixedDecimal","grammanteilAnFarbmischung",
			"NamedObjectIds","alleFarbfaecher",
			"NamedObjectId","zugeordneterFarbfaecher"
		});
		result.putString("farbmischungsbezeichnung", getMischungsbezeichnung());
		result.putString("summeAnteilInGramm", getParentFarbe().getSummeAnteilInGramm());
		result.putNamedObjectIds("alleFarbfaecher", getAlleFarbFächer().asNamedObjectIds());
		result.putNamedObjectId("zugeordneterFarbfaecher", getParentFarbe().getFarbfaecher().asNamedObjectId());
		result.putString("farbnummerAktuellerFaecher", newFarbe.getNummerString());
		result.putString("farbbezeichnung", newFarbe.getKurzName().get());
		result.putFixedDecimal("grammanteilAnFarbmischung", getProzent());
		return result;
	}
	
	public ParameterHashtable getThePageDataForNewDruckfarbenFarbmischung(){
		MsSystem.println("Farbmischung - getThePageDataForNewDruckfarbenFarbmischung");
		ParameterHashtable result;
		result = new ParameterHashtable(new String[] {
			"String","farbmischungsbezeichnung",
			"String","summeAnteilInGramm",
			"String","farbfaecher",
			"NamedObjectIds","alleFarbnummern",
			"NamedObjectId","farbnummer",
			"String","farbbezeichnung",
			"FixedDecimal","grammanteilAnFarbmischung",
			"NamedObjectIds","alleFarbfaecher",
			"NamedObjectId","zugeordneterFarbfaecher"
		});
		// Prefills a new entry: the parent's fächer is preselected, that fächer's colors are the
		// choices, its default color is selected, and the amount starts as a freshly constructed
		// MsFixedDecimal.
		result.putNamedObjectIds("alleFarbfaecher", getAlleFarbFächer().asNamedObjectIds());
		result.putNamedObjectId("zugeordneterFarbfaecher", getParentFarbe().getFächer().asNamedObjectId());
		result.putString("farbmischungsbezeichnung", getMischungsbezeichnung());
		result.putString("summeAnteilInGramm", getParentFarbe().getSummeAnteilInGramm());
		result.putString("farbfaecher", getParentFarbe().getFarbfaecher().getName().get());
		getAlleMischbareFarben();
		result.putNamedObjectIds("alleFarbnummern", getAlleMischbareFarben().asNamedObjectIds());
		result.putNamedObjectId("farbnummer", getTheDefaultFarbe().asNamedObjectId());
		// Unlike the stored-entry page, this key carries the parent color's own number, not a mix
		// color's.
		result.putString("farbnummerAktuellerFaecher", getParentFarbe().getNummerString());
		result.putString("farbbezeichnung", getTheDefaultFarbe().getKurzName().get());
		result.putFixedDecimal("grammanteilAnFarbmischung", new MsFixedDecimal());
		return result;
	}
	
	public ParameterHashtable storeThePageDataFor(String className, ParameterHashtable namedChanges) {
		MsSystem.println("Farbmischung - storeThePageDataFor: " + className);
		// Page names match regardless of case, as in getThePageDataFor.
		if (className.equalsIgnoreCase("DruckfarbenFarbmischungFrame")) {
			return storeThePageDataForDruckfarbenFarbmischung(namedChanges);
		} else {
			return super.storeThePageDataFor(className, namedChanges);
		}
	}

	public ParameterHashtable storeThePageDataForDruckfarbenFarbmischung(ParameterHashtable namedChanges) {
		MsSystem.println("Farbmischung - storeThePageDataForDruckfarbenFarbmischung");
		// The number is resolved only within the parent's fächer, the amount is taken as given,
		// and the record is saved before the answer is built.
		setFarbe(getTheFarbeForNummer(namedChanges.getString("farbnummerAktuellerFaecher").get()));
		setProzent(namedChanges.getFixedDecimal("grammanteilAnFarbmischung"));
		updateDatabase();
		return createAnswerForStoreThePageDataFor();
	}

	public String tableName() {
		String result = "";
		// Builds a pipe-separated table row of fächer short name, color short name, amount and the
		// unit g, plus five empty trailing cells; short names K and R with amount 12.5 give
		// K|R|12.5|g|||||, and a missing color or amount gives K| | |g|||||.
		if ((getFarbe() != null) && (getProzent() != null)) {
			result = "" + getParentFarbe().getFarbfaecher().getKurzName() + "|" + getFarbe().getKurzName() + "|" + getProzent() + "|g";
		} else {
			result = "" + getParentFarbe().getFarbfaecher().getKurzName() + "| | |g";
		};
		return result + "|||||";
	}

	public AlleFarbFue4cher getAlleFarbFächer() {
		// All color fächer of the calculation's materials, offered as choices on both pages.
		return Kalkulation.getInstance().getAlleMaterialien().getAlleFarbFächer();
	}

	/* sucht die Farbe mit dieser Nummer im Fächer der übergeordneten Farbe */
	public Farbe getTheFarbeForNummer(String farbnummer) {
		return ((Farben) ((FarbFue4cher) getParentFarbe().getFächer()).getFarben()).getTheFarbeForNummer(farbnummer);
	}

}
