/*
 * Extends AbstractProzess with the fields of a production process: an Arbeitsbereich reference,
 * start and end dates, target and actual MsTime values, and a Produktionsstatus reference. Dates
 * and times are created with the object. The two references start null, and their getters pass
 * them to the database's queryLoadObject before returning. childs() and ivars() add these six
 * fields to the superclass lists, and the remaining overrides delegate unchanged.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProzess;
import beltavia.produktion.komponente.Arbeitsbereich;
import beltavia.produktion.komponente.Produktionsstatus;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class ProduktionsprozessGenerated extends AbstractProzess {

	/**
	 * No initialiser, so the field stays null until setArbeitsbereich or other code assigns it;
	 * the same holds for the status field below.
	 */
	protected Arbeitsbereich _arbeitsbereich;
	protected MsDate _startDatum = new MsDate();
	protected MsTime _zeitbedarfSoll = new MsTime();
	protected MsDate _endeDatum = new MsDate();
	protected MsTime _zeitbedarfIst = new MsTime();
	protected Produktionsstatus _status;

	public ProduktionsprozessGenerated() {
		super();
	}

	/**
	 * Chains through this(), so the field initialisers run before setId.
	 */
	public ProduktionsprozessGenerated(Integer id) {
		this();
		setId(id);
	}

	public ProduktionsprozessGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public Arbeitsbereich getArbeitsbereich() {
		// Calls queryLoadObject on each get, even when the field is still null.
		MsSystem.getDatabase().queryLoadObject(_arbeitsbereich);
		return _arbeitsbereich;
	}

	public void setArbeitsbereich(Arbeitsbereich arbeitsbereich) {
		_arbeitsbereich = arbeitsbereich;
	}

	public MsDate getStartDatum() {
		return _startDatum;
	}

	public void setStartDatum(MsDate startDatum) {
		_startDatum = startDatum;
	}

	public MsTime getZeitbedarfSoll() {
		return _zeitbedarfSoll;
	}

	/**
	 * Only an object setter exists for the time and date fields; each replaces the field object
	 * rather than changing it in place.
	 */
	public void setZeitbedarfSoll(MsTime zeitbedarfSoll) {
		_zeitbedarfSoll = zeitbedarfSoll;
	}

	public MsDate getEndeDatum() {
		return _endeDatum;
	}

	public void setEndeDatum(MsDate endeDatum) {
		_endeDatum = endeDatum;
	}

	public MsTime getZeitbedarfIst() {
		return _zeitbedarfIst;
	}

	public void setZeitbedarfIst(MsTime zeitbedarfIst) {
		_zeitbedarfIst = zeitbedarfIst;
	}

	public Produktionsstatus getStatus() {
		// Same pattern as getArbeitsbereich: a database load on every call.
		MsSystem.getDatabase().queryLoadObject(_status);
		return _status;
	}

	public void setStatus(Produktionsstatus status) {
		_status = status;
	}

	// produce: childs ==========================

	@Override
	public MsChilds childs() {
		MsChilds childs = super.childs();

		// Reads the raw reference fields, so building this list makes no queryLoadObject call and
		// may pass null.
		childs.add("Arbeitsbereich", _arbeitsbereich);
		childs.add("StartDatum", _startDatum);
		childs.add("ZeitbedarfSoll", _zeitbedarfSoll);
		childs.add("EndeDatum", _endeDatum);
		childs.add("ZeitbedarfIst", _zeitbedarfIst);
		childs.add("Status", _status);
		
		return childs;
	}

	// produce: ivars ===========================

	@Override
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();

		// Each type string must match the declared field type; the two references name their
		// beltavia.produktion.komponente classes.
		ivars.add("beltavia.produktion.komponente.Arbeitsbereich", "arbeitsbereich");
		ivars.add("beltavia.system.MsDate", "startDatum");
		ivars.add("beltavia.system.MsTime", "zeitbedarfSoll");
		ivars.add("beltavia.system.MsDate", "endeDatum");
		ivars.add("beltavia.system.MsTime", "zeitbedarfIst");
		ivars.add("beltavia.produktion.komponente.Produktionsstatus", "status");
		
		return ivars;
	}

	// produce: other stuff =====================

	@Override
	public void importData(ImportedData importedData, XmlElement parent) {
		// Delegates unchanged to the superclass, as do the three overrides below.
		super.importData(importedData, parent);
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
