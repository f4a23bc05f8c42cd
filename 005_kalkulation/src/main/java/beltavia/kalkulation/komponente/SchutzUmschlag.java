/*
 * Dust-jacket component that identifies itself as such through isSchutzumschlag, infoString and
 * getKomponentenName. Both parent constructors register the object with the Kalkulation database
 * and then call initialize().
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.SchutzUmschlagGenerated;
import beltavia.system.MsObject;

public class SchutzUmschlag extends SchutzUmschlagGenerated {

	public SchutzUmschlag() {
	}

	public SchutzUmschlag(Integer a_id) {
		super(a_id);
	}

	public SchutzUmschlag(MsObject a_parent) {
		super(a_parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
		initialize();
	}

	public static void main(String[] args) {
		MsObject dummy = new SchutzUmschlag();
		System.out.println("Dummy: " + dummy.toString());
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return "Schutzumschlag";

	}

	/**
	 * Sets the Druckverfahren after registration but before initialize(), so initialization
	 * already sees the chosen printing process.
	 */
	public SchutzUmschlag(MsObject a_parent, Druckverfahren a_druckverfahren) {
		super(a_parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
		setDruckverfahren(a_druckverfahren);
		initialize();
	}

	public boolean isSchutzumschlag() {
		return true;
	}
	
	public String getKomponentenName() {
		return "Schutzumschlag";
	}

}
