/*
 * Generated record on AbstractEinkaufObject holding a date, an MsMenge quantity and an ObjectId
 * stored as lagerRetoure, all three created with the instance. Each has one getter and one setter
 * that replaces the whole object; there is no overload that writes into the held one. childs() and
 * ivars() append the three fields in the same order to the superclass lists, and importData and
 * the other overrides add nothing.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class TwStornoLieferPositionGenerated extends AbstractEinkaufObject {
	protected MsDate _datum = new MsDate();
	protected MsMenge _menge = new MsMenge();
	protected ObjectId _lagerRetoure = new ObjectId();

	public TwStornoLieferPositionGenerated() {
	}

	public TwStornoLieferPositionGenerated(Integer id) {
		this();
		setId(id);
	}

	public TwStornoLieferPositionGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public MsDate getDatum() {
		return _datum;
	}

	public void setDatum(MsDate datum) {
		_datum = datum;
	}

	public MsMenge getMenge() {
		return _menge;
	}

	public void setMenge(MsMenge menge) {
		_menge = menge;
	}

	public ObjectId getLagerRetoure() {
		return _lagerRetoure;
	}

	public void setLagerRetoure(ObjectId lagerRetoure) {
		_lagerRetoure = lagerRetoure;
	}

	/**
	 * Display names are capitalised forms of the field names registered in ivars(); keep the two
	 * methods in the same order when adding a field.
	 */
	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Datum", _datum);
		childs.add("Menge", _menge);
		childs.add("LagerRetoure", _lagerRetoure);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsDate", "datum");
		ivars.add("beltavia.system.MsMenge", "menge");
		ivars.add("beltavia.system.ObjectId", "lagerRetoure");
		return ivars;
	}

	public void importData(ImportedData importedData, XmlElement xml) {
		super.importData(importedData, xml);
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
