package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.verkauf.komponente.VerkAbteilung;
import beltavia.verkauf.komponente.Verkauf;

/**
 * Typed list of the departments (VerkAbteilung symbols). Each element read goes through get, so it is loaded from the database first.
 */
public abstract class VerkAbteilungenGenerated extends MsSymbols {

	public VerkAbteilungenGenerated() {
	}

	public VerkAbteilungenGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public VerkAbteilungenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	@Override
	public VerkAbteilung get(int index) {
		VerkAbteilung value = (VerkAbteilung) elements.get(index);
		Verkauf.getVerkauf().getDatabase().queryLoadObject(value);
		return value;
	}

	@Override
	public VerkAbteilung first() {
		return get(0);
	}

	@Override
	public VerkAbteilung last() {
		return get(size() - 1);
	}

	@Override
	public String getElementTyp() {
		return "VerkAbteilung";
	}

	public String infoString() {
		return super.infoString();
	}
}
