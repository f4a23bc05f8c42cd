/*
 * Typed view over the inherited elements list, whose entries are cast to BankMT940RowObject on
 * access. Unlike the other collections here, get makes no database call.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects;
import beltavia.geldverkehr.komponente.BankMT940RowObject;
import beltavia.system.MsObject;

public abstract class BankMT940RowObjectsGenerated extends AbstractGeldverkehrObjects {

	public BankMT940RowObjectsGenerated() {
	}

	public BankMT940RowObjectsGenerated(MsObject parent) {
		super(parent);
	}

	public BankMT940RowObjectsGenerated(Integer id) {
		super(id);
	}

	public BankMT940RowObject first() {
		return get(0);
	}

	public BankMT940RowObject get(int index) {
		return (BankMT940RowObject) elements.get(index);
	}

	public String getElementTyp() {
		return "BankMT940RowObject";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

	/**
	 * Asks get for index size() - 1, which is -1 on an empty collection, just as first asks for
	 * index 0.
	 */
	public BankMT940RowObject last() {
		return get(size() - 1);
	}

}
