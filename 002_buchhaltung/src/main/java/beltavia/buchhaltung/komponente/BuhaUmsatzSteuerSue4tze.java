/*
 * Collection of sales-tax rates that creates rates from XML import elements and finds the rate
 * valid for a type and date. Lookups go through BuhaUmsatzSteuerArten to turn a description into a
 * type, then scan this list in order for the first rate of that type whose validity range contains
 * the date. When no rate matches, the entry at position 0 is returned instead of null.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaUmsatzSteuerSatzGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaUmsatzSteuerSue4tzeGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.MsProzent;
import beltavia.system.MsString;
import beltavia.system.xmlmessages.XmlElement;

public class BuhaUmsatzSteuerSue4tze extends BuhaUmsatzSteuerSue4tzeGenerated {
	/**
	 * List position of the fallback rate, not an id.
	 */
	protected static final int UNBESTIMMT = 0;

	public BuhaUmsatzSteuerSue4tze() {
		super();
	}
	public BuhaUmsatzSteuerSue4tze(Integer id) {
		this();
		setId(id);
	}
	public BuhaUmsatzSteuerSue4tze(MsObject parent) {
		this();
		setParent(parent);
	}
	/**
	 * Fügt einen neuen Umsatzsteuersatz aus dem XML-Element hinzu
	 *
	 *    UstBezeichnung            MsString(getString("bezeichnung"))
	 *    UStProzent                MsProzent(getFixedDecimal("prozent"))
	 *    GueltigVon                MsDate(getDate("gueltigVon"))
	 *    GueltigBis                MsDate(getDate("gueltigBis"))
	 */
	public void createUmsatzsteuerSatz(XmlElement element) {
		// The new rate takes this collection's parent, and its constructor registers it with the
		// database; it is appended before its fields are filled.
		BuhaUmsatzSteuerSatzGenerated neuerUmsatzSteuerSatz;
		neuerUmsatzSteuerSatz = new BuhaUmsatzSteuerSatz(parent());
		add(neuerUmsatzSteuerSatz);
		neuerUmsatzSteuerSatz.setUStProzent(new MsProzent(element.getFixedDecimal("prozent")));
		neuerUmsatzSteuerSatz.setDatum(new MsDateRange(element.getDate("gueltigVon"),element.getDate("gueltigBis")));
		MsString bezeichnung = element.getString("bezeichnung");
		neuerUmsatzSteuerSatz.setBezeichnung(bezeichnung);
		// The type comes from the description, so a rate named "halb" gets the half type and any
		// unknown name gets the full type.
		neuerUmsatzSteuerSatz.setUmsatzsteuerart(((BuchhaltungGenerated) Buchhaltung.getBuchhaltung()).getUmsatzSteuerArten().searchForImport(bezeichnung.get()));
	}
	public BuhaUmsatzSteuerSatz getUnbestimmt() {
		return get(UNBESTIMMT);
	}
	/**
	 * Erzeugt das Feld infoString, das im InfoFeld in der GUI angezeigt werden
	 * soll
	 * 
	 * @return        infoString
	 */
	public String infoString() {
		return super.infoString();
	}
	public static void main (String args[]) {
		MsObject objekt = new BuhaUmsatzSteuerSue4tze();
		System.out.println("Dummy: "+objekt.toString());
	}
	void newMethod() {}
	/**
	 * When validity ranges overlap, list order decides which rate is returned.
	 */
	public BuhaUmsatzSteuerSatz search(BuhaUmsatzSteuerArt unbestimmt, MsDate datum) {
		for (int i=0;i<size();i++) {
			if (get(i).getUmsatzsteuerart().equals(unbestimmt)
			&& get(i).isGültigBeforeOrEquals(datum)) {
				return get(i);
			}
		}
		return getUnbestimmt();
	}
	public BuhaUmsatzSteuerSatz searchForImport(String bezeichnung, MsDate datum) {
		return search(((BuchhaltungGenerated) Buchhaltung.getBuchhaltung()).getUmsatzSteuerArten().searchForImport(bezeichnung),datum);
	}
}
