/*
 * VorstufenAvg whose default constructor takes its avg from LeistungDescription; the id and parent
 * constructors don't set it.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

public class GestaltungDigital
	extends	VorstufenAvg
{

public GestaltungDigital() { 
	super(); 
	setAvg(LeistungDescription.getGestaltungDigital());
}

public GestaltungDigital(Integer theId) { super(theId); }

public GestaltungDigital(MsObject parent) { super(parent); }
}
