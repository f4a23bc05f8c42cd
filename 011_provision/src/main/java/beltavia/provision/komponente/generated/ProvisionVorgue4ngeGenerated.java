/*
 * Holds the two collections of a provision transaction: Abrechnungen and Gutschriften. Both are
 * created with the object and use it as their owner. The setters refill them through fillFrom
 * instead of replacing them. childs() and ivars() add both members to the superclass lists, by
 * display name and by type and property name.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviAbrechnungen;
import beltavia.provision.komponente.ProviGutschriften;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;

public abstract class ProvisionVorgue4ngeGenerated extends beltavia.system.MsObject {
	/**
	 * Created in the field initializer, so the constructors that chain this() have both
	 * collections in place before setId or setParent runs.
	 */
	protected beltavia.provision.komponente.ProviAbrechnungen _abrechnungen = new beltavia.provision.komponente.ProviAbrechnungen(this);
	protected beltavia.provision.komponente.ProviGutschriften _gutschriften = new beltavia.provision.komponente.ProviGutschriften(this);



	public ProvisionVorgue4ngeGenerated() {
		super();
	}

	public ProvisionVorgue4ngeGenerated(Integer id) {
		this();
		setId(id);
	}

	public ProvisionVorgue4ngeGenerated(beltavia.system.MsObject parent) {
		this();
		setParent(parent);
	}

	/**
	 * Refills the existing collection, so references returned earlier by getAbrechnungen stay the
	 * live member; setGutschriften works the same way.
	 */
	public void setAbrechnungen(beltavia.system.MsCollection collection) {
		ProviAbrechnungen abrechnungen = _abrechnungen;
		abrechnungen.fillFrom(collection);
	}

	public ProviAbrechnungen getAbrechnungen() {
		return this._abrechnungen;
	}

	public void setGutschriften(beltavia.system.MsCollection collection) {
		ProviGutschriften gutschriften = _gutschriften;
		gutschriften.fillFrom(collection);
	}

	public ProviGutschriften getGutschriften() {
		return this._gutschriften;
	}

	
	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Abrechnungen",_abrechnungen);
		childs.add("Gutschriften",_gutschriften);
		return childs;
	}


	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.provision.komponente.ProviAbrechnungen","abrechnungen");
		ivars.add("beltavia.provision.komponente.ProviGutschriften","gutschriften");
		return ivars;
	}

	public void importData(beltavia.system.ImportedData data,beltavia.system.xmlmessages.XmlElement derZweig) {
		super.importData(data,derZweig);
	}


	public String infoString() {
		return super.infoString();
	}

}
