/*
 * Persistent factor object whose info text reads "keiner" when the factor is zero and otherwise
 * defers to the factor's own infoString(); parent-created instances are registered with the
 * Kalkulation database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.WaschFaktorGenerated;
import beltavia.system.MsObject;

public class WaschFaktor
extends WaschFaktorGenerated {

public WaschFaktor() {
	super();
}

public WaschFaktor(Integer id) {
	super(id);
}

public WaschFaktor(MsObject parent) {
	super(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}

public static void main(String[] args) {
	MsObject pToTest = new WaschFaktor();
	System.out.println("Dummy: "+pToTest.toString());
	
}

	public MsObject getSqlParent() {
	    return parent();
	}

public String infoString() {
	if (getFaktor().isZero())
		return "keiner";
	return getFaktor().infoString();
}
}
