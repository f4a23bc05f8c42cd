/*
 * Abstract Geldverkehr object that describes a Kreditkarte through text fields, a GültigBis date,
 * two flags, links to an AbstractPersonenKonto and a BankKonto, and two collections,
 * KreditKartenAbrechnungen and GVAlleAnsprechpartner. The id and parent constructors run the
 * no-arg constructor first. It creates all value fields and builds both collections with this
 * object passed in, while the two links stay null until their setters are called. childs and ivars
 * append all twelve fields in the same order, and the two link getters load their object from the
 * Geldverkehr component's database before returning it. Subclasses must supply initPersonenKonto.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObject;
import beltavia.geldverkehr.komponente.AbstractPersonenKonto;
import beltavia.geldverkehr.komponente.BankKonto;
import beltavia.geldverkehr.komponente.GVAlleAnsprechpartner;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.geldverkehr.komponente.KreditKartenAbrechnungen;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class KreditkarteGenerated extends AbstractGeldverkehrObject {

	public KreditkarteGenerated(Integer aId) {

		// Runs the no-arg constructor first so that every field exists before setId.
		this();
		setId(aId);
	}


	public KreditkarteGenerated(MsObject aParent) {

		this();
		setParent(aParent);
	}
	
	
	/**
	 * Link to another persisted object; no constructor creates it, and getPersonenKonto loads it
	 * on every read.
	 */
	protected AbstractPersonenKonto _personenKonto;
	protected MsString _kurzName;
	protected MsString _name;
	protected MsString _nummer;
	protected MsDate _gültigBis;
	protected MsString _inhaber;
	protected BankKonto _bankKonto;
	protected MsBoolean _isAktiv;
	protected MsString _bemerkung;
	/**
	 * Elements read through this collection's get, first or last are loaded one at a time from the
	 * database; calling getAbrechnungen itself loads nothing.
	 */
	protected KreditKartenAbrechnungen _abrechnungen;
	protected MsBoolean _isGelöscht;
	protected GVAlleAnsprechpartner _ansprechPartner;

	public KreditkarteGenerated() {

		super();
		_kurzName = new MsString();
		_name = new MsString();
		_nummer = new MsString();
		_gültigBis = new MsDate();
		_inhaber = new MsString();
		_isAktiv = new MsBoolean();
		_bemerkung = new MsString();
		_abrechnungen = new KreditKartenAbrechnungen(this);
		_isGelöscht = new MsBoolean();
		_ansprechPartner = new GVAlleAnsprechpartner(this);
	}

	public MsChilds childs() {

		MsChilds res;

		res = super.childs();
		res.add("PersonenKonto", _personenKonto);
		res.add("KurzName", _kurzName);
		res.add("Name", _name);
		res.add("Nummer", _nummer);
		res.add("GültigBis", _gültigBis);
		res.add("Inhaber", _inhaber);
		res.add("BankKonto", _bankKonto);
		res.add("IsAktiv", _isAktiv);
		res.add("Bemerkung", _bemerkung);
		res.add("Abrechnungen", _abrechnungen);
		res.add("IsGelöscht", _isGelöscht);
		res.add("AnsprechPartner", _ansprechPartner);
		return res;
	}

	public KreditKartenAbrechnungen getAbrechnungen() {

		return _abrechnungen;
	}

	public GVAlleAnsprechpartner getAnsprechPartner() {

		return _ansprechPartner;
	}

	public BankKonto getBankKonto() {

		((MsKomponentenObject)Geldverkehr.getGeldverkehr()).
		getDatabase().queryLoadObject(_bankKonto);
		return _bankKonto;
	}

	public MsString getBemerkung() {

		return _bemerkung;
	}

	public MsDate getGültigBis() {

		return _gültigBis;
	}

	public MsString getInhaber() {

		return _inhaber;
	}

	public MsBoolean getIsAktiv() {

		return _isAktiv;
	}

	public MsBoolean getIsGelöscht() {

		return _isGelöscht;
	}

	public MsString getKurzName() {

		return _kurzName;
	}

	public MsString getName() {

		return _name;
	}

	public MsString getNummer() {

		return _nummer;
	}

	public AbstractPersonenKonto getPersonenKonto() {

		((MsKomponentenObject)Geldverkehr.getGeldverkehr()).
		getDatabase().queryLoadObject(_personenKonto);
		return _personenKonto;
	}

	public String infoString() {

		return super.infoString();
	}

	/**
	 * Declared without a body, so each concrete subclass decides how the PersonenKonto link is set
	 * up; nothing in this class calls it.
	 */
	public abstract void initPersonenKonto();

	public MsIvars ivars() {

		MsIvars res;

		res = super.ivars();
		res.add("beltavia.geldverkehr.komponente.AbstractPersonenKonto", "personenKonto");
		res.add("beltavia.system.MsString", "kurzName");
		res.add("beltavia.system.MsString", "name");
		res.add("beltavia.system.MsString", "nummer");
		res.add("beltavia.system.MsDate", "gültigBis");
		res.add("beltavia.system.MsString", "inhaber");
		res.add("beltavia.geldverkehr.komponente.BankKonto", "bankKonto");
		res.add("beltavia.system.MsBoolean", "isAktiv");
		res.add("beltavia.system.MsString", "bemerkung");
		res.add("beltavia.geldverkehr.komponente.KreditKartenAbrechnungen", "abrechnungen");
		res.add("beltavia.system.MsBoolean", "isGelöscht");
		res.add("beltavia.geldverkehr.komponente.GVAlleAnsprechpartner", "ansprechPartner");
		return res;
	}

	/**
	 * Copies the given collection's contents into the existing one, keeping the instance created
	 * in the constructor.
	 */
	public void setAbrechnungen(MsCollection aAbrechnungen) {

		_abrechnungen.fillFrom(aAbrechnungen);
	}

	public void setAnsprechPartner(MsCollection aAnsprechPartner) {

		_ansprechPartner.fillFrom(aAnsprechPartner);
	}

	/**
	 * Stores the reference only; loading happens later, in getBankKonto.
	 */
	public void setBankKonto(BankKonto aBankKonto) {

		_bankKonto = aBankKonto;
	}

	public void setBemerkung(MsString aBemerkung) {

		_bemerkung = aBemerkung;
	}

	public void setBemerkung(String aVal) {

		_bemerkung.set(aVal);
	}

	public void setGültigBis(MsDate aGültigBis) {

		_gültigBis = aGültigBis;
	}

	public void setInhaber(MsString aInhaber) {

		_inhaber = aInhaber;
	}

	public void setInhaber(String aVal) {

		_inhaber.set(aVal);
	}

	public void setIsAktiv(MsBoolean aIsAktiv) {

		_isAktiv = aIsAktiv;
	}

	public void setIsAktiv(Boolean aVal) {

		_isAktiv.set(aVal);
	}

	public void setIsAktiv(boolean aVal) {

		_isAktiv.set(aVal);
	}

	public void setIsGelöscht(MsBoolean aIsGelöscht) {

		_isGelöscht = aIsGelöscht;
	}

	/**
	 * The Boolean and boolean overloads write into the held MsBoolean, while the MsBoolean
	 * overload replaces it.
	 */
	public void setIsGelöscht(Boolean aVal) {

		_isGelöscht.set(aVal);
	}

	public void setIsGelöscht(boolean aVal) {

		_isGelöscht.set(aVal);
	}

	public void setKurzName(MsString aKurzName) {

		_kurzName = aKurzName;
	}

	public void setKurzName(String aVal) {

		_kurzName.set(aVal);
	}

	public void setName(MsString aName) {

		_name = aName;
	}

	public void setName(String aVal) {

		_name.set(aVal);
	}

	public void setNummer(MsString aNummer) {

		_nummer = aNummer;
	}

	/**
	 * Changes the held MsString in place; after setNummer(MsString), that is the caller's object.
	 */
	public void setNummer(String aVal) {

		_nummer.set(aVal);
	}

	/**
	 * Stores the reference only; getPersonenKonto loads it when it is read.
	 */
	public void setPersonenKonto(AbstractPersonenKonto aPersonenKonto) {

		_personenKonto = aPersonenKonto;
	}

}
