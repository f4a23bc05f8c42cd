/*
 * A print-process variant with the fixed name "Vorstufe" and object id 4, which hands out a
 * VorstufenKalkulation for prepress product groups.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class DruckverfahrenVorstufe extends Druckverfahren {
public DruckverfahrenVorstufe() {
	super();
}

public DruckverfahrenVorstufe(Integer id) {
	super(id);
}

/**
 * The name is set only in this constructor, not in the no-argument or id constructors.
 */
public DruckverfahrenVorstufe(MsObject parent) {
	super(parent);
	setName(getTheName());
}


public String getTheName() { return "Vorstufe"; };

public int getTheObjectId() {return 4;};


public boolean isVorstufe() {
	return true;
}

public AbstractKalkulation createKalkulation(Produktgruppe produktgruppe, Variante variante) {
	if (produktgruppe.isVorstufe()) {
		return new VorstufenKalkulation(variante,this);
	} else {
		// A non-prepress group is logged as an error, then still served by an
		// EinzelblattKalkulation, so callers always get a calculation.
		MsSystem.printError("Vorkalkulation createKalkulation -  Unknown produktgruppe: " + produktgruppe);
		return new EinzelblattKalkulation(variante,this);
	}
	
};




}
