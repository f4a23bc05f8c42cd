/*
 * Subtype of AbstractApl that adds one MsInteger, stapelhöhe, and registers it as Stapelhöhe in
 * childs() and as stapelhöhe in ivars(), after the parent's entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractApl;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class SchneidemaschineGenerated extends AbstractApl {
	/**
	 * Starts as an empty MsInteger, so the value overloads have a target without a prior setter
	 * call.
	 */
	protected MsInteger _stapelhöhe = new MsInteger();

	public SchneidemaschineGenerated() {
	}

	public SchneidemaschineGenerated(
			Integer id) {
		this();
		setId(id);
	}

	public SchneidemaschineGenerated(
			MsObject parent) {
		this();
		setParent(parent);
	}

	public MsInteger getStapelhöhe() {
		return _stapelhöhe;
	}

	public void setStapelhöhe(MsInteger stapelhöhe) {
		// Replaces the wrapper, while the Integer and int overloads write into whichever MsInteger
		// the field holds at that moment.
		_stapelhöhe = stapelhöhe ;
	}


	public void setStapelhöhe(Integer stapelhöhe) {
		_stapelhöhe.set(stapelhöhe); ;
	}

	public void setStapelhöhe(int stapelhöhe) {
		_stapelhöhe.set(stapelhöhe); ;
	}



	public MsChilds childs() {
	 	MsChilds result= super.childs();
		result.add("Stapelhöhe", _stapelhöhe);
		return result;
	}

	public MsIvars ivars() {
		MsIvars result = super.ivars();
		result.add("beltavia.system.MsInteger", "stapelhöhe");
		return result;
	}

	public String infoString() {
		return super.infoString();
	}
}
