/*
 * Thin layer over the generated quantity-and-price type that registers each new instance created
 * with a parent in the calculation's database and returns that parent as its SQL parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FremdkostenMengeUndPreisGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class FremdkostenMengeUndPreis extends FremdkostenMengeUndPreisGenerated {

public FremdkostenMengeUndPreis() {
};

public FremdkostenMengeUndPreis( Integer oid) {
	super(oid);
}

/**
 * Registration happens after the generated base has received the parent.
 */
public FremdkostenMengeUndPreis(MsObject informationParent) {
	super( informationParent );
	
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}


public static void main(String[] args) {
	MsObject objekt = new FremdkostenMengeUndPreis();
	System.out.println( "Dummy: " + objekt.toString() );
};

public beltavia.system.MsObject getSqlParent() {
	return ((MsObject)this).parent();
};

public String infoString() {
	return super.infoString();
}

}
