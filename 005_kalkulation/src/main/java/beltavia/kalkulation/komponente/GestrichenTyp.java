/*
 * MsSymbol type whose parent constructor also registers the new object in the Kalkulation
 * database. getSqlParent hands back that parent. The default and id constructors don't register.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.GestrichenTypGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public class GestrichenTyp
extends	GestrichenTypGenerated
{

public GestrichenTyp() { super(); }

public GestrichenTyp(Integer theId) { super(theId); }
public GestrichenTyp(MsObject parent) { 
	// Registration happens after super(parent), so the object is added with its parent already
	// set.
	super(parent);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}

/** just a dummy for test */

public static void main(String[] args){
	MsSymbol obj = new GestrichenTyp();
	System.out.println("Dummy: "+obj.toString());
}/* end main */

public MsObject getSqlParent() { return parent(); }

public String infoString(){
	return super.infoString();
}//-- end of infoString --------------------------------------------------------


}
