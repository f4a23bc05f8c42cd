/*
 * Holds a frame's header values in wrapper fields, plus four object references whose getters pass
 * the field to the database's queryLoadObject before returning it. childs() and ivars() extend the
 * superclass lists with one entry per field, in the same order. The Integer and parent
 * constructors run the empty constructor first, so the field initializers are in place before
 * setId or setParent runs.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviAnschrift;
import beltavia.provision.komponente.ProviAnsprechpartner;
import beltavia.provision.komponente.ProviNummer;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Mitarbeiter;

public abstract class AbstractPositionenFrameGenerated extends MsObject {
	/**
	 * _nummer, _sachbearbeiter, _ansprechPartner and _anschrift have no initializer, so they stay
	 * null until a setter assigns them; the other fields start as fresh wrapper instances.
	 */
	protected ProviNummer _nummer;
	protected MsDate _datum = new MsDate();
	protected Mitarbeiter _sachbearbeiter;
	protected ProviAnsprechpartner _ansprechPartner;
	protected ProviAnschrift _anschrift;
	protected MsInteger _lastPositionsNummer = new MsInteger();
	protected MsBoolean _isGelöscht = new MsBoolean();

	public AbstractPositionenFrameGenerated() {
	}

	public AbstractPositionenFrameGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public AbstractPositionenFrameGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}

	public ProviNummer getNummer() {
		// Every read goes through queryLoadObject on the current reference before it is returned;
		// the other three reference getters use the same load-then-return pattern.
		MsSystem.getDatabase().queryLoadObject(_nummer);
		return _nummer;
	}

	public void setNummer(ProviNummer value) {
		_nummer = value;
	}

	public MsDate getDatum() {
		return _datum;
	}

	public void setDatum(MsDate value) {
		_datum = value;
	}

	public Mitarbeiter getSachbearbeiter() {
		MsSystem.getDatabase().queryLoadObject(_sachbearbeiter);
		return _sachbearbeiter;
	}

	public void setSachbearbeiter(Mitarbeiter value) {
		_sachbearbeiter = value;
	}

	public ProviAnsprechpartner getAnsprechPartner() {
		MsSystem.getDatabase().queryLoadObject(_ansprechPartner);
		return _ansprechPartner;
	}

	public void setAnsprechPartner(ProviAnsprechpartner value) {
		_ansprechPartner = value;
	}

	public ProviAnschrift getAnschrift() {
		MsSystem.getDatabase().queryLoadObject(_anschrift);
		return _anschrift;
	}

	public void setAnschrift(ProviAnschrift value) {
		_anschrift = value;
	}

	public MsInteger getLastPositionsNummer() {
		return _lastPositionsNummer;
	}

	/**
	 * Replaces the wrapper itself, whereas the Integer and int overloads call set on whichever
	 * wrapper is held; after setLastPositionsNummer(shared), a later setLastPositionsNummer(5)
	 * also changes shared.
	 */
	public void setLastPositionsNummer(MsInteger value) {
		_lastPositionsNummer = value;
	}

	public void setLastPositionsNummer(Integer value) {
		_lastPositionsNummer.set(value);
	}

	public void setLastPositionsNummer(int value) {
		_lastPositionsNummer.set(value);
	}

	public MsBoolean getIsGelöscht() {
		return _isGelöscht;
	}

	public void setIsGelöscht(MsBoolean value) {
		_isGelöscht = value;
	}

	public void setIsGelöscht(Boolean value) {
		_isGelöscht.set(value);
	}

	public void setIsGelöscht(boolean value) {
		_isGelöscht.set(value);
	}

	@Override
	public MsChilds childs() {
		// Appends one named entry per field after the superclass entries; reference fields that
		// were never set are passed to add as null.
		MsChilds childs = super.childs();
		childs.add("Nummer", _nummer);
		childs.add("Datum", _datum);
		childs.add("Sachbearbeiter", _sachbearbeiter);
		childs.add("AnsprechPartner", _ansprechPartner);
		childs.add("Anschrift", _anschrift);
		childs.add("LastPositionsNummer", _lastPositionsNummer);
		childs.add("IsGelöscht", _isGelöscht);
		return childs;
	}

	@Override
	public MsIvars ivars() {
		// Pairs each field's fully qualified type name with its field name; these are literal
		// strings, so they do not follow a renamed field or a moved class.
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.provision.komponente.ProviNummer", "nummer");
		ivars.add("beltavia.system.MsDate", "datum");
		ivars.add("beltavia.nachkalkulation.komponente.Mitarbeiter",
				"sachbearbeiter");
		ivars.add("beltavia.provision.komponente.ProviAnsprechpartner",
				"ansprechPartner");
		ivars.add("beltavia.provision.komponente.ProviAnschrift", "anschrift");
		ivars.add("beltavia.system.MsInteger", "lastPositionsNummer");
		ivars.add("beltavia.system.MsBoolean", "isGelöscht");
		return ivars;
	}

	@Override
	public void importData(ImportedData idata, XmlElement element) {
		super.importData(idata, element);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}
}
