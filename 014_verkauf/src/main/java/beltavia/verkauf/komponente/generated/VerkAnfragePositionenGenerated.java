/*
 * Typed list of VerkAnfragePosition over VerkAbstractPositionen. get casts the stored element and
 * has the Verkauf component's database load it first. first and last use get, so they load too.
 * getElementTyp returns the element class name as a string.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.VerkAbstractPositionen;
import beltavia.verkauf.komponente.VerkAnfragePosition;
import beltavia.verkauf.komponente.Verkauf;

/**
 * The positions of a request. Each element read goes through get, so it is loaded from the database first.
 */
public abstract class VerkAnfragePositionenGenerated extends VerkAbstractPositionen {

	public VerkAnfragePositionenGenerated() {
	}

	public VerkAnfragePositionenGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public VerkAnfragePositionenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	@Override
	public VerkAnfragePosition get(int index) {
		VerkAnfragePosition value = (VerkAnfragePosition) elements.get(index);
		Verkauf.getVerkauf().getDatabase().queryLoadObject(value);
		return value;
	}

	@Override
	public VerkAnfragePosition first() {
		return get(0);
	}

	@Override
	public VerkAnfragePosition last() {
		// size() - 1 is -1 on an empty list, so last, like first, needs at least one element.
		return get(size() - 1);
	}

	@Override
	public String getElementTyp() {
		return "VerkAnfragePosition";
	}

	public String infoString() {
		return super.infoString();
	}
}
