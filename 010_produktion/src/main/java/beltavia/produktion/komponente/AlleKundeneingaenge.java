/*
 * Holds Kundeneingang records and adds nothing to the generated base: the three constructors pass
 * straight through, infoString defers to the parent, and main only builds an empty instance and
 * prints it.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleKundeneingaengeGenerated;
import beltavia.system.MsObject;

public class AlleKundeneingaenge extends AlleKundeneingaengeGenerated {

	public AlleKundeneingaenge(){
		super();
	}

	public AlleKundeneingaenge(Integer id){
		super(id);
	}

	public AlleKundeneingaenge(MsObject wrapped) {
		super(wrapped);
	}

	/* ***************************************************************
	 *
	 * Dummy main
	 *
	 * ***************************************************************/

	public static void main(String[] args) {
		MsObject dummy = new AlleKundeneingaenge();
		System.out.println("Dummy: " + dummy.toString());
	}

	public String infoString(){
		return super.infoString();
	}

}
