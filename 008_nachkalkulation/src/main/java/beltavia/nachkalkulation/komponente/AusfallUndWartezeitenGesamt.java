/*
 * Grand-total row of the Ausfall- und Wartezeiten report. It reuses the period and the accumulated
 * ausfallZeit kept by its superclass, and only adds the XML output. The one-argument MsObject
 * constructor chains to the no-argument one before setting the parent, so the superclass defaults
 * are in place first.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class AusfallUndWartezeitenGesamt extends
		AusfallUndWartezeitenProKostenstelleItem {

	
	public AusfallUndWartezeitenGesamt() {
		super();
	}

	public AusfallUndWartezeitenGesamt(boolean createSerialNumber) {
		super(createSerialNumber);
	}
	
	public AusfallUndWartezeitenGesamt(int anInt) {
		super(anInt);
	}

	public AusfallUndWartezeitenGesamt(Integer anInteger) {
		super(anInteger);
	}

	public AusfallUndWartezeitenGesamt(MsObject parent) {
		this();
		setParent(parent);
	}

	public AusfallUndWartezeitenGesamt(MsObject aKostenstelle, MsDate anAvgLine, AbstractItem anAbstractItem) {
		super(aKostenstelle,anAvgLine,anAbstractItem);
	}

	public void appendAsXmlTo(XmlElement elem) {
		appendAsXmlTo(elem, "Gesamtsumme");
	}

	/**
	 * Writes Kostenstelle, KostenstelleBezeichnung and Position as empty elements so the total
	 * lines up with the detail columns. Only Zeitraum and Zeitbedarf carry values; Zeitbedarf is
	 * the summed ausfallZeit as a minutes string without seconds.
	 */
	public void appendAsXmlTo(XmlElement elem, String elementName) {
		XmlElement xmlKostenstellenSummenElement = new XmlElement(elementName);
		elem.addXmlElement(xmlKostenstellenSummenElement);
		xmlKostenstellenSummenElement.addXmlElement(new XmlElement("Kostenstelle"));
		xmlKostenstellenSummenElement.addXmlElement(new XmlElement("KostenstelleBezeichnung"));
		xmlKostenstellenSummenElement.addXmlElement(new XmlElement("Position"));
		xmlKostenstellenSummenElement.addXmlElement(new XmlElement("Zeitraum", super.zeitraumAsString()));
		xmlKostenstellenSummenElement.addXmlElement(new XmlElement("Zeitbedarf",super.ausfallZeit
				.asMinutesStringWithoutSeconds()));
		
	}

	
	

}
