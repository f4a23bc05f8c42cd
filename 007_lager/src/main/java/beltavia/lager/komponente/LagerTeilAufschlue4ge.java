/*
 * Thin subclass of its generated base. Each constructor only forwards to the matching super
 * constructor, infoString returns the inherited text unchanged, and main builds a parentless
 * instance and prints its toString.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.LagerTeilAufschlue4geGenerated;
import beltavia.system.MsObject;

public class LagerTeilAufschlue4ge extends LagerTeilAufschlue4geGenerated {
	public LagerTeilAufschlue4ge(){
		super();
	}

	public LagerTeilAufschlue4ge(Integer primary_id) {
		super(primary_id);
	}
    public LagerTeilAufschlue4ge(MsObject parent) {
    	super(parent);

    }

	public static void main(String[] args) {
		MsObject dummy = new LagerTeilAufschlue4ge();
		System.out.println("Dummy: "+dummy.toString());
	}
	@Override
	public String infoString() {
	//Info String über einen Aufschlüsselungsbereich
		return super.infoString();
	}
}
