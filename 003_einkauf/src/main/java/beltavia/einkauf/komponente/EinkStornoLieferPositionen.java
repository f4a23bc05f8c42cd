/*
 * A list of cancellations of delivery positions; new entries are created through newItem so they
 * share this collection's parent.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkStornoLieferPositionenGenerated;
import beltavia.system.MsObject;

public class EinkStornoLieferPositionen extends EinkStornoLieferPositionenGenerated {
  //##########################################################
  // Creation & Copying
  //##########################################################
  public EinkStornoLieferPositionen ( ) {
    super();
  }
  public EinkStornoLieferPositionen (Integer oid) {
    super(oid);
  }

  public EinkStornoLieferPositionen (MsObject anObject) {
    super(anObject);
  }

  public static void main (String args[]) {
	  MsObject dummy = new EinkStornoLieferPositionen();
	  System.out.println("Dummy: " + dummy.toString());
  }
  
  public String infoString() {
    return super.infoString();
  }
  
  /**
   * The new cancellation is built with this collection's parent, which its constructor uses to set
   * the date and register it with the database, and is appended before being returned.
   */
  public EinkStornoLieferPosition newItem(){
    EinkStornoLieferPosition stornoLieferPosition = new EinkStornoLieferPosition(parent());
    add(stornoLieferPosition);
    return stornoLieferPosition;
  }
  
  void newMethod() {
  }
}
