/*
 * Extends BuhaAbstractFibuKonto with one betrifft reference to a BuhaAbstractFibuTyp, held as an
 * object rather than an id. Subclasses must implement initBetrifft. The getter passes the
 * reference through queryLoadObject on each read. childs() and ivars() append it after the account
 * fields that the superclass already lists.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto;
import beltavia.buchhaltung.komponente.BuhaAbstractFibuTyp;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class BuhaAbstractFibuKontoMitBetrifftGenerated extends BuhaAbstractFibuKonto {

	/**
	 * Has no initializer, so it stays null until it is assigned.
	 */
	protected BuhaAbstractFibuTyp _betrifft;



	public BuhaAbstractFibuKontoMitBetrifftGenerated() {
		super();
	}

	public BuhaAbstractFibuKontoMitBetrifftGenerated(Integer id) {
		this();
		setId(id);
	}

	public BuhaAbstractFibuKontoMitBetrifftGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	/**
	 * Abstract, so every concrete subclass must supply it; nothing in this class calls it.
	 */
	public abstract void initBetrifft();

	/**
	 * The reference is passed by value, so queryLoadObject can fill the held object but not
	 * replace it; the same reference is returned.
	 */
	public BuhaAbstractFibuTyp getBetrifft() {
		MsSystem.getDatabase().queryLoadObject(this._betrifft);
		return _betrifft;
	}

	public void setBetrifft(BuhaAbstractFibuTyp betrifft) {
		this._betrifft = betrifft;
	}



	@Override
	public MsChilds childs() {
		MsChilds childs = super.childs();

		childs.add("Betrifft", _betrifft);
		return childs;

	}

	@Override
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();

		ivars.add("beltavia.buchhaltung.komponente.BuhaAbstractFibuTyp", "betrifft");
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
