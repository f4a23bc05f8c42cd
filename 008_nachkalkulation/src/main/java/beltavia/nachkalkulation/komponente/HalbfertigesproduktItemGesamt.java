package beltavia.nachkalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
 * The grand total of the semi-finished products: all orders, their costs and hours; the product
 * columns stay empty.
 */
public class HalbfertigesproduktItemGesamt extends HalbfertigesproduktItem {
	public HalbfertigesproduktItemGesamt() {
		super();
	}

	public HalbfertigesproduktItemGesamt(MsObject parent) {
		super(parent);
	}

	public void appendAsXmlTo(XmlElement parent, String nodeName) {
		XmlElement element = parent.addXmlElement(nodeName);
		element.addXmlElement("ProduktNr", "");
		element.addXmlElement("Produkt", "");
		element.addXmlElement("AnzahlAuftraege", anzahlAufträge.toString());
		element.addXmlElement("Kosten", kosten.toString());
		element.addXmlElement("Zeit", zeit.toStringWithoutSeconds());
	}
}
