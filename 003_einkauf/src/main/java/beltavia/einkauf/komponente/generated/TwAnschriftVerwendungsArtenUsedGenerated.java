/*
 * Subclass of AbstractEinkaufObjects that adds no state. Besides three constructors, which set an
 * id or a parent only after default construction, it just forwards infoString to the superclass.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.system.MsObject;

/**
 * GENERATED CLASS
 **/
public abstract class TwAnschriftVerwendungsArtenUsedGenerated 
 extends AbstractEinkaufObjects {
	
	public TwAnschriftVerwendungsArtenUsedGenerated() {
	    super();
	}

	public TwAnschriftVerwendungsArtenUsedGenerated(Integer id) {
	    this();
	    setId(id);
	}

	public TwAnschriftVerwendungsArtenUsedGenerated(MsObject parent) {
	    this();
	    this.setParent(parent);
	}

	public String infoString() {
	    return super.infoString();
	}

}
