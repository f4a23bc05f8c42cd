/*
 * An employee total row. It keeps its parent's employee accumulator, but writes its totals under
 * the tag SummeGesamt.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class StatistikSummenMitarbeiterItemGesamt extends StatistikSummenMitarbeiterItem {

	public StatistikSummenMitarbeiterItemGesamt() {
		super();
	}

	public StatistikSummenMitarbeiterItemGesamt(int msOid) {
		super(msOid);
	}

	public StatistikSummenMitarbeiterItemGesamt(Integer msOid) {
		super(msOid);
	}

	public StatistikSummenMitarbeiterItemGesamt(MsObject zeile,
			AbstractStatistikItem summe) {
		super(zeile, summe);
	}

	public StatistikSummenMitarbeiterItemGesamt(AbstractStatistikItem summe) {
		super.summe = summe;
	}

	public StatistikSummenMitarbeiterItemGesamt(MsObject zeile) {
		super(zeile);
	}

	public StatistikSummenMitarbeiterItemGesamt(boolean keineHolInstanz) {
		super(keineHolInstanz);
	}

	
	/**
	 * Unlike the base version this has no item check, so the totals are appended even when no
	 * employee was bound.
	 */
	public void appendAsXmlTo(XmlElement txListen) {
		summe.appendAsXmlTo(txListen, new StringBuffer("Summe").append(typAsString()).toString());
	}


	public String typAsString() {
		return "Gesamt";
	}



}
