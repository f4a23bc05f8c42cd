/*
 * UmschlagBuch is the cover component of a book calculation. It reports itself as both a book
 * cover and a cover. Its component name is "Buchdecke", its info string is "Umschlag", and its
 * variant name comes from the Kalkulation's type name. Each parent constructor registers the
 * object with the database and then initializes it.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.UmschlagBuchGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class UmschlagBuch extends UmschlagBuchGenerated {
	public UmschlagBuch() {
	}

	public UmschlagBuch(Integer dbId) {
		super(dbId);
	}

	public UmschlagBuch(MsObject p_parent) {
		super(p_parent);
		((MsKomponentenObject) Kalkulation.getKalkulation())
				.getDatabase()
				.addObject(this);
		initialize();
	}

	public static void main(String[] args) {
		MsObject dummyObj = new UmschlagBuch();
		System.out.println("Dummy: " + dummyObj.toString());
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return "Umschlag";
	}

	/**
	 * setDruckverfahren runs before initialize(), so initialization uses the given printing
	 * method.
	 */
	public UmschlagBuch(MsObject parent, Druckverfahren druckverfahren) {
		super(parent);
		((MsKomponentenObject) Kalkulation.getKalkulation())
				.getDatabase()
				.addObject(this);
		setDruckverfahren(druckverfahren);
		initialize();
	}

	public boolean isBuchdecke() {
		return true;
	}

	public boolean isUmschlag() {
		return true;
	}

	/**
	 * Builds test inputs: it creates and initializes the product inputs, then adds one entry with
	 * two formats, two numbers and two colour strings, then sets up the test colour inputs.
	 */
	public void initTest() {
		setProduktEingaben(new ProduktEingaben(this));
		getProduktEingaben().initialize();
		getProduktEingaben().addEingabe(new MsFormat("21x29,7"),
				new MsFormat("14,9x21"), 2, 1, "bogenpapierfarbe:93",
				"rollenpapierfarbe:11");
		getFarbEingaben().initTest();
	}

	public String getKomponentenName() {
		return "Buchdecke";
	}

	public String getVariantenName() {
		return getKalkulation().getTypName();
	}

}
