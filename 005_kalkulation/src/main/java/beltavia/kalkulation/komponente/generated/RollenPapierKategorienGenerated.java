/*
 * Typed collection of RollenPapierKategorie on AbstractPapierKategorien; get casts the element at
 * an index and passes it to the Kalkulation database's queryLoadObject, and first and last are
 * get(0) and get(size() - 1).
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractPapierKategorien;
import beltavia.kalkulation.komponente.RollenPapierKategorie;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class RollenPapierKategorienGenerated extends AbstractPapierKategorien {
	public RollenPapierKategorienGenerated() {
	}

	public RollenPapierKategorienGenerated(
			Integer id) {
		this();
		setId(id);
	}

	public RollenPapierKategorienGenerated(
			MsObject parent) {
		this();
		setParent(parent);
	}

	public RollenPapierKategorie first() {
		return get(0);
	}

	public RollenPapierKategorie get(int i) {
		// If a stored element has another type, this cast throws ClassCastException before the
		// database is touched.
		RollenPapierKategorie o = (RollenPapierKategorie) elements.get(i);
		((MsKomponentenObject) beltavia.kalkulation.komponente.Kalkulation.getKalkulation()).getDatabase().queryLoadObject(o);
		return o;
	}

	public String getElementTyp() {
		return "RollenPapierKategorie";
	}

	public String infoString() {
		return super.infoString();
	}

	public RollenPapierKategorie last() {
		return get(size() - 1);
	}

}
