/*
 * Production-cost preset collection that adds nothing to its generated superclass beyond
 * pass-through constructors and infoString. None of its constructors registers the object with the
 * database, unlike the single-entry classes. main builds an instance with no arguments and prints
 * its toString.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungenFertigungskostenGenerated;
import beltavia.system.MsObject;

//########################################################
//Metaklasse: VorbelegungenFertigungskosten
//########################################################

public class VorbelegungenFertigungskosten extends VorbelegungenFertigungskostenGenerated {

	public VorbelegungenFertigungskosten() {
		super();
	}

	public  VorbelegungenFertigungskosten(Integer id){
		super(id);
	}

	public VorbelegungenFertigungskosten(MsObject parent) {
		super(parent);
	}

	public String infoString() {
		return super.infoString();
	}

	public static void main(String[] args) {
		MsObject dummy= new VorbelegungenFertigungskosten();
		System.out.println ("Dummy: " + dummy.toString());
	}

}
