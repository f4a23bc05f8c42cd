/*
 * Generated proof-material bulk-input object extended with a fixed category count and its parent
 * as SQL parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.ProofmaterialMasseneingabeGenerated;
import beltavia.system.MsObject;

public class ProofmaterialMasseneingabe extends ProofmaterialMasseneingabeGenerated
    {
public ProofmaterialMasseneingabe() {
	super();
	}

public ProofmaterialMasseneingabe(Integer id) {
	super(id);
	}

/**
 * Runs the no-argument constructor first so base defaults are in place, then sets the parent
 * before registering with the Kalkulation database.
 */
public ProofmaterialMasseneingabe(MsObject parent) {
	this();
	setParent(parent);
	//- replikation
	Kalkulation.getKalkulation().getDatabase().addObject(this);
	}


public static void main(String[] args) {
	System.out.println("Dummy: " + new ProofmaterialMasseneingabe().toString());
	}

public MsObject getSqlParent() {
	return parent();
	}

public String infoString() {
	return super.infoString();
	}

/**
 * Constant 11, independent of the object's data.
 */
public int getMaterialKategorieAnzahl() {
	return 11;
	}

	} /// end class
