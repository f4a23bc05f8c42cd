/*
 * Empty collection subclass of AbstractEinkaufObjects. Its constructors chain to the default one
 * and then set an id or a parent, and infoString returns the superclass text unchanged.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.system.MsObject;

/**
 * GENERATED CLASS
 **/
public abstract class TwAlleAnsprechpartnerGenerated 
 extends AbstractEinkaufObjects {
	
	public TwAlleAnsprechpartnerGenerated() {
	    super();
	}

	public TwAlleAnsprechpartnerGenerated(Integer id) {
	    this();
	    setId(id);
	}

	public TwAlleAnsprechpartnerGenerated(MsObject parent) {
	    this();
	    this.setParent(parent);
	}

	public String infoString() {
	    return super.infoString();
	}

}
