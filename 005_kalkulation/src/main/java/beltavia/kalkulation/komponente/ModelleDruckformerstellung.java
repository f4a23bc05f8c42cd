/*
 * Collection type for printing-form models. It forwards its three constructors and its text
 * summary to the generated superclass and adds no behaviour of its own.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.ModelleDruckformerstellungGenerated;
import beltavia.system.MsObject;

public class ModelleDruckformerstellung extends
		ModelleDruckformerstellungGenerated {
	/**
	 * konstruktor
	 */
	public ModelleDruckformerstellung() {
		super();
	}

	/**
	 * konstruktor
	 */
	public ModelleDruckformerstellung(Integer theId) {
		super(theId);
	}

	/**
	 * konstruktor
	 */
	public ModelleDruckformerstellung(MsObject theParent) {
		super(theParent);
	}

	/**
	 * main
	 */
	public static void main(String[] args) {
		MsObject object = new ModelleDruckformerstellung();
		System.out.println("Dummy: " + object.toString());
	}

	/**
	 * Delegates unchanged to the generated summary.
	 */
	public String infoString() {
		return super.infoString();
	}
}
