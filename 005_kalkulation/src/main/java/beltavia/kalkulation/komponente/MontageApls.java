/*
 * Collection type for mounting workstations. It forwards its constructors and summary to the
 * generated superclass and names MontageApl as its workstation dialog.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MontageAplsGenerated;
import beltavia.system.MsObject;

public class MontageApls extends MontageAplsGenerated {
	/**
	 * konstruktor
	 */
	public MontageApls() {
		super();
	}

	/**
	 * konstruktor
	 */
	public MontageApls(Integer theId) {
		super(theId);
	}

	/**
	 * konstruktor
	 */
	public MontageApls(MsObject theParent) {
		super(theParent);
	}

	/**
	 * main
	 */
	public static void main(String[] args) {
		MsObject object = new MontageApls();
		System.out.println("Dummy: " + object.toString());
	}

	public String infoString() {
		return super.infoString();
	}
	
	/**
	 * Returns a fixed dialog key string that does not depend on the list contents.
	 */
	public String getAplDialog() {		
		return "MontageApl";
	}
}
