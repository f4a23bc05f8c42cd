/*
 * Pairs one surcharge type with the time that has accumulated for it, so a LohnzuschlagItems
 * collection can total times per surcharge.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsTime;

public class LohnzuschlagItem extends MsObject {

	protected Lohnzuschlag typ; // Typ des Zuschlags
	protected MsTime zeit; // Dauer des Zuschlags
	
	public LohnzuschlagItem() {
		super ();
	}

	public LohnzuschlagItem(int id) {
		super (id);
	}

	public LohnzuschlagItem(Integer id) {
		super (id);
	}

	/**
	 * Leaves typ and zeit unset; zeit must be set with setZeit before addZeitbedarf is called.
	 */
	public LohnzuschlagItem(MsObject owner) {
		super (owner);
	}

	/**
	 * Starts the accumulated time at a fresh MsTime.
	 */
	public LohnzuschlagItem(MsObject owner, Lohnzuschlag typ) {
		super (owner);
		this.typ = typ;
		zeit = new MsTime();
	}

	public LohnzuschlagItem(boolean creating) {
		super (creating);
	}

	/**
	 * Adds to the held time object rather than replacing it.
	 */
	public void addZeitbedarf (MsTime time) {
		zeit.add(time);
	}

	public Lohnzuschlag getTyp (){
		return typ;
	}

	public MsTime getZeit(){
		return zeit;
	}

	public void setTyp (Lohnzuschlag newTyp){
		typ = newTyp;
	}

	public void setZeit(MsTime newZeit){
		zeit = newZeit;
	}

}
