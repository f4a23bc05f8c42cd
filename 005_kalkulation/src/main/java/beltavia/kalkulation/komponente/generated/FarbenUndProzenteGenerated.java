/*
 * Declares an abstract typed collection of FarbeUndProzent entries whose get, first and last cast
 * the stored element and load it through the current Kalkulation's database before returning it.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.FarbeUndProzent;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class FarbenUndProzenteGenerated extends MsAbstractCollection {

	public FarbenUndProzenteGenerated() {};



	public FarbenUndProzenteGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public FarbenUndProzenteGenerated(MsObject vater) {
		this();
		this.setParent(vater);
	}

	/**
	 * Throws ClassCastException if a stored element is not a FarbeUndProzent; the database load
	 * then runs on the cast element.
	 */
	public FarbeUndProzent get(int index) {
		FarbeUndProzent farbeUndProzent =(FarbeUndProzent) elements.get(index);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(farbeUndProzent);
		return farbeUndProzent;
	}


	public FarbeUndProzent first() {
		return get(0);
	}


	/**
	 * On an empty collection this passes -1 to elements.get through get.
	 */
	public FarbeUndProzent last() {
		return get(size()-1);
	}


	public String getElementTyp() {
		return "FarbeUndProzent";
	}

	/** used to show Infos about an object */
	public String infoString() {
		return super.infoString();
	}

}
