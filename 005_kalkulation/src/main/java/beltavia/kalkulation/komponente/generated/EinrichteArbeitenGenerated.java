/*
 * Typed view over MsAbstractCollection for EinrichteArbeit entries. get casts the entry at an
 * index of the inherited elements list and passes it through queryLoadObject of the current
 * Kalkulation's database. first and last delegate to get, so every typed read goes through that
 * call.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.EinrichteArbeit;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class EinrichteArbeitenGenerated extends MsAbstractCollection {

	public EinrichteArbeitenGenerated() {
		super();
	}

	public EinrichteArbeitenGenerated(final Integer dbid) {
		this();
		setId(dbid);
	}

	public EinrichteArbeitenGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}


	public EinrichteArbeit get(final int index) {
		final EinrichteArbeit object =  (EinrichteArbeit)elements.get(index);

		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(object);
		return object;
	}

	public EinrichteArbeit first() {
		return get(0);
	}

	/**
	 * With three elements this reads index 2, and an empty collection asks for index -1.
	 */
	public EinrichteArbeit last() {
		return get(size() - 1);
	}

	public String getElementTyp() {
		return "EinrichteArbeit";
	}

	public String infoString() {
		return super.infoString();
	}
}
