/*
 * Holds Materialbedarf entries with two status filters and a bulk flag update. Each filter
 * returns, in a new collection, the entries whose Angefordert flag is false and whose status is
 * gestellt or eingekauft respectively. setAngefordert then writes the flag to every entry of the
 * collection it is called on, for example a filter result.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleMaterialbedarfeGenerated;
import beltavia.system.MsObject;

public class AlleMaterialbedarfe extends AlleMaterialbedarfeGenerated {

	public AlleMaterialbedarfe(){
		super();
	}

	public AlleMaterialbedarfe(Integer id){
		super(id);
	}

	public AlleMaterialbedarfe(MsObject wrapped) {
		super(wrapped);
	}

	/* ***************************************************************
	 *
	 * Dummy main
	 *
	 * ***************************************************************/

	public static void main(String[] args) {
		MsObject dummy = new AlleMaterialbedarfe();
		System.out.println("Dummy: " + dummy.toString());
	}

	public String infoString(){
		return super.infoString();
	}

	public AlleMaterialbedarfe getErwarteteKundenLieferungen() {
		AlleMaterialbedarfe theBedarfe = new AlleMaterialbedarfe();
		for (int i = 0; i < this.size(); i++) {
			// Alle gestellten, noch nicht angeforderten hinzufügen
			if (this.get(i).getStatus().queryGestellt()
			&& this.get(i).getQueryAngefordert().get() == false){
				theBedarfe.add(this.get(i));
			}
		}
		return theBedarfe;
	}

	public AlleMaterialbedarfe getReservierungen(){
		AlleMaterialbedarfe theBedarfe = new AlleMaterialbedarfe();
		for (int i = 0; i < this.size(); i++) {
			// Alle eingekauften, noch nicht angeforderten hinzufügen
			if (this.get(i).getStatus().queryEingekauft()
			&& this.get(i).getQueryAngefordert().get() == false){
				theBedarfe.add(this.get(i));
			}
		}
		return theBedarfe;
	}

	public void setAngefordert(boolean angefordert) {
		for (int i = 0; i < this.size(); i++) {
			this.get(i).setQueryAngefordert(angefordert);
			// Each entry is written to the database right after its flag changes. If a write fails
			// midway, the earlier entries stay updated.
			this.get(i).updateDatabase();
		}
	}
}
