/*
 * Subtype of WeiterverarbeitungAvg that adds no state. Its id and parent constructors run the
 * no-argument constructor first and then call setId or setParent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.WeiterverarbeitungAvg;
import beltavia.system.MsObject;

public abstract class WvDiversesGenerated extends WeiterverarbeitungAvg {


public WvDiversesGenerated(){ }
public WvDiversesGenerated(Integer _id){
  this();
  this.setId(_id);
}
public WvDiversesGenerated(MsObject _parent) {
    this();
    this.setParent(_parent);
    }
public String infoString() {
	return super.infoString();
}
}
