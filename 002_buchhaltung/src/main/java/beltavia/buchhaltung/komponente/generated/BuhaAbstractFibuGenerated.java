/*
 * Abstract base object holding a single name, published to the framework as child "Name" and ivar
 * "name" after the superclass entries. Import, field listing, list rendering and info text all
 * defer to the superclass.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class BuhaAbstractFibuGenerated extends MsObject {

	/**
	 * Starts as a new MsString, so getName and setName(String) work right after construction.
	 */
	protected MsString _name = new MsString();



	public BuhaAbstractFibuGenerated() {
		super();
	}

	public BuhaAbstractFibuGenerated(Integer id) {
		this();
		setId(id);
	}

	public BuhaAbstractFibuGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public MsString getName() {
		return _name;
	}

	public void setName(MsString name) {
		this._name = name;
	}

	
	/**
	 * Mutates the held MsString through set and keeps its identity. setName(MsString) replaces the
	 * instance instead, and if it was given null, this overload throws NullPointerException.
	 */
	public void setName(String name) {
		this._name.set(name);
	}
	



	@Override
	public MsChilds childs() {
		MsChilds childs = super.childs();

		childs.add("Name", _name);
		return childs;

	}

	@Override
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();

		ivars.add("beltavia.system.MsString", "name");
		return ivars;
	}

	@Override
	public void importData(ImportedData importedData, XmlElement xmlData) {
		super.importData(importedData, xmlData);

	}

	@Override
	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}

	@Override
	public String getAsListenElement(ListenElement listenElement) {

		return super.getAsListenElement(listenElement);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
