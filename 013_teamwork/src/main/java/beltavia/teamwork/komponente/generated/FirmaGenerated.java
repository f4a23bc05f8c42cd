/*
 * Company record that owns eight child collections, each created with this object as constructor
 * argument, plus value fields and two single references. Collection setters copy from an
 * MsCollection into the existing collection via fillFrom, while value setters taking Ms objects
 * swap the field. The two references, Wue4hrung and NummernDarstellung, pass through
 * queryLoadObject of the system database on every get. childs lists all thirteen fields under
 * display keys after the parent's entries, and ivars registers each field's class and name;
 * importData, getAlleFelder, getAsListenElement and infoString only forward to
 * AbstractTeamworkObject.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.AbstractTeamworkObject;
import beltavia.teamwork.komponente.AlleMitarbeiter;
import beltavia.teamwork.komponente.Anschriften;
import beltavia.teamwork.komponente.Banken;
import beltavia.teamwork.komponente.Geschue4ftsjahre;
import beltavia.teamwork.komponente.Lue4nder;
import beltavia.teamwork.komponente.NummernDarstellung;
import beltavia.teamwork.komponente.UmsatzsteuerArten;
import beltavia.teamwork.komponente.UmsatzsteuerSue4tze;
import beltavia.teamwork.komponente.Wue4hrung;
import beltavia.teamwork.komponente.Wue4hrungen;

public abstract class FirmaGenerated extends AbstractTeamworkObject {
	/**
	 * Built during field initialisation with this as argument, before any constructor body of this
	 * class runs setId or setParent.
	 */
	protected Anschriften _anschriften = new Anschriften(this);
	protected MsString _inhaber = new MsString();
	protected UmsatzsteuerSue4tze _umsatzsteuerSätze = new UmsatzsteuerSue4tze(this);
	protected MsString _umsatzsteuerIdNummer = new MsString();
	/**
	 * No initialiser: stays null until setWährung is called, and getWährung then passes that null
	 * to queryLoadObject.
	 */
	protected Wue4hrung _währung;
	protected Geschue4ftsjahre _geschäftsjahre = new Geschue4ftsjahre(this);
	/**
	 * Also starts null; childs adds it under NummernDarstellung even then.
	 */
	protected NummernDarstellung _nummernDarstellung;
	protected MsDate _tagesDatum = new MsDate();
	protected AlleMitarbeiter _mitarbeiter = new AlleMitarbeiter(this);
	protected Lue4nder _länder = new Lue4nder(this);
	protected Wue4hrungen _währungen = new Wue4hrungen(this);
	protected Banken _banken = new Banken(this);
	protected UmsatzsteuerArten _umsatzsteuerArten = new UmsatzsteuerArten(this);

	public FirmaGenerated() {}

	public FirmaGenerated(Integer id) {
		this();
		setId(id);
	}

	public FirmaGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public void setAnschriften(MsCollection collection) {
		// Fills the existing Anschriften instead of replacing it, so references returned earlier
		// by getAnschriften stay current.
		_anschriften.fillFrom(collection);
	}

	public Anschriften getAnschriften() {
		return _anschriften;
	}

	public MsString getInhaber() {
		return _inhaber;
	}

	public void setInhaber(MsString inhaber) {
		// Swaps the held object; the String overload writes into the current one, which also
		// affects any earlier getInhaber result.
		_inhaber = inhaber;
	}

	public void setInhaber(String inhaber) {
		_inhaber.set(inhaber);
	}

	public void setUmsatzsteuerSätze(MsCollection collection) {
		_umsatzsteuerSätze.fillFrom(collection);
	}

	public UmsatzsteuerSue4tze getUmsatzsteuerSätze() {
		return _umsatzsteuerSätze;
	}

	public MsString getUmsatzsteuerIdNummer() {
		return _umsatzsteuerIdNummer;
	}

	public void setUmsatzsteuerIdNummer(MsString umsatzsteuerIdNummer) {
		_umsatzsteuerIdNummer = umsatzsteuerIdNummer;
	}

	public void setUmsatzsteuerIdNummer(String umsatzsteuerIdNummer) {
		_umsatzsteuerIdNummer.set(umsatzsteuerIdNummer);
	}

	public Wue4hrung getWährung() {
		// Each call goes to the database with the stored reference, so repeated reads repeat the
		// call.
		MsSystem.getDatabase().queryLoadObject(_währung);
		return _währung;
	}

	/**
	 * Stores the reference as given without a database call; the queryLoadObject call happens only
	 * on the next get.
	 */
	public void setWährung(Wue4hrung währung) {
		_währung = währung;
	}

	public void setGeschäftsjahre(MsCollection collection) {
		_geschäftsjahre.fillFrom(collection);
	}

	public Geschue4ftsjahre getGeschäftsjahre() {
		return _geschäftsjahre;
	}

	public NummernDarstellung getNummernDarstellung() {
		MsSystem.getDatabase().queryLoadObject(_nummernDarstellung);
		return _nummernDarstellung;
	}

	public void setNummernDarstellung(NummernDarstellung darstellung) {
		_nummernDarstellung = darstellung;
	}

	public MsDate getTagesDatum() {
		return _tagesDatum;
	}

	/**
	 * Only an MsDate setter exists, so the held object is replaced, never updated in place by this
	 * class.
	 */
	public void setTagesDatum(MsDate tagesDatum) {
		_tagesDatum = tagesDatum;
	}

	public void setMitarbeiter(MsCollection collection) {
		_mitarbeiter.fillFrom(collection);
	}

	public AlleMitarbeiter getMitarbeiter() {
		return _mitarbeiter;
	}

	public void setLänder(MsCollection collection) {
		_länder.fillFrom(collection);
	}

	public Lue4nder getLänder() {
		return _länder;
	}

	public void setWährungen(MsCollection collection) {
		_währungen.fillFrom(collection);
	}

	public Wue4hrungen getWährungen() {
		return _währungen;
	}

	public void setBanken(MsCollection collection) {
		_banken.fillFrom(collection);
	}

	public Banken getBanken() {
		return _banken;
	}

	public void setUmsatzsteuerArten(MsCollection collection) {
		_umsatzsteuerArten.fillFrom(collection);
	}

	public UmsatzsteuerArten getUmsatzsteuerArten() {
		return _umsatzsteuerArten;
	}

	public MsChilds childs() {
		// Parent entries come first; keys use capitalised names, unlike the lower-case names ivars
		// registers.
		MsChilds childs = super.childs();
		childs.add("Anschriften", _anschriften);
		childs.add("Inhaber", _inhaber);
		childs.add("UmsatzsteuerSätze", _umsatzsteuerSätze);
		childs.add("UmsatzsteuerIdNummer", _umsatzsteuerIdNummer);
		childs.add("Währung", _währung);
		childs.add("Geschäftsjahre", _geschäftsjahre);
		childs.add("NummernDarstellung", _nummernDarstellung);
		childs.add("TagesDatum", _tagesDatum);
		childs.add("Mitarbeiter", _mitarbeiter);
		childs.add("Länder", _länder);
		childs.add("Währungen", _währungen);
		childs.add("Banken", _banken);
		childs.add("UmsatzsteuerArten", _umsatzsteuerArten);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		// Pairs a fully qualified class name with the field name without its underscore prefix, in
		// the same order as childs.
		ivars.add("beltavia.teamwork.komponente.Anschriften", "anschriften");
		ivars.add("beltavia.system.MsString", "inhaber");
		ivars.add("beltavia.teamwork.komponente.UmsatzsteuerSue4tze", "umsatzsteuerSätze");
		ivars.add("beltavia.system.MsString", "umsatzsteuerIdNummer");
		ivars.add("beltavia.teamwork.komponente.Wue4hrung", "währung");
		ivars.add("beltavia.teamwork.komponente.Geschue4ftsjahre", "geschäftsjahre");
		ivars.add("beltavia.teamwork.komponente.NummernDarstellung", "nummernDarstellung");
		ivars.add("beltavia.system.MsDate", "tagesDatum");
		ivars.add("beltavia.teamwork.komponente.AlleMitarbeiter", "mitarbeiter");
		ivars.add("beltavia.teamwork.komponente.Lue4nder", "länder");
		ivars.add("beltavia.teamwork.komponente.Wue4hrungen", "währungen");
		ivars.add("beltavia.teamwork.komponente.Banken", "banken");
		ivars.add("beltavia.teamwork.komponente.UmsatzsteuerArten", "umsatzsteuerArten");
		return ivars;
	}

	@Override
	public void importData(ImportedData data, XmlElement node) {
		// Forwards unchanged, so none of this class's fields get import handling here.
		super.importData(data, node);
	}

	@Override
	public NamedObjectIds getAlleFelder() {
		// Returns the parent's field list unchanged; the fields added here are not appended.
		return super.getAlleFelder();
	}

	@Override
	public String getAsListenElement(ListenElement element) {
		return super.getAsListenElement(element);
	}

	public String infoString() {
		return super.infoString();
	}
}
