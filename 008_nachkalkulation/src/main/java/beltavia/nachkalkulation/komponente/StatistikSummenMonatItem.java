/*
 * A summary row with no behaviour of its own. It inherits everything from the base, including the
 * SollIstItemProKostenstelle default accumulator and the Kostenstelle type name, so its totals
 * appear as SummeKostenstelle.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsObject;

public class StatistikSummenMonatItem extends StatistikSummenItem {

	public StatistikSummenMonatItem() {
		super();
	}

	public StatistikSummenMonatItem(int msOid) {
		super(msOid);
	}

	public StatistikSummenMonatItem(Integer msOid) {
		super(msOid);
	}

	public StatistikSummenMonatItem(AbstractStatistikItem summe) {
		super(summe);
	}

	public StatistikSummenMonatItem(MsObject item) {
		super(item);
	}

	public StatistikSummenMonatItem(MsObject zeile,
			AbstractStatistikItem summe) {
		super(zeile, summe);
	}

	public StatistikSummenMonatItem(boolean keineHolInstanz) {
		super(keineHolInstanz);
	}
	
}
