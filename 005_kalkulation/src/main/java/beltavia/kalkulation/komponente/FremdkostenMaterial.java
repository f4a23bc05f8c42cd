/*
 * Thin layer over the generated material type that registers each new instance created with a
 * parent in the calculation's database and returns that parent as its SQL parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FremdkostenMaterialGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class FremdkostenMaterial extends FremdkostenMaterialGenerated {

public FremdkostenMaterial() {
};

public FremdkostenMaterial( Integer oid) {
	super(oid);
}

public FremdkostenMaterial(MsObject informationParent) {
	super( informationParent );
	
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}


/**
 * Prints a default-constructed instance.
 */
public static void main(String[] args) {
	MsObject objekt = new FremdkostenMaterial();
	System.out.println( "Dummy: " + objekt.toString() );
}

public beltavia.system.MsObject getSqlParent() {
	return ((MsObject)this).parent();
};

public String infoString() {
	return super.infoString();
}

}
