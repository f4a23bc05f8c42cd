/*
 * Base for a component type that holds one Buchhaltung reference and registers it with the
 * framework's object model. The id and parent constructors first run the no-argument constructor,
 * then assign the id or parent. The getter passes the reference through the database's
 * queryLoadObject on every read. childs() and ivars() publish the reference as "Buchhaltung" and
 * "buchhaltung", after whatever entries the superclass already lists.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.Buchhaltung;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponente;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class BuchhaltungKomponenteGenerated extends MsKomponente {

	/**
	 * Has no initializer, so it stays null until setBuchhaltung is called.
	 */
	protected Buchhaltung _buchhaltung;



	public BuchhaltungKomponenteGenerated() {
		super();
	}

	public BuchhaltungKomponenteGenerated(Integer id) {
		this();
		setId(id);
	}

	public BuchhaltungKomponenteGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public Buchhaltung getBuchhaltung() {
		MsSystem.getDatabase().queryLoadObject(this._buchhaltung);
		return _buchhaltung;
	}

	public void setBuchhaltung(Buchhaltung buchhaltung) {
		this._buchhaltung = buchhaltung;
	}



	@Override
	public MsChilds childs() {
		MsChilds childs = super.childs();

		childs.add("Buchhaltung", _buchhaltung);
		return childs;

	}

	@Override
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();

		ivars.add("beltavia.buchhaltung.komponente.Buchhaltung", "buchhaltung");
		return ivars;
	}

	/**
	 * Only the superclass import runs, so the Buchhaltung reference is not read from the XML
	 * element at this level.
	 */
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
