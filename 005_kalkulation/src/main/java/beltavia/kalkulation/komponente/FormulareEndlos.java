/*
 * Continuous-form product that links itself to the calculation. The parent constructor registers
 * it with the database, and the two-argument constructor then adds one component for the given
 * printing process and calls initialize.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FormulareEndlosGenerated;
import beltavia.system.MsObject;

public class FormulareEndlos extends FormulareEndlosGenerated {

public FormulareEndlos() {
	super();
	}

public FormulareEndlos(Integer id) {
	super(id);
}

public FormulareEndlos(MsObject parent) {
	super(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}

public static void main(String args[]) { 
	Object dummy = new FormulareEndlos();
	System.out.println("Dummy: "+ dummy.toString());
}

public MsObject getSqlParent() {
	return parent();
}

public String infoString() {
	return super.infoString();
}

public FormulareEndlos(MsObject parent, Druckverfahren druckverfahren) {
	this(parent);
	getKomponenten().add(new FormulareEndlosKomponente(this, druckverfahren));
	initialize();
	}


/**
 * Creates a fresh component bound to this product without adding it to getKomponenten(); the name
 * argument is not used.
 */
public AbstractKomponente createKomponente(String name, Druckverfahren druckverfahren) {
	return new FormulareEndlosKomponente(this, druckverfahren);
	}


public Produktgruppe getProduktGruppeDefault() {
	return Kalkulation.getKalkulation().getProduktgruppen().getFormulareEndlos();
	}


public String getTypName() {
	return "Endlos-Formulare";
	}
}
