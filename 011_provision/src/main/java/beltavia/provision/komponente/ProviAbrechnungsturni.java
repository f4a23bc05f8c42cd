package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviAbrechnungsturniGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;

/**
 *  Sammlung bzw. Turnus fuer ProviAbrechnung
 */
public class ProviAbrechnungsturni extends ProviAbrechnungsturniGenerated {


	void newMethod(){
		//[NM]
	}

	public ProviAbrechnungsturni() {
	}

	public ProviAbrechnungsturni(Integer id) {
		super(id);
	}

	public ProviAbrechnungsturni(MsObject parent) {
		super(parent);
	}

	public String infoString() {
		return super.infoString();
	}

	public static void main(String[] args) {
		MsObject teststring = new ProviAbrechnungsturni();
		System.out.println("Dummy: " + teststring.toString());
	}

	/**
	 *  Returns the Turnus with the given text, or the first one if none matches
	 */
	public ProviAbrechnungsturnus searchTurnus(MsString musterContent) {
		// Matches by exact string equality and returns the first hit.
		ProviAbrechnungsturnus result;
		for (int i = 0; i < this.size(); i++) {
			result = get(i);
			if (result.getString().equals(musterContent)) {
				return result;
			}
		}
		// Falls back to the first Turnus when nothing matches; an empty collection makes get(0)
		// fail instead of returning null.
		return get(0);
	}
}
