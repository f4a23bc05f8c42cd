/*
 * AbstractDruckMaschinen collection whose typed accessors return EndlosMaschine. get casts the
 * entry at an index of the inherited elements list and passes it through queryLoadObject of the
 * current Kalkulation's database, and first and last delegate to get.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractDruckMaschinen;
import beltavia.kalkulation.komponente.EndlosMaschine;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class EndlosMaschinenGenerated extends AbstractDruckMaschinen {

	public EndlosMaschinenGenerated() {
		super();
	}

	public EndlosMaschinenGenerated(final Integer dbid) {
		this();
		setId(dbid);
	}

	public EndlosMaschinenGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}


	public EndlosMaschine get(final int index) {
		final EndlosMaschine object =  (EndlosMaschine)elements.get(index);

		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(object);
		return object;
	}

	public EndlosMaschine first() {
		return get(0);
	}

	/**
	 * Four machines give index 3 here, and an empty collection asks for index -1.
	 */
	public EndlosMaschine last() {
		return get(size() - 1);
	}

	public String getElementTyp() {
		return "EndlosMaschine";
	}

	public String infoString() {
		return super.infoString();
	}
}
