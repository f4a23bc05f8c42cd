/*
 * Typed collection of SatzErschwernis elements on MsAbstractCollection; get casts the element and
 * calls the Kalkulation database's queryLoadObject on it, and first and last are built on get.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.SatzErschwernis;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class SatzErschwernisseGenerated extends MsAbstractCollection {
	public SatzErschwernisseGenerated() {
	}

	public SatzErschwernisseGenerated(
			Integer id) {
		this();
		setId(id);
	}

	public SatzErschwernisseGenerated(
			MsObject parent) {
		this();
		setParent(parent);
	}

	public SatzErschwernis get(int i) {
		SatzErschwernis o = (SatzErschwernis) elements.get(i);
		((MsKomponentenObject) beltavia.kalkulation.komponente.Kalkulation.getKalkulation()).getDatabase().queryLoadObject(o);
		return o;
	}

	public SatzErschwernis first() {
		return get(0);
	}

	public SatzErschwernis last() {
		// With five elements this is get(4); with none it asks elements for index -1.
		return get(size() - 1);
	}

	public String getElementTyp() {
		return "SatzErschwernis";
	}

	public String infoString() {
		return super.infoString();
	}

}
