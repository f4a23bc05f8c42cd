/*
 * An employee summary row whose accumulator is a StundenAbrechnungItem by default. Both
 * initForStundenAbrechnung variants bind the employee as item, set up the accumulator with or
 * without a cost centre, and clear it. The XML block carries the employee's info text as
 * BlockTitel.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class StatistikSummenMitarbeiterItem extends StatistikSummenItem {

	
	public StatistikSummenMitarbeiterItem() {
		super();
		// Replaces the SollIstItemProKostenstelle created by the base constructor, because the
		// init methods cast summe to StundenAbrechnungItem.
		super.summe = new StundenAbrechnungItem();
	}

	public StatistikSummenMitarbeiterItem(int msOid) {
		super(msOid);
	}

	public StatistikSummenMitarbeiterItem(Integer msOid) {
		super(msOid);
	}

	public StatistikSummenMitarbeiterItem(MsObject zeile,
			AbstractStatistikItem summe) {
		super(zeile, summe);
	}

	public StatistikSummenMitarbeiterItem(AbstractStatistikItem summe) {
		super.summe = summe;
	}

	public StatistikSummenMitarbeiterItem(MsObject zeile) {
		super(zeile);
	}

	public StatistikSummenMitarbeiterItem(boolean keineHolInstanz) {
		super(keineHolInstanz);
	}

	
	public XmlElement createXmlElement(XmlElement root) {
		XmlElement element = new XmlElement("Mitarbeiter");
		root.addXmlElement(element);
		// The title comes from summe.getMitarbeiter(), not from item.
		element.addXmlElement(new XmlElement("BlockTitel",
				summe.getMitarbeiter().infoString()));
		return element;
	}
	
	
	public void initForStundenAbrechnung(Mitarbeiter mitarbeiter,
			Kostenstelle kostenstelle, MsDateRange zeitraum) {
		item = mitarbeiter;
		((StundenAbrechnungItem) summe).initForStundenAbrechnung(mitarbeiter, kostenstelle, zeitraum);
		summe.clear();
	}


	public void initForStundenAbrechnung(Mitarbeiter mitarbeiter,
			MsDateRange zeitraum) {
		item = mitarbeiter;
		((StundenAbrechnungItem) summe).initForStundenAbrechnung(mitarbeiter, zeitraum);
		summe.clear();
	}

	public String typAsString() {
		return "Mitarbeiter";
	}

}
