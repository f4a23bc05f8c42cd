/*
 * Abstract collection type for purchasing objects. It adds nothing to AbstractEinkaufObjects
 * beyond constructors that optionally set an id or a parent, and an infoString that forwards to
 * the superclass.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.system.MsObject;

/**
 * GENERATED CLASS
 **/
public abstract class TwAbrufeGenerated 
 extends AbstractEinkaufObjects {
	
	public TwAbrufeGenerated() {
	    super();
	}

	public TwAbrufeGenerated(Integer id) {
	    this();
	    setId(id);
	}

	public TwAbrufeGenerated(MsObject parent) {
	    this();
	    this.setParent(parent);
	}

	public String infoString() {
	    return super.infoString();
	}

}
