/*
 * Delivery position that derives its quantities from its storno positions and its source position.
 * Only the no-argument constructor creates the storno list, and description texts are taken from
 * the source position.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwLieferPositionGenerated;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;

abstract public class TwLieferPosition extends TwLieferPositionGenerated {

public TwLieferPosition() {
  super() ;
  initStornoPositionen() ;
}

public TwLieferPosition(Integer pos) {
  super(pos);
}

public TwLieferPosition(MsObject other) {
  super(other);
}

public String infoString() { return super.infoString() ; }
public void initAbruf() {
}
void newMethod() {
}
/**
 * Delivered is the booked quantity minus returns: booked 8 with 3 returned gives 5.
 */
public MsMenge getGeliefertMenge() {
  return MsMenge.sub(getMenge(),getRetourniertMenge());
}
/**
 * With 10 in the source position and 5 delivered, the rest is 5.
 */
public MsMenge getRestMenge() {
  return MsMenge.sub(getAusgangsPosition().getMenge(),getGeliefertMenge());
}
public MsMenge getRetourniertMenge() {
  return getStornoPositionen().getMenge();
}
public TwStornoLieferPositionen getStornoPositionen() {return _stornoPositionen;}
public MsString getPositionsBezeichnung(){
  return getAusgangsPosition().getPositionsBezeichnung() ;
}
public MsString getPositionsBezeichnungOld(){
  return getAusgangsPosition().getPositionsBezeichnungOld() ;
}
}
