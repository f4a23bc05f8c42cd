/*
 * Adds nothing to its generated superclass: the three constructors and infoString only forward to
 * the superclass versions.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.TwMaxPreiseMengenGenerated;

abstract public class TwMaxPreiseMengen extends TwMaxPreiseMengenGenerated {

	public TwMaxPreiseMengen() {
		super();
	}
	
	public TwMaxPreiseMengen(Integer anOid) {
		super(anOid);
	}
	
	public TwMaxPreiseMengen(MsObject up) {
		super(up);
	}
	
	public String infoString(){
		return super.infoString();
	}
	
} //class TwMaxPreiseMengen
