/*
 * Links a stock transaction to one AbstractGeschue4ftsVorfall business transaction, which no
 * constructor creates and which stays unset until setGeschäftsVorfall assigns it. Having no field
 * to create, the constructors call super(parent) and super(id) directly. The getter passes the
 * linked object to the component database's queryLoadObject before returning it.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractBestandVorfall;
import beltavia.geldverkehr.komponente.AbstractGeschue4ftsVorfall;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class BestandZahlungGenerated extends AbstractBestandVorfall {

	protected AbstractGeschue4ftsVorfall _geschäftsVorfall;

	public BestandZahlungGenerated() {
	}

	public BestandZahlungGenerated(MsObject parent) {
		super(parent);
	}

	public BestandZahlungGenerated(Integer id) {
		super(id);
	}

	@Override
	public MsChilds childs() {
		MsChilds ret = super.childs();
		// The child key and the ivars name both carry the umlaut, in the same spelling as the
		// accessor names.
		ret.add("GeschäftsVorfall", _geschäftsVorfall);
		return ret;
	}

	public AbstractGeschue4ftsVorfall getGeschäftsVorfall() {
		((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(_geschäftsVorfall);
		return _geschäftsVorfall;
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

	/**
	 * Abstract, so each concrete subclass must implement it.
	 */
	public abstract void initGeschäftsVorfall();

	@Override
	public MsIvars ivars() {
		MsIvars ret = super.ivars();
		ret.add("beltavia.geldverkehr.komponente.AbstractGeschue4ftsVorfall",
				"geschäftsVorfall");
		return ret;
	}

	public void setGeschäftsVorfall(AbstractGeschue4ftsVorfall geschäftsVorfall) {
		_geschäftsVorfall = geschäftsVorfall;
	}

}
