/*
 * Typed, ordered collection of Kasse objects. get casts the stored element and loads it from the
 * Geldverkehr component's database before returning it; first and last go through get, so they
 * load too.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.geldverkehr.komponente.Kasse;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class KassenGenerated extends AbstractGeldverkehrObjects {

	public KassenGenerated() {

		super();
	}

	public KassenGenerated(Integer aId) {

		super(aId);
	}


	public KassenGenerated(MsObject aParent) {

		super(aParent);
	}

	public Kasse first() {

		return get(0);
	}

	public Kasse get(int aIndex) {

		Kasse hobj =
				(Kasse)elements.get(aIndex);

		((MsKomponentenObject)Geldverkehr.getGeldverkehr()).
		getDatabase().queryLoadObject(hobj);
		return hobj;
	}

	@Override
	public String getElementTyp() {

		return "Kasse";
	}

	@Override
	public String infoString() {

		return super.infoString();
	}

	public Kasse last() {

		// With one element this is get(0), the same object that first returns.
		return get(size() - 1);
	}

}
