/*
 * Extends MsSymbol with _decimalPlaces and _shortName, each held in a wrapper created at
 * construction and exposed through getters and setters. childs() and ivars() append these two
 * fields after the superclass entries, one as a display name with its value and the other as a
 * type name with the field name.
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

public abstract class MengenEinheitGenerated extends MsSymbol {
	protected MsInteger _decimalPlaces = new MsInteger();
	protected MsString _shortName = new MsString();

	public MengenEinheitGenerated() {
	}

	public MengenEinheitGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public MengenEinheitGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}

	public MsInteger getDecimalPlaces() {
		return _decimalPlaces;
	}

	/**
	 * Replaces the wrapper, while the Integer and int overloads write into the one currently held;
	 * a wrapper passed here and still shared elsewhere would see a later setDecimalPlaces(2).
	 */
	public void setDecimalPlaces(MsInteger value) {
		_decimalPlaces = value;
	}

	public void setDecimalPlaces(Integer value) {
		_decimalPlaces.set(value);
	}

	public void setDecimalPlaces(int value) {
		_decimalPlaces.set(value);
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
		childs.add("DecimalPlaces", _decimalPlaces);
		childs.add("ShortName", _shortName);
		return childs;
	}

	@Override
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsInteger", "decimalPlaces");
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
