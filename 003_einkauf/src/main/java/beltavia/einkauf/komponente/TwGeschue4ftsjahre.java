/*
 * Collection type for business years that adds nothing to its generated superclass and passes
 * infoString through.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwGeschue4ftsjahreGenerated;
import beltavia.system.MsObject;

abstract public class TwGeschue4ftsjahre extends TwGeschue4ftsjahreGenerated {

public TwGeschue4ftsjahre() {
  super() ;
}
public TwGeschue4ftsjahre(Integer pos) { super(pos); }
public TwGeschue4ftsjahre(MsObject other) {
  super(other);
}

public String infoString() { return super.infoString() ; }
}
