/*
 * Collection typed on the abstract AbstractBewegung, so any subclass instance passes the cast in
 * get, which also hands each element to the component database's queryLoadObject before returning
 * it.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractBewegung;
import beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class BewegungenGenerated extends AbstractGeldverkehrObjects {

	public BewegungenGenerated() {
	}

	public BewegungenGenerated(MsObject parent) {
		super(parent);
	}

	public BewegungenGenerated(Integer id) {
		super(id);
	}

	public AbstractBewegung first() {
		return get(0);
	}

	public AbstractBewegung get(int index) {
		AbstractBewegung element;
		element = (AbstractBewegung) elements.get(index);
		((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(element);
		return element;
	}

	public String getElementTyp() {
		return "AbstractBewegung";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

	public AbstractBewegung last() {
		return get(size() - 1);
	}

}
