/*
 * Proof type whose numeric id selects one of three kinds: 1 digital, 2 conventional, 3 both. The
 * query methods test exactly these ids. The static getters fetch the shared instance by the key
 * "ProofTyp:" plus that id from the Kalkulation instance.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.ProofTypGenerated;
import beltavia.system.MsObject;

public class ProofTyp extends ProofTypGenerated
    {
public ProofTyp()  {
	super();
	}	
public ProofTyp(Integer id) {
	super(id);
	}

/**
 * Only this constructor registers the object with the Kalkulation database; the no-argument and
 * Integer constructors do not.
 */
public ProofTyp(MsObject parent) {
	super(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);

	}



public static ProofTyp getDigitalesProofen() {
	return (ProofTyp)Kalkulation.getInstance().getTheObject("ProofTyp:1");
	}

/**
 * Key id 3 is the same id that queryDigitalesUndKonvProofen tests.
 */
public static ProofTyp getDigitalesUndKonvProofen() {
	return (ProofTyp)Kalkulation.getInstance().getTheObject("ProofTyp:3");
	}

public static ProofTyp getKonvProofen() {
	return (ProofTyp)Kalkulation.getInstance().getTheObject("ProofTyp:2");
	}

public MsObject getSqlParent() {
	return parent();
	}

public String infoString() {
	return super.infoString();
	}
public static void main(String[] args) {
	System.out.println("Dummy: " + new ProofTyp().toString());
	}

/**
 * Compares only the id, so an id other than 1, 2 or 3 makes all three queries false.
 */
public boolean queryDigitalesProofen() {
	if (getIdAsInt() == 1) return true;
	else return false;
	}

public boolean queryDigitalesUndKonvProofen() {
	if (getIdAsInt() == 3) return true;
	else return false;
	}

public boolean queryKonvProofen() {
	if (getIdAsInt() == 2) return true;
	else return false;
	}
	} /// end class
