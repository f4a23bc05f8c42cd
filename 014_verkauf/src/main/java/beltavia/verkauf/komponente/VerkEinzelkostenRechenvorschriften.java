/*
 * Holds the calculation rules and finds the direct-entry rule among them. VerkEinzelkostenPosition
 * uses it for its default rule and to skip price requests.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkEinzelkostenRechenvorschriftenGenerated;

public class VerkEinzelkostenRechenvorschriften extends VerkEinzelkostenRechenvorschriftenGenerated {
	
	// ****************************
	public VerkEinzelkostenRechenvorschriften() {
		super();
	}

	// ****************************
	public VerkEinzelkostenRechenvorschriften(Integer id) {
		super(id);
	}
	
	// ****************************
	
	public VerkEinzelkostenRechenvorschriften(MsObject parent) {
		super(parent);
	}

	// ****************************

	public VerkEinzelkostenRechenvorschrift getDirekteingabe() {
		// Returns the first rule that reports direct entry. If none does, it falls back to
		// first(), so the result's isDirekteingabe may be false.
		for (int i = 0; i < this.size(); i++) {
			if (get(i).isDirekteingabe()) {
				return get(i);
			}
		}
		return first();
	}
	
	// ****************************
	
	public String infoString() {
		return super.infoString();
	}

	// ****************************
	public static void main(String[] args) {
		MsObject obj = new VerkEinzelkostenRechenvorschriften();
		System.out.println("Dummy: " + obj.toString());
	}


	// ************************

	void newMethod() {}

}
