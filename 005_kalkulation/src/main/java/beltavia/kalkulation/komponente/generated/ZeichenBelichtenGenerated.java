/*
 * Subtype of AbstractBelichten that adds no state and no behaviour; every constructor forwards its
 * argument, an id or a parent, to the matching superclass constructor.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBelichten;
import beltavia.system.MsObject;

public abstract class ZeichenBelichtenGenerated extends AbstractBelichten {


public ZeichenBelichtenGenerated(){ super(); }
public ZeichenBelichtenGenerated(Integer _id){
  super(_id);
}
public ZeichenBelichtenGenerated(MsObject _parent) {
    super(_parent);
    }
public String infoString() {
	return super.infoString();
}
}
