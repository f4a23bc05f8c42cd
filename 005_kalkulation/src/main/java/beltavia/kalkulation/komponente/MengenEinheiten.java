/*
 * Collection type for quantity units that only forwards its constructors and text summary to the
 * generated superclass. It adds no registration or logic of its own.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MengenEinheitenGenerated;
import beltavia.system.MsObject;

public class MengenEinheiten extends MengenEinheitenGenerated {
	/**
	 * konstruktor
	 */
	public MengenEinheiten() {
		super();
	}

	/**
	 * konstruktor
	 */
	public MengenEinheiten(Integer theId) {
		super(theId);
	}

	/**
	 * konstruktor
	 */
	public MengenEinheiten(MsObject theParent) {
		super(theParent);
	}

	/**
	 * main
	 */
	public static void main(String[] args) {
		MsObject object = new MengenEinheiten();
		System.out.println("Dummy: " + object.toString());
	}

	public String infoString() {
		return super.infoString();
	}
}
