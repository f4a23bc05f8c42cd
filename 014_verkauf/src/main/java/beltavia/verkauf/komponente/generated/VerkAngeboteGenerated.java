package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.VerkAbstractPositionenFrames;
import beltavia.verkauf.komponente.VerkAngebot;
import beltavia.verkauf.komponente.Verkauf;

/**
 * The offers (Angebote) of a fiscal year. Each element read goes through get, so it is loaded from the database first.
 */
public abstract class VerkAngeboteGenerated extends VerkAbstractPositionenFrames {

	public VerkAngeboteGenerated() {
	}

	public VerkAngeboteGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public VerkAngeboteGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	@Override
	public VerkAngebot get(int index) {
		VerkAngebot value = (VerkAngebot) elements.get(index);
		Verkauf.getVerkauf().getDatabase().queryLoadObject(value);
		return value;
	}

	@Override
	public VerkAngebot first() {
		return get(0);
	}

	@Override
	public VerkAngebot last() {
		return get(size() - 1);
	}

	@Override
	public String getElementTyp() {
		return "VerkAngebot";
	}

	public String infoString() {
		return super.infoString();
	}
}
