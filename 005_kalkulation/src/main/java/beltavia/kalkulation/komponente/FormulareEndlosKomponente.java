/*
 * Component of a continuous form; its fixed flags report shipping, continuous form and SD set as
 * true.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FormulareEndlosKomponenteGenerated;
import beltavia.system.MsObject;

public class FormulareEndlosKomponente extends FormulareEndlosKomponenteGenerated {
public FormulareEndlosKomponente() {
}

public FormulareEndlosKomponente(Integer id) {
	super(id);
}

public FormulareEndlosKomponente(MsObject parent) {
	this();
	setParent(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}

public static void main(String args[]) { 
	Object dummy = new FormulareEndlosKomponente();
	System.out.println("Dummy: "+ dummy.toString());
}

public MsObject getSqlParent() {
	return parent();
}

public String infoString() {
	return "Endlosformular";
}

public boolean hasVersand() {
	return true;
}

public FormulareEndlosKomponente(MsObject parent, Druckverfahren druckverfahren) {
	this(parent);
	// Sets the printing process before initialize; by this point this(parent) has already
	// registered the component with the database.
	setDruckverfahren(druckverfahren);
	initialize();
	}

public boolean isEndlosFormular() { return true; }
public boolean isSDSatz() { return true; }

/**
 * Replaces the product inputs with a new ProduktEingaben tied to this component, then fills the
 * product inputs and the colour inputs with SD-set test values.
 */
public void initTest() {
	setProduktEingaben(new ProduktEingaben(this));
	getProduktEingaben().initTestSDSatz();
	getFarbEingaben().initTestSDSatz();
	}
}
