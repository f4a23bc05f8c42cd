/*
 * Writes the grand-total row of the external-services statistics. It reuses the inherited sums and
 * deviation but leaves the Kostenstelle, label, date and quantity columns empty. This keeps the
 * same child elements as a normal row, in the same order.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class FremdleistungenItemGesamt extends FremdleistungenItem {

	public FremdleistungenItemGesamt() {
		super();
	}

	public FremdleistungenItemGesamt(int legacyKey) {
		super(legacyKey);
	}

	public FremdleistungenItemGesamt(Integer theKey) {
		super(theKey);
	}

	public FremdleistungenItemGesamt(MsObject parent) {
		this();
		setParent(parent);
	}

	public FremdleistungenItemGesamt(boolean isDummy) {
		super(isDummy);
	}

    @Override
    public void appendAsXmlTo(final XmlElement parent, final String key) {
        final XmlElement element = new XmlElement(key);
        parent.addXmlElement(element);
        // The columns stay present but empty so that every row has the same children in the same
        // order. The first three are created without text, the quantity columns with "".
        element.addXmlElement(new XmlElement("Kostenstelle"));
        element.addXmlElement(new XmlElement("Bezeichnung"));
        element.addXmlElement(new XmlElement("Datum"));
        element.addXmlElement(new XmlElement("MengeIst", ""));
        element.addXmlElement(new XmlElement("MengeSoll", ""));
        element.addXmlElement(new XmlElement("Einheit", ""));
        // Only the summed amounts and the deviation values derived from them carry data in the
        // total row.
        element.addXmlElement(new XmlElement("PreisIst", istFremdkosten.toString()));
        element.addXmlElement(new XmlElement("PreisSoll", sollFremdkosten.toString()));
        element.addXmlElement(new XmlElement("Abweichung", getAbweichung().toString(2)));
        element.addXmlElement(new XmlElement("AbweichungProzent", getAbweichungProzentAsString()));
    }

}
