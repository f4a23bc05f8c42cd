/*
 * Accumulates one grand total for the collection summary sheet and writes it out as XML. The add
 * methods fold each contribution into the inherited totals. Only addEigenfertigung adds actual and
 * planned time. Every add method adds actual cost, and adds the contribution's planned value to
 * both sollKostenStundensatz1 and sollKostenStundensatz2. The appendAsXmlTo variants then read
 * those totals, either as a summary row or as price and Deckungsbeitrag elements written directly
 * into a given element.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class AuftragssammelbogenItemGesamt extends AuftragssammelbogenItemForEigenfertigungGesamt {

	public AuftragssammelbogenItemGesamt(MsObject parent) {
		this();
		setParent(parent);
	}

	public AuftragssammelbogenItemGesamt() {
		super();
		// Gives the inherited preis field its own empty amount at construction, so it is never
		// null after either constructor runs.
		preis = new MsAmount();
	}

	public void addEigenfertigung(AuftragssammelbogenItemForEigenfertigungGesamt gesamt) {
		this.getIstZeitbedarf().add(gesamt.getIstZeitbedarf());
		this.getSollZeitbedarf().add(gesamt.getSollZeitbedarf());
		this.getIstKosten().add(gesamt.getIstKosten());
		// The argument must also be a SollIstItemProKostenstelle at runtime, or the cast throws
		// ClassCastException. Both planned totals receive the same value, so they stay equal as
		// long as only these add methods change them.
		this.sollKostenStundensatz1.add(((SollIstItemProKostenstelle) gesamt).getSollKostenStundensatz());
		this.sollKostenStundensatz2.add(((SollIstItemProKostenstelle) gesamt).getSollKostenStundensatz());
	}

	public void addEinzelkosten(AuftragssammelbogenItemForEinzelkostenGesamt gesamt) {
		// Adds cost only and no time. The next method, addFremdleistungen, does exactly the same
		// for the same argument type.
		this.getIstKosten().add(gesamt.getIstEinzelkosten());
		this.sollKostenStundensatz1.add(gesamt.getSollPreis());
		this.sollKostenStundensatz2.add(gesamt.getSollPreis());
	}

	public void addFremdleistungen(AuftragssammelbogenItemForEinzelkostenGesamt gesamt) {
		this.getIstKosten().add(gesamt.getIstEinzelkosten());
		this.sollKostenStundensatz1.add(gesamt.getSollPreis());
		this.sollKostenStundensatz2.add(gesamt.getSollPreis());
	}

	/**
	 * Java picks this overload or the one above by the argument's static type; this one reads the
	 * third-party actual and planned cost instead of getIstEinzelkosten and getSollPreis.
	 */
	public void addFremdleistungen(FremdleistungenItemGesamt gesamt) {
		this.getIstKosten().add(gesamt.getIstFremdkosten());
		this.sollKostenStundensatz1.add(gesamt.getSollFremdkosten());
		this.sollKostenStundensatz2.add(gesamt.getSollFremdkosten());
	}

	public void addSummenDaten(StatistikSummeGesamtItem aItem) {
		addSummenDaten(aItem.getSumme());
	}

	public void appendAsXmlTo(XmlElement elem) {
		appendAsXmlTo(elem, "GesamtsummeSammelbogen");
	}

	/**
	 * Writes one summary row under elementName. The first four fields are empty elements, so the
	 * row keeps the same columns as the detail rows. Abweichung is formatted with toString(2);
	 * AbweichungProzent comes pre-formatted from the inherited getter.
	 */
	public void appendAsXmlTo(XmlElement elem, String elementName) {
		XmlElement xmlGesamtSummeElement = new XmlElement(elementName);
		elem.addXmlElement(xmlGesamtSummeElement);
		xmlGesamtSummeElement.addXmlElement(new XmlElement("Kostenstelle"));
		xmlGesamtSummeElement.addXmlElement(new XmlElement("Position"));
		xmlGesamtSummeElement.addXmlElement(new XmlElement("Datum"));
		xmlGesamtSummeElement.addXmlElement(new XmlElement("PrsNr"));
		xmlGesamtSummeElement.addXmlElement(new XmlElement("ZeitbedarfIst",
				this.istZeitbedarf.asMinutesStringWithoutSeconds()));
		xmlGesamtSummeElement.addXmlElement(new XmlElement("ZeitbedarfSoll",
				this.sollZeitbedarf.asMinutesStringWithoutSeconds()));
		xmlGesamtSummeElement.addXmlElement(new XmlElement("istKosten", istKosten.toString()));
		xmlGesamtSummeElement.addXmlElement(
				new XmlElement("sollKosten", getSollKostenStundensatz().toString()));
		xmlGesamtSummeElement.addXmlElement(new XmlElement("Abweichung",
				getAbweichungStundensatz().toString(2)));
		xmlGesamtSummeElement.addXmlElement(new XmlElement("AbweichungProzent",
			    getAbweichungProzentStundensatzAsString()));
	}

	/**
	 * Writes flat elements straight into elem, with no wrapper element. Deckungsbeitrag is
	 * MsAmount.differenceOf of the given price and the accumulated actual cost.
	 */
	public void appendAsXmlTo(XmlElement elem, MsAmount abgegebenerPreis) {
		elem.addXmlElement("abgegebenerPreis", abgegebenerPreis.toString());
		elem.addXmlElement("summeKostenSoll", this.getSollKostenStundensatz().toString());
		elem.addXmlElement("summeKostenIst", istKosten.toString());
		elem.addXmlElement("Deckungsbeitrag",
				MsAmount.differenceOf(abgegebenerPreis, istKosten).toString());
	}
	
	/**
	 * Same output as the method above, plus a "Waerung" element read from the given amount. It
	 * uses the parameter, not the preis field set in the constructor.
	 */
	public void appendPreisAsXmlTo(XmlElement elem, MsAmount preis) {
		elem.addXmlElement("abgegebenerPreis", preis.toString());
		elem.addXmlElement("Waerung", preis.getWährung().toString());
		elem.addXmlElement("summeKostenSoll", this.getSollKostenStundensatz().toString());
		elem.addXmlElement("summeKostenIst", istKosten.toString());
		elem.addXmlElement("Deckungsbeitrag",
				MsAmount.differenceOf(preis, istKosten).toString());
	}

	public void initFor(MsObject parent) {
	}

}
