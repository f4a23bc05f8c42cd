/*
 * Shipping-mode preset collection that only forwards its constructors and infoString to the
 * generated superclass. Its parent-taking constructor does no database registration, and main
 * prints an instance built without arguments.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungenVersandartGenerated;
import beltavia.system.MsObject;

//########################################################
//Metaklasse: VorbelegungenVersandart
//########################################################

public class VorbelegungenVersandart extends VorbelegungenVersandartGenerated {

	// constructors
	public VorbelegungenVersandart() {
		super();
	}	
	
	public VorbelegungenVersandart(Integer id){
		super(id);
	}
	
	
	public VorbelegungenVersandart(MsObject parent) {
		super(parent);
	}

	public static void main(String[] args) {
		MsObject dummy= new VorbelegungenVersandart();
		System.out.println ("Dummy: " + dummy.toString());
	}
	
//	methods
	public String infoString() {
		return super.infoString();
	}	

}
