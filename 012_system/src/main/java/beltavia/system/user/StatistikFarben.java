/*
 * Collection of StatistikFarbe elements. get loads each element through UserDb before returning
 * it, and searchRank scans the elements in index order.
 */
package beltavia.system.user;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

/**
 * Die Farben der Statistik-Parameter.
 */
public class StatistikFarben extends MsAbstractCollection {

	public StatistikFarben() {
		super();
	}

	public StatistikFarben(MsObject parent) {
		this();
		setParent(parent);
	}

	public StatistikFarbe get(int index) {
		StatistikFarbe farbe = (StatistikFarbe) elements.get(index);
		UserDb.load(farbe);
		return farbe;
	}

	/**
	 * Die Farbe mit dem Rang rank, sonst null.
	 */
	public StatistikFarbe searchRank(int rank) {
		for (int i = 0; i < size(); i++) {
			// If several colours share a rank, the one with the lowest index wins.
			if (get(i).getRank().get() == rank) return get(i);
		}
		return null;
	}

	public String getElementTyp() {
		return "StatistikFarbe";
	}
}
