/*
 * Extends BuhaAbstractFibuTyp with a betrifft field that is held as an ObjectId rather than as a
 * loaded object. The value is registered through childs() as "Betrifft" and through ivars() as
 * "betrifft", appended after the superclass entries. The remaining overrides only delegate upward.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuTyp;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class BuhaAbstractFibuBetrifftGenerated extends BuhaAbstractFibuTyp {

	/**
	 * Holds only an identifier, so unlike the object references in the sibling classes, the getter
	 * returns it directly without passing it through queryLoadObject.
	 */
	protected ObjectId _betrifft = new ObjectId();



	public BuhaAbstractFibuBetrifftGenerated() {
		super();
	}

	public BuhaAbstractFibuBetrifftGenerated(Integer id) {
		this();
		setId(id);
	}

	public BuhaAbstractFibuBetrifftGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public ObjectId getBetrifft() {
		return _betrifft;
	}

	public void setBetrifft(ObjectId betrifft) {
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

		ivars.add("beltavia.system.ObjectId", "betrifft");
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
