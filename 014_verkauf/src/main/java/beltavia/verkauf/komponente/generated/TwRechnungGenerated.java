/*
 * Extends a billing frame with invoice data: an open amount, shipping cost and shipping revenue
 * with their two group references, a booking id, discount terms, a payment target and method, an
 * exchange rate with its date, a money date and an open-item id. Getters for the two group
 * references, the discount amount and the payment method first pass the held object to
 * queryLoadObject. Amounts, dates, integers and object ids are returned as stored. The discount
 * list belongs to this invoice and is filled in place. All fourteen fields are added to the
 * superclass's entries in childs and ivars.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.TwFakturaFrame;
import beltavia.verkauf.komponente.VerkBetragProzent;
import beltavia.verkauf.komponente.VerkErluf6sGruppe;
import beltavia.verkauf.komponente.VerkSkonti;
import beltavia.verkauf.komponente.VerkVersandKostenGruppe;
import beltavia.verkauf.komponente.VerkZahlungsWeise;
import beltavia.verkauf.komponente.Verkauf;

public abstract class TwRechnungGenerated extends TwFakturaFrame {
	// Klassenvariablen
	protected MsAmount _geldOffenerBetrag;

	protected MsAmount _versandKosten;

	protected VerkVersandKostenGruppe _versandKostenGruppe;

	protected MsAmount _versandErlös;

	protected VerkErluf6sGruppe _versandErlösGruppe;

	protected ObjectId _buchung;

	protected VerkSkonti _skonti;

	protected VerkBetragProzent _geldSkonto;

	protected MsInteger _ziel;

	protected VerkZahlungsWeise _zahlungsWeise;

	protected MsFixedDecimal _geldWechselkurs;

	protected MsDate _geldKursDatum;

	protected MsDate _geldDatum;

	protected ObjectId _geldOffenerPosten;

	/**
	 * Ten of the fourteen fields get an empty value object here. The shipping cost group, the
	 * revenue group, the discount amount and the payment method remain null until set.
	 */
	public TwRechnungGenerated() {

		_geldOffenerBetrag = new MsAmount();
		_versandKosten = new MsAmount();
		_versandErlös = new MsAmount();
		_buchung = new ObjectId();
		// The discount list is built with this invoice passed in, the same form the parent
		// constructors in these classes use.
		_skonti = new VerkSkonti(this);
		_ziel = new MsInteger();
		_geldWechselkurs = new MsFixedDecimal();
		_geldKursDatum = new MsDate();
		_geldDatum = new MsDate();
		_geldOffenerPosten = new ObjectId();
	}

	/**
	 * The no-argument constructor runs first, so all default value objects exist before the id is
	 * assigned.
	 */
	public TwRechnungGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public TwRechnungGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public MsAmount getGeldOffenerBetrag() {
		return _geldOffenerBetrag;
	}

	public void setGeldOffenerBetrag(MsAmount value) {
		_geldOffenerBetrag = value;
	}

	public MsAmount getVersandKosten() {
		return _versandKosten;
	}

	public void setVersandKosten(MsAmount value) {
		_versandKosten = value;
	}

	public VerkVersandKostenGruppe getVersandKostenGruppe() {
		Verkauf.getVerkauf().getDatabase().queryLoadObject(_versandKostenGruppe);
		return _versandKostenGruppe;
	}

	public void setVersandKostenGruppe(VerkVersandKostenGruppe value) {
		_versandKostenGruppe = value;
	}

	public MsAmount getVersandErlös() {
		return _versandErlös;
	}

	public void setVersandErlös(MsAmount value) {
		_versandErlös = value;
	}

	public VerkErluf6sGruppe getVersandErlösGruppe() {
		Verkauf.getVerkauf().getDatabase().queryLoadObject(_versandErlösGruppe);
		return _versandErlösGruppe;
	}

	public void setVersandErlösGruppe(VerkErluf6sGruppe value) {
		_versandErlösGruppe = value;
	}

	/**
	 * The booking is kept as an ObjectId and is not passed through queryLoadObject, unlike the
	 * group references above. The open item at the end is handled the same way.
	 */
	public ObjectId getBuchung() {
		return _buchung;
	}

	public void setBuchung(ObjectId value) {
		_buchung = value;
	}

	/**
	 * Copies the entries of the given collection into the owned discount list instead of replacing
	 * it, so the list built in the constructor stays in place. getSkonti returns that same list.
	 */
	public void setSkonti(MsCollection skonti) {
		_skonti.fillFrom(skonti);
	}

	public VerkSkonti getSkonti() {
		return _skonti;
	}

	/**
	 * The discount amount is not created in the constructor. Until setGeldSkonto runs, this getter
	 * hands null to queryLoadObject and returns null.
	 */
	public VerkBetragProzent getGeldSkonto() {
		Verkauf.getVerkauf().getDatabase().queryLoadObject(_geldSkonto);
		return _geldSkonto;
	}

	public void setGeldSkonto(VerkBetragProzent value) {
		_geldSkonto = value;
	}

	public MsInteger getZiel() {
		return _ziel;
	}

	/**
	 * Replacing the MsInteger differs from the Integer and int overloads, which call set on
	 * whatever object is currently held.
	 */
	public void setZiel(MsInteger value) {
		_ziel = value;
	}

	public void setZiel(Integer value) {
		_ziel.set(value);
	}

	public void setZiel(int value) {
		_ziel.set(value);
	}

	public VerkZahlungsWeise getZahlungsWeise() {
		Verkauf.getVerkauf().getDatabase().queryLoadObject(_zahlungsWeise);
		return _zahlungsWeise;
	}

	public void setZahlungsWeise(VerkZahlungsWeise value) {
		_zahlungsWeise = value;
	}

	public MsFixedDecimal getGeldWechselkurs() {
		return _geldWechselkurs;
	}

	public void setGeldWechselkurs(MsFixedDecimal value) {
		_geldWechselkurs = value;
	}

	public MsDate getGeldKursDatum() {
		return _geldKursDatum;
	}

	public void setGeldKursDatum(MsDate value) {
		_geldKursDatum = value;
	}

	public MsDate getGeldDatum() {
		return _geldDatum;
	}

	public void setGeldDatum(MsDate value) {
		_geldDatum = value;
	}

	public ObjectId getGeldOffenerPosten() {
		return _geldOffenerPosten;
	}

	public void setGeldOffenerPosten(ObjectId value) {
		_geldOffenerPosten = value;
	}

	/**
	 * Appends the fourteen invoice fields under capitalised names after the frame's own children.
	 */
	public MsChilds childs() {
		MsChilds result = super.childs();
		result.add("GeldOffenerBetrag", _geldOffenerBetrag);
		result.add("VersandKosten", _versandKosten);
		result.add("VersandKostenGruppe", _versandKostenGruppe);
		result.add("VersandErlös", _versandErlös);
		result.add("VersandErlösGruppe", _versandErlösGruppe);
		result.add("Buchung", _buchung);
		result.add("Skonti", _skonti);
		result.add("GeldSkonto", _geldSkonto);
		result.add("Ziel", _ziel);
		result.add("ZahlungsWeise", _zahlungsWeise);
		result.add("GeldWechselkurs", _geldWechselkurs);
		result.add("GeldKursDatum", _geldKursDatum);
		result.add("GeldDatum", _geldDatum);
		result.add("GeldOffenerPosten", _geldOffenerPosten);
		return result;
	}

	/**
	 * Registers the same fourteen fields in the same order, with fully qualified type names and
	 * field names without the underscore.
	 */
	public MsIvars ivars() {
		MsIvars result = super.ivars();
		result.add("beltavia.system.MsAmount", "geldOffenerBetrag");
		result.add("beltavia.system.MsAmount", "versandKosten");
		result.add("beltavia.verkauf.komponente.VerkVersandKostenGruppe", "versandKostenGruppe");
		result.add("beltavia.system.MsAmount", "versandErlös");
		result.add("beltavia.verkauf.komponente.VerkErluf6sGruppe", "versandErlösGruppe");
		result.add("beltavia.system.ObjectId", "buchung");
		result.add("beltavia.verkauf.komponente.VerkSkonti", "skonti");
		result.add("beltavia.verkauf.komponente.VerkBetragProzent", "geldSkonto");
		result.add("beltavia.system.MsInteger", "ziel");
		result.add("beltavia.verkauf.komponente.VerkZahlungsWeise", "zahlungsWeise");
		result.add("beltavia.system.MsFixedDecimal", "geldWechselkurs");
		result.add("beltavia.system.MsDate", "geldKursDatum");
		result.add("beltavia.system.MsDate", "geldDatum");
		result.add("beltavia.system.ObjectId", "geldOffenerPosten");
		return result;
	}

	/**
	 * These four overrides only forward to the superclass.
	 */
	public void importData(ImportedData importedData, XmlElement xmlElement) {
		super.importData(importedData, xmlElement);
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
