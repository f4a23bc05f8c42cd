/*
 * Holds one color share of a calculation, made of a Farbe reference and a fixed-decimal
 * percentage. Both are added to the inherited childs and ivars after the superclass entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.Farbe;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class FarbmischungGenerated extends AbstractKalkulationsObject {
	protected Farbe _farbe;
	/**
	 * Created with the object, so getProzent has a value before any setter call. setProzent
	 * replaces the whole instance, so code holding the old object no longer sees later changes.
	 */
	protected MsFixedDecimal _prozent = new MsFixedDecimal();

public FarbmischungGenerated() {
}

public FarbmischungGenerated(Integer identifier) {
	this();

	setId(identifier);
}

public FarbmischungGenerated(MsObject parent) {
	this();

	setParent(parent);
}

/**
 * Before returning, passes the stored reference to queryLoadObject on the database of the current
 * Kalkulation, so every read goes through that load step. setFarbe does not.
 */
public Farbe getFarbe() {
	((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_farbe);
	return _farbe;
}

public void setFarbe(Farbe _Farbe) {
	_farbe = _Farbe;
}

public MsFixedDecimal getProzent() {
	return _prozent;
}

public void setProzent(MsFixedDecimal _Prozent) {
	_prozent = _Prozent;
}

@Override
public MsChilds childs () {
	MsChilds childs = super.childs();

	childs.add("Farbe", _farbe);
	childs.add("Prozent", _prozent);

	return childs;
}

@Override
public MsIvars ivars () {
	MsIvars ivars = super.ivars();

	ivars.add("beltavia.kalkulation.komponente.Farbe","farbe");
	ivars.add("beltavia.system.MsFixedDecimal","prozent");

	return ivars;
}

@Override
public String infoString() {
	return super.infoString();
}

}
