/*
 * Represents one model for making printing forms. Only the parent constructor registers the new
 * object in the Kalkulation database, and getSqlParent reports that parent for persistence.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.ModellDruckformerstellungGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public class ModellDruckformerstellung extends ModellDruckformerstellungGenerated {
	/**
	 * konstruktor
	 */
	public ModellDruckformerstellung() {
		super();
	}

	/**
	 * konstruktor
	 */
	public ModellDruckformerstellung(Integer theId) {
		super(theId);
	}

	/**
	 * konstruktor
	 */
	public ModellDruckformerstellung(MsObject theParent) {
		// The superclass sets the parent first, then the object registers itself in the shared
		// database held by Kalkulation.getKalkulation().
		super(theParent);

		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase()
				.addObject(this);
	}

	/**
	 * main
	 */
	public static void main(String[] args) {
		MsSymbol object = new ModellDruckformerstellung();
		System.out.println("Dummy: " + object.toString());
	}
	
	/**
	 * Returns the current object parent, so the SQL owner always matches the parent set at
	 * construction.
	 */
	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return super.infoString();
	}
}
