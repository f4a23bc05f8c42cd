/*
 * Generated collection of KundenKalkEigenschaften built on AbstractKalkulationObjects. Reads go
 * through get, which casts the element at the index and passes it to queryLoadObject on the
 * database from Kalkulation.getKalkulation() before returning it; first and last only pick index 0
 * or size() - 1, for example index 4 with five elements.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationObjects;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.KundenKalkEigenschaften;
import beltavia.system.MsObject;

public abstract class AlleKundenKalkEigenschaftenGenerated extends AbstractKalkulationObjects {



	public AlleKundenKalkEigenschaftenGenerated() {

	}

	public AlleKundenKalkEigenschaftenGenerated(Integer id) {

		this();
		setId(id);
	}

	public AlleKundenKalkEigenschaftenGenerated(MsObject parent) {

		this();
		setParent(parent);
	}

	public KundenKalkEigenschaften first() {

		return get(0);
	}

	public KundenKalkEigenschaften get(int index) {

		KundenKalkEigenschaften element = (KundenKalkEigenschaften) elements.get(index);
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(element);
		return element;
	}

	public String getElementTyp() {

		return "KundenKalkEigenschaften";
	}

	public String infoString() {

		return super.infoString();
	}

	public KundenKalkEigenschaften last() {

		return get(size() -1);
	}
}
