/*
 * Abstract base for a typ object that carries a bezeichnung, a reference to a
 * BuhaAbstractFibuKonto and an isGelöscht flag. The account classes hold a BuhaAbstractFibuTyp as
 * betrifft, so a typ and its konto can point at each other. Subclasses must implement initKonto,
 * and konto is read through queryLoadObject. childs() and ivars() append all three fields after
 * the superclass entries.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto;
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

public abstract class BuhaAbstractFibuTypGenerated extends MsObject {

	protected MsString _bezeichnung = new MsString();
	/**
	 * Unlike the two value fields, this has no initializer, so it is null until setKonto is
	 * called.
	 */
	protected BuhaAbstractFibuKonto _konto;
	protected MsBoolean _isGelöscht = new MsBoolean();


	public BuhaAbstractFibuTypGenerated() {
		super();
	}

	public BuhaAbstractFibuTypGenerated(Integer id) {
		this();
		setId(id);
	}

	public BuhaAbstractFibuTypGenerated(MsObject parent) {
		this();
		setParent(parent);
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
	 * Abstract hook that every concrete subclass must supply; this class never calls it itself.
	 */
	public abstract void initKonto();

	/**
	 * queryLoadObject receives the reference by value, so it can populate the held account but not
	 * swap it; the returned reference is the field as it was.
	 */
	public BuhaAbstractFibuKonto getKonto() {
		MsSystem.getDatabase().queryLoadObject(this._konto);
		return _konto;
	}

	public void setKonto(BuhaAbstractFibuKonto konto) {
		this._konto = konto;
	}

	
	public MsBoolean getIsGelöscht() {
		return _isGelöscht;
	}

	public void setIsGelöscht(MsBoolean isGelöscht) {
		this._isGelöscht = isGelöscht;
	}

	
	/**
	 * Writes into the existing MsBoolean, as the primitive overload does; setIsGelöscht(MsBoolean)
	 * replaces the instance instead.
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

		childs.add("Bezeichnung", _bezeichnung);
		childs.add("Konto", _konto);
		childs.add("IsGelöscht", _isGelöscht);
		return childs;

	}

	@Override
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();

		ivars.add("beltavia.system.MsString", "bezeichnung");
		ivars.add("beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto", "konto");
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
