/*
 * Typed list of VerkAnsprechpartner over AbstractVerkaufsObjects. get casts the stored element and
 * has the Verkauf component's database load it before returning it. first and last go through get,
 * so they load as well. getElementTyp returns the element class name as a string.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkAnsprechpartner;
import beltavia.verkauf.komponente.Verkauf;

/**
 * The contact persons of a customer. Each element read goes through get, so it is loaded from the database first.
 */
public abstract class VerkAlleAnsprechpartnerGenerated extends AbstractVerkaufsObjects {

	public VerkAlleAnsprechpartnerGenerated() {
	}

	public VerkAlleAnsprechpartnerGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public VerkAlleAnsprechpartnerGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	@Override
	public VerkAnsprechpartner get(int index) {
		VerkAnsprechpartner value = (VerkAnsprechpartner) elements.get(index);
		Verkauf.getVerkauf().getDatabase().queryLoadObject(value);
		return value;
	}

	@Override
	public VerkAnsprechpartner first() {
		return get(0);
	}

	@Override
	public VerkAnsprechpartner last() {
		// size() - 1 is -1 on an empty list, so last, like first, needs at least one element.
		return get(size() - 1);
	}

	@Override
	public String getElementTyp() {
		return "VerkAnsprechpartner";
	}

	public String infoString() {
		return super.infoString();
	}
}
