/*
 * Typed, ordered collection of GuthabenVerrechnung objects. get casts the stored element and has
 * the Geldverkehr component's database load it before returning it, and first and last reach the
 * ends through get, so all three load the object.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.geldverkehr.komponente.GuthabenVerrechnung;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class GuthabenVerrechnungenGenerated extends AbstractGeldverkehrObjects {

	public GuthabenVerrechnungenGenerated() {

		super();
	}

	public GuthabenVerrechnungenGenerated(Integer aId) {

		super(aId);
	}


	public GuthabenVerrechnungenGenerated(MsObject aParent) {

		super(aParent);
	}

	public GuthabenVerrechnung first() {

		return get(0);
	}

	public GuthabenVerrechnung get(int aIndex) {

		GuthabenVerrechnung hobj =
				(GuthabenVerrechnung)elements.get(aIndex);

		((MsKomponentenObject)Geldverkehr.getGeldverkehr()).
		getDatabase().queryLoadObject(hobj);
		return hobj;
	}

	@Override
	public String getElementTyp() {

		return "GuthabenVerrechnung";
	}

	@Override
	public String infoString() {

		return super.infoString();
	}

	public GuthabenVerrechnung last() {

		// With three elements this calls get(2); on an empty collection size() - 1 is -1.
		return get(size() - 1);
	}

}
