package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkEmpfue4nger;
import beltavia.verkauf.komponente.Verkauf;

/**
 * All commission receivers (Provisionsempfänger) of the sales component. Each element read goes through get, so it is loaded from the database first.
 */
public abstract class VerkAlleEmpfue4ngerGenerated extends AbstractVerkaufsObjects {

	public VerkAlleEmpfue4ngerGenerated() {
	}

	public VerkAlleEmpfue4ngerGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public VerkAlleEmpfue4ngerGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	@Override
	public VerkEmpfue4nger get(int index) {
		VerkEmpfue4nger value = (VerkEmpfue4nger) elements.get(index);
		Verkauf.getVerkauf().getDatabase().queryLoadObject(value);
		return value;
	}

	@Override
	public VerkEmpfue4nger first() {
		return get(0);
	}

	@Override
	public VerkEmpfue4nger last() {
		return get(size() - 1);
	}

	@Override
	public String getElementTyp() {
		return "VerkEmpfänger";
	}

	public String infoString() {
		return super.infoString();
	}
}
