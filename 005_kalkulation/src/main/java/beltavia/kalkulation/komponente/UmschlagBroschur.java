/*
 * UmschlagBroschur is the cover component of a brochure calculation. Each parent constructor
 * registers the object with the current Kalkulation's database and then calls initialize(). The
 * fixed strings name the component as "Umschlag" and select the "DigitalDruckKalkulationBroschur"
 * dialog.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.UmschlagBroschurGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class UmschlagBroschur extends UmschlagBroschurGenerated {

	public UmschlagBroschur() {
	}

	public UmschlagBroschur(Integer dbId) {
		super(dbId);
	}

	public UmschlagBroschur(MsObject p_parent) {
		super(p_parent);
		((MsKomponentenObject) Kalkulation.getKalkulation())
				.getDatabase()
				.addObject(this);
		initialize();
	}

	public static void main(String[] args) {
		MsObject dummyObj = new UmschlagBroschur();
		System.out.println("Dummy: " + dummyObj.toString());
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return "Umschlag";
	}

	public String teilAsString() {
		return "Umschlag";
	}

	/**
	 * The printing method is set before initialize(), so initialize already sees it.
	 */
	public UmschlagBroschur(MsObject parent, Druckverfahren druckverfahren) {
		super(parent);
		((MsKomponentenObject) Kalkulation.getKalkulation())
				.getDatabase()
				.addObject(this);
		setDruckverfahren(druckverfahren);
		initialize();
	}

	/**
	 * Order matters: the product inputs are created, then initialized, then filled with test data.
	 * The colour inputs are set up last.
	 */
	public void initTest() {
		setProduktEingaben(new ProduktEingaben(this));
		getProduktEingaben().initialize();
		getProduktEingaben().initTestUmschlagBroschur();
		getFarbEingaben().initTest();
	}

	public String getKomponentenName() {
		return "Umschlag";
	}

	public String getKalkDialogDigital() {
		return "DigitalDruckKalkulationBroschur";
	}

}
