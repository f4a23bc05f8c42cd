/*
 * A per-month employee summary. Its totals are written under the tag SummeproMonat, and the period
 * is read and set directly on the accumulator.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class StatistikSummenMitarbeiterItemProMonat extends StatistikSummenMitarbeiterItem {

	public StatistikSummenMitarbeiterItemProMonat() {
		// The parent's no-argument constructor already created a StundenAbrechnungItem, and the
		// base constructor one more accumulator; this assignment replaces both.
		summe = new StundenAbrechnungItem();
	}

	public StatistikSummenMitarbeiterItemProMonat(int msOid) {
		super(msOid);
	}

	public StatistikSummenMitarbeiterItemProMonat(Integer msOid) {
		super(msOid);
	}

	public StatistikSummenMitarbeiterItemProMonat(AbstractStatistikItem summe) {
		this.summe = summe;
	}

	public StatistikSummenMitarbeiterItemProMonat(MsObject item) {
		super(item);
	}

	public StatistikSummenMitarbeiterItemProMonat(MsObject item,
			AbstractStatistikItem summe) {
		super(item, summe);
	}

	public StatistikSummenMitarbeiterItemProMonat(boolean keineHolInstanz) {
		super(keineHolInstanz);
	}

	
	public void appendAsXmlTo(XmlElement txListen) {
		if (item == null) {
			return;
		}
		summe.appendAsXmlTo(txListen, new StringBuffer("Summe").append(typAsString()).toString());
	}


	public String typAsString() {
		return "proMonat";
	}

	public void setZeitraum(MsDateRange zeitraum) {
		summe.setZeitraum(zeitraum);
	}
	
	public MsDateRange getZeitraum() {
		// Returns an empty MsDateRange instead of null, so callers can use the result without a
		// null check; the empty range is not stored back into summe.
		return summe.getZeitraum() == null ? new MsDateRange() : summe.getZeitraum();
	}

}
