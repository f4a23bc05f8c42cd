/*
 * Typed collection of RollenPapier elements: every access through get, first or last casts the
 * element and then calls queryLoadObject on the Kalkulation database.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractPapiere;
import beltavia.kalkulation.komponente.RollenPapier;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class RollenPapiereGenerated extends AbstractPapiere {
	public RollenPapiereGenerated() {
	}

	public RollenPapiereGenerated(
			Integer id) {
		this();
		setId(id);
	}

	public RollenPapiereGenerated(
			MsObject parent) {
		this();
		setParent(parent);
	}

	public RollenPapier get(int i) {
		RollenPapier o = (RollenPapier) elements.get(i);
		((MsKomponentenObject) beltavia.kalkulation.komponente.Kalkulation.getKalkulation()).getDatabase().queryLoadObject(o);
		return o;
	}

	public RollenPapier first() {
		return get(0);
	}

	public RollenPapier last() {
		// On an empty collection size() - 1 is -1, so this passes index -1 to elements.
		return get(size() - 1);
	}

	public String getElementTyp() {
		return "RollenPapier";
	}

	public String infoString() {
		return super.infoString();
	}

}
