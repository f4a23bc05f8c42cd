/*
 * Grand-total variant of the Kostenstelle-and-position item. It writes the same row layout with
 * Kostenstelle, KostenstelleBezeichnung and Position left without a value, so a sum row can be
 * produced without those keys. Totals, rate choice and deviations come unchanged from the parent
 * classes, and the one-argument appendAsXmlTo names the row "Gesamtsumme".
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class SollIstItemProKostenstelleUndPositionGesamt extends
		SollIstItemProKostenstelleUndPosition {


	public SollIstItemProKostenstelleUndPositionGesamt() {
		super();
	}

	public SollIstItemProKostenstelleUndPositionGesamt(MsObject parent) {
		super(parent);
	}

	public SollIstItemProKostenstelleUndPositionGesamt(MsObject parent,
			MsDate zeitraumOrdinal, AbstractItem itemBasis) {
		super(parent, zeitraumOrdinal, itemBasis);
	}

	/**
	 * Default row name for the grand total.
	 */
	public void appendAsXmlTo(XmlElement parent) {
		appendAsXmlTo(parent, "Gesamtsumme");
	}

	/**
	 * Keeps the parent row's child order, so total and detail rows have the same elements. The
	 * three key elements are created without text, and the values come from the inherited totals
	 * and the rate chosen by the parent statistic.
	 */
	public void appendAsXmlTo(XmlElement parent, String gruppenElementName) {
		XmlElement element = new XmlElement(gruppenElementName);
		parent.addXmlElement(element);
		element.addXmlElement(new XmlElement("Kostenstelle"));
		element.addXmlElement(new XmlElement("KostenstelleBezeichnung"));
		element.addXmlElement(new XmlElement("Position"));
		element.addXmlElement(new XmlElement("Zeitraum", zeitraumAsString()));
		element.addXmlElement(new XmlElement("ZeitbedarfIst", istZeitbedarf
				.asMinutesStringWithoutSeconds()));
		element.addXmlElement(new XmlElement("ZeitbedarfSoll", sollZeitbedarf
				.asMinutesStringWithoutSeconds()));
		element.addXmlElement(new XmlElement("istKosten", istKosten.toString()));
		element.addXmlElement(new XmlElement("sollKostenStundensatz",
				getSollKostenStundensatz().toString()));
		element.addXmlElement(new XmlElement("AbweichungStundensatz",
				getAbweichungStundensatz().toString(2)));
		element.addXmlElement(new XmlElement("AbweichungProzentStundensatz",
				getAbweichungProzentStundensatzAsString()));
	}

}
