/*
 * Typed collection of RollenPapierFarbe elements whose get casts each element and runs it through
 * the Kalkulation database's queryLoadObject; first and last reuse get, so they do the same.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractFarbenEinesPapiers;
import beltavia.kalkulation.komponente.RollenPapierFarbe;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class RollenPapierFarbenGenerated extends AbstractFarbenEinesPapiers {
	public RollenPapierFarbenGenerated() {
	}

	public RollenPapierFarbenGenerated(
			Integer id) {
		this();
		setId(id);
	}

	public RollenPapierFarbenGenerated(
			MsObject parent) {
		this();
		setParent(parent);
	}

	public RollenPapierFarbe get(int i) {
		RollenPapierFarbe o = (RollenPapierFarbe) elements.get(i);
		((MsKomponentenObject) beltavia.kalkulation.komponente.Kalkulation.getKalkulation()).getDatabase().queryLoadObject(o);
		return o;
	}

	public RollenPapierFarbe first() {
		return get(0);
	}

	public RollenPapierFarbe last() {
		// With three elements this is get(2); on an empty collection it asks elements for index
		// -1.
		return get(size() - 1);
	}

	public String getElementTyp() {
		return "RollenPapierFarbe";
	}

	public String infoString() {
		return super.infoString();
	}

}
