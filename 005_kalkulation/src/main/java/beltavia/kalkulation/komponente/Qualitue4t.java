/*
 * Thin subclass of its generated base. Only the Integer constructor differs: it runs the
 * no-argument constructor and then setId instead of passing the id to super.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.Qualitue4tGenerated;
import beltavia.system.MsObject;

public class Qualitue4t extends Qualitue4tGenerated
    
    {
public Qualitue4t()  {
	super();
	}	
public Qualitue4t(Integer id) {
	this();
	setId(id);
	}

public Qualitue4t(MsObject parent) {
	super(parent);
	}


public static void main(String[] args) {
	System.out.println("Dummy: " + new Qualitue4t().toString());
	}	
public String infoString() {
	return super.infoString();
	}

	} /// end class
