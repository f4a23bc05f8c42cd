/*
 * Generated typed collection of FarbwechselFaktor elements; get casts the element at an index and
 * runs queryLoadObject on the Kalkulation database for it, and first and last delegate to get with
 * index 0 and size() - 1.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.FarbwechselFaktor;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public abstract class AlleFarbwechselFaktorenGenerated extends MsAbstractCollection {



	public AlleFarbwechselFaktorenGenerated() {

	}

	public AlleFarbwechselFaktorenGenerated(Integer id) {

		this();
		setId(id);
	}

	public AlleFarbwechselFaktorenGenerated(MsObject parent) {

		this();
		setParent(parent);
	}

	/**
	 * The cast expects only FarbwechselFaktor instances in elements; any other type stored there
	 * fails here with a ClassCastException.
	 */
	public FarbwechselFaktor get(int index) {

		FarbwechselFaktor element = (FarbwechselFaktor) elements.get(index);
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(element);
		return element;
	}

	public FarbwechselFaktor first() {

		return get(0);
	}

	public FarbwechselFaktor last() {

		return get(size() -1);
	}

	public String getElementTyp() {

		return "FarbwechselFaktor";
	}

	public String infoString() {

		return super.infoString();
	}
}
