/*
 * Represents one quantity unit. Only when built with a parent does it register itself in the
 * database of the global Kalkulation object, and it reports that parent as its SQL parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MengenEinheitGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public class MengenEinheit extends MengenEinheitGenerated {
	/**
	 * konstruktor
	 */
	public MengenEinheit() {
		super();
	}

	/**
	 * konstruktor
	 */
	public MengenEinheit(Integer theId) {
		super(theId);
	}

	/**
	 * konstruktor
	 */
	public MengenEinheit(MsObject theParent) {
		// The parent is set in the superclass first. Registration then adds this already parented
		// object to the Kalkulation database. The other constructors skip this registration.
		super(theParent);

		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase()
				.addObject(this);
	}

	/**
	 * main
	 */
	public static void main(String[] args) {
		MsSymbol object = new MengenEinheit();
		System.out.println("Dummy: " + object.toString());
	}
	
	/**
	 * Supplies the object parent as the owner for SQL persistence, so it follows whatever parent
	 * the constructor set.
	 */
	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return super.infoString();
	}
}
