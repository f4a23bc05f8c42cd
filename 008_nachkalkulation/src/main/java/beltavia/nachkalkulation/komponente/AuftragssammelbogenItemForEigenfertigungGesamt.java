/*
 * AuftragssammelbogenItemForEigenfertigungGesamt is the grand total row for in-house production.
 * It keeps the summing behaviour of its superclass and writes its own XML. Without a tag argument
 * the element is named "Gesamtsumme". A "SUMME" marker stands in the first column, and the key
 * columns are elements with no text. After these come the summed times, the actual cost and the
 * single-rate target cost and deviations.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

 /* Dies ist keine spep-generierte Klasse ! */
public class AuftragssammelbogenItemForEigenfertigungGesamt extends AuftragssammelbogenItemForEigenfertigung {

public AuftragssammelbogenItemForEigenfertigungGesamt() {
	super();
}
public AuftragssammelbogenItemForEigenfertigungGesamt(MsObject parent){
	super(parent);
}
public AuftragssammelbogenItemForEigenfertigungGesamt(MsObject parent,AuftragsNachkalkulation nachkalkulation,AbstractItem item){
	super(parent,nachkalkulation,item);
}
public void appendAsXmlTo(XmlElement parent) {
	// The default tag lets callers write the total without choosing an element name.
	this.appendAsXmlTo(parent,"Gesamtsumme");
}

public void appendAsXmlTo(XmlElement parent, String tag) {
	XmlElement element = new XmlElement(tag);
	parent.addXmlElement(element);
	// These single-argument elements carry no text, where the sibling row classes pass an empty
	// string.
	element.addXmlElement(new XmlElement("SUMME"));
	element.addXmlElement(new XmlElement("Position"));
	element.addXmlElement(new XmlElement("Datum"));
	element.addXmlElement(new XmlElement("PrsNr"));
	element.addXmlElement(new XmlElement("ZeitbedarfIst",this.istZeitbedarf.asMinutesStringWithoutSeconds()));
	element.addXmlElement(new XmlElement("ZeitbedarfSoll",this.sollZeitbedarf.asMinutesStringWithoutSeconds()));

	element.addXmlElement(new XmlElement("istKosten",this.istKosten.toString()));
	element.addXmlElement(new XmlElement("sollKostenStundensatz",this.getSollKostenStundensatz().toString()));
	element.addXmlElement(new XmlElement("AbweichungStundensatz",this.getAbweichungStundensatz().toString(2)));
	element.addXmlElement(new XmlElement("AbweichungProzentStundensatz",this.getAbweichungProzentStundensatzAsString()));

}


}
