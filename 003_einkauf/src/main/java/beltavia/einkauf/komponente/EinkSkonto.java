/*
 * A single cash discount tier holding percentage, days and position. The parent-taking constructor
 * also registers the new object with the Einkauf database.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkSkontoGenerated;
import beltavia.einkauf.komponente.generated.TwSkontoGenerated;
import beltavia.system.MsObject;

public class EinkSkonto extends EinkSkontoGenerated {
  //##########################################################
  // Creation & Copying
  //##########################################################
  public EinkSkonto ( ) {
    super();
  }
  public EinkSkonto (Integer oid) {
    super(oid);
  }

  public EinkSkonto (MsObject anObject) {
    super(anObject);
    // Of the three constructors, only this one calls addObject here.
    Einkauf.getEinkauf().getDatabase().addObject(this);
  }

  public static void main (String args[]) {
	  MsObject dummy = new EinkSkonto();
	  System.out.println("Dummy: " + dummy.toString());
  }
  
  public String infoString() {
    return super.infoString();
  }
  
  void newMethod() {
  }
  
  /**
   * The cast requires an EinkSkonto argument; only percentage, days and position are copied.
   */
  public void copyFrom(MsObject anObject) {
  	TwSkontoGenerated srcSkonto = (EinkSkonto) anObject;
	setProzent(srcSkonto.getProzent());
	setTage(srcSkonto.getTage());
	setPosition(srcSkonto.getPosition());
  }
}
