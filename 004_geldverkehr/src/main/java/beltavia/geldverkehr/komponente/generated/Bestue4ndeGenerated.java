/*
 * Collection of Bestand entries; get casts the element at the index and passes it to the component
 * database's queryLoadObject, and first and last reach the element only through get.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects;
import beltavia.geldverkehr.komponente.Bestand;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class Bestue4ndeGenerated extends AbstractGeldverkehrObjects {

	public Bestue4ndeGenerated() {
	}

	public Bestue4ndeGenerated(MsObject parent) {
		super(parent);
	}

	public Bestue4ndeGenerated(Integer id) {
		super(id);
	}

	public Bestand first() {
		return get(0);
	}

	public Bestand get(int index) {
		Bestand element;
		element = (Bestand) elements.get(index);
		((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(element);
		return element;
	}

	public String getElementTyp() {
		return "Bestand";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

	public Bestand last() {
		return get(size() - 1);
	}

}
