/*
 * Generated typed collection of MaterialMasseneingabenUsed elements. get casts the stored element
 * to MaterialMasseneingabenUsed and runs queryLoadObject for it on the database from
 * Kalkulation.getKalkulation(), and first and last call get with 0 and size() - 1.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MaterialMasseneingabenUsed;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public abstract class AlleMaterialMasseneingabenUsedGenerated extends MsAbstractCollection {



	public AlleMaterialMasseneingabenUsedGenerated() {

	}

	public AlleMaterialMasseneingabenUsedGenerated(Integer id) {

		this();
		setId(id);
	}

	/**
	 * Runs the empty default constructor, then setParent, leaving the inherited element list as
	 * the superclass sets it up.
	 */
	public AlleMaterialMasseneingabenUsedGenerated(MsObject parent) {

		this();
		setParent(parent);
	}

	public MaterialMasseneingabenUsed get(int index) {

		MaterialMasseneingabenUsed element = (MaterialMasseneingabenUsed) elements.get(index);
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(element);
		return element;
	}

	public MaterialMasseneingabenUsed first() {

		return get(0);
	}

	public MaterialMasseneingabenUsed last() {

		return get(size() -1);
	}

	public String getElementTyp() {

		return "MaterialMasseneingabenUsed";
	}

	public String infoString() {

		return super.infoString();
	}
}
