/*
 * Grand-total variant of the per-Kostenstelle item: it keeps the same time and cost totals, but
 * its XML row leaves both Kostenstelle elements without a value. Because that output never reads
 * kostenstelle, a total row can be written without a Kostenstelle set. The one-argument
 * appendAsXmlTo names the row "Gesamtsumme".
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class SollIstItemProKostenstelleGesamt extends SollIstItemProKostenstelle {


	public SollIstItemProKostenstelleGesamt() {
		super();
	}

	public SollIstItemProKostenstelleGesamt(MsObject parent) {
		super(parent);
	}

	public SollIstItemProKostenstelleGesamt(MsObject parent,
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
	 * Same child order as the per-Kostenstelle row, so both kinds of row carry the same elements;
	 * Kostenstelle and KostenstelleBezeichnung are created without text. Rate choice and
	 * percentage marker still come from the inherited getters.
	 */
	public void appendAsXmlTo(XmlElement parent, String gruppenElementName) {
		XmlElement element = new XmlElement(gruppenElementName);
		parent.addXmlElement(element);
		element.addXmlElement(new XmlElement("Kostenstelle"));
		element.addXmlElement(new XmlElement("KostenstelleBezeichnung"));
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
