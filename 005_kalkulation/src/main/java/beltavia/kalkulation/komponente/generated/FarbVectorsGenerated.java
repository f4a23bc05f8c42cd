/*
 * Declares an abstract typed collection of FarbVector elements. get casts the element at the index
 * and has the current Kalkulation's database load it before returning it, and first and last are
 * built on get, so every access path loads the element.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.FarbVector;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class FarbVectorsGenerated extends MsAbstractCollection {

	public FarbVectorsGenerated() {};



	public FarbVectorsGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public FarbVectorsGenerated(MsObject vater) {
		this();
		this.setParent(vater);
	}

	/**
	 * The cast fails with ClassCastException if a stored element is not a FarbVector.
	 */
	public FarbVector get(int index) {
		FarbVector farbVector =(FarbVector) elements.get(index);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(farbVector);
		return farbVector;
	}


	public FarbVector first() {
		return get(0);
	}


	/**
	 * On an empty collection size()-1 is -1, so -1 is passed to elements.get and no element comes
	 * back.
	 */
	public FarbVector last() {
		return get(size()-1);
	}


	public String getElementTyp() {
		return "FarbVector";
	}

	/** used to show Infos about an object */
	public String infoString() {
		return super.infoString();
	}

}
