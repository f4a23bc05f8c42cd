/*
 * Holds Material objects. Besides the pass-through constructors, it supplies a preset parameter
 * set for a new Farbfächer.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleMaterialienGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class AlleMaterialien extends AlleMaterialienGenerated {

	public AlleMaterialien(){
		super();
	}

	public AlleMaterialien(Integer id){
		super(id);
	}

	public AlleMaterialien(MsObject wrapped) {
		super(wrapped);
	}

	/* ***************************************************************
	 *
	 * Dummy main
	 *
	 * ***************************************************************/

	public static void main(String[] args) {
		MsObject dummy = new AlleMaterialien();
		System.out.println("Dummy: " + dummy.toString());
	}

	public String infoString(){
		return super.infoString();
	}

	public ParameterHashtable getTheDataForNeuerFarbfaecher() {
		MsSystem.println("Kalkulation - getTheDataForNeuerFarbfaecher");
		// The array pairs a type name with each key and declares two String parameters. Both are
		// set to empty strings so the caller gets every declared key present. No element of the
		// collection is read, and each call logs one line through MsSystem.
		ParameterHashtable pHashtable = new ParameterHashtable(new String[]{"String", "kurznameFarbfaecher", "String", "nameFarbfaecher"});
		pHashtable.putString("kurznameFarbfaecher", "");
		pHashtable.putString("nameFarbfaecher", "");
		return pHashtable;
	}

}
