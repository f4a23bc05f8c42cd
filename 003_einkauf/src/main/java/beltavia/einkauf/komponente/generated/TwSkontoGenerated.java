/*
 * Generated skonto record on AbstractEinkaufObject with three value fields: a fixed-decimal
 * percentage and two integers for days and position. All three are created with the instance. Each
 * integer has three setters: one swaps the object, and the other two write into the existing one.
 * childs() and ivars() append the three fields to the superclass lists, and the remaining
 * overrides return the inherited results unchanged.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class TwSkontoGenerated extends AbstractEinkaufObject {
	protected MsFixedDecimal _prozent = new MsFixedDecimal();
	protected MsInteger _tage = new MsInteger();
	protected MsInteger _position = new MsInteger();

	public TwSkontoGenerated() {
	}

	public TwSkontoGenerated(Integer id) {
		this();
		setId(id);
	}

	public TwSkontoGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public MsFixedDecimal getProzent() {
		return _prozent;
	}

	public void setProzent(MsFixedDecimal prozent) {
		_prozent = prozent;
	}

	public MsInteger getTage() {
		return _tage;
	}

	/**
	 * Swaps the MsInteger itself; the Integer and int overloads below instead call set on the
	 * object already held, so a reference obtained earlier from getTage is the one that changes.
	 */
	public void setTage(MsInteger tage) {
		_tage = tage;
	}

	public void setTage(Integer value) {
		_tage.set(value);;
	}

	public void setTage(int value) {
		_tage.set(value);;
	}

	public MsInteger getPosition() {
		return _position;
	}

	/**
	 * Same split as for tage: this overload replaces the object, while the next two write through
	 * _position.set.
	 */
	public void setPosition(MsInteger position) {
		_position = position;
	}

	public void setPosition(Integer value) {
		_position.set(value);;
	}

	public void setPosition(int value) {
		_position.set(value);;
	}

	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Prozent", _prozent);
		childs.add("Tage", _tage);
		childs.add("Position", _position);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsFixedDecimal", "prozent");
		ivars.add("beltavia.system.MsInteger", "tage");
		ivars.add("beltavia.system.MsInteger", "position");
		return ivars;
	}

	public void importData(ImportedData importedData, XmlElement xml) {
		super.importData(importedData, xml);
	}

	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}

	public String getAsListenElement(ListenElement listenElement) {
		return super.getAsListenElement(listenElement);
	}

	public String infoString() {
		return super.infoString();
	}

}
