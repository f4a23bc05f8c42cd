/*
 * Holds the customers of one parent object. Each createKunde variant builds a Kunde with the
 * collection's parent, not the collection, as its owner and adds it here. getKundeUnbestimmt
 * returns the entry at index UNBESTIMMT, which is 0.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsBoolean;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

public class Kunden extends beltavia.nachkalkulation.komponente.generated.KundenGenerated {

/**
 * Index read by getKundeUnbestimmt, so the placeholder customer must be added first.
 */
protected int UNBESTIMMT = 0;

public Kunden ()
{
	super();

}

public Kunden (Integer anId)
{
	super(anId);
	

}

public Kunden (MsObject theParent)
{
	super(theParent);
	

}

public void createKunde ( MsInteger KundenNummer )
{
	add(new Kunde((MsObject) this.parent(), KundenNummer));
	
}

public void createKunde (ObjectId kundeId, MsString name, MsBoolean eigenproduktion)
{
	add(new Kunde((MsObject) this.parent(), kundeId, name, eigenproduktion));

}


public void createKunde (ObjectId kundeId, ObjectId altKundeId, MsString name, MsBoolean eigenproduktion)
{
	add(new Kunde((MsObject) this.parent(), kundeId, altKundeId, name, eigenproduktion));

}


/**
 * Goes through the Kunde(vater, kundeId) constructor, which marks the customer as Eigenproduktion.
 */
public void createKunde (ObjectId aObjectId)
{
	add(new Kunde((MsObject) this.parent(), aObjectId));
}

public String infoString ()
{
	return super.infoString();
}

	
public Kunde getKundeUnbestimmt ()
{
	return get(UNBESTIMMT);
}


public static void main(String[] args)
{
MsObject dummy = new Kunden();//$JL-NEW_INCOMPATIBLE_WARNING$
System.out.println("Dummy: "+dummy.toString());
}
}
