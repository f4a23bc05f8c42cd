/*
 * Generated typed collection of Druckverfahren elements. get casts the element at the index and
 * passes it to queryLoadObject on the database of Kalkulation.getKalkulation() before returning
 * it, and first and last route through get, so every access triggers that call.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Druckverfahren;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public abstract class AlleDruckverfahrenGenerated extends MsAbstractCollection {



	public AlleDruckverfahrenGenerated() {

	}

	public AlleDruckverfahrenGenerated(Integer id) {

		this();
		setId(id);
	}

	public AlleDruckverfahrenGenerated(MsObject parent) {

		this();
		setParent(parent);
	}

	public Druckverfahren get(int index) {

		Druckverfahren element = (Druckverfahren) elements.get(index);
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(element);
		return element;
	}

	public Druckverfahren first() {

		return get(0);
	}

	/**
	 * For three elements this reads index 2; on an empty collection it asks for index -1.
	 */
	public Druckverfahren last() {

		return get(size() -1);
	}

	public String getElementTyp() {

		return "Druckverfahren";
	}

	public String infoString() {

		return super.infoString();
	}
}
