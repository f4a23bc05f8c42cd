/*
 * Thin layer over the generated material collection; its parent constructor only hands the parent
 * to the generated base and, unlike the sibling classes here, does no database registration.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FremdkostenMaterialienGenerated;
import beltavia.system.MsObject;

public class FremdkostenMaterialien extends FremdkostenMaterialienGenerated   {

public FremdkostenMaterialien() {
};

public FremdkostenMaterialien( Integer oid) {
	super(oid);
}

public FremdkostenMaterialien(MsObject informationParent) {
	super( informationParent );
}


/**
 * Prints a default-constructed instance.
 */
public static void main(String[] args) {
	MsObject objekt = new FremdkostenMaterialien();
	System.out.println( "Dummy: " + objekt.toString() );
}

public String infoString() {
	return super.infoString();
}

}
