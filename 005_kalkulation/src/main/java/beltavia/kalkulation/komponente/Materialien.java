/*
 * Entity wrapper over generated material data with three ways to build it. Its text summary is
 * simply the value held in its Bereich field.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MaterialienGenerated;
import beltavia.system.MsObject;

public class Materialien extends MaterialienGenerated {
	/**
	 * konstruktor
	 */
	public Materialien() {
		super();
	}

	/**
	 * konstruktor
	 */
	public Materialien(Integer theId) {
		this();
		setId(theId);
	}

	/**
	 * konstruktor
	 */
	public Materialien(MsObject theParent) {
		super(theParent);
	}

	/**
	 * main
	 */
	public static void main(String[] args) {
		MsObject object = new Materialien();
		System.out.println("Dummy: " + object.toString());
	}

	/**
	 * Returns the raw content of getBereich(), with no prefix or formatting.
	 */
	public String infoString() {
		return getBereich().get();
	}
}
