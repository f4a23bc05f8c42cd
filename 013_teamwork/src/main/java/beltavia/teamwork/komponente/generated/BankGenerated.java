/*
 * Bank record holding name, blz and an isGelöscht flag as Ms value objects, each initialised to an
 * empty instance so the getters do not return null unless an MsString or MsBoolean setter stores
 * null. childs exposes the three fields under capitalised keys after the parent's entries, and
 * ivars registers their class and field names. Import, field listing and list display are left
 * unchanged to AbstractTeamworkObject.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.AbstractTeamworkObject;

public abstract class BankGenerated extends AbstractTeamworkObject {
	protected MsString _name = new MsString();
	protected MsString _blz = new MsString();
	protected MsBoolean _isGelöscht = new MsBoolean();

	public BankGenerated() {}

	public BankGenerated(Integer id) {
		this();
		setId(id);
	}

	public BankGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public MsString getName() {
		return _name;
	}

	/**
	 * Replaces the held object, so an MsString obtained earlier from getName no longer belongs to
	 * this bank; the String overload instead writes into the current object.
	 */
	public void setName(MsString name) {
		_name = name;
	}

	public void setName(String name) {
		_name.set(name);
	}

	public MsString getBlz() {
		return _blz;
	}

	public void setBlz(MsString blz) {
		_blz = blz;
	}

	public void setBlz(String blz) {
		_blz.set(blz);
	}

	public MsBoolean getIsGelöscht() {
		return _isGelöscht;
	}

	public void setIsGelöscht(MsBoolean isGelöscht) {
		_isGelöscht = isGelöscht;
	}

	/**
	 * Boxed overload; a null Boolean is handed to MsBoolean.set as it is.
	 */
	public void setIsGelöscht(Boolean isGelöscht) {
		_isGelöscht.set(isGelöscht);
	}

	public void setIsGelöscht(boolean isGelöscht) {
		_isGelöscht.set(isGelöscht);
	}

	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Name", _name);
		childs.add("Blz", _blz);
		childs.add("IsGelöscht", _isGelöscht);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "name");
		ivars.add("beltavia.system.MsString", "blz");
		ivars.add("beltavia.system.MsBoolean", "isGelöscht");
		return ivars;
	}

	@Override
	public void importData(ImportedData data, XmlElement node) {
		super.importData(data, node);
	}

	@Override
	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}

	@Override
	public String getAsListenElement(ListenElement element) {
		return super.getAsListenElement(element);
	}

	public String infoString() {
		return super.infoString();
	}
}
