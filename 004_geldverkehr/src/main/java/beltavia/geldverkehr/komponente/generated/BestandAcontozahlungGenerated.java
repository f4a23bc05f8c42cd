/*
 * Links a stock transaction to one AbstractBewegung movement, which no constructor creates, so it
 * stays unset until setBewegung assigns it. getBewegung passes the movement to the component
 * database's queryLoadObject before returning it. childs and ivars each append the single Bewegung
 * entry after the superclass entries.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractBestandVorfall;
import beltavia.geldverkehr.komponente.AbstractBewegung;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class BestandAcontozahlungGenerated extends AbstractBestandVorfall {

	protected AbstractBewegung _bewegung;

	public BestandAcontozahlungGenerated() {
	}

	public BestandAcontozahlungGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public BestandAcontozahlungGenerated(Integer id) {
		this();
		setId(id);
	}

	@Override
	public MsChilds childs() {
		MsChilds ret = super.childs();
		ret.add("Bewegung", _bewegung);
		return ret;
	}

	public AbstractBewegung getBewegung() {
		((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(_bewegung);
		return _bewegung;
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

	/**
	 * Abstract, so every concrete subclass must supply an implementation.
	 */
	public abstract void initBewegung();

	@Override
	public MsIvars ivars() {
		MsIvars ret = super.ivars();
		ret.add("beltavia.geldverkehr.komponente.AbstractBewegung", "bewegung");
		return ret;
	}

	public void setBewegung(AbstractBewegung bewegung) {
		_bewegung = bewegung;
	}

}
