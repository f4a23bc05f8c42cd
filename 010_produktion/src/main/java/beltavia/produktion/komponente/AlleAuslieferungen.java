/*
 * A list of deliveries that only passes its constructors and info string on to the generated base
 * class.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleAuslieferungenGenerated;
import beltavia.system.MsObject;

public class AlleAuslieferungen extends AlleAuslieferungenGenerated {
public AlleAuslieferungen() {
	super();
}
public AlleAuslieferungen ( Integer id ) {
	super ( id );
}
public AlleAuslieferungen ( MsObject parent ) {
	super ( parent );
}

/**
 * Builds an empty list and prints it as a standalone check.
 */
public static void main(String[] args) 
{
	MsObject dummy = new AlleAuslieferungen();
	System.out.println("Dummy: " + dummy.toString());
}
public String infoString() 
{
	return super.infoString();
}
}
