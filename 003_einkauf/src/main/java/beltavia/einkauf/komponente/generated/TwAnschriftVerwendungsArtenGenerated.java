/*
 * Collection type for purchasing objects with no members of its own. The id and parent
 * constructors first run the default constructor, and infoString returns the
 * AbstractEinkaufObjects result unchanged.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.system.MsObject;

/**
 * GENERATED CLASS
 **/
public abstract class TwAnschriftVerwendungsArtenGenerated 
 extends AbstractEinkaufObjects {
	
	public TwAnschriftVerwendungsArtenGenerated() {
	    super();
	}

	public TwAnschriftVerwendungsArtenGenerated(Integer id) {
	    this();
	    setId(id);
	}

	public TwAnschriftVerwendungsArtenGenerated(MsObject parent) {
	    this();
	    this.setParent(parent);
	}

	public String infoString() {
	    return super.infoString();
	}

}
