/*
 * A list of external relationship statuses that only passes its constructors and info string on to
 * the generated base class.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleAussenbeziehungsstatiGenerated;
import beltavia.system.MsObject;

public class AlleAussenbeziehungsstati extends AlleAussenbeziehungsstatiGenerated {
	
public AlleAussenbeziehungsstati() {
	super ();
}
public AlleAussenbeziehungsstati( Integer id ) {
	super ( id );
}
public AlleAussenbeziehungsstati( MsObject parent ) {
	super ( parent );
}

/**
 * Builds an empty list and prints it as a standalone check.
 */
public static void main(String[] args) 
{
	MsObject dummy = new AlleAussenbeziehungsstati();
	System.out.println("Dummy: " + dummy.toString());
}
public String infoString() 
{
	return super.infoString();
}
}
