/*
 * Holds the price-and-quantity entries of an order position and mostly forwards calls to its first
 * entry, creating that entry when the collection is empty. newItem builds an entry whose requested
 * quantity, quantity and unit price take their units from the parent position's Kategorie. Its
 * overloads then copy values from a quote position's first price entry or from an order proposal's
 * price entry. Because first() adds an entry when the collection is empty, the XML output,
 * discount, unit and import methods all grow an empty collection by one entry on first use.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkBestellPreiseMengenGenerated;
import beltavia.system.MsAmounts;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.Wue4hrung;

public class EinkBestellPreiseMengen extends EinkBestellPreiseMengenGenerated {

	public EinkBestellPreiseMengen() {
		super();
	}

	public EinkBestellPreiseMengen(Integer initNullpointerId) {
		super(initNullpointerId);
	}

	public EinkBestellPreiseMengen(MsObject initParent) {
		super(initParent);
	}

	public static void main(String[] args) {
		MsObject t = new EinkBestellPreiseMengen();
		System.out.println("Dummy: " + t.toString());
	}

	public String infoString() {
		return super.infoString();
	}

	public MsAmounts appendAsXmlTo(XmlElement element, PreisEinheit theWährungsEinheit, Wue4hrung theMengenEinheit, UmsatzsteuerArt theMengenPrecision) {
		return first().appendAsXmlTo(element, theWährungsEinheit, theMengenEinheit, theMengenPrecision);
	}

	/**
	 * Never returns null: an empty collection gets a new default entry from newItem(), which is
	 * also added, so a second call returns the same entry.
	 */
	public EinkBestellPreisMenge first() {
		if (isEmpty())
			return newItem();
		else
			return super.first();
	}

	public EinkBestellPreisMenge newItem() {
		// The entry gets this collection's parent, the order position, as its parent, and is added
		// only after its units are set.
		EinkBestellPreisMenge t = new EinkBestellPreisMenge(parent());
		// Units come from the parent position's Kategorie, so the parent must be an
		// EinkBestellPosition that already has a Kategorie, or the cast or lookup in getKategorie
		// fails.
		t.getAngefordertMenge().einheit(getKategorie().getMsEinheit());
		t.getMenge().einheit(getKategorie().getMsEinheit());
		t.getPreisProEinheit().setEinheit(getKategorie().getMsPreisEinheit());
		add(t);
		return t;
	}

	void newMethod() {
	}

	public EinkBestellPreisMenge newItem(EinkAngebotsPosition theAngebotsPosition) {
		EinkBestellPreisMenge retVal = newItem();
		// Only the quote position's price entry at index 1 is copied. The discount is copied with
		// this collection as owner, while the other values are set directly.
		EinkAngebotsPreisMenge p = theAngebotsPosition.getPreisMenge(1);
        retVal.setAngefordertMenge(p.getAngefragtMenge());
        retVal.setMenge(p.getMenge());
        retVal.setPreisProEinheit(p.getPreisProEinheit());
        retVal.setPreis(p.getPreis());
        retVal.setRabatt(p.getRabatt().copy(this));
        retVal.setAngebotsPosition(theAngebotsPosition);
        return retVal;
	}

	public EinkBestellPreisMenge newItem(EinkBestellvorschlag theBestellvorschlag) {
		EinkBestellPreisMenge retVal = newItem();
		// Same copying as for a quote, but the quote position is taken from the proposal's price
		// entry rather than passed in.
		EinkBestellvorschlagPreisMenge p = theBestellvorschlag.getPreisMenge();
        retVal.setAngefordertMenge(p.getAngefordertMenge());
        retVal.setMenge(p.getMenge());
        retVal.setPreisProEinheit(p.getPreisProEinheit());
        retVal.setPreis(p.getPreis());
        retVal.setRabatt(p.getRabatt().copy(this));
        retVal.setAngebotsPosition(p.getAngebotsPosition());
        return retVal;
	}

	public MsFixedDecimal getRabattProzent() {
		return first().getRabattProzent();
	}

	public Kategorie getKategorie() {
		return ((EinkBestellPosition) parent()).getKategorie();
	}
	
	public Wue4hrung getWährung()
	{
		// An empty collection falls back to the company's first currency instead of calling
		// first(), so asking for the currency never adds an entry.
		if (isEmpty())
			return Einkauf.getEinkauf().getFirma().getWährungen().first();
		else 
			return Einkauf.getWährung(first().getPreisProEinheit().getWährung());
	}

	public void setEinheiten(Kategorie theKategorie) {
		first().setEinheiten(theKategorie);
	}

	public void initImportData(Kategorie theKategorie) {
		first().initImportData(theKategorie);
	}

}
