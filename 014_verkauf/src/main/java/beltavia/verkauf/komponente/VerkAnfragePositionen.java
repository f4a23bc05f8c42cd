/*
 * Collection of request positions that passes each constructor argument straight to the generated
 * base and returns the base infoString unchanged. VerkAnfrage.initPositionen uses the parent form
 * and passes the request as owner.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkAnfragePositionenGenerated;

public class VerkAnfragePositionen extends VerkAnfragePositionenGenerated {

public VerkAnfragePositionen() {
	super();
}
//-------------------------------------------------
public VerkAnfragePositionen(Integer id) {
  super(id);
}
//-------------------------------------------------
public VerkAnfragePositionen (MsObject parent) {
  super (parent);
}
public static void main(String[] args) {
	MsObject dummy = new VerkAnfragePositionen();
	System.out.println("Dummy: "+dummy.toString());
}

/** Gibt einen String zurück, der zur Identifizierung dieses Objektes verwendet werden kann*/
public String infoString () {
  return super.infoString();
}

}
