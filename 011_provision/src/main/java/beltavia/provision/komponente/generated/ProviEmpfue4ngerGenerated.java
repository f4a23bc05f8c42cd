/*
 * Holds the stored attributes of a provision recipient record on top of MsObject and exposes each
 * through getters and setters. Plain values (strings, ids, integer, date, boolean) and the five
 * owned collections are created in the no-arg constructor. The seven typed single-object
 * references start as null, and their getters pass them through the database's queryLoadObject on
 * every read. childs() and ivars() describe the same twenty-two attributes in the same order, one
 * by name and value, the other by type name and field name, and both start from the superclass
 * lists. Every other constructor runs the no-arg one before it sets an id or a parent.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviAbrechnungen;
import beltavia.provision.komponente.ProviAbrechnungsturnus;
import beltavia.provision.komponente.ProviAlleAnsprechpartner;
import beltavia.provision.komponente.ProviAnschriften;
import beltavia.provision.komponente.ProviBankKonto;
import beltavia.provision.komponente.ProviBerechnungsregel;
import beltavia.provision.komponente.ProviBetragProzente;
import beltavia.provision.komponente.ProviEmpfue4ngerStatus;
import beltavia.provision.komponente.ProviGutschriften;
import beltavia.provision.komponente.ProviTextbausteinVariante;
import beltavia.provision.komponente.ProviZahlungsWeise;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.teamwork.komponente.Wue4hrung;

/**
 * Abstract, so instances come only from subclasses, and each subclass constructor must chain to
 * one of the three constructors below.
 */
public abstract class ProviEmpfue4ngerGenerated extends  MsObject
{
	/**
	 * Text held in a mutable MsString. setName(String) writes into this instance, while
	 * setName(MsString) replaces it, so a reference taken earlier from getName sees the first kind
	 * of change but not the second.
	 */
	protected MsString _name;
	/**
	 * Id of a related record kept as an ObjectId; unlike the typed references below, its getter
	 * has no load step.
	 */
	protected ObjectId _verkempfaenger;
	/**
	 * Typed reference that stays null until setStatus or the loader fills it; the same holds for
	 * the other six typed references in this class.
	 */
	protected ProviEmpfue4ngerStatus _status;
	/**
	 * Owned collection created once in the constructor; no code in this class assigns the field
	 * again, and the bulk setter refills it instead.
	 */
	protected ProviAlleAnsprechpartner _ansprechpartner;
	protected MsString _bemerkungen;
	protected ProviTextbausteinVariante _variante;
	protected ProviZahlungsWeise _zahlungsWeise;
	protected MsInteger _zahlungsZiel;
	protected ProviBankKonto _bankKonto;
	protected ProviAnschriften _anschriften;
	protected MsString _umsatzsteuerIdNummer;
	protected Wue4hrung _währung;
	protected ProviAbrechnungen _abrechnungen;
	protected ProviGutschriften _gutschriften;
	/**
	 * Two more plain ObjectId links, read and written as they are, with no load step.
	 */
	protected ObjectId _fibuKreditor;
	protected ObjectId _geldKreditor;
	protected MsString _nummer;
	protected ProviAbrechnungsturnus _abrechnungsturnus;
	protected ProviBerechnungsregel _berechnungsregel;
	protected ProviBetragProzente _betragProzente;
	/**
	 * Only an MsDate setter exists, so changing this value through the class replaces the whole
	 * holder.
	 */
	protected MsDate _letzteAbrechnung;
	/**
	 * Flag with three setter forms: the MsBoolean form replaces the instance, while the Boolean
	 * and boolean forms write into the existing one.
	 */
	protected MsBoolean _isGelöscht;

	/**
	 * Creates every value holder and collection here, so the getters for non-reference attributes
	 * never return null on a fresh object; the seven typed references are left unset.
	 */
	public ProviEmpfue4ngerGenerated () {
		_name = new MsString();
		_verkempfaenger = new ObjectId();
		// Each collection receives this as its owner argument, so it is built only after this
		// object exists.
		_ansprechpartner = new ProviAlleAnsprechpartner(this);
		_bemerkungen = new MsString();
		_zahlungsZiel = new MsInteger();
		_anschriften = new ProviAnschriften(this);
		_umsatzsteuerIdNummer = new MsString();
		_abrechnungen = new ProviAbrechnungen(this);
		_gutschriften = new ProviGutschriften(this);
		_fibuKreditor = new ObjectId();
		_geldKreditor = new ObjectId();
		_nummer = new MsString();
		_betragProzente = new ProviBetragProzente(this);
		_letzteAbrechnung = new MsDate();
		_isGelöscht = new MsBoolean();
	}
	/**
	 * Runs the no-arg constructor first, so all holders exist before setId assigns the system id.
	 */
	public ProviEmpfue4ngerGenerated (Integer systemId) {
		this();
		setId(systemId);
	}
	public ProviEmpfue4ngerGenerated (MsObject parent) {
		// this() must come first, as Java requires, and it makes sure the holders exist before
		// setParent runs.
		this();
		setParent(parent);
	}
	
	// ---------------------------------------------------
	//  Attribute Name (String)
	// ---------------------------------------------------
	public beltavia.system.MsString getName() {
		return _name;
	}
	public void setName(beltavia.system.MsString arg) {
		// Replaces the holder itself, so later calls to getName and childs() see the new instance.
		_name = arg;
	}
	public void setName(java.lang.String arg) {
		// Writes through MsString.set into the current holder instead of swapping it, so
		// references already returned by getName see the new value.
		_name.set(arg);
	}

	// ---------------------------------------------------
	//  Attribute Verkempfaenger (ObjectId)
	// ---------------------------------------------------
	public beltavia.system.ObjectId getVerkempfaenger() {
		return _verkempfaenger;
	}
	public void setVerkempfaenger(beltavia.system.ObjectId arg) {
		_verkempfaenger = arg;
	}

	// ---------------------------------------------------
	//  Attribute Status (ProviEmpfaengerStatus)
	// ---------------------------------------------------
	public ProviEmpfue4ngerStatus getStatus() {
		// Passes the reference to the database loader before returning it, so the referenced
		// object is fetched when it is read rather than when this record is built. The call
		// happens on every access, whatever state the field is in.
		MsSystem.getDatabase().queryLoadObject(_status);
		return _status;
	}
	public void setStatus(ProviEmpfue4ngerStatus arg) {
		_status = arg;
	}

	// ---------------------------------------------------
	//  Attribute Ansprechpartner (ProviAlleAnsprechpartner)
	// ---------------------------------------------------
	public void setAnsprechpartner(MsCollection elements) {
		((MsAbstractCollection) _ansprechpartner).fillFrom(elements);
	}
	/**
	 * Returns the collection created in the constructor. The setter above casts it to
	 * MsAbstractCollection and refills it with fillFrom, so the same instance and its owner
	 * argument survive a bulk set.
	 */
	public ProviAlleAnsprechpartner getAnsprechpartner() {
		return _ansprechpartner;
	}

	// ---------------------------------------------------
	//  Attribute Bemerkungen (String)
	// ---------------------------------------------------
	public beltavia.system.MsString getBemerkungen() {
		return _bemerkungen;
	}
	public void setBemerkungen(beltavia.system.MsString arg) {
		_bemerkungen = arg;
	}
	public void setBemerkungen(java.lang.String arg) {
		_bemerkungen.set(arg);
	}

	// ---------------------------------------------------
	//  Attribute Variante (ProviTextbausteinVariante)
	// ---------------------------------------------------
	public ProviTextbausteinVariante getVariante() {
		// Uses the same load-on-read path as getStatus.
		MsSystem.getDatabase().queryLoadObject(_variante);
		return _variante;
	}
	public void setVariante(ProviTextbausteinVariante arg) {
		_variante = arg;
	}

	// ---------------------------------------------------
	//  Attribute ZahlungsWeise (ProviZahlungsWeise)
	// ---------------------------------------------------
	public ProviZahlungsWeise getZahlungsWeise() {
		// Uses the same load-on-read path as getStatus.
		MsSystem.getDatabase().queryLoadObject(_zahlungsWeise);
		return _zahlungsWeise;
	}
	public void setZahlungsWeise(ProviZahlungsWeise arg) {
		_zahlungsWeise = arg;
	}

	// ---------------------------------------------------
	//  Attribute ZahlungsZiel (Integer)
	// ---------------------------------------------------
	public beltavia.system.MsInteger getZahlungsZiel() {
		return _zahlungsZiel;
	}
	public void setZahlungsZiel(beltavia.system.MsInteger arg) {
		_zahlungsZiel = arg;
	}
	/**
	 * The Integer and int overloads both write into the existing MsInteger. For example,
	 * setZahlungsZiel(30) leaves getZahlungsZiel() returning the same holder, which now carries
	 * 30.
	 */
	public void setZahlungsZiel(java.lang.Integer arg) {
		_zahlungsZiel.set(arg);
	}
	public void setZahlungsZiel(int arg) {
		_zahlungsZiel.set(arg);
	}

	// ---------------------------------------------------
	//  Attribute BankKonto (ProviBankKonto)
	// ---------------------------------------------------
	public ProviBankKonto getBankKonto() {
		// Uses the same load-on-read path as getStatus.
		MsSystem.getDatabase().queryLoadObject(_bankKonto);
		return _bankKonto;
	}
	public void setBankKonto(ProviBankKonto arg) {
		_bankKonto = arg;
	}

	// ---------------------------------------------------
	//  Attribute Anschriften (ProviAnschriften)
	// ---------------------------------------------------
	public void setAnschriften(MsCollection elements) {
		((MsAbstractCollection) _anschriften).fillFrom(elements);
	}
	/**
	 * Like getAnsprechpartner: it returns the constructor-built collection directly, with no load
	 * step.
	 */
	public ProviAnschriften getAnschriften() {
		return _anschriften;
	}

	// ---------------------------------------------------
	//  Attribute UmsatzsteuerIdNummer (String)
	// ---------------------------------------------------
	public beltavia.system.MsString getUmsatzsteuerIdNummer() {
		return _umsatzsteuerIdNummer;
	}
	public void setUmsatzsteuerIdNummer(beltavia.system.MsString arg) {
		_umsatzsteuerIdNummer = arg;
	}
	public void setUmsatzsteuerIdNummer(java.lang.String arg) {
		_umsatzsteuerIdNummer.set(arg);
	}

	// ---------------------------------------------------
	//  Attribute Währung (Währung)
	// ---------------------------------------------------
	public Wue4hrung getWährung() {
		// The type comes from the teamwork package, but loading follows the same path as the
		// provision references.
		MsSystem.getDatabase().queryLoadObject(_währung);
		return _währung;
	}
	public void setWährung(Wue4hrung arg) {
		_währung = arg;
	}

	// ---------------------------------------------------
	//  Attribute Abrechnungen (ProviAbrechnungen)
	// ---------------------------------------------------
	public void setAbrechnungen(MsCollection elements) {
		((MsAbstractCollection) _abrechnungen).fillFrom(elements);
	}
	/**
	 * Returns the owned collection directly, and the setter above refills it rather than replacing
	 * it.
	 */
	public ProviAbrechnungen getAbrechnungen() {
		return _abrechnungen;
	}

	// ---------------------------------------------------
	//  Attribute Gutschriften (ProviGutschriften)
	// ---------------------------------------------------
	public void setGutschriften(MsCollection elements) {
		((MsAbstractCollection) _gutschriften).fillFrom(elements);
	}
	/**
	 * Same owned-collection pattern as getAbrechnungen.
	 */
	public ProviGutschriften getGutschriften() {
		return _gutschriften;
	}

	// ---------------------------------------------------
	//  Attribute FibuKreditor (ObjectId)
	// ---------------------------------------------------
	public beltavia.system.ObjectId getFibuKreditor() {
		return _fibuKreditor;
	}
	public void setFibuKreditor(beltavia.system.ObjectId arg) {
		_fibuKreditor = arg;
	}

	// ---------------------------------------------------
	//  Attribute GeldKreditor (ObjectId)
	// ---------------------------------------------------
	public beltavia.system.ObjectId getGeldKreditor() {
		return _geldKreditor;
	}
	public void setGeldKreditor(beltavia.system.ObjectId arg) {
		_geldKreditor = arg;
	}

	// ---------------------------------------------------
	//  Attribute Nummer (String)
	// ---------------------------------------------------
	public beltavia.system.MsString getNummer() {
		return _nummer;
	}
	public void setNummer(beltavia.system.MsString arg) {
		_nummer = arg;
	}
	public void setNummer(java.lang.String arg) {
		_nummer.set(arg);
	}

	// ---------------------------------------------------
	//  Attribute Abrechnungsturnus (ProviAbrechnungsturnus)
	// ---------------------------------------------------
	public ProviAbrechnungsturnus getAbrechnungsturnus() {
		// Uses the same load-on-read path as getStatus.
		MsSystem.getDatabase().queryLoadObject(_abrechnungsturnus);
		return _abrechnungsturnus;
	}
	public void setAbrechnungsturnus(ProviAbrechnungsturnus arg) {
		_abrechnungsturnus = arg;
	}

	// ---------------------------------------------------
	//  Attribute Berechnungsregel (ProviBerechnungsregel)
	// ---------------------------------------------------
	public ProviBerechnungsregel getBerechnungsregel() {
		// Uses the same load-on-read path as getStatus.
		MsSystem.getDatabase().queryLoadObject(_berechnungsregel);
		return _berechnungsregel;
	}
	public void setBerechnungsregel(ProviBerechnungsregel arg) {
		_berechnungsregel = arg;
	}

	// ---------------------------------------------------
	//  Attribute BetragProzente (ProviBetragProzente)
	// ---------------------------------------------------
	public void setBetragProzente(MsCollection elements) {
		((MsAbstractCollection) _betragProzente).fillFrom(elements);
	}
	/**
	 * This collection is also refilled by fillFrom in its setter rather than replaced.
	 */
	public ProviBetragProzente getBetragProzente() {
		return _betragProzente;
	}

	// ---------------------------------------------------
	//  Attribute LetzteAbrechnung (Date)
	// ---------------------------------------------------
	public beltavia.system.MsDate getLetzteAbrechnung() {
		return _letzteAbrechnung;
	}
	public void setLetzteAbrechnung(beltavia.system.MsDate arg) {
		_letzteAbrechnung = arg;
	}

	// ---------------------------------------------------
	//  Attribute  IsGelöscht (Boolean)
	// ---------------------------------------------------
	public beltavia.system.MsBoolean getIsGelöscht() {
		return _isGelöscht;
	}
	public void setIsGelöscht(beltavia.system.MsBoolean arg) {
		_isGelöscht = arg;
	}
	/**
	 * Both overloads call set on the existing holder; only the MsBoolean overload swaps it.
	 */
	public void setIsGelöscht(java.lang.Boolean arg) {
		_isGelöscht.set(arg);
	}
	public void setIsGelöscht(boolean arg) {
		_isGelöscht.set(arg);
	}

	// ---------------------------------------------------
	//  sonstige Methoden
	// ---------------------------------------------------
	public MsChilds childs() {
		// Starts from the superclass children, then adds one named entry per attribute. Reference
		// fields are added as they are stored, without the load step their getters perform, so an
		// unset or unloaded reference is passed on in its current state.
		MsChilds c = super.childs();

		c.add("Name", _name);
		c.add("Verkempfaenger", _verkempfaenger);
		c.add("Status", _status);
		c.add("Ansprechpartner", _ansprechpartner);
		c.add("Bemerkungen", _bemerkungen);
		c.add("Variante", _variante);
		c.add("ZahlungsWeise", _zahlungsWeise);
		c.add("ZahlungsZiel", _zahlungsZiel);
		c.add("BankKonto", _bankKonto);
		c.add("Anschriften", _anschriften);
		c.add("UmsatzsteuerIdNummer", _umsatzsteuerIdNummer);
		c.add("Währung", _währung);
		c.add("Abrechnungen", _abrechnungen);
		c.add("Gutschriften", _gutschriften);
		c.add("FibuKreditor", _fibuKreditor);
		c.add("GeldKreditor", _geldKreditor);
		c.add("Nummer", _nummer);
		c.add("Abrechnungsturnus", _abrechnungsturnus);
		c.add("Berechnungsregel", _berechnungsregel);
		c.add("BetragProzente", _betragProzente);
		c.add("LetzteAbrechnung", _letzteAbrechnung);
		c.add("IsGelöscht", _isGelöscht);

		return c;
	}
	/**
	 * Declares type name and field name for each attribute.
	 */
	public MsIvars ivars() {
		// Pairs with childs() entry for entry and in the same order, here as the fully qualified
		// type name plus the field name without its leading underscore. A new attribute therefore
		// appears in both lists as well as in the fields and accessors.
		MsIvars i = super.ivars();

		i.add( "beltavia.system.MsString", "name" );
		i.add( "beltavia.system.ObjectId", "verkempfaenger" );
		i.add( "beltavia.provision.komponente.ProviEmpfue4ngerStatus", "status" );
		i.add( "beltavia.provision.komponente.ProviAlleAnsprechpartner", "ansprechpartner" );
		i.add( "beltavia.system.MsString", "bemerkungen" );
		i.add( "beltavia.provision.komponente.ProviTextbausteinVariante", "variante" );
		i.add( "beltavia.provision.komponente.ProviZahlungsWeise", "zahlungsWeise" );
		i.add( "beltavia.system.MsInteger", "zahlungsZiel" );
		i.add( "beltavia.provision.komponente.ProviBankKonto", "bankKonto" );
		i.add( "beltavia.provision.komponente.ProviAnschriften", "anschriften" );
		i.add( "beltavia.system.MsString", "umsatzsteuerIdNummer" );
		// This is the one type name from the teamwork package; the rest come from the provision
		// and system packages.
		i.add( "beltavia.teamwork.komponente.Wue4hrung", "währung" );
		i.add( "beltavia.provision.komponente.ProviAbrechnungen", "abrechnungen" );
		i.add( "beltavia.provision.komponente.ProviGutschriften", "gutschriften" );
		i.add( "beltavia.system.ObjectId", "fibuKreditor" );
		i.add( "beltavia.system.ObjectId", "geldKreditor" );
		i.add( "beltavia.system.MsString", "nummer" );
		i.add( "beltavia.provision.komponente.ProviAbrechnungsturnus", "abrechnungsturnus" );
		i.add( "beltavia.provision.komponente.ProviBerechnungsregel", "berechnungsregel" );
		i.add( "beltavia.provision.komponente.ProviBetragProzente", "betragProzente" );
		i.add( "beltavia.system.MsDate", "letzteAbrechnung" );
		i.add( "beltavia.system.MsBoolean", "isGelöscht" );

		return i;
	}
	public void importData(beltavia.system.ImportedData data, beltavia.system.xmlmessages.XmlElement e) {
		// Adds nothing to the inherited import, so these attributes are handled only by whatever
		// MsObject.importData does with data and e.
		super.importData(data, e);
	}
	public String infoString() {
		// Returns the superclass text unchanged and adds none of this record's attributes.
		String erg = super.infoString();

		return erg;
	}

	void newMethod()
	{

	}
}
