/*
 * Adds the following to AbstractPositionenFrame: a positions collection it owns, two amounts, an
 * integer, one object reference (_zahlungsWeise), a decimal, a date, an ObjectId and a date range.
 * The positions collection is created once with this object passed in and is never replaced,
 * because its setter copies into it. Only getZahlungsWeise goes through the database; the other
 * getters return the held wrapper. childs() and ivars() append these fields after the superclass
 * entries.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.AbstractPositionenFrame;
import beltavia.provision.komponente.ProviAbrechnungPositionen;
import beltavia.provision.komponente.ProviZahlungsWeise;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public abstract class ProviAbrechnungGenerated extends AbstractPositionenFrame {
	/**
	 * Built in the field initializer with this as argument, so it exists before any constructor
	 * body runs, including the setId and setParent calls.
	 */
	protected ProviAbrechnungPositionen _abrechnungsPositionen = new ProviAbrechnungPositionen(
			this);
	protected MsAmount _offenerBetrag = new MsAmount();
	protected MsInteger _ziel = new MsInteger();
	protected ProviZahlungsWeise _zahlungsWeise;
	protected MsFixedDecimal _wechselkurs = new MsFixedDecimal();
	protected MsDate _kursDatum = new MsDate();
	protected ObjectId _geldOffenerPosten = new ObjectId();
	protected MsAmount _betrag = new MsAmount();
	protected MsDateRange _zeitraum = new MsDateRange();

	public ProviAbrechnungGenerated() {
	}

	public ProviAbrechnungGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public ProviAbrechnungGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}

	public void setAbrechnungsPositionen(MsCollection collection) {
		// Fills the existing collection through fillFrom instead of replacing the field, so
		// references already obtained from getAbrechnungsPositionen still point at this instance's
		// collection.
		_abrechnungsPositionen.fillFrom(collection);
	}

	public ProviAbrechnungPositionen getAbrechnungsPositionen() {
		return _abrechnungsPositionen;
	}

	public MsAmount getOffenerBetrag() {
		return _offenerBetrag;
	}

	public void setOffenerBetrag(MsAmount value) {
		_offenerBetrag = value;
	}

	public MsInteger getZiel() {
		return _ziel;
	}

	public void setZiel(MsInteger value) {
		_ziel = value;
	}

	/**
	 * Writes into the current _ziel wrapper; setZiel(MsInteger) swaps the wrapper, so after
	 * setZiel(shared) a call to setZiel(30) also changes shared.
	 */
	public void setZiel(Integer value) {
		_ziel.set(value);
	}

	public void setZiel(int value) {
		_ziel.set(value);
	}

	public ProviZahlungsWeise getZahlungsWeise() {
		// Loads through queryLoadObject before returning; _zahlungsWeise is the only field here
		// with no initializer, so it is null until set.
		MsSystem.getDatabase().queryLoadObject(_zahlungsWeise);
		return _zahlungsWeise;
	}

	public void setZahlungsWeise(ProviZahlungsWeise value) {
		_zahlungsWeise = value;
	}

	public MsFixedDecimal getWechselkurs() {
		return _wechselkurs;
	}

	public void setWechselkurs(MsFixedDecimal value) {
		_wechselkurs = value;
	}

	public MsDate getKursDatum() {
		return _kursDatum;
	}

	public void setKursDatum(MsDate value) {
		_kursDatum = value;
	}

	public ObjectId getGeldOffenerPosten() {
		return _geldOffenerPosten;
	}

	public void setGeldOffenerPosten(ObjectId value) {
		_geldOffenerPosten = value;
	}

	public MsAmount getBetrag() {
		return _betrag;
	}

	public void setBetrag(MsAmount value) {
		_betrag = value;
	}

	public MsDateRange getZeitraum() {
		return _zeitraum;
	}

	public void setZeitraum(MsDateRange value) {
		_zeitraum = value;
	}

	@Override
	public MsChilds childs() {
		// Takes the superclass entries first and appends the nine fields declared here.
		MsChilds childs = super.childs();
		childs.add("AbrechnungsPositionen", _abrechnungsPositionen);
		childs.add("OffenerBetrag", _offenerBetrag);
		childs.add("Ziel", _ziel);
		childs.add("ZahlungsWeise", _zahlungsWeise);
		childs.add("Wechselkurs", _wechselkurs);
		childs.add("KursDatum", _kursDatum);
		childs.add("GeldOffenerPosten", _geldOffenerPosten);
		childs.add("Betrag", _betrag);
		childs.add("Zeitraum", _zeitraum);
		return childs;
	}

	@Override
	public MsIvars ivars() {
		// Mirrors childs() in order, using literal type and field-name strings.
		MsIvars ivars = super.ivars();
		ivars.add(
				"beltavia.provision.komponente.ProviAbrechnungPositionen",
				"abrechnungsPositionen");
		ivars.add("beltavia.system.MsAmount", "offenerBetrag");
		ivars.add("beltavia.system.MsInteger", "ziel");
		ivars.add("beltavia.provision.komponente.ProviZahlungsWeise",
				"zahlungsWeise");
		ivars.add("beltavia.system.MsFixedDecimal", "wechselkurs");
		ivars.add("beltavia.system.MsDate", "kursDatum");
		ivars.add("beltavia.system.ObjectId", "geldOffenerPosten");
		ivars.add("beltavia.system.MsAmount", "betrag");
		ivars.add("beltavia.system.MsDateRange", "zeitraum");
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
