/*
 * Abstract plate collection whose constructors pass straight through to the generated base and
 * whose infoString returns the base's value unchanged.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractPlattenGenerated;
import beltavia.system.MsObject;

public abstract class AbstractPlatten extends AbstractPlattenGenerated {

public AbstractPlatten() {
	super();
}


public AbstractPlatten(Integer myDUID) {
	super(myDUID);
}


public AbstractPlatten(MsObject myParent) {
	super(myParent);
}


public String infoString() {
    return super.infoString();
}


}
