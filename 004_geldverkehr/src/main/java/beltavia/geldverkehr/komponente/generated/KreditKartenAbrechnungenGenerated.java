/*
 * Typed, ordered collection of KreditKartenAbrechnung objects, the type that KreditkarteGenerated
 * holds as its Abrechnungen. get casts the stored element and loads it from the Geldverkehr
 * component's database; first and last both call get, so each access loads the object.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.geldverkehr.komponente.KreditKartenAbrechnung;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class KreditKartenAbrechnungenGenerated extends AbstractGeldverkehrObjects {

	public KreditKartenAbrechnungenGenerated() {

		super();
	}

	public KreditKartenAbrechnungenGenerated(Integer aId) {

		super(aId);
	}


	public KreditKartenAbrechnungenGenerated(MsObject aParent) {

		super(aParent);
	}

	public KreditKartenAbrechnung first() {

		return get(0);
	}

	public KreditKartenAbrechnung get(int aIndex) {

		KreditKartenAbrechnung hobj =
				(KreditKartenAbrechnung)elements.get(aIndex);

		((MsKomponentenObject)Geldverkehr.getGeldverkehr()).
		getDatabase().queryLoadObject(hobj);
		return hobj;
	}

	@Override
	public String getElementTyp() {

		return "KreditKartenAbrechnung";
	}

	@Override
	public String infoString() {

		return super.infoString();
	}

	public KreditKartenAbrechnung last() {

		// For an empty collection the index is -1, while first uses 0.
		return get(size() - 1);
	}

}
