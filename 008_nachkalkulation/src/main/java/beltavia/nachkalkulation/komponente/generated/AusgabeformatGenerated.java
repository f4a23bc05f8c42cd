/*
 * Abstract MsObject holding a single MsString, exposed by a getter and two setters. The field is
 * reported through childs() under "Name" and through ivars() under "name" together with its type
 * name.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class AusgabeformatGenerated extends MsObject {

	/**
	 * The field is assigned in every constructor.
	 */
	protected MsString _name;

	public AusgabeformatGenerated() {
		_name = new MsString();
	}

	public AusgabeformatGenerated(Integer anObjId) {
		super(anObjId);
		_name = new MsString();
	}

	public AusgabeformatGenerated(MsObject aObj) {
		super(aObj);
		_name = new MsString();
	}

	public MsString getName() {
		return _name;
	}

	/**
	 * Swaps in the caller's object; setName(String) instead calls set on whichever object is held
	 * at that time.
	 */
	public void setName(MsString name) {
		_name = name;
	}
	public void setName(String name) {
		_name.set(name);
	}
	@Override
	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Name",_name);
		return childs;
	}
	@Override
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString" , "name");
		return ivars;
	}
	@Override
	public String infoString() {
		return super.infoString();
	}
}
