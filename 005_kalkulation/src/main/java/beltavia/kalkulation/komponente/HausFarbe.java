/*
 * One house color entry. It holds a printing ink, and its info string is that ink's fan-and-color
 * text. initFarbe presets the ink to the first ink of the first color fan. Only the parent
 * constructor registers the object in the Kalkulation database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AlleFarbFue4cherGenerated;
import beltavia.kalkulation.komponente.generated.HausFarbeGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class HausFarbe
extends	HausFarbeGenerated
{

public HausFarbe() { super(); }

public HausFarbe(Integer theId) { super(theId); }

public HausFarbe(MsObject parent) { 
	super(parent);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}

/** just a dummy for test */

public static void main(String[] args){
	MsObject obj = new HausFarbe();
	System.out.println("Dummy: "+obj.toString());
}/* end main */

public MsObject getSqlParent() { return parent(); }

public String infoString(){
	// The superclass info is not used, so a HausFarbe with no color set cannot produce this text.
	return getFarbe().getFächerUndFarbeString();
}//-- end of infoString --------------------------------------------------------

public void initFarbe() {
	// Assumes at least one color fan exists and that the first fan holds at least one ink.
	setFarbe(((AlleFarbFue4cherGenerated)Kalkulation.getInstance().getAlleFarbFächer()).get(0).
		getDruckStoffe().getDruckStoff(0));
}

}
