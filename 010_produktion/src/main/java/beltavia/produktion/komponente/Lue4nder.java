/*
 * Thin subclass of Lue4nderGenerated: every constructor passes straight to the generated
 * superclass, infoString returns the superclass text, and main prints an instance built without a
 * parent.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.Lue4nderGenerated;
import beltavia.system.MsObject;

public class Lue4nder extends Lue4nderGenerated {
  
  // ----------
  // Konstruktor / Initialisierung
  
  public Lue4nder () {
    // innere statements
    super ();
  }
  
  public Lue4nder (Integer sqlId) {
    super (sqlId); // das erledigt schon alles
  }

  public Lue4nder (MsObject parent) {
    super (parent);
  }

  public static void main (String[] args) {
    MsObject dummy = new Lue4nder();
    System.out.println ("Dummy: " + dummy.toString());
  }

  // ----------
  // Anpassungen an MsObject

  /**
   * Komponentenspezifischer Text
   */
  public String infoString () {
    return super.infoString();
  }

}
