/*
 * Subtype of WeiterverarbeitungAvg that adds no state. Unlike WvDiversesGenerated, each
 * constructor hands its id or parent straight to the matching superclass constructor.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.WeiterverarbeitungAvg;
import beltavia.system.MsObject;

public abstract class WvZusammentragenGenerated extends WeiterverarbeitungAvg {


public WvZusammentragenGenerated(){ super(); }
public WvZusammentragenGenerated(Integer _id){
  super(_id);
}
public WvZusammentragenGenerated(MsObject _parent) {
    super(_parent);
    }
public String infoString() {
	return super.infoString();
}
}
