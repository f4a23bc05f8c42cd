/*
 * Declares an abstract typed collection of Farbe elements on top of AbstractDruckStoffe, with get,
 * first and last that cast the element and load it through MsSystem's database before returning
 * it.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractDruckStoffe;
import beltavia.kalkulation.komponente.Farbe;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class FarbenGenerated extends AbstractDruckStoffe {

	public FarbenGenerated() {};



	public FarbenGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public FarbenGenerated(MsObject vater) {
		this();
		this.setParent(vater);
	}

	/**
	 * Casts this to MsAbstractCollection to reach its elements list, then loads through
	 * MsSystem.getDatabase(), unlike the sibling collections, which use the current Kalkulation's
	 * database.
	 */
	public Farbe get(int index) {
		Farbe farbe =(Farbe) ((MsAbstractCollection) this).elements.get(index);
		MsSystem.getDatabase().queryLoadObject(farbe);
		return farbe;
	}


	public Farbe first() {
		return get(0);
	}


	public Farbe last() {
		return get(size()-1);
	}


	public String getElementTyp() {
		return "Farbe";
	}

	/** used to show Infos about an object */
	public String infoString() {
		return super.infoString();
	}

}
