/*
 * Declares an abstract typed collection of FarbenMakro elements whose get, first and last cast the
 * stored element and load it through the current Kalkulation's database before returning it.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.FarbenMakro;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class FarbenMakrosGenerated extends MsAbstractCollection {

	public FarbenMakrosGenerated() {};



	public FarbenMakrosGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public FarbenMakrosGenerated(MsObject vater) {
		this();
		this.setParent(vater);
	}

	/**
	 * Each call runs a database load, even for an element that was loaded by an earlier call.
	 */
	public FarbenMakro get(int index) {
		FarbenMakro farbenMakro =(FarbenMakro) elements.get(index);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(farbenMakro);
		return farbenMakro;
	}


	public FarbenMakro first() {
		return get(0);
	}


	/**
	 * With no elements the index is -1, so the call passes -1 to elements.get and returns nothing
	 * usable.
	 */
	public FarbenMakro last() {
		return get(size()-1);
	}


	public String getElementTyp() {
		return "FarbenMakro";
	}

	/** used to show Infos about an object */
	public String infoString() {
		return super.infoString();
	}

}
