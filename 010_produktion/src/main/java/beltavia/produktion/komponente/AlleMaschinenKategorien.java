/*
 * Holds MaschinenKategorie objects and looks them up by the text of their calculation id.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleMaschinenKategorienGenerated;
import beltavia.system.MsObject;

public class AlleMaschinenKategorien extends AlleMaschinenKategorienGenerated {

	public AlleMaschinenKategorien(){
		super();
	}

	public AlleMaschinenKategorien(Integer id){
		super(id);
	}

	public AlleMaschinenKategorien(MsObject wrapped) {
		super(wrapped);
	}

	/* ***************************************************************
	 *
	 * Dummy main
	 *
	 * ***************************************************************/

	public static void main(String[] args) {
		MsObject dummy = new AlleMaschinenKategorien();
		System.out.println("Dummy: " + dummy.toString());
	}

	public String infoString(){
		return super.infoString();
	}

	/**
	 * Compares the string form of each category's calculation id with rc, ignoring case, and
	 * returns the first match. Null comes back when none matches, when the collection is empty, or
	 * when rc is null, because equalsIgnoreCase(null) is false.
	 */
	public MaschinenKategorie search(String rc) {
		for (int i = 0; i < this.size(); i++){
			if (this.get(i).getKalkulationsId().toString().equalsIgnoreCase(rc)){
				return this.get(i);
			}
		}
		return null;
	}
}
