/*
 * Extends MsSymbol with _divisor and _shortName, held in wrappers created at construction and
 * exposed through getters and overloaded setters. childs() and ivars() append these two fields
 * after the superclass entries, one as a display name with its value and the other as a type name
 * with the field name; importData and infoString only delegate.
 */
package beltavia.provision.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSymbol;
import beltavia.system.xmlmessages.XmlElement;

public abstract class PreisEinheitGenerated extends MsSymbol {
	protected MsInteger _divisor = new MsInteger();
	protected MsString _shortName = new MsString();

	public PreisEinheitGenerated() {
	}

	public PreisEinheitGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public PreisEinheitGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}

	public MsInteger getDivisor() {
		return _divisor;
	}

	/**
	 * Swaps in the given wrapper; the Integer and int overloads instead call set on the wrapper
	 * currently held, which changes it for anyone else holding it.
	 */
	public void setDivisor(MsInteger value) {
		_divisor = value;
	}

	public void setDivisor(Integer value) {
		_divisor.set(value);
	}

	public void setDivisor(int value) {
		_divisor.set(value);
	}

	public MsString getShortName() {
		return _shortName;
	}

	public void setShortName(MsString value) {
		_shortName = value;
	}

	public void setShortName(String value) {
		_shortName.set(value);
	}

	@Override
	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Divisor", _divisor);
		childs.add("ShortName", _shortName);
		return childs;
	}

	@Override
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsInteger", "divisor");
		ivars.add("beltavia.system.MsString", "shortName");
		return ivars;
	}

	@Override
	public void importData(ImportedData idata, XmlElement element) {
		super.importData(idata, element);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}
}
