/*
 * Stores one position's values in wrapper fields plus one object reference, _provisionsGruppe, and
 * exposes them through getters and setters. Only the getter for that reference goes through the
 * database; every other getter returns the held wrapper directly. childs() and ivars() append the
 * nine fields in declaration order after the superclass entries.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviProvisionsGruppe;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractProviPositionGenerated extends MsObject {
	/**
	 * Every field except _provisionsGruppe starts as a new wrapper, so the Integer, int and String
	 * setters can write into it right after construction.
	 */
	protected MsInteger _nummer = new MsInteger();
	protected MsString _bezeichnung = new MsString();
	protected MsString _beschreibung = new MsString();
	protected MsAmount _betrag = new MsAmount();
	protected MsMenge _menge = new MsMenge();
	protected MsFixedDecimal _umsatzsteuerProzent = new MsFixedDecimal();
	/**
	 * Kept as an ObjectId rather than a loaded object, so getBuchung makes no database call,
	 * unlike getProvisionsGruppe.
	 */
	protected ObjectId _buchung = new ObjectId();
	protected ProviProvisionsGruppe _provisionsGruppe;
	protected MsBoolean _isGelöscht = new MsBoolean();

	public AbstractProviPositionGenerated() {
	}

	public AbstractProviPositionGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public AbstractProviPositionGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}

	public MsInteger getNummer() {
		return _nummer;
	}

	public void setNummer(MsInteger value) {
		_nummer = value;
	}

	/**
	 * Writes into the existing _nummer wrapper instead of replacing it; if setNummer(MsInteger)
	 * installed a wrapper shared elsewhere, setNummer(7) changes the value seen there too.
	 */
	public void setNummer(Integer value) {
		_nummer.set(value);
	}

	public void setNummer(int value) {
		_nummer.set(value);
	}

	public MsString getBezeichnung() {
		return _bezeichnung;
	}

	public void setBezeichnung(MsString value) {
		_bezeichnung = value;
	}

	/**
	 * Same in-place write: the MsString overload swaps the object, while this one updates its
	 * content.
	 */
	public void setBezeichnung(String value) {
		_bezeichnung.set(value);
	}

	public MsString getBeschreibung() {
		return _beschreibung;
	}

	public void setBeschreibung(MsString value) {
		_beschreibung = value;
	}

	public void setBeschreibung(String value) {
		_beschreibung.set(value);
	}

	public MsAmount getBetrag() {
		return _betrag;
	}

	/**
	 * _betrag, _menge and _umsatzsteuerProzent have only this kind of setter, which replaces the
	 * held wrapper outright.
	 */
	public void setBetrag(MsAmount value) {
		_betrag = value;
	}

	public MsMenge getMenge() {
		return _menge;
	}

	public void setMenge(MsMenge value) {
		_menge = value;
	}

	public MsFixedDecimal getUmsatzsteuerProzent() {
		return _umsatzsteuerProzent;
	}

	public void setUmsatzsteuerProzent(MsFixedDecimal value) {
		_umsatzsteuerProzent = value;
	}

	public ObjectId getBuchung() {
		return _buchung;
	}

	public void setBuchung(ObjectId value) {
		_buchung = value;
	}

	public ProviProvisionsGruppe getProvisionsGruppe() {
		// Passes the reference to queryLoadObject before returning it; this is the only getter in
		// the class that does so.
		MsSystem.getDatabase().queryLoadObject(_provisionsGruppe);
		return _provisionsGruppe;
	}

	public void setProvisionsGruppe(ProviProvisionsGruppe value) {
		_provisionsGruppe = value;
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
		// Adds the nine fields after the superclass entries; _provisionsGruppe goes in as null if
		// it was never set.
		MsChilds childs = super.childs();
		childs.add("Nummer", _nummer);
		childs.add("Bezeichnung", _bezeichnung);
		childs.add("Beschreibung", _beschreibung);
		childs.add("Betrag", _betrag);
		childs.add("Menge", _menge);
		childs.add("UmsatzsteuerProzent", _umsatzsteuerProzent);
		childs.add("Buchung", _buchung);
		childs.add("ProvisionsGruppe", _provisionsGruppe);
		childs.add("IsGelöscht", _isGelöscht);
		return childs;
	}

	@Override
	public MsIvars ivars() {
		// Uses the same order as childs(), with literal type and field-name strings that a rename
		// would not update.
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsInteger", "nummer");
		ivars.add("beltavia.system.MsString", "bezeichnung");
		ivars.add("beltavia.system.MsString", "beschreibung");
		ivars.add("beltavia.system.MsAmount", "betrag");
		ivars.add("beltavia.system.MsMenge", "menge");
		ivars.add("beltavia.system.MsFixedDecimal", "umsatzsteuerProzent");
		ivars.add("beltavia.system.ObjectId", "buchung");
		ivars.add("beltavia.provision.komponente.ProviProvisionsGruppe",
				"provisionsGruppe");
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
