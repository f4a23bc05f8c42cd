/*
 * Collection of Bank entries in which get casts the element at the index and hands it to the
 * component database's queryLoadObject; first and last both route through get and so do the same.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects;
import beltavia.geldverkehr.komponente.Bank;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class BankenGenerated extends AbstractGeldverkehrObjects {

	public BankenGenerated() {
	}

	public BankenGenerated(MsObject parent) {
		super(parent);
	}

	public BankenGenerated(Integer id) {
		super(id);
	}

	public Bank first() {
		return get(0);
	}

	public Bank get(int index) {
		Bank element;
		element = (Bank) elements.get(index);
		((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(element);
		return element;
	}

	public String getElementTyp() {
		return "Bank";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

	/**
	 * Index size() - 1 becomes -1 for an empty collection.
	 */
	public Bank last() {
		return get(size() - 1);
	}

}
