/*
 * Holds one key and value pair as two MsString fields, and every constructor creates both, so they
 * exist until a setter replaces them. childs exposes them under the names Key and Value. ivars
 * registers their type and lowercase field names. Both append after the superclass entries.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObject;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class BankMT940RowObjectGenerated extends AbstractGeldverkehrObject {

	protected MsString _key;

	protected MsString _value;

	public BankMT940RowObjectGenerated() {
		_key = new MsString();
		_value = new MsString();
	}

	public BankMT940RowObjectGenerated(MsObject parent) {
		super(parent);
		_key = new MsString();
		_value = new MsString();
	}

	public BankMT940RowObjectGenerated(Integer id) {
		super(id);
		_key = new MsString();
		_value = new MsString();
	}

	@Override
	public MsChilds childs() {
		MsChilds ret = super.childs();
		ret.add("Key", _key);
		ret.add("Value", _value);
		return ret;
	}

	public MsString getKey() {
		return _key;
	}

	public MsString getValue() {
		return _value;
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

	@Override
	public MsIvars ivars() {
		MsIvars ret = super.ivars();
		ret.add("beltavia.system.MsString", "key");
		ret.add("beltavia.system.MsString", "value");
		return ret;
	}

	public void setKey(MsString key) {
		_key = key;
	}

	/**
	 * Calls set on the current MsString instead of replacing it, so a reference taken earlier from
	 * getKey sees the new text; setValue(String) below works the same way, while the MsString
	 * overloads swap in the caller's instance.
	 */
	public void setKey(String key) {
		_key.set(key);
	}

	public void setValue(MsString value) {
		_value = value;
	}

	public void setValue(String value) {
		_value.set(value);
	}

}
