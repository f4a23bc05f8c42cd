/*
 * Generated status record on AbstractEinkaufObject with a single MsString name created with the
 * instance; childs() and ivars() add it to the superclass lists, and the other overrides pass
 * through.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class TwStatusGenerated extends AbstractEinkaufObject {
	protected MsString _name = new MsString();

	public TwStatusGenerated() {
	}

	public TwStatusGenerated(Integer id) {
		this();
		setId(id);
	}

	public TwStatusGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public MsString getName() {
		return _name;
	}

	/**
	 * Replaces the MsString object, whereas setName(String) below writes into the one already
	 * held; a reference taken earlier from getName sees that change but not this one.
	 */
	public void setName(MsString name) {
		_name = name;
	}

	public void setName(String value) {
		_name.set(value);;
	}

	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Name", _name);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "name");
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
