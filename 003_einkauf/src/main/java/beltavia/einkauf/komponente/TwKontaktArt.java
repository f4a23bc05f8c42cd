/*
 * Contact type whose objectName is its generated name value as a plain string.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwKontaktArtGenerated;
import beltavia.system.MsObject;

abstract public class TwKontaktArt extends TwKontaktArtGenerated {

public TwKontaktArt() {
  super() ;
}

public TwKontaktArt(Integer pos) {
  super(pos);
}
public TwKontaktArt(MsObject other) {
  super(other);
}

public String infoString() { return super.infoString() ; }
void newMethod() { }

public String objectName() {
  return ((TwKontaktArtGenerated)this).getName().get() ;
}
}
