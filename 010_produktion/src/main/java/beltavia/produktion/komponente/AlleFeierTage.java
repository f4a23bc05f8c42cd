package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleFeierTageGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsObject;

public class AlleFeierTage extends AlleFeierTageGenerated {
	
public AlleFeierTage() {
	super();
}
public AlleFeierTage ( Integer id ) {
	// Id is set after the no-argument constructor instead of being passed to super.
	this();
	setId ( id );	
}
public AlleFeierTage ( MsObject parent ) {
	this();
	setParent ( parent );
}
public static void main(String[] args) 
{
	MsObject dummy = new AlleFeierTage();
	System.out.println("Dummy: " + dummy.toString());
}
public String infoString() {
	return super.infoString();
}
/**
 * Liefert <code>true</code>, wenn das Datum <code>dat</code> innerhalb eines
 * der gespeicherten Feiertage liegt.
 * @param dat MsDate.
 * @return <code>true</code>, wenn Datum innerhalb eines Feiertags.
 */
public boolean containsDate ( MsDate dat ) {
	for ( int i=0;i<size();i++) {
		// Stops at the first Feiertag whose Zeitraum contains the date; an empty list always gives
		// false.
		if ( get ( i ).getZeitraum().dateWithin ( dat )) {
			return true;
		}
	}
	return false;
}
}
