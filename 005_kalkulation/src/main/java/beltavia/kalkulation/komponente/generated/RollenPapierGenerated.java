/*
 * Roll paper data on top of AbstractPapier: four ObjectId fields (lagerTeil, produktionsMaterial,
 * einkaufsMaterial, nachkalkulationsMaterial) plus rollenbreite and rollengewicht as
 * MsFixedDecimal values. Each value starts as an empty instance and has a plain getter and a
 * setter that swaps the reference. childs() publishes each value by name, and ivars() publishes it
 * by type and field name. The remaining overrides pass straight to the parent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractPapier;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class RollenPapierGenerated extends AbstractPapier {
	/**
	 * Every field starts as a fresh instance, so the getters return non-null values until a setter
	 * stores null.
	 */
	protected ObjectId _lagerTeil = new ObjectId();
	protected ObjectId _produktionsMaterial = new ObjectId();
	protected ObjectId _einkaufsMaterial = new ObjectId();
	protected ObjectId _nachkalkulationsMaterial = new ObjectId();
	protected MsFixedDecimal _rollenbreite = new MsFixedDecimal();
	protected MsFixedDecimal _rollengewicht = new MsFixedDecimal();

	public RollenPapierGenerated() {
	}

	public RollenPapierGenerated(
			Integer id) {
		this();
		setId(id);
	}

	public RollenPapierGenerated(
			MsObject parent) {
		this();
		setParent(parent);
	}

	public ObjectId getLagerTeil() {
		return _lagerTeil;
	}

	public void setLagerTeil(ObjectId lagerTeil) {
		// Replaces the reference, so from here on the field is the caller's own ObjectId object,
		// and the previous instance is left as it was.
		_lagerTeil = lagerTeil ;
	}


	public ObjectId getProduktionsMaterial() {
		return _produktionsMaterial;
	}

	public void setProduktionsMaterial(ObjectId produktionsMaterial) {
		_produktionsMaterial = produktionsMaterial ;
	}


	public ObjectId getEinkaufsMaterial() {
		return _einkaufsMaterial;
	}

	public void setEinkaufsMaterial(ObjectId einkaufsMaterial) {
		_einkaufsMaterial = einkaufsMaterial ;
	}


	public ObjectId getNachkalkulationsMaterial() {
		return _nachkalkulationsMaterial;
	}

	public void setNachkalkulationsMaterial(ObjectId nachkalkulationsMaterial) {
		_nachkalkulationsMaterial = nachkalkulationsMaterial ;
	}


	public MsFixedDecimal getRollenbreite() {
		return _rollenbreite;
	}

	public void setRollenbreite(MsFixedDecimal rollenbreite) {
		_rollenbreite = rollenbreite ;
	}


	public MsFixedDecimal getRollengewicht() {
		return _rollengewicht;
	}

	public void setRollengewicht(MsFixedDecimal rollengewicht) {
		_rollengewicht = rollengewicht ;
	}



	public MsChilds childs() {
	 	// The parent's entries come first; the six names here are the capitalised field names that
	 	// match the lower-case names added in ivars().
	 	MsChilds result= super.childs();
		result.add("LagerTeil", _lagerTeil);
		result.add("ProduktionsMaterial", _produktionsMaterial);
		result.add("EinkaufsMaterial", _einkaufsMaterial);
		result.add("NachkalkulationsMaterial", _nachkalkulationsMaterial);
		result.add("Rollenbreite", _rollenbreite);
		result.add("Rollengewicht", _rollengewicht);
		return result;
	}

	public MsIvars ivars() {
		MsIvars result = super.ivars();
		// Each entry pairs the fully qualified type name with the field name without its
		// underscore, one per value added in childs(), in the same order.
		result.add("beltavia.system.ObjectId", "lagerTeil");
		result.add("beltavia.system.ObjectId", "produktionsMaterial");
		result.add("beltavia.system.ObjectId", "einkaufsMaterial");
		result.add("beltavia.system.ObjectId", "nachkalkulationsMaterial");
		result.add("beltavia.system.MsFixedDecimal", "rollenbreite");
		result.add("beltavia.system.MsFixedDecimal", "rollengewicht");
		return result;
	}

	public void importData(ImportedData data,XmlElement tag) {
		super.importData( data,tag);
	}

	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}

	public String getAsListenElement(ListenElement listenElement) {
		return super.getAsListenElement(listenElement);
	}

	public String formatString() {
		// Returns the parent's infoString(), so formatString and infoString give the same text.
		return super.infoString();
	}

	public String infoString() {
		return super.infoString();
	}

}
