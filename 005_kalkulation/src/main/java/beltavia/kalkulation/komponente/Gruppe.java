/*
 * Group type whose id constructor runs the default constructor and then calls setId, instead of
 * passing the id to the generated superclass.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.GruppeGenerated;
import beltavia.system.MsObject;

public class Gruppe
extends	GruppeGenerated
{

public Gruppe() { super(); }

public Gruppe(Integer theId) { 
	this();
	// The id is set only after the default setup has run.
	setId(theId);
}

public Gruppe(MsObject parent) { super(parent); }

/** just a dummy for test */

public static void main(String[] args){
	MsObject obj = new Gruppe();
	System.out.println("Dummy: "+obj.toString());
}/* end main */

public String infoString(){
	return super.infoString();
}//-- end of infoString --------------------------------------------------------


}
