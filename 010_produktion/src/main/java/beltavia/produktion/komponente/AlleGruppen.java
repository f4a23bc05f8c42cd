/*
 * Holds Gruppe objects and looks them up by calculation id; the constructors pass through to the
 * generated base.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleGruppenGenerated;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

public class AlleGruppen extends AlleGruppenGenerated {

	public AlleGruppen(){
		super();
	}

	public AlleGruppen(Integer id){
		super(id);
	}

	public AlleGruppen(MsObject wrapped) {
		super(wrapped);
	}

	/* ***************************************************************
	 *
	 * Dummy main
	 *
	 * ***************************************************************/

	public static void main(String[] args) {
		MsObject dummy = new AlleGruppen();
		System.out.println("Dummy: " + dummy.toString());
	}

	public String infoString(){
		return super.infoString();
	}

	/**
	 * The scan runs in index order and bFound ends the loop at the first match, so with duplicate
	 * ids the lowest index wins. Null comes back when nothing matches. equals is called on each
	 * group's own id, so every group needs a non-null id.
	 */
	public Gruppe getGruppeFor(ObjectId id) {
		Gruppe returnValue = null;
		boolean bFound = false;
		for (int i = 0; i < size() && !bFound;i++) {
			if (this.get(i).getKalkulationsid().equals(id)){
				returnValue = this.get(i);
				bFound = true;
			}
		}
		return returnValue;
	}
}
