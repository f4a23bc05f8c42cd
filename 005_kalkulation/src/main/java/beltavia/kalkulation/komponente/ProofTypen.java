/*
 * Thin subclass of the generated proof-type list: its constructors and infoString only pass
 * through to the generated base, and main prints a new empty instance.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.ProofTypenGenerated;
import beltavia.system.MsObject;

public class ProofTypen extends ProofTypenGenerated
    
    {
public ProofTypen() {
	super();
	}

public ProofTypen(Integer id) {
	super(id);
	}

public ProofTypen(MsObject parent) {
	super(parent);
	}


public static void main(String[] args) {
	System.out.println("Dummy: " + new ProofTypen().toString());
	}	
public String infoString() {
	return super.infoString();
	}
	} /// end class
