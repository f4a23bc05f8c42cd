/*
 * Delivery-state type that adds only constructors for no argument, an id or a parent, a main that
 * prints a new instance, and an infoString that returns the inherited one.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkLieferStatiGenerated;
import beltavia.system.MsObject;

public class EinkLieferStati extends EinkLieferStatiGenerated {

public EinkLieferStati() {
}

public EinkLieferStati(Integer id) {
	super(id);
}

public EinkLieferStati(MsObject parent) {
	super(parent);
}
public static void main(String[] arg){
	MsObject  dummy = new EinkLieferStati();
	System.out.println(new StringBuffer("Dummy: ").append(dummy.toString()).toString());
}

public String infoString() {
	return super.infoString();
}
} // end class
