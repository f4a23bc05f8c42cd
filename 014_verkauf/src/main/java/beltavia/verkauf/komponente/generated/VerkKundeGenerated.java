/*
 * Holds one sales customer's data in wrapper objects and exposes it through getters, setters and
 * two field listings. Value fields such as MsString, MsInteger, MsBoolean and ObjectId are created
 * along with the object. Their plain-Java setter overloads write into that existing wrapper, while
 * the wrapper-typed setters swap in a new instance. Reference fields start null, and their getters
 * first pass the field to Verkauf.getVerkauf().getDatabase().queryLoadObject, so they need that
 * sales singleton and its database to be reachable. childs() and ivars() list every field by name,
 * so each field list has to be kept in step with the declared fields.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.VerkAlleAnsprechpartner;
import beltavia.verkauf.komponente.VerkAnschriften;
import beltavia.verkauf.komponente.VerkBankKonto;
import beltavia.verkauf.komponente.VerkKundenSkonti;
import beltavia.verkauf.komponente.VerkKundenStatus;
import beltavia.verkauf.komponente.VerkTextbausteinVariante;
import beltavia.verkauf.komponente.VerkZahlungsWeise;
import beltavia.verkauf.komponente.Verkauf;

/**
 * Fields are protected, so a subclass that reads a reference field such as _status directly skips
 * the queryLoadObject call that the matching getter makes.
 */
public abstract class VerkKundeGenerated extends AbstractVerkaufsObject {
//ivars
	protected MsString _name = new MsString();
	/**
	 * Starts null and stays null until setStatus or other code assigns it, while getStatus asks
	 * the database to load it on every call.
	 */
	protected beltavia.verkauf.komponente.VerkKundenStatus _status;
	/**
	 * Created with this customer as parent, and setAnsprechpartner copies entries into this same
	 * instance through fillFrom rather than replacing it.
	 */
	protected VerkAlleAnsprechpartner _ansprechpartner = new VerkAlleAnsprechpartner(this);
	protected MsString _bemerkungen = new MsString();
	protected beltavia.verkauf.komponente.VerkTextbausteinVariante _variante;
	/**
	 * Like _ansprechpartner, this is built with this customer as parent and refilled in place by
	 * setSkonti.
	 */
	protected VerkKundenSkonti _skonti = new VerkKundenSkonti(this);
	/**
	 * Integer wrapper: setZiel(int) and setZiel(Integer) change this instance, while
	 * setZiel(MsInteger) replaces it.
	 */
	protected MsInteger _ziel = new MsInteger();
	protected beltavia.verkauf.komponente.VerkZahlungsWeise _zahlungsWeise;
	protected beltavia.verkauf.komponente.VerkBankKonto _bankKonto;
	/**
	 * Address collection owned by this customer and refilled in place by setAnschriften through
	 * fillFrom.
	 */
	protected VerkAnschriften _anschriften = new VerkAnschriften(this);
	protected beltavia.system.MsString _umsatzsteuerIdNummer = new beltavia.system.MsString();
	/**
	 * Reference into the teamwork package that starts null and is loaded through the database in
	 * getWährung, like _status.
	 */
	protected beltavia.teamwork.komponente.Wue4hrung _währung;
	protected beltavia.system.MsAmount _kreditLimit = new beltavia.system.MsAmount();
	/**
	 * Declared as a reference, not created here, so getVorgänge loads whatever instance has been
	 * assigned instead of an owned collection.
	 */
	protected beltavia.verkauf.komponente.VerkaufVorgue4nge _vorgänge;
	/**
	 * Plain id holder: unlike the reference fields, its getter returns it without any database
	 * load.
	 */
	protected beltavia.system.ObjectId _fibuDebitor = new beltavia.system.ObjectId();
	protected beltavia.system.ObjectId _geldDebitor = new beltavia.system.ObjectId();
	protected beltavia.system.ObjectId _geldMahnVerbindlichkeit = new beltavia.system.ObjectId();
	protected beltavia.system.ObjectId _kalkEigenschaften = new beltavia.system.ObjectId();
	protected beltavia.system.ObjectId _produktionEigenschaften = new beltavia.system.ObjectId();
	protected beltavia.system.MsString _nummer = new beltavia.system.MsString();
	protected beltavia.teamwork.komponente.UmsatzsteuerArt _umsatzsteuer;
	protected beltavia.verkauf.komponente.VerkEmpfue4nger _empfänger;
	protected beltavia.system.MsFixedDecimal _ersterAufschlag = new beltavia.system.MsFixedDecimal();
	protected beltavia.system.MsFixedDecimal _zweiterAufschlag = new beltavia.system.MsFixedDecimal();
	protected beltavia.system.MsBoolean _queryMahnen = new beltavia.system.MsBoolean();
	protected beltavia.system.MsBoolean _queryBetriebsteil = new beltavia.system.MsBoolean();
	protected beltavia.system.MsString _homepage = new beltavia.system.MsString();
	/**
	 * Stored flag whose value this class only holds, lists and exposes.
	 */
	protected beltavia.system.MsBoolean _isGelöscht = new beltavia.system.MsBoolean();
//constructors
	public VerkKundeGenerated ( ) {
		}
	/**
	 * Runs the no-argument constructor first, then records the id through the inherited setId.
	 */
	public VerkKundeGenerated ( Integer id ) {
		this();
		setId(id);
		}
	/**
	 * Same chaining as the id constructor, but the object is attached to the given parent instead
	 * of getting an id.
	 */
	public VerkKundeGenerated ( MsObject parent_ ) {
		this();
		setParent(parent_);
		}
//setters and getters method from ivars
	public MsString getName ( ) {
		return _name;
		}
	/**
	 * Replaces the wrapper itself, so a reference taken earlier from getName keeps the old value,
	 * and passing null leaves _name null so a later setName(String) throws NullPointerException.
	 */
	public void setName ( MsString newName ) {
		_name = newName;
		}
	/**
	 * Writes into the current wrapper, so any reference obtained earlier from getName sees the new
	 * text.
	 */
	public void setName ( String newName ) {
		_name.set(newName);
		}
	public VerkKundenStatus getStatus ( ) {
		// The load runs before the return on every call, so callers receive the object as the
		// database fills it, not as setStatus left it.
		Verkauf.getVerkauf().getDatabase().queryLoadObject(_status);
		return _status;
		}
	public void setStatus ( VerkKundenStatus newStatus ) {
		_status = newStatus;
		}
	/**
	 * Uses fillFrom on the owned collection, so its parent link and identity survive the call.
	 */
	public void setAnsprechpartner ( MsCollection newCollection ) {
		_ansprechpartner.fillFrom(newCollection);
		}
	public VerkAlleAnsprechpartner getAnsprechpartner ( ) {
		return _ansprechpartner;
		}
	public MsString getBemerkungen ( ) {
		return _bemerkungen;
		}
	public void setBemerkungen ( MsString newBemerkungen ) {
		_bemerkungen = newBemerkungen;
		}
	public void setBemerkungen ( String newBemerkungen ) {
		_bemerkungen.set(newBemerkungen);
		}
	public VerkTextbausteinVariante getVariante ( ) {
		// Same lazy-load pattern as getStatus: the variant is handed to the database before being
		// returned.
		Verkauf.getVerkauf().getDatabase().queryLoadObject(_variante);
		return _variante;
		}
	public void setVariante ( VerkTextbausteinVariante newVariante ) {
		_variante = newVariante;
		}
	public void setSkonti ( MsCollection newCollection ) {
		_skonti.fillFrom(newCollection);
		}
	public VerkKundenSkonti getSkonti ( ) {
		return _skonti;
		}
	public MsInteger getZiel ( ) {
		return _ziel;
		}
	public void setZiel ( MsInteger newZiel ) {
		_ziel = newZiel;
		}
	public void setZiel ( Integer newZiel ) {
		_ziel.set(newZiel);
		}
	/**
	 * Primitive overload, which also writes into the existing wrapper instead of replacing it.
	 */
	public void setZiel ( int newZiel ) {
		_ziel.set(newZiel);
		}
	public VerkZahlungsWeise getZahlungsWeise ( ) {
		// Payment method reference, loaded through the database on each access.
		Verkauf.getVerkauf().getDatabase().queryLoadObject(_zahlungsWeise);
		return _zahlungsWeise;
		}
	public void setZahlungsWeise ( VerkZahlungsWeise newZahlungsWeise ) {
		_zahlungsWeise = newZahlungsWeise;
		}
	public VerkBankKonto getBankKonto ( ) {
		// Bank account reference, loaded the same way before it is returned.
		Verkauf.getVerkauf().getDatabase().queryLoadObject(_bankKonto);
		return _bankKonto;
		}
	public void setBankKonto ( VerkBankKonto newBankKonto ) {
		_bankKonto = newBankKonto;
		}
	public void setAnschriften ( MsCollection newCollection ) {
		_anschriften.fillFrom(newCollection);
		}
	public VerkAnschriften getAnschriften ( ) {
		return _anschriften;
		}
	/**
	 * Value getter with no database call, returning the live wrapper that
	 * setUmsatzsteuerIdNummer(String) writes into.
	 */
	public beltavia.system.MsString getUmsatzsteuerIdNummer ( ) {
		return _umsatzsteuerIdNummer;
		}
	public void setUmsatzsteuerIdNummer ( beltavia.system.MsString newUmsatzsteuerIdNummer ) {
		_umsatzsteuerIdNummer = newUmsatzsteuerIdNummer;
		}
	public void setUmsatzsteuerIdNummer ( String newUmsatzsteuerIdNummer ) {
		_umsatzsteuerIdNummer.set(newUmsatzsteuerIdNummer);
		}
	public beltavia.teamwork.komponente.Wue4hrung getWährung ( ) {
		// Currency reference, loaded before it is returned, so the teamwork type must be loadable
		// by the sales database.
		Verkauf.getVerkauf().getDatabase().queryLoadObject(_währung);
		return _währung;
		}
	public void setWährung ( beltavia.teamwork.komponente.Wue4hrung newWährung ) {
		_währung = newWährung;
		}
	/**
	 * The amount wrapper is returned as it is, so callers that change it change this customer's
	 * limit.
	 */
	public beltavia.system.MsAmount getKreditLimit ( ) {
		return _kreditLimit;
		}
	public void setKreditLimit ( beltavia.system.MsAmount newKreditLimit ) {
		_kreditLimit = newKreditLimit;
		}
	public beltavia.verkauf.komponente.VerkaufVorgue4nge getVorgänge ( ) {
		// Loads the assigned transaction object each time; if setVorgänge was never called, the
		// field is still null when it is passed to the database.
		Verkauf.getVerkauf().getDatabase().queryLoadObject(_vorgänge);
		return _vorgänge;
		}
	public void setVorgänge ( beltavia.verkauf.komponente.VerkaufVorgue4nge newVorgänge ) {
		_vorgänge = newVorgänge;
		}
	/**
	 * The five ObjectId getters return the stored id object without a database lookup.
	 */
	public beltavia.system.ObjectId getFibuDebitor ( ) {
		return _fibuDebitor;
		}
	public void setFibuDebitor ( beltavia.system.ObjectId newFibuDebitor ) {
		_fibuDebitor = newFibuDebitor;
		}
	public beltavia.system.ObjectId getGeldDebitor ( ) {
		return _geldDebitor;
		}
	public void setGeldDebitor ( beltavia.system.ObjectId newGeldDebitor ) {
		_geldDebitor = newGeldDebitor;
		}
	public beltavia.system.ObjectId getGeldMahnVerbindlichkeit ( ) {
		return _geldMahnVerbindlichkeit;
		}
	public void setGeldMahnVerbindlichkeit ( beltavia.system.ObjectId newGeldMahnVerbindlichkeit ) {
		_geldMahnVerbindlichkeit = newGeldMahnVerbindlichkeit;
		}
	public beltavia.system.ObjectId getKalkEigenschaften ( ) {
		return _kalkEigenschaften;
		}
	public void setKalkEigenschaften ( beltavia.system.ObjectId newKalkEigenschaften ) {
		_kalkEigenschaften = newKalkEigenschaften;
		}
	public beltavia.system.ObjectId getProduktionEigenschaften ( ) {
		return _produktionEigenschaften;
		}
	public void setProduktionEigenschaften ( beltavia.system.ObjectId newProduktionEigenschaften ) {
		_produktionEigenschaften = newProduktionEigenschaften;
		}
	public beltavia.system.MsString getNummer ( ) {
		return _nummer;
		}
	public void setNummer ( beltavia.system.MsString newNummer ) {
		_nummer = newNummer;
		}
	public void setNummer ( String newNummer ) {
		_nummer.set(newNummer);
		}
	public beltavia.teamwork.komponente.UmsatzsteuerArt getUmsatzsteuer ( ) {
		// Tax-type reference, loaded before it is returned like the other teamwork reference.
		Verkauf.getVerkauf().getDatabase().queryLoadObject(_umsatzsteuer);
		return _umsatzsteuer;
		}
	public void setUmsatzsteuer ( beltavia.teamwork.komponente.UmsatzsteuerArt newUmsatzsteuer ) {
		_umsatzsteuer = newUmsatzsteuer;
		}
	public beltavia.verkauf.komponente.VerkEmpfue4nger getEmpfänger ( ) {
		// Recipient reference, loaded through the database on every call.
		Verkauf.getVerkauf().getDatabase().queryLoadObject(_empfänger);
		return _empfänger;
		}
	public void setEmpfänger ( beltavia.verkauf.komponente.VerkEmpfue4nger newEmpfänger ) {
		_empfänger = newEmpfänger;
		}
	/**
	 * Both surcharge values are fixed-decimal wrappers that are swapped, not written into, because
	 * no plain-number setter is offered.
	 */
	public beltavia.system.MsFixedDecimal getErsterAufschlag ( ) {
		return _ersterAufschlag;
		}
	public void setErsterAufschlag ( beltavia.system.MsFixedDecimal newErsterAufschlag ) {
		_ersterAufschlag = newErsterAufschlag;
		}
	public beltavia.system.MsFixedDecimal getZweiterAufschlag ( ) {
		return _zweiterAufschlag;
		}
	public void setZweiterAufschlag ( beltavia.system.MsFixedDecimal newZweiterAufschlag ) {
		_zweiterAufschlag = newZweiterAufschlag;
		}
	public beltavia.system.MsBoolean getQueryMahnen ( ) {
		return _queryMahnen;
		}
	public void setQueryMahnen ( beltavia.system.MsBoolean newQueryMahnen ) {
		_queryMahnen = newQueryMahnen;
		}
	/**
	 * Boxed and primitive overloads write into the existing MsBoolean, whereas the wrapper
	 * overload replaces it.
	 */
	public void setQueryMahnen ( Boolean newQueryMahnen ) {
		_queryMahnen.set(newQueryMahnen);
		}
	public void setQueryMahnen ( boolean newQueryMahnen ) {
		_queryMahnen.set(newQueryMahnen);
		}
	public beltavia.system.MsBoolean getQueryBetriebsteil ( ) {
		return _queryBetriebsteil;
		}
	public void setQueryBetriebsteil ( beltavia.system.MsBoolean newQueryBetriebsteil ) {
		_queryBetriebsteil = newQueryBetriebsteil;
		}
	public void setQueryBetriebsteil ( Boolean newQueryBetriebsteil ) {
		_queryBetriebsteil.set(newQueryBetriebsteil);
		}
	public void setQueryBetriebsteil ( boolean newQueryBetriebsteil ) {
		_queryBetriebsteil.set(newQueryBetriebsteil);
		}
	public beltavia.system.MsString getHomepage ( ) {
		return _homepage;
		}
	public void setHomepage ( beltavia.system.MsString newHomepage ) {
		_homepage = newHomepage;
		}
	public void setHomepage ( String newHomepage ) {
		_homepage.set(newHomepage);
		}
	/**
	 * Deletion flag exposed the same way as the other booleans, with three setter forms.
	 */
	public beltavia.system.MsBoolean getIsGelöscht ( ) {
		return _isGelöscht;
		}
	public void setIsGelöscht ( beltavia.system.MsBoolean newIsGelöscht ) {
		_isGelöscht = newIsGelöscht;
		}
	public void setIsGelöscht ( Boolean newIsGelöscht ) {
		_isGelöscht.set(newIsGelöscht);
		}
	public void setIsGelöscht ( boolean newIsGelöscht ) {
		_isGelöscht.set(newIsGelöscht);
		}
//operations from Object
	public MsChilds childs ( ) {
		// Starts from the base class list so inherited children come first. Each field is then
		// added under a capitalized name, and reference fields go in directly without a database
		// load, so an unset reference is added as null.
		MsChilds c = super.childs();
		c.add("Name", _name);
		c.add("Status", _status);
		c.add("Ansprechpartner", _ansprechpartner);
		c.add("Bemerkungen", _bemerkungen);
		c.add("Variante", _variante);
		c.add("Skonti", _skonti);
		c.add("Ziel", _ziel);
		c.add("ZahlungsWeise", _zahlungsWeise);
		c.add("BankKonto", _bankKonto);
		c.add("Anschriften", _anschriften);
		c.add("UmsatzsteuerIdNummer", _umsatzsteuerIdNummer);
		c.add("Währung", _währung);
		c.add("KreditLimit", _kreditLimit);
		c.add("Vorgänge", _vorgänge);
		c.add("FibuDebitor", _fibuDebitor);
		c.add("GeldDebitor", _geldDebitor);
		c.add("GeldMahnVerbindlichkeit", _geldMahnVerbindlichkeit);
		c.add("KalkEigenschaften", _kalkEigenschaften);
		c.add("ProduktionEigenschaften", _produktionEigenschaften);
		c.add("Nummer", _nummer);
		c.add("Umsatzsteuer", _umsatzsteuer);
		c.add("Empfänger", _empfänger);
		c.add("ErsterAufschlag", _ersterAufschlag);
		c.add("ZweiterAufschlag", _zweiterAufschlag);
		c.add("QueryMahnen", _queryMahnen);
		c.add("QueryBetriebsteil", _queryBetriebsteil);
		c.add("Homepage", _homepage);
		c.add("IsGelöscht", _isGelöscht);
	// The caller receives the combined list: the base entries followed by this class's 28 entries.
	return c;
	}
	public MsIvars ivars ( ) {
		// Extends the base list with one pair per field, a fully qualified type name and the field
		// name without its underscore, for example _kreditLimit gives ("beltavia.system.MsAmount",
		// "kreditLimit"), in the same order as childs().
		MsIvars i = super.ivars();
		i.add("beltavia.system.MsString", "name");
		i.add("beltavia.verkauf.komponente.VerkKundenStatus", "status");
		i.add("beltavia.verkauf.komponente.VerkAlleAnsprechpartner", "ansprechpartner");
		i.add("beltavia.system.MsString", "bemerkungen");
		i.add("beltavia.verkauf.komponente.VerkTextbausteinVariante", "variante");
		i.add("beltavia.verkauf.komponente.VerkKundenSkonti", "skonti");
		i.add("beltavia.system.MsInteger", "ziel");
		i.add("beltavia.verkauf.komponente.VerkZahlungsWeise", "zahlungsWeise");
		i.add("beltavia.verkauf.komponente.VerkBankKonto", "bankKonto");
		i.add("beltavia.verkauf.komponente.VerkAnschriften", "anschriften");
		i.add("beltavia.system.MsString", "umsatzsteuerIdNummer");
		i.add("beltavia.teamwork.komponente.Wue4hrung", "währung");
		i.add("beltavia.system.MsAmount", "kreditLimit");
		i.add("beltavia.verkauf.komponente.VerkaufVorgue4nge", "vorgänge");
		i.add("beltavia.system.ObjectId", "fibuDebitor");
		i.add("beltavia.system.ObjectId", "geldDebitor");
		i.add("beltavia.system.ObjectId", "geldMahnVerbindlichkeit");
		i.add("beltavia.system.ObjectId", "kalkEigenschaften");
		i.add("beltavia.system.ObjectId", "produktionEigenschaften");
		i.add("beltavia.system.MsString", "nummer");
		i.add("beltavia.teamwork.komponente.UmsatzsteuerArt", "umsatzsteuer");
		i.add("beltavia.verkauf.komponente.VerkEmpfue4nger", "empfänger");
		i.add("beltavia.system.MsFixedDecimal", "ersterAufschlag");
		i.add("beltavia.system.MsFixedDecimal", "zweiterAufschlag");
		i.add("beltavia.system.MsBoolean", "queryMahnen");
		i.add("beltavia.system.MsBoolean", "queryBetriebsteil");
		i.add("beltavia.system.MsString", "homepage");
		i.add("beltavia.system.MsBoolean", "isGelöscht");
	return i;
	}
	/**
	 * Passes straight to the base import, so no customer field gets special handling here.
	 */
	public void importData ( ImportedData data, XmlElement xmlElement ) {
		super.importData(data,xmlElement);
	}
	/**
	 * The next three overrides only pass through to the base class, leaving room for subclasses to
	 * override them.
	 */
	public NamedObjectIds getAlleFelder ( ) {
		return super.getAlleFelder();
	}
	public String getAsListenElement ( ListenElement listenElement ) {
		return super.getAsListenElement(listenElement);
	}
	public String infoString ( ) {
		return super.infoString();
	}
}
