/*
 * Extends BuhaAbstractFibuKonto with a betrifft collection of type BuhaFibuTypsUsed instead of a
 * single reference. The collection is created during field initialization, with this account
 * passed to its constructor. It is then kept for the object's lifetime: the setter refills it from
 * another collection rather than replacing it. childs() and ivars() publish it after the
 * superclass entries.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto;
import beltavia.buchhaltung.komponente.BuhaFibuTypsUsed;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class BuhaAbstractFibuKontoMitVielenBetrifftGenerated extends BuhaAbstractFibuKonto {

	/**
	 * Built before any constructor body here runs, so this is handed over while subclass fields
	 * are still unset.
	 */
	protected BuhaFibuTypsUsed _betrifft = new BuhaFibuTypsUsed(this);



	public BuhaAbstractFibuKontoMitVielenBetrifftGenerated() {
		super();
	}

	public BuhaAbstractFibuKontoMitVielenBetrifftGenerated(Integer id) {
		this();
		setId(id);
	}

	public BuhaAbstractFibuKontoMitVielenBetrifftGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	/**
	 * Copies into the existing collection via fillFrom rather than assigning, so references from
	 * getBetrifft stay valid and this setter never replaces the field.
	 */
	public void setBetrifft(MsCollection collection) {
		_betrifft.fillFrom(collection);
	}

	public BuhaFibuTypsUsed getBetrifft() {
		return _betrifft;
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

		ivars.add("beltavia.buchhaltung.komponente.BuhaFibuTypsUsed", "betrifft");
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
