/*
 * Abstract AbstractLoseblattwerkKomponente subclass that adds no fields or behavior. Its
 * constructors call this() and then setId or setParent, and infoString returns the superclass
 * result.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractLoseblattwerkKomponente;
import beltavia.system.MsObject;

abstract public class Registerblue4tterGenerated extends AbstractLoseblattwerkKomponente {
	
	public Registerblue4tterGenerated() {
				
	}
	
	public Registerblue4tterGenerated(Integer id) {
		this();
		setId(id);
	}

	public Registerblue4tterGenerated(MsObject parent) {
		this();
		setParent(parent);
	}
	
	public String infoString() {
		return super.infoString();
	}
	
}
