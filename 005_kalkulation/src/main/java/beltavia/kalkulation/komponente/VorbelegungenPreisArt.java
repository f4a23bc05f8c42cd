/*
 * Price-kind preset collection that only passes its constructors and infoString through to the
 * generated superclass. Its parent-taking constructor does not call addObject, unlike the single
 * entry class, and main prints a freshly built instance.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungenPreisArtGenerated;
import beltavia.system.MsObject;

//########################################################
//Metaklasse: VorbelegungenPreisArt
//########################################################

public class VorbelegungenPreisArt extends VorbelegungenPreisArtGenerated {

	public VorbelegungenPreisArt() {
		super();
	}

	public  VorbelegungenPreisArt(Integer id){
		super(id);
	}

	public VorbelegungenPreisArt(MsObject parent) {
		super(parent);
	}

	public String infoString() {
		return super.infoString();
	}

	public static void main(String[] args) {
		MsObject dummy= new VorbelegungenPreisArt();
		System.out.println ("Dummy: " + dummy.toString());
	}

}
