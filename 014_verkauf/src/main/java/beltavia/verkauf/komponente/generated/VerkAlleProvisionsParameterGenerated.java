/*
 * Typed list of VerkProvisionsParameter over AbstractVerkaufsObjects. get casts the stored element
 * and has the Verkauf component's database load it before returning it. first and last are defined
 * through get, so they load too. getElementTyp returns the element class name as a string.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkProvisionsParameter;
import beltavia.verkauf.komponente.Verkauf;

/**
 * All commission parameters of the sales component. Each element read goes through get, so it is loaded from the database first.
 */
public abstract class VerkAlleProvisionsParameterGenerated extends AbstractVerkaufsObjects {

	public VerkAlleProvisionsParameterGenerated() {
	}

	public VerkAlleProvisionsParameterGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public VerkAlleProvisionsParameterGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	@Override
	public VerkProvisionsParameter get(int index) {
		// The cast throws a ClassCastException if an element of another type was put into the
		// list.
		VerkProvisionsParameter value = (VerkProvisionsParameter) elements.get(index);
		Verkauf.getVerkauf().getDatabase().queryLoadObject(value);
		return value;
	}

	@Override
	public VerkProvisionsParameter first() {
		return get(0);
	}

	@Override
	public VerkProvisionsParameter last() {
		return get(size() - 1);
	}

	@Override
	public String getElementTyp() {
		return "VerkProvisionsParameter";
	}

	public String infoString() {
		return super.infoString();
	}
}
