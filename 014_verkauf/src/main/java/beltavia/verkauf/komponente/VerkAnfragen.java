/*
 * Collection of requests that forwards its blank, id and parent constructors to the generated base
 * and returns the base infoString unchanged.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkAnfragenGenerated;

public class VerkAnfragen extends VerkAnfragenGenerated {

public VerkAnfragen() {
	super();
}
  //-------------------------------------------------
  public VerkAnfragen(Integer id) {
    super(id);
  }
  //-------------------------------------------------
  public VerkAnfragen (MsObject parent) {
    super (parent);
  }
  /** Gibt einen String zurück, der zur Identifizierung dieses Objektes verwendet werden kann*/
  public String infoString () {
    return super.infoString();
  }
  /**
   * Builds a blank instance with no parent and prints its toString to standard output.
   */
  public static void main(String[] args) {
	MsObject dummy = new VerkAnfragen();
	System.out.println("Dummy: "+dummy.toString());
}
void newMethod() {
}
}
