/*
 * Generated base for an invoice-type record built on TwFakturaFrame. It holds twelve fields
 * covering amounts, dates, an exchange rate, object ids and four object references. The value
 * fields are created with the instance. The four references start null and are left to abstract
 * init methods for a subclass to fill. Getters of those references pass the field to the
 * database's queryLoadObject before returning it. childs() and ivars() append every field to the
 * lists returned by the superclass: once as a capitalised name with its value, and once as a type
 * name and field name pair.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwBetragProzent;
import beltavia.einkauf.komponente.TwFakturaFrame;
import beltavia.einkauf.komponente.TwSkonti;
import beltavia.einkauf.komponente.TwVersandKostenGruppe;
import beltavia.einkauf.komponente.TwZahlungsWeise;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class TwRechnungGenerated extends TwFakturaFrame {
	protected MsAmount _geldOffenerBetrag = new MsAmount();
	protected MsAmount _versandKosten = new MsAmount();
	/**
	 * Starts null and stays so until initVersandKostenGruppe, a subclass or setVersandKostenGruppe
	 * assigns it; childs() adds it as it stands.
	 */
	protected TwVersandKostenGruppe _versandKostenGruppe;
	protected ObjectId _buchung = new ObjectId();
	/**
	 * No method here replaces _skonti, so a subclass must assign it (through initSkonti or
	 * directly) before setSkonti is called; otherwise that call throws NullPointerException.
	 */
	protected TwSkonti _skonti;
	protected TwBetragProzent _geldSkonto;
	protected MsInteger _ziel = new MsInteger();
	protected TwZahlungsWeise _zahlungsWeise;
	protected MsFixedDecimal _geldWechselkurs = new MsFixedDecimal();
	protected MsDate _geldKursDatum = new MsDate();
	protected MsDate _geldDatum = new MsDate();
	protected ObjectId _geldOffenerPosten = new ObjectId();

	/**
	 * Field initializers run before this body, so each value field already exists when the other
	 * constructors go on to call setId or setParent.
	 */
	public TwRechnungGenerated() {
	}

	/**
	 * Chains to the no-argument constructor, then stores the id through the inherited setId.
	 */
	public TwRechnungGenerated(Integer id) {
		this();
		setId(id);
	}

	public TwRechnungGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public MsAmount getGeldOffenerBetrag() {
		return _geldOffenerBetrag;
	}

	/**
	 * Replaces the held MsAmount object, so a reference obtained earlier from getGeldOffenerBetrag
	 * keeps pointing at the old one.
	 */
	public void setGeldOffenerBetrag(MsAmount geldOffenerBetrag) {
		_geldOffenerBetrag = geldOffenerBetrag;
	}

	public MsAmount getVersandKosten() {
		return _versandKosten;
	}

	public void setVersandKosten(MsAmount versandKosten) {
		_versandKosten = versandKosten;
	}

	/**
	 * Abstract hook for a subclass to create _versandKostenGruppe; nothing in this class calls it.
	 */
	public abstract void initVersandKostenGruppe();

	/**
	 * Hands the current reference, which may still be null, to the database's queryLoadObject on
	 * every call, then returns that same reference.
	 */
	public TwVersandKostenGruppe getVersandKostenGruppe() {
		Einkauf.getEinkauf().getDatabase().queryLoadObject(_versandKostenGruppe);
		return _versandKostenGruppe;
	}

	public void setVersandKostenGruppe(TwVersandKostenGruppe versandKostenGruppe) {
		_versandKostenGruppe = versandKostenGruppe;
	}

	public ObjectId getBuchung() {
		return _buchung;
	}

	public void setBuchung(ObjectId buchung) {
		_buchung = buchung;
	}

	public abstract void initSkonti();

	/**
	 * Calls fillFrom on the existing _skonti instead of replacing the field, so the object
	 * reference stays the same.
	 */
	public void setSkonti(MsAbstractCollection skonti) {
		_skonti.fillFrom(skonti);
	}

	public abstract void initGeldSkonto();

	public TwBetragProzent getGeldSkonto() {
		Einkauf.getEinkauf().getDatabase().queryLoadObject(_geldSkonto);
		return _geldSkonto;
	}

	public void setGeldSkonto(TwBetragProzent geldSkonto) {
		_geldSkonto = geldSkonto;
	}

	public MsInteger getZiel() {
		return _ziel;
	}

	/**
	 * Replaces the MsInteger object, unlike the two overloads below, which call set on the object
	 * already held.
	 */
	public void setZiel(MsInteger ziel) {
		_ziel = ziel;
	}

	/**
	 * Because this writes through _ziel.set, a reference taken earlier with getZiel is the very
	 * object that receives the value.
	 */
	public void setZiel(Integer value) {
		_ziel.set(value);;
	}

	public void setZiel(int value) {
		_ziel.set(value);;
	}

	public abstract void initZahlungsWeise();

	public TwZahlungsWeise getZahlungsWeise() {
		Einkauf.getEinkauf().getDatabase().queryLoadObject(_zahlungsWeise);
		return _zahlungsWeise;
	}

	public void setZahlungsWeise(TwZahlungsWeise zahlungsWeise) {
		_zahlungsWeise = zahlungsWeise;
	}

	public MsFixedDecimal getGeldWechselkurs() {
		return _geldWechselkurs;
	}

	public void setGeldWechselkurs(MsFixedDecimal geldWechselkurs) {
		_geldWechselkurs = geldWechselkurs;
	}

	public MsDate getGeldKursDatum() {
		return _geldKursDatum;
	}

	public void setGeldKursDatum(MsDate geldKursDatum) {
		_geldKursDatum = geldKursDatum;
	}

	public MsDate getGeldDatum() {
		return _geldDatum;
	}

	public void setGeldDatum(MsDate geldDatum) {
		_geldDatum = geldDatum;
	}

	public ObjectId getGeldOffenerPosten() {
		return _geldOffenerPosten;
	}

	public void setGeldOffenerPosten(ObjectId geldOffenerPosten) {
		_geldOffenerPosten = geldOffenerPosten;
	}

	/**
	 * Starts from the superclass list and appends the twelve fields in declaration order under
	 * capitalised names; the four references are passed as they are, so they are null here unless
	 * their init or setter ran.
	 */
	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("GeldOffenerBetrag", _geldOffenerBetrag);
		childs.add("VersandKosten", _versandKosten);
		childs.add("VersandKostenGruppe", _versandKostenGruppe);
		childs.add("Buchung", _buchung);
		childs.add("Skonti", _skonti);
		childs.add("GeldSkonto", _geldSkonto);
		childs.add("Ziel", _ziel);
		childs.add("ZahlungsWeise", _zahlungsWeise);
		childs.add("GeldWechselkurs", _geldWechselkurs);
		childs.add("GeldKursDatum", _geldKursDatum);
		childs.add("GeldDatum", _geldDatum);
		childs.add("GeldOffenerPosten", _geldOffenerPosten);
		return childs;
	}

	/**
	 * Mirrors childs() in order, registering each field by fully qualified type name and
	 * lower-case field name; adding a field means adding it to both methods to keep the lists
	 * matching.
	 */
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsAmount", "geldOffenerBetrag");
		ivars.add("beltavia.system.MsAmount", "versandKosten");
		ivars.add("beltavia.einkauf.komponente.TwVersandKostenGruppe", "versandKostenGruppe");
		ivars.add("beltavia.system.ObjectId", "buchung");
		ivars.add("beltavia.einkauf.komponente.TwSkonti", "skonti");
		ivars.add("beltavia.einkauf.komponente.TwBetragProzent", "geldSkonto");
		ivars.add("beltavia.system.MsInteger", "ziel");
		ivars.add("beltavia.einkauf.komponente.TwZahlungsWeise", "zahlungsWeise");
		ivars.add("beltavia.system.MsFixedDecimal", "geldWechselkurs");
		ivars.add("beltavia.system.MsDate", "geldKursDatum");
		ivars.add("beltavia.system.MsDate", "geldDatum");
		ivars.add("beltavia.system.ObjectId", "geldOffenerPosten");
		return ivars;
	}

	/**
	 * Adds no handling of its own; none of the fields declared here is read from the XML in this
	 * method.
	 */
	public void importData(ImportedData importedData, XmlElement xml) {
		super.importData(importedData, xml);
	}

	/**
	 * This and the next two overrides return the superclass result unchanged.
	 */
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
