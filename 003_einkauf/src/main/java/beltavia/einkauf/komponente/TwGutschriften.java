/*
 * Collection of credit notes whose total is the sum of every note's net amount.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwGutschriftenGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsObject;

abstract public class TwGutschriften extends TwGutschriftenGenerated {

public TwGutschriften() {
  super() ;
}

public TwGutschriften(Integer pos) {
  super(pos);
}

public TwGutschriften(MsObject other) {
  super(other);
}
public String infoString() { return super.infoString() ; }
public MsAmount getGutschriftsSumme() {
  // Starts from a fresh MsAmount, so an empty collection totals to that empty amount; each frame
  // is cast to TwGutschrift.
  MsAmount summe = new MsAmount() ;
  for (int i = 0 ; i < size() ; i++)
  {
    summe.add(((TwGutschrift)getFrame(i)).getNettoSumme()) ;
  }
  return summe ;
}
void newMethod() {
}
}
