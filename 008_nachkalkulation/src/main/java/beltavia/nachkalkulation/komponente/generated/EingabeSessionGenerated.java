/*
 * Abstract MsObject holding an ObjectId and two MsDate fields. Each field is created at
 * construction, replaced by its setter and returned by its getter as the held instance. childs()
 * and ivars() append the three fields after the superclass entries, childs() under capitalized
 * keys and ivars() as lowercase names with their type names. importData, getAlleFelder,
 * getAsListenElement and infoString only forward to the superclass and add no behavior.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EingabeSessionGenerated extends MsObject {

	protected ObjectId _user = new ObjectId();
	protected MsDate _eingabeDatum = new MsDate();
	protected MsDate _druckDatum = new MsDate();

	public EingabeSessionGenerated() {
	}

	/**
	 * Field initializers have already run when this() returns, so the three holders exist before
	 * setId is called.
	 */
	public EingabeSessionGenerated(Integer aId) {
		this();
		setId(aId);
	}

	public EingabeSessionGenerated(MsObject aObj) {
		this();
		setParent(aObj);
	}

	public ObjectId getUser() {
		return _user;
	}

	/**
	 * Stores the caller's ObjectId as it is, so the object created by the initializer is no longer
	 * held.
	 */
	public void setUser(ObjectId id) {
		_user = id;
	}

	public MsDate getEingabeDatum() {
		return _eingabeDatum;
	}

	public void setEingabeDatum(MsDate eingabeDatum) {
		_eingabeDatum = eingabeDatum;
	}

	public MsDate getDruckDatum() {
		return _druckDatum;
	}

	public void setDruckDatum(MsDate druckDatum) {
		_druckDatum = druckDatum;
	}

	@Override
	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("User", _user);
		childs.add("EingabeDatum", _eingabeDatum);
		childs.add("DruckDatum", _druckDatum);
		return childs;
	}

	@Override
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.ObjectId", "user");
		ivars.add("beltavia.system.MsDate", "eingabeDatum");
		ivars.add("beltavia.system.MsDate", "druckDatum");
		return ivars;
	}

	@Override
	public void importData(ImportedData importedData, XmlElement element) {
		super.importData(importedData, element);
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
