/*
 * Collection of Ansprechpartner that can produce a deep copy of itself.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviAlleAnsprechpartnerGenerated;
import beltavia.system.MsObject;

public class ProviAlleAnsprechpartner extends ProviAlleAnsprechpartnerGenerated {

	void newMethod(){
		//[NM]
	}
	
	public ProviAlleAnsprechpartner() {
	}

	public ProviAlleAnsprechpartner(Integer id) {
		super(id);
	}

	public ProviAlleAnsprechpartner(MsObject parent) {
		super(parent);
	}

	public String infoString() {
		return super.infoString();
	}

	public static void main(String[] args) {
		MsObject teststring = new ProviAlleAnsprechpartner();
		System.out.println("Dummy: " + teststring.toString());
	}
	public ProviAlleAnsprechpartner copy() {
		// The new list gets no parent, and it is filled with each element's own copy() in the same
		// order, so it shares no element instances with this list.
		ProviAlleAnsprechpartner neuePartnerListe = new ProviAlleAnsprechpartner();
	
		for (int i = 0; i < this.size(); i++) {
			neuePartnerListe.add(this.get(i).copy());
		}
		return neuePartnerListe;
	}
}
