/*
 * Movement type holding a typ string, which every constructor creates and childs exposes as Typ,
 * and a second MsString field named string. No constructor creates string; only setString assigns
 * it. getName and getString both return that field.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObject;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class BewegungsTypGenerated extends AbstractGeldverkehrObject {

	/**
	 * Registered in ivars under the name string but not added in childs, unlike _typ.
	 */
	protected MsString string;

	protected MsString _typ;

	public BewegungsTypGenerated() {
		_typ = new MsString();
	}

	public BewegungsTypGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public BewegungsTypGenerated(Integer id) {
		this();
		setId(id);
	}

	@Override
	public MsChilds childs() {
		MsChilds ret = super.childs();
		ret.add("Typ", _typ);
		return ret;
	}

	public MsString getName() {
		return string;
	}

	public MsString getString() {
		return string;
	}

	public MsString getTyp() {
		return _typ;
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

	@Override
	public MsIvars ivars() {
		MsIvars ret = super.ivars();
		ret.add("beltavia.system.MsString", "string");
		ret.add("beltavia.system.MsString", "typ");
		return ret;
	}

	public void setString(MsString string) {
		this.string = string;
	}

	public void setTyp(MsString typ) {
		_typ = typ;
	}

	/**
	 * Calls set on the existing _typ instead of replacing it, so it relies on _typ being non-null,
	 * which holds unless setTyp(MsString) was given null.
	 */
	public void setTyp(String typ) {
		_typ.set(typ);
	}

}
