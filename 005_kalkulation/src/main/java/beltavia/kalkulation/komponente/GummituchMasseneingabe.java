/*
 * Bulk entry object for blankets; its parent constructor runs the default setup, sets the parent
 * and registers the object in the Kalkulation database. It reports a fixed material category count
 * of 7.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.GummituchMasseneingabeGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class GummituchMasseneingabe
	extends	GummituchMasseneingabeGenerated
{

public GummituchMasseneingabe() { super(); }

public GummituchMasseneingabe(Integer theId) { super(theId); }

public GummituchMasseneingabe(MsObject parent) { 
	this();
	setParent(parent);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}

/** just a dummy for test */

public static void main(String[] args){
	MsObject obj = new GummituchMasseneingabe();
	System.out.println("Dummy: "+obj.toString());
}/* end main */

public MsObject getSqlParent() { return parent(); }

public String infoString(){
	return super.infoString();
}//-- end of infoString --------------------------------------------------------

/**
 * The count is a fixed constant and does not depend on any stored data.
 */
public int getMaterialKategorieAnzahl() {
	return 7;
}

}
