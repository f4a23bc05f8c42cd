/*
 * Collection of Bereich entries with a membership test that also asks each entry.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BereicheGenerated;
import beltavia.system.MsObject;

// --------------------------------------------
public class Bereiche extends BereicheGenerated {
	public Bereiche() {
		super();
	}

	public Bereiche(Integer id) {
		super(id);
	}

	public Bereiche(MsObject parent) {
		super(parent);
	}

	public static void main(String[] args) {
		MsObject object = new beltavia.kalkulation.komponente.Bereiche();
		System.out.println(new StringBuffer("Dummy: ").append(object.toString()).toString());
	}

	public String infoString() {
		return super.infoString();
	}
	
	public boolean contains(AbstractBereichObject object) {
		for (int i = 0;i < size();i++) {
			// An entry counts if it equals the object or its own contains reports it, so objects
			// held inside an entry are found as well.
			if (get(i).equals(object) || get(i).contains(object)) {
			  return true;
			}
		}
		return false;
	}

}
