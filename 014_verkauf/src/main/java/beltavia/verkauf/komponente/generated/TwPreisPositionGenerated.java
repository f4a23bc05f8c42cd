/*
 * Extends a position with a VAT kind reference and a collection of price-quantity entries. The VAT
 * kind getter passes the held object to queryLoadObject before returning it. The collection is not
 * created here; subclasses create it through initPreiseMengen, which must run before
 * setPreiseMengen copies entries into it.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.verkauf.komponente.TwPosition;
import beltavia.verkauf.komponente.TwPreiseMengen;
import beltavia.verkauf.komponente.Verkauf;

public abstract class TwPreisPositionGenerated extends TwPosition {
	// Klassenvariablen
	protected UmsatzsteuerArt _umsatzsteuer;

	protected TwPreiseMengen _preiseMengen;

	/**
	 * Neither field is initialised here, so both stay null until they are set.
	 */
	public TwPreisPositionGenerated() {

	}

	public TwPreisPositionGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public TwPreisPositionGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public UmsatzsteuerArt getUmsatzsteuer() {
		Verkauf.getVerkauf().getDatabase().queryLoadObject(_umsatzsteuer);
		return _umsatzsteuer;
	}

	public void setUmsatzsteuer(UmsatzsteuerArt value) {
		_umsatzsteuer = value;
	}

	public abstract void initPreiseMengen();

	/**
	 * Fills the existing collection in place, so it fails to reach any entries if initPreiseMengen
	 * has not assigned _preiseMengen yet.
	 */
	public void setPreiseMengen(MsAbstractCollection preiseMengen) {
		_preiseMengen.fillFrom(preiseMengen);
	}

	/**
	 * Adds the VAT kind and the price-quantity collection after the superclass's children. ivars
	 * registers the same two with their type names.
	 */
	public MsChilds childs() {
		MsChilds result = super.childs();
		result.add("Umsatzsteuer", _umsatzsteuer);
		result.add("PreiseMengen", _preiseMengen);
		return result;
	}

	public MsIvars ivars() {
		MsIvars result = super.ivars();
		result.add("beltavia.teamwork.komponente.UmsatzsteuerArt", "umsatzsteuer");
		result.add("beltavia.verkauf.komponente.TwPreiseMengen", "preiseMengen");
		return result;
	}

	/**
	 * These overrides only forward to the superclass.
	 */
	public void importData(ImportedData importedData, XmlElement xmlElement) {
		super.importData(importedData, xmlElement);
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
