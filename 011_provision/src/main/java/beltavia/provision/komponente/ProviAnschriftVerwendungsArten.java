/*
 * Collection of the address-use values, with accessors that pick entries by position: 0 for
 * Provisionsabrechnung, 1 for Kontoauszüge and 2 for Provisionsgutschriften. These indexes differ
 * from the ids tested in ProviAnschriftVerwendungsArt, which are 1, 3 and 2. For example,
 * Kontoauszüge has id 2 but sits at index 1. The accessors therefore return the right entry only
 * when the elements are stored in that order.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviAnschriftVerwendungsArtenGenerated;
import beltavia.system.MsObject;

/**
 *  Foreign Key-Containers for ProviAnschrift.
 */
public class ProviAnschriftVerwendungsArten
	extends ProviAnschriftVerwendungsArtenGenerated {

	void newMethod(){
		//[NM]
	}
	
	/**
	 *  Mögliche Werte: Kontoauszüge; Provisionsabrechnungen; Provisionsgutschrift
	 */
	public ProviAnschriftVerwendungsArten() {
	
	}
	public ProviAnschriftVerwendungsArten(Integer id) {
		super(id);
	}

	
	public ProviAnschriftVerwendungsArten(MsObject parent) {
		super(parent);
	}

	public ProviAnschriftVerwendungsArt getKontoauszüge() {
		return get(1);
	}
	public ProviAnschriftVerwendungsArt getProvisionsabrechnung() {
		return get(0);
	}
	public ProviAnschriftVerwendungsArt getProvisionsgutschriften() {
		return get(2);
	}
	public String infoString() {
		return super.infoString();
	}
	public static void main(String[] args) {
		MsObject teststring = new ProviAnschriftVerwendungsArten();
		System.out.println("Dummy: " + teststring.toString());
	}
}
