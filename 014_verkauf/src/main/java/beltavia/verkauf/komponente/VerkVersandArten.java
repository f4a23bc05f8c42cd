/*
 * Collects the shipping kinds; beyond the inherited behaviour it only has constructors that pass
 * an id or parent to the superclass and a main that prints a new instance.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkVersandArtenGenerated;

/**
   Sammelt die Versandarten
 */
public class VerkVersandArten extends VerkVersandArtenGenerated
{

public VerkVersandArten() {super();}

public VerkVersandArten(final Integer id)
{
	super(id);
}

public VerkVersandArten(final MsObject parent)
{
	super(parent);
}

/**
   Main Method zum Testen
 */
public static void main(String[] args)
{
	MsObject dummy = new VerkVersandArten();	
	System.out.println("Dummy: " + dummy.toString());
}

public String infoString()
{
	return super.infoString();
}
}
