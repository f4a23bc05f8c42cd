/*
 * Collection of credit-note positions with no behaviour beyond its generated superclass;
 * infoString simply passes through.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwGutschriftsPositionenGenerated;
import beltavia.system.MsObject;

abstract public class TwGutschriftsPositionen extends TwGutschriftsPositionenGenerated {

public TwGutschriftsPositionen() {
  super() ;
}
public TwGutschriftsPositionen(Integer pos) { super(pos); }
public TwGutschriftsPositionen(MsObject other) {
  super(other);
}

public String infoString() { return super.infoString() ; }
}
