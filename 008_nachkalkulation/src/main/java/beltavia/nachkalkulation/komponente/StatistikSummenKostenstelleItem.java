/*
 * A summary row keyed by cost centre. Its initForMaterial stores the Kostenstelle rather than the
 * material as item, so material data is accumulated per cost centre.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsDateRange;
import beltavia.system.MsObject;

public class StatistikSummenKostenstelleItem extends StatistikSummenItem {
	
	public StatistikSummenKostenstelleItem() {
		super();
	}
	
	public StatistikSummenKostenstelleItem(int msOid) {
		super(msOid);
	}
	
	public StatistikSummenKostenstelleItem(Integer msOid) {
		super(msOid);
	}
	
	public StatistikSummenKostenstelleItem(MsObject zeile,
			AbstractStatistikItem summe) {
		super(zeile, summe);
	}
	
	public StatistikSummenKostenstelleItem(AbstractStatistikItem summe) {
		super(summe);
	}
	
	public StatistikSummenKostenstelleItem(MsObject zeile) {
		super(zeile);
	}
	
	public StatistikSummenKostenstelleItem(boolean keineHolInstanz) {
		super(keineHolInstanz);
	}
	
	@Override
	public boolean isSame(MsObject zeile) {
		if (item == null) {
			return false;
		}
		return item.equals(zeile);
	}
	
	public void initForMaterial(Nachkalkulationmaterial material,
			Kostenstelle kostenstelle, MsDateRange zeitraum) {
		// Because kostenstelle is the key, isSame matches rows equal to this cost centre, while
		// summe still receives the material for its own setup.
		item = kostenstelle;
		((SollIstItemEinzelkosten) summe).initForMaterial(material, kostenstelle, zeitraum);
		summe.clear();
	}
	
}
