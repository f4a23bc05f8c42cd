/*
 * Collection typed on the abstract AbstractBestandVorfall, so get accepts an instance of any of
 * its subclasses. get casts the element at the index and hands it to the component database's
 * queryLoadObject before returning it. getElementTyp reports the abstract type name.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractBestandVorfall;
import beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class BestandVorfue4lleGenerated extends
		AbstractGeldverkehrObjects {

	public BestandVorfue4lleGenerated() {
	}

	public BestandVorfue4lleGenerated(MsObject parent) {
		super(parent);
	}

	public BestandVorfue4lleGenerated(Integer id) {
		super(id);
	}

	public AbstractBestandVorfall first() {
		return get(0);
	}

	public AbstractBestandVorfall get(int index) {
		AbstractBestandVorfall element;
		element = (AbstractBestandVorfall) elements.get(index);
		((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(element);
		return element;
	}

	public String getElementTyp() {
		return "AbstractBestandVorfall";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

	public AbstractBestandVorfall last() {
		return get(size() - 1);
	}

}
