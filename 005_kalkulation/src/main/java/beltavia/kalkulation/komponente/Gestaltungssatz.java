/*
 * Design item whose default constructor presets its avg to 68. The parent constructor chains to
 * that default, sets the parent and registers the object in the Kalkulation database. getSqlParent
 * reports that parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.GestaltungssatzGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class Gestaltungssatz
	extends	GestaltungssatzGenerated
{

public Gestaltungssatz() {
	super(); 
	setAvg(68);
}

public Gestaltungssatz(Integer theId) { super(theId); }

public Gestaltungssatz(MsObject parent) { 
	// The preset from the default constructor runs first, so objects made with a parent also carry
	// it.
	this();
	setParent(parent);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}

/** just a dummy for test */

public static void main(String[] args){
	MsObject obj = new Gestaltungssatz();
	System.out.println("Dummy: "+obj.toString());
}/* end main */

public MsObject getSqlParent() { return parent(); }

public String infoString(){
	return super.infoString();
}//-- end of infoString --------------------------------------------------------


}
