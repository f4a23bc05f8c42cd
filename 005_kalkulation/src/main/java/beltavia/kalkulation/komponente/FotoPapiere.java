/*
 * Photo paper collection. The id constructor runs the no-argument constructor and then sets the
 * id, while the parent constructor passes straight to the superclass.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FotoPapiereGenerated;
import beltavia.system.MsObject;

public class FotoPapiere extends FotoPapiereGenerated {

public FotoPapiere() {
	super();
}
public FotoPapiere(Integer id) {
	this();
	setId(id);
}
public FotoPapiere(MsObject parent) {
	super(parent);
}

public static void main(String args[])
{
	Object dummy = new FotoPapiere();
	System.out.println("Dummy: "+ dummy.toString());
}

public String infoString() {
	return super.infoString();
}

}
