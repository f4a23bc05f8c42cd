/*
 * Collection of BankVorfallCode entries in the inherited elements list; get, and through it first
 * and last, casts the element and passes it to the Geldverkehr component's database via
 * queryLoadObject before returning it.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects;
import beltavia.geldverkehr.komponente.BankVorfallCode;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class BankVorfallCodesGenerated extends AbstractGeldverkehrObjects {

	public BankVorfallCodesGenerated() {
	}

	public BankVorfallCodesGenerated(MsObject parent) {
		super(parent);
	}

	public BankVorfallCodesGenerated(Integer id) {
		super(id);
	}

	public BankVorfallCode first() {
		return get(0);
	}

	public BankVorfallCode get(int index) {
		BankVorfallCode element;
		element = (BankVorfallCode) elements.get(index);
		((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(element);
		return element;
	}

	public String getElementTyp() {
		return "BankVorfallCode";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

	public BankVorfallCode last() {
		return get(size() - 1);
	}

}
