/*
 * Adds no fields or behaviour to AbstractEinkaufObjects. Its constructors delegate to the default
 * one before setting an id or a parent, and infoString returns the superclass value.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.system.MsObject;

/**
 * GENERATED CLASS
 **/
public abstract class TwAnschriftenGenerated 
 extends AbstractEinkaufObjects {
	
	public TwAnschriftenGenerated() {
	    super();
	}

	public TwAnschriftenGenerated(Integer id) {
	    this();
	    setId(id);
	}

	public TwAnschriftenGenerated(MsObject parent) {
	    this();
	    this.setParent(parent);
	}

	public String infoString() {
	    return super.infoString();
	}

}
