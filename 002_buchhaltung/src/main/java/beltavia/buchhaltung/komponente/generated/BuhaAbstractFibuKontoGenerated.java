/*
 * Abstract base for an account object holding nummer, buchungsschlüssel, bezeichnung, an
 * umsatzSteuer reference and an isGelöscht flag. The four value fields are constructed up front.
 * umsatzSteuer starts null and is passed through the database's queryLoadObject on every read.
 * childs() and ivars() publish all five fields in declaration order after the superclass entries,
 * and the other overrides only delegate upward.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaUmsatzSteuerArt;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class BuhaAbstractFibuKontoGenerated extends MsObject {

	protected MsString _nummer = new MsString();
	protected MsString _buchungsschlüssel = new MsString();
	protected MsString _bezeichnung = new MsString();
	/**
	 * Has no initializer, so it is null until setUmsatzSteuer is called, and childs() then adds
	 * null under "UmsatzSteuer".
	 */
	protected BuhaUmsatzSteuerArt _umsatzSteuer;
	protected MsBoolean _isGelöscht = new MsBoolean();


	public BuhaAbstractFibuKontoGenerated() {
		super();
	}

	public BuhaAbstractFibuKontoGenerated(Integer id) {
		this();
		setId(id);
	}

	public BuhaAbstractFibuKontoGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public MsString getNummer() {
		return _nummer;
	}

	public void setNummer(MsString nummer) {
		this._nummer = nummer;
	}

	
	public void setNummer(String nummer) {
		this._nummer.set(nummer);
	}
	
	public MsString getBuchungsschlüssel() {
		return _buchungsschlüssel;
	}

	public void setBuchungsschlüssel(MsString buchungsschlüssel) {
		this._buchungsschlüssel = buchungsschlüssel;
	}

	
	public void setBuchungsschlüssel(String buchungsschlüssel) {
		this._buchungsschlüssel.set(buchungsschlüssel);
	}
	
	public MsString getBezeichnung() {
		return _bezeichnung;
	}

	public void setBezeichnung(MsString bezeichnung) {
		this._bezeichnung = bezeichnung;
	}

	
	public void setBezeichnung(String bezeichnung) {
		this._bezeichnung.set(bezeichnung);
	}
	
	/**
	 * Java passes the reference by value, so queryLoadObject can only populate the existing
	 * object, not swap it. The returned reference is the one the field held before the call, and
	 * the call repeats on every read.
	 */
	public BuhaUmsatzSteuerArt getUmsatzSteuer() {
		MsSystem.getDatabase().queryLoadObject(this._umsatzSteuer);
		return _umsatzSteuer;
	}

	public void setUmsatzSteuer(BuhaUmsatzSteuerArt umsatzSteuer) {
		this._umsatzSteuer = umsatzSteuer;
	}

	
	public MsBoolean getIsGelöscht() {
		return _isGelöscht;
	}

	public void setIsGelöscht(MsBoolean isGelöscht) {
		this._isGelöscht = isGelöscht;
	}

	
	/**
	 * This overload and the primitive one both write into the existing MsBoolean, whereas
	 * setIsGelöscht(MsBoolean) replaces it, so earlier getter results stop tracking the field.
	 */
	public void setIsGelöscht(Boolean isGelöscht) {
		this._isGelöscht.set(isGelöscht);
	}
	
	public void setIsGelöscht(boolean isGelöscht) {
		this._isGelöscht.set(isGelöscht);
	}
	


	@Override
	public MsChilds childs() {
		MsChilds childs = super.childs();

		childs.add("Nummer", _nummer);
		childs.add("Buchungsschlüssel", _buchungsschlüssel);
		childs.add("Bezeichnung", _bezeichnung);
		childs.add("UmsatzSteuer", _umsatzSteuer);
		childs.add("IsGelöscht", _isGelöscht);
		return childs;

	}

	@Override
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();

		ivars.add("beltavia.system.MsString", "nummer");
		ivars.add("beltavia.system.MsString", "buchungsschlüssel");
		ivars.add("beltavia.system.MsString", "bezeichnung");
		// Gives the class name with its full package, matching the declared field type; ivar names
		// here are lower-case, while the child names above are capitalized.
		ivars.add("beltavia.buchhaltung.komponente.BuhaUmsatzSteuerArt", "umsatzSteuer");
		ivars.add("beltavia.system.MsBoolean", "isGelöscht");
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
