/*
 * Holds Materialkategorie objects and adds no behaviour of its own. The constructors for a new,
 * id-based or wrapped instance all pass to the generated base, infoString defers to it, and main
 * prints an empty instance.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleMaterialkategorienGenerated;
import beltavia.system.MsObject;

public class AlleMaterialkategorien extends AlleMaterialkategorienGenerated {

	public AlleMaterialkategorien(){
		super();
	}

	public AlleMaterialkategorien(Integer id){
		super(id);
	}

	public AlleMaterialkategorien(MsObject wrapped) {
		super(wrapped);
	}

	/* ***************************************************************
	 *
	 * Dummy main
	 *
	 * ***************************************************************/

	public static void main(String[] args) {
		MsObject dummy = new AlleMaterialkategorien();
		System.out.println("Dummy: " + dummy.toString());
	}

	public String infoString(){
		return super.infoString();
	}

}
