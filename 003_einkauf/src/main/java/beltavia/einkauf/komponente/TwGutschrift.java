/*
 * Credit note that names its Vorgang "Gutschrift" and hands out consecutive position numbers from
 * its stored counter.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwGutschriftGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;

abstract public class TwGutschrift extends TwGutschriftGenerated {

public TwGutschrift() {
  super() ;
}

public TwGutschrift(Integer pos) {
  super(pos);
}

public TwGutschrift(MsObject other) {
  super(other);
}

public String infoString() { return super.infoString() ; }

public String getVorgangName()
{
  return "Gutschrift" ;
}

void newMethod() { }

public MsInteger incLastPositionsNummer() {
  // Returns the field itself, not a copy, so a caller holding the result sees later increments;
  // the new value is persisted before returning.
  _lastPositionsNummer.increment() ;
  updateDatabase() ;
  return _lastPositionsNummer ;
}
}
