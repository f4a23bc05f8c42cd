/*
 * Collection of delivery positions that sums the booked, delivered and returned quantities of all
 * its positions.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwLieferPositionenGenerated;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;

abstract public class TwLieferPositionen extends TwLieferPositionenGenerated {

public TwLieferPositionen() {
  super() ;
}

public TwLieferPositionen(Integer pos) {
  super(pos);
}

public TwLieferPositionen(MsObject other) {
  super(other);
}

public String infoString() { return super.infoString() ; }
public MsMenge getGeliefertMenge() {
  MsMenge summe ;
  if (isEmpty()) {
    summe = new MsMenge() ;
  } else {
    TwLieferPosition po = (TwLieferPosition)getPosition(0) ;
    // The sum starts at zero in the first position's unit, so the loop from index 0 adds every
    // position exactly once; an empty list returns a default MsMenge instead.
    summe = new MsMenge(0,po.getGeliefertMenge().getEinheit()) ;
    for(int i=0 ; i<size() ; i++) {
      po = (TwLieferPosition)getPosition(i) ;
      summe.add(po.getGeliefertMenge()) ;
    }
  }
  return summe ;
}
public MsMenge getMenge() {
  MsMenge summe ;
  if (isEmpty()) {
    summe = new MsMenge() ;
  } else {
    TwLieferPosition po = (TwLieferPosition)getPosition(0) ;
    // Same pattern as getGeliefertMenge, using each position's booked quantity.
    summe = new MsMenge(0,po.getMenge().getEinheit()) ;
    for(int i=0 ; i<size() ; i++) {
      po = (TwLieferPosition)getPosition(i) ;
      summe.add(po.getMenge()) ;
    }
  }
  return summe ;
}
public MsMenge getRetourniertMenge() {
  MsMenge summe ;
  if (isEmpty()) {
    summe = new MsMenge() ;
  } else {
    TwLieferPosition po = (TwLieferPosition)getPosition(0) ;
    // Same pattern again, summing each position's returns from its storno positions.
    summe = new MsMenge(0,po.getRetourniertMenge().getEinheit()) ;
    for(int i=0 ; i<size() ; i++) {
      po = (TwLieferPosition)getPosition(i) ;
      summe.add(po.getRetourniertMenge()) ;
    }
  }
  return summe ;
}
void newMethod()
{
}

public void deleteItem(TwPosition item){
    for (int i=0 ; i < size() ; i++) {
       MsObject p = getPosition(i);
       // After a removal the next element shifts into slot i, so i is decremented to check it too;
       // every element equal to item is removed, not just the first.
       if(p.equals(item)){ this.remove(p); i--; }
    }
}
}
