/*
 * Describes a bank transaction code with a code string, a name string and a reference to a
 * ZahlungsArt. The parent and id constructors run the no-argument one first, so both strings
 * always exist. No constructor creates the ZahlungsArt, and it stays unset until setZahlungsArt.
 * getZahlungsArt passes it to the Geldverkehr component's database through queryLoadObject before
 * returning it.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObject;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.geldverkehr.komponente.ZahlungsArt;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class BankVorfallCodeGenerated extends AbstractGeldverkehrObject {

	protected MsString _code;

	protected MsString _name;

	protected ZahlungsArt _zahlungsArt;

	public BankVorfallCodeGenerated() {
		_code = new MsString();
		_name = new MsString();
	}

	public BankVorfallCodeGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public BankVorfallCodeGenerated(Integer id) {
		this();
		setId(id);
	}

	@Override
	public MsChilds childs() {
		MsChilds ret = super.childs();
		ret.add("Code", _code);
		ret.add("Name", _name);
		// Passes whatever the field holds, null included when setZahlungsArt was never called.
		ret.add("ZahlungsArt", _zahlungsArt);
		return ret;
	}

	public MsString getCode() {
		return _code;
	}

	public MsString getName() {
		return _name;
	}

	public ZahlungsArt getZahlungsArt() {
		((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(_zahlungsArt);
		return _zahlungsArt;
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

	@Override
	public MsIvars ivars() {
		MsIvars ret = super.ivars();
		ret.add("beltavia.system.MsString", "code");
		ret.add("beltavia.system.MsString", "name");
		ret.add("beltavia.geldverkehr.komponente.ZahlungsArt", "zahlungsArt");
		return ret;
	}

	public void setCode(MsString code) {
		_code = code;
	}

	public void setCode(String code) {
		_code.set(code);
	}

	public void setName(MsString name) {
		_name = name;
	}

	public void setName(String name) {
		_name.set(name);
	}

	public void setZahlungsArt(ZahlungsArt zahlungsArt) {
		_zahlungsArt = zahlungsArt;
	}

}
