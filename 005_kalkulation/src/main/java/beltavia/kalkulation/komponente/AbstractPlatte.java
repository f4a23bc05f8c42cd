/*
 * Abstract plate type that adds nothing to its generated base beyond the three constructors, which
 * pass no arguments, a DUID or a parent straight through.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractPlatteGenerated;
import beltavia.system.MsObject;

public abstract class AbstractPlatte extends AbstractPlatteGenerated {

public AbstractPlatte() {
	super();
}


public AbstractPlatte(Integer myDUID) {
	super(myDUID);
}


public AbstractPlatte(MsObject myParent) {
	super(myParent);
}


}
