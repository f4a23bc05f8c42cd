package beltavia.nachkalkulation.komponente;

import beltavia.system.MsObject;

public class HalbfertigesproduktItem extends AbstractStatistikItem {
	public HalbfertigesproduktItem() {
		super();
	}
	public void initFor(MsObject o) {
	}
}
