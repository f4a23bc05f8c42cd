/*
 * Generated typed collection of MaterialMasseneingaben elements on MsAbstractCollection. get casts
 * the element at the index and passes it to queryLoadObject on the database from
 * Kalkulation.getKalkulation() before returning it; first and last reuse get, so they trigger the
 * same call.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MaterialMasseneingaben;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public abstract class AlleMaterialMasseneingabenGenerated extends MsAbstractCollection {



	public AlleMaterialMasseneingabenGenerated() {

	}

	public AlleMaterialMasseneingabenGenerated(Integer id) {

		this();
		setId(id);
	}

	public AlleMaterialMasseneingabenGenerated(MsObject parent) {

		this();
		setParent(parent);
	}

	public MaterialMasseneingaben get(int index) {

		MaterialMasseneingaben element = (MaterialMasseneingaben) elements.get(index);
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(element);
		return element;
	}

	public MaterialMasseneingaben first() {

		return get(0);
	}

	public MaterialMasseneingaben last() {

		return get(size() -1);
	}

	/**
	 * Returned as a plain string matching the element class name.
	 */
	public String getElementTyp() {

		return "MaterialMasseneingaben";
	}

	public String infoString() {

		return super.infoString();
	}
}
