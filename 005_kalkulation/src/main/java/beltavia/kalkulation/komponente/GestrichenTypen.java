/*
 * List type for GestrichenTyp values that only adds constructors, a test main and an infoString
 * that passes straight through to the generated superclass.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.GestrichenTypenGenerated;
import beltavia.system.MsObject;

public class GestrichenTypen
	extends	GestrichenTypenGenerated
{

public GestrichenTypen() { super(); }

public GestrichenTypen(Integer theId) { super(theId); }

public GestrichenTypen(MsObject parent) { super(parent); }
/** just a dummy for test */

public static void main(String[] args){
	MsObject obj = new GestrichenTypen();
	System.out.println("Dummy: "+obj.toString());
}/* end main */

public String infoString(){
	return super.infoString();
}//-- end of infoString --------------------------------------------------------


}
