/*
 * Holds one integer per difficulty level and returns the one matching a given quality level. An
 * object created under a parent is registered with the Kalkulation database and seeded with 100,
 * 90, 80 and 70 for einfach, normal, hoch and sehr hoch.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.SchwierigkeitsstufenGenerated;
import beltavia.system.MsObject;

/**
 * Klasse fuer Schwierigkeitsstufen
 */
public class Schwierigkeitsstufen extends SchwierigkeitsstufenGenerated {

	public Schwierigkeitsstufen() {

	}

	public Schwierigkeitsstufen(Integer a_id) {

		super(a_id);
	}

	public Schwierigkeitsstufen(MsObject a_parent) {
		this();
		setParent(a_parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
			setEinfach(100);
			setNormal(90);
			setHoch(80);
			setSehrHoch(70);
	}

	public static void main(String[] args) {
		MsObject dummy = new Schwierigkeitsstufen();
		System.out.println("Dummy: " + dummy.toString());
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return super.infoString();
	}

	/**
	 * Checks einfach, normal and hoch in turn and lets any other level fall to sehr hoch; with the
	 * seeded values a hoch level gives 80.
	 */
	public int get(Qualitue4tsStufe aStufe) {
		if (aStufe.isEinfach()) {
			return getEinfach().get();
		} else if (aStufe.isNormal()) {
			return getNormal().get();
		} else if (aStufe.isHoch()) {
			return getHoch().get();
		} else return getSehrHoch().get();
	}
}
