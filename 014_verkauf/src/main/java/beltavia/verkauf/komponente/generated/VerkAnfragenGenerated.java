package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.VerkAbstractPositionenFrames;
import beltavia.verkauf.komponente.VerkAnfrage;
import beltavia.verkauf.komponente.Verkauf;

/**
 * The requests (Anfragen) of a fiscal year. Each element read goes through get, so it is loaded from the database first.
 */
public abstract class VerkAnfragenGenerated extends VerkAbstractPositionenFrames {

	public VerkAnfragenGenerated() {
	}

	public VerkAnfragenGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public VerkAnfragenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	@Override
	public VerkAnfrage get(int index) {
		VerkAnfrage value = (VerkAnfrage) elements.get(index);
		Verkauf.getVerkauf().getDatabase().queryLoadObject(value);
		return value;
	}

	@Override
	public VerkAnfrage first() {
		return get(0);
	}

	@Override
	public VerkAnfrage last() {
		return get(size() - 1);
	}

	@Override
	public String getElementTyp() {
		return "VerkAnfrage";
	}

	public String infoString() {
		return super.infoString();
	}
}
