/*
 * Credit-note position whose initFolgePositionen does nothing, so no follow-up positions are
 * built; all else comes from the generated superclass.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwGutschriftsPositionGenerated;
import beltavia.system.MsObject;

abstract public class TwGutschriftsPosition extends TwGutschriftsPositionGenerated {

public TwGutschriftsPosition() {
  super() ;
}
public TwGutschriftsPosition(Integer pos) { super(pos); }
public TwGutschriftsPosition(MsObject other) {
  super(other);
}

public String infoString() { return super.infoString() ; }
public void initFolgePositionen() {}
void newMethod() {}
}
