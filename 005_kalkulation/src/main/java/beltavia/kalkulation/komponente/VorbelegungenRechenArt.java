/*
 * Calculation-mode preset collection that passes constructors and infoString straight to the
 * generated superclass. main prints a freshly built instance.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungenRechenArtGenerated;
import beltavia.system.MsObject;

public class VorbelegungenRechenArt extends VorbelegungenRechenArtGenerated {
	public VorbelegungenRechenArt() {
		super();
	}

	public VorbelegungenRechenArt(Integer id){
		super(id);
	}

	public VorbelegungenRechenArt(MsObject parent) {
		super(parent);
	}

	public String infoString(){
		return super.infoString();
	}

	public static void main(String[] args) {
		MsObject dummy= new VorbelegungenRechenArt();
		System.out.println ("Dummy: " + dummy.toString());
	}
	
}
