/*
 * Stores one fixed-decimal factor for a calculation object. It adds the factor to the inherited
 * childs as "Faktor" and to ivars as an MsFixedDecimal named "faktor".
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class FarbwechselFaktorGenerated extends AbstractKalkulationsObject {
	/**
	 * Created at construction, so getFaktor has a value before any setter call. setFaktor swaps
	 * the whole instance instead of changing its value in place.
	 */
	protected MsFixedDecimal _faktor = new MsFixedDecimal();

public FarbwechselFaktorGenerated() {
}

public FarbwechselFaktorGenerated(Integer identifier) {
	this();

	setId(identifier);
}

public FarbwechselFaktorGenerated(MsObject parent) {
	this();

	setParent(parent);
}

public MsFixedDecimal getFaktor() {
	return _faktor;
}

public void setFaktor(MsFixedDecimal _Faktor) {
	_faktor = _Faktor;
}

@Override
public MsChilds childs () {
	MsChilds childs = super.childs();

	childs.add("Faktor", _faktor);

	return childs;
}

@Override
public MsIvars ivars () {
	MsIvars ivars = super.ivars();

	ivars.add("beltavia.system.MsFixedDecimal","faktor");

	return ivars;
}

@Override
public String infoString() {
	return super.infoString();
}

}
