/*
 * Collection of outside-work types whose constructors all delegate to the superclass, plus a main
 * method that builds an empty instance and prints it.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FremdarbeitenTypenGenerated;
import beltavia.system.MsObject;

public class FremdarbeitenTypen extends FremdarbeitenTypenGenerated {

public FremdarbeitenTypen() {
	super();
}
public FremdarbeitenTypen(Integer id) {
	super(id);
	}


public FremdarbeitenTypen(MsObject parent) {
	super(parent);
}

public static void main(String args[])
{
	Object dummy = new FremdarbeitenTypen();
	System.out.println("Dummy: "+ dummy.toString());
}

public String infoString() {
	return super.infoString();
}


}
