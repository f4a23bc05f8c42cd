/*
 * Holds Kundenkorrektur records and adds nothing to the generated base: the three constructors
 * pass straight through, infoString defers to the parent, and main only builds an empty instance
 * and prints it.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleKundenkorrekturenGenerated;
import beltavia.system.MsObject;

public class AlleKundenkorrekturen extends AlleKundenkorrekturenGenerated {

	public AlleKundenkorrekturen(){
		super();
	}

	public AlleKundenkorrekturen(Integer id){
		super(id);
	}

	public AlleKundenkorrekturen(MsObject wrapped) {
		super(wrapped);
	}

	/* ***************************************************************
	 *
	 * Dummy main
	 *
	 * ***************************************************************/

	public static void main(String[] args) {
		MsObject dummy = new AlleKundenkorrekturen();
		System.out.println("Dummy: " + dummy.toString());
	}

	public String infoString(){
		return super.infoString();
	}

}
