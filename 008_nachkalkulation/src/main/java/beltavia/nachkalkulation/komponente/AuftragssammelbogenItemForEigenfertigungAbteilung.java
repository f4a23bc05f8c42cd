/*
 * AuftragssammelbogenItemForEigenfertigungAbteilung is a department subtotal row for in-house
 * production. It keeps the summing, matching and ordering of its superclass and changes only the
 * XML output. The first column holds the name of the department that owns the row's Kostenstelle.
 * Position, date and personnel number are written as empty elements. The times and the single-rate
 * cost and deviation values are written the same way as a detail row.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.KostenstelleGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class AuftragssammelbogenItemForEigenfertigungAbteilung extends AuftragssammelbogenItemForEigenfertigung {

public AuftragssammelbogenItemForEigenfertigungAbteilung() {
	super();
}
public AuftragssammelbogenItemForEigenfertigungAbteilung(MsObject parent){
	super(parent);
}
public AuftragssammelbogenItemForEigenfertigungAbteilung(MsObject parent,AuftragsNachkalkulation nachkalkulation,AbstractItem item){
	super(parent,nachkalkulation,item);
}
public void appendAsXmlTo(XmlElement parent, String tag) {
	XmlElement element = new XmlElement(tag);
	parent.addXmlElement(element);
	
		// The department is taken from the row's Kostenstelle, so a Kostenstelle must be set
		// before output.
		element.addXmlElement(new XmlElement("Abteilung",((KostenstelleGenerated)this.kostenstelle ).getAbteilung().infoString()));
		element.addXmlElement(new XmlElement("Position",""));
		element.addXmlElement(new XmlElement("Datum",""));
		element.addXmlElement(new XmlElement("PrsNr",""));
		String ist = this.istZeitbedarf.asMinutesStringWithoutSeconds();
		String soll = this.sollZeitbedarf.asMinutesStringWithoutSeconds();
		element.addXmlElement(new XmlElement("ZeitbedarfIst",this.istZeitbedarf.asMinutesStringWithoutSeconds()));
		element.addXmlElement(new XmlElement("ZeitbedarfSoll",this.sollZeitbedarf.asMinutesStringWithoutSeconds()));
		element.addXmlElement(new XmlElement("istKosten",this.istKosten.toString()));
		element.addXmlElement(new XmlElement("sollKostenStundensatz",this.getSollKostenStundensatz().toString()));
		element.addXmlElement(new XmlElement("AbweichungStundensatz",this.getAbweichungStundensatz().toString(2)));
		element.addXmlElement(new XmlElement("AbweichungProzentStundensatz",this.getAbweichungProzentStundensatzAsString()));
}



}
