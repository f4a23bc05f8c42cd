/*
 * Root object whose loadAll fills four reference lists in turn: delivery periods, quantity units,
 * price units and currencies. It logs one line when loading finishes. Only the parent constructor
 * registers the object in the Kalkulation database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.GlobalGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class Global
	extends	GlobalGenerated
{

public Global() { super(); }

public Global(Integer theId) { super(theId); }

public Global(MsObject parent) { super(parent);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}

/** just a dummy for test */

public static void main(String[] args){
	MsObject obj = new Global();
	System.out.println("Dummy: "+obj.toString());
}/* end main */

public MsObject getSqlParent() { return parent(); }

public String infoString(){
	return super.infoString();
}//-- end of infoString --------------------------------------------------------

public void loadAll() {
	// Each list loads itself; a failure in one stops the lists after it from loading.
	getLieferfristen().loadAll();
	getMengenEinheiten().loadAll();
	getPreisEinheiten().loadAll();
	getWährungen().loadAll();
	MsSystem.println("Global loadAll - ende");
}

}
