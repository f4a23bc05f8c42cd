/*
 * Holds the sub-objects of an accounting component (mostly collections, plus one date range and
 * one parameter object) and reports them to the base class MsKomponentenObject. Each collection is
 * created once, at field initialization, with this object passed in, and is never replaced. Its
 * setter refills the existing instance through fillFrom, and its getter returns that same
 * instance. The date range and the parameter are plain references that their setters swap out, and
 * getParameter queries the database on each call. childs and ivars extend the base class lists
 * with one entry per member, in field order, and the remaining overrides only delegate to the base
 * class.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAlleGeschue4ftsjahrstatus;
import beltavia.buchhaltung.komponente.BuhaAlleKontenrahmen;
import beltavia.buchhaltung.komponente.BuhaErluf6sBereiche;
import beltavia.buchhaltung.komponente.BuhaErluf6sGruppeBereiche;
import beltavia.buchhaltung.komponente.BuhaErluf6sGruppen;
import beltavia.buchhaltung.komponente.BuhaFibuAlleProvisionsempfue4nger;
import beltavia.buchhaltung.komponente.BuhaFibuBankKonten;
import beltavia.buchhaltung.komponente.BuhaFibuBanken;
import beltavia.buchhaltung.komponente.BuhaFibuDebitorKonten;
import beltavia.buchhaltung.komponente.BuhaFibuDebitoren;
import beltavia.buchhaltung.komponente.BuhaFibuErhalteneSkontiKonten;
import beltavia.buchhaltung.komponente.BuhaFibuErluf6sGruppeKonten;
import beltavia.buchhaltung.komponente.BuhaFibuForderungsverlustKonten;
import beltavia.buchhaltung.komponente.BuhaFibuGewue4hrteSkontiKonten;
import beltavia.buchhaltung.komponente.BuhaFibuKasseKonten;
import beltavia.buchhaltung.komponente.BuhaFibuKassen;
import beltavia.buchhaltung.komponente.BuhaFibuKreditorKonten;
import beltavia.buchhaltung.komponente.BuhaFibuKreditoren;
import beltavia.buchhaltung.komponente.BuhaFibuMahngebufchrenKonten;
import beltavia.buchhaltung.komponente.BuhaFibuMahnkostenKonten;
import beltavia.buchhaltung.komponente.BuhaFibuProvisionGruppeKonten;
import beltavia.buchhaltung.komponente.BuhaFibuVerrechnungKonten;
import beltavia.buchhaltung.komponente.BuhaFibuVersandkostenKonten;
import beltavia.buchhaltung.komponente.BuhaFibuWarenGruppeKonten;
import beltavia.buchhaltung.komponente.BuhaFibus;
import beltavia.buchhaltung.komponente.BuhaGeschue4ftsjahre;
import beltavia.buchhaltung.komponente.BuhaKontoArten;
import beltavia.buchhaltung.komponente.BuhaKostenGruppenTypen;
import beltavia.buchhaltung.komponente.BuhaParameter;
import beltavia.buchhaltung.komponente.BuhaPathNamen;
import beltavia.buchhaltung.komponente.BuhaPerioden;
import beltavia.buchhaltung.komponente.BuhaPoolBuchungen;
import beltavia.buchhaltung.komponente.BuhaProvisionsGruppen;
import beltavia.buchhaltung.komponente.BuhaTurni;
import beltavia.buchhaltung.komponente.BuhaUmsatzSteuerArten;
import beltavia.buchhaltung.komponente.BuhaUmsatzSteuerSue4tze;
import beltavia.buchhaltung.komponente.BuhaWarenGruppen;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsDateRange;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Being abstract, this class is only instantiated through a subclass, and every one of its
 * constructors runs the field initializers below before its own body, so all collections exist by
 * the time setId or setParent is called.
 */
public abstract class BuchhaltungGenerated extends MsKomponentenObject
{
	// VARIABLEN
	protected BuhaPoolBuchungen _poolBuchungen = new BuhaPoolBuchungen(this);
	/**
	 * Each collection field is created eagerly with this object passed in, so these getters never
	 * return null. The setters fill these same instances instead of assigning new ones, so a
	 * reference a caller obtained earlier still shows the contents after a refill.
	 */
	protected BuhaPerioden _perioden = new BuhaPerioden(this);
	protected BuhaErluf6sBereiche _erlösBereiche = new BuhaErluf6sBereiche(this);
	protected BuhaErluf6sGruppen _erlösGruppen = new BuhaErluf6sGruppen(this);
	protected BuhaErluf6sGruppeBereiche _erlösGruppeBereiche = new BuhaErluf6sGruppeBereiche(this);
	protected BuhaWarenGruppen _warenGruppen = new BuhaWarenGruppen(this);
	protected BuhaProvisionsGruppen _provisionsGruppen = new BuhaProvisionsGruppen(this);
	/**
	 * Starts as an empty MsDateRange. Unlike the collections, it is replaced wholesale by
	 * setZeitraum, so a range fetched earlier from getZeitraum is no longer the one held after a
	 * set.
	 */
	protected MsDateRange _zeitraum = new MsDateRange();
	/**
	 * The only member without an initializer. It stays null until setParameter assigns it, and
	 * until then childs passes that null on under the name Parameter.
	 */
	protected BuhaParameter _parameter;
	protected BuhaGeschue4ftsjahre _geschäftsjahre = new BuhaGeschue4ftsjahre(this);
	protected BuhaAlleGeschue4ftsjahrstatus _alleGeschäftsjahrstatus = new BuhaAlleGeschue4ftsjahrstatus(this);
	protected BuhaFibus _buhaFibus = new BuhaFibus(this);
	protected BuhaUmsatzSteuerArten _umsatzSteuerArten = new BuhaUmsatzSteuerArten(this);
	protected BuhaUmsatzSteuerSue4tze _umsatzSteuerSätze = new BuhaUmsatzSteuerSue4tze(this);
	protected BuhaFibuKassen _kassen = new BuhaFibuKassen(this);
	protected BuhaFibuBanken _banken = new BuhaFibuBanken(this);
	protected BuhaFibuDebitoren _debitoren = new BuhaFibuDebitoren(this);
	protected BuhaFibuKreditoren _kreditoren = new BuhaFibuKreditoren(this);
	protected BuhaFibuAlleProvisionsempfue4nger _alleProviempfänger = new BuhaFibuAlleProvisionsempfue4nger(this);
	protected BuhaTurni _turni = new BuhaTurni(this);
	protected BuhaAlleKontenrahmen _alleKontenrahmen = new BuhaAlleKontenrahmen(this);
	protected BuhaPathNamen _pathNamen = new BuhaPathNamen(this);
	protected BuhaFibuErluf6sGruppeKonten _erlösGruppeKonten = new BuhaFibuErluf6sGruppeKonten(this);
	protected BuhaFibuWarenGruppeKonten _warenGruppeKonten = new BuhaFibuWarenGruppeKonten(this);
	protected BuhaFibuProvisionGruppeKonten _provisionGruppeKonten = new BuhaFibuProvisionGruppeKonten(this);
	protected BuhaFibuKasseKonten _kasseKonten = new BuhaFibuKasseKonten(this);
	protected BuhaFibuBankKonten _bankKonten = new BuhaFibuBankKonten(this);
	protected BuhaFibuDebitorKonten _debitorKonten = new BuhaFibuDebitorKonten(this);
	protected BuhaFibuKreditorKonten _kreditorKonten = new BuhaFibuKreditorKonten(this);
	protected BuhaFibuMahnkostenKonten _mahnkostenKonten = new BuhaFibuMahnkostenKonten(this);
	protected BuhaFibuMahngebufchrenKonten _mahngebührenKonten = new BuhaFibuMahngebufchrenKonten(this);
	protected BuhaFibuVerrechnungKonten _verrechnungKonten = new BuhaFibuVerrechnungKonten(this);
	protected BuhaFibuGewue4hrteSkontiKonten _gewährteSkontiKonten = new BuhaFibuGewue4hrteSkontiKonten(this);
	protected BuhaFibuErhalteneSkontiKonten _erhalteneSkontiKonten = new BuhaFibuErhalteneSkontiKonten(this);
	protected BuhaFibuForderungsverlustKonten _forderungsverlustKonten = new BuhaFibuForderungsverlustKonten(this);
	protected BuhaFibuVersandkostenKonten _versandkostenKonten = new BuhaFibuVersandkostenKonten(this);
	protected BuhaKontoArten _kontoArten = new BuhaKontoArten(this);
	protected BuhaKostenGruppenTypen _buhaKostenGruppenTypen = new BuhaKostenGruppenTypen(this);




	/**
	 * Running this constructor runs the field initializers, so every collection and the date range
	 * exist afterwards; the parameter does not.
	 */
	public BuchhaltungGenerated()
	{
		super();
	}


	/**
	 * Delegates to the no-argument constructor first, so setId runs on an object whose members are
	 * already in place.
	 */
	public BuchhaltungGenerated(Integer id)
	{
		this();
		setId(id);
	}


	/**
	 * Follows the same order as the id constructor: the members are built first, then the parent
	 * link is set through the base class.
	 */
	public BuchhaltungGenerated(MsObject p)
	{
		this();
		setParent(p);
	}






	/**
	 * Adds no fields of its own, since the result is exactly what the base class reports; the
	 * members of this class appear only through childs and ivars.
	 */
	public NamedObjectIds getAlleFelder()
	{
		return super.getAlleFelder();
	}


	/**
	 * Every collection setter here follows this pattern: the passed collection is copied into the
	 * existing member through fillFrom, and the member keeps its identity. What happens to earlier
	 * contents, or on a null argument, is decided by fillFrom in that collection class.
	 */
	public void setPoolBuchungen(MsCollection objekte)
	{
		_poolBuchungen.fillFrom(objekte);
	}


	/**
	 * Every collection getter here follows this pattern: it returns the live member, so changes a
	 * caller makes to it change this object's state directly.
	 */
	public BuhaPoolBuchungen getPoolBuchungen()
	{
		return _poolBuchungen;
	}


	public void setPerioden(MsCollection objekte)
	{
		_perioden.fillFrom(objekte);
	}


	public BuhaPerioden getPerioden()
	{
		return _perioden;
	}


	public void setErlösBereiche(MsCollection objekte)
	{
		_erlösBereiche.fillFrom(objekte);
	}


	public BuhaErluf6sBereiche getErlösBereiche()
	{
		return _erlösBereiche;
	}


	public void setErlösGruppen(MsCollection objekte)
	{
		_erlösGruppen.fillFrom(objekte);
	}


	public BuhaErluf6sGruppen getErlösGruppen()
	{
		return _erlösGruppen;
	}


	public void setErlösGruppeBereiche(MsCollection objekte)
	{
		_erlösGruppeBereiche.fillFrom(objekte);
	}


	public BuhaErluf6sGruppeBereiche getErlösGruppeBereiche()
	{
		return _erlösGruppeBereiche;
	}


	public void setWarenGruppen(MsCollection objekte)
	{
		_warenGruppen.fillFrom(objekte);
	}


	public BuhaWarenGruppen getWarenGruppen()
	{
		return _warenGruppen;
	}


	public void setProvisionsGruppen(MsCollection objekte)
	{
		_provisionsGruppen.fillFrom(objekte);
	}


	public BuhaProvisionsGruppen getProvisionsGruppen()
	{
		return _provisionsGruppen;
	}


	/**
	 * Returns the held range itself, not a copy, so edits made through it affect this object.
	 */
	public MsDateRange getZeitraum()
	{
		return _zeitraum;
	}


	/**
	 * Stores the given reference as it is. Passing null leaves the member null, and childs then
	 * passes that null on under Zeitraum.
	 */
	public void setZeitraum(MsDateRange dr)
	{
		_zeitraum = dr;
	}


	/**
	 * Unlike every other getter in this class, this one goes to the database on each call, so
	 * repeated calls, for example inside loops, each cost a query.
	 */
	public BuhaParameter getParameter()
	{
		// Runs with the held reference before the return, so every read of the parameter goes
		// through the database first. Before any setParameter call, the reference handed over is
		// null.
		MsSystem.getDatabase().queryLoadObject(_parameter);
		return _parameter;
	}


	/**
	 * Only assigns the reference and does not touch the database; the next getParameter call is
	 * what runs the query for the new object.
	 */
	public void setParameter(BuhaParameter obj)
	{
		_parameter = obj;
	}


	public void setGeschäftsjahre(MsCollection objekte)
	{
		_geschäftsjahre.fillFrom(objekte);
	}


	public BuhaGeschue4ftsjahre getGeschäftsjahre()
	{
		return _geschäftsjahre;
	}


	public void setAlleGeschäftsjahrstatus(MsCollection objekte)
	{
		_alleGeschäftsjahrstatus.fillFrom(objekte);
	}


	public BuhaAlleGeschue4ftsjahrstatus getAlleGeschäftsjahrstatus()
	{
		return _alleGeschäftsjahrstatus;
	}


	public void setBuhaFibus(MsCollection objekte)
	{
		_buhaFibus.fillFrom(objekte);
	}


	public BuhaFibus getBuhaFibus()
	{
		return _buhaFibus;
	}


	public void setUmsatzSteuerArten(MsCollection objekte)
	{
		_umsatzSteuerArten.fillFrom(objekte);
	}


	public BuhaUmsatzSteuerArten getUmsatzSteuerArten()
	{
		return _umsatzSteuerArten;
	}


	public void setUmsatzSteuerSätze(MsCollection objekte)
	{
		_umsatzSteuerSätze.fillFrom(objekte);
	}


	public BuhaUmsatzSteuerSue4tze getUmsatzSteuerSätze()
	{
		return _umsatzSteuerSätze;
	}


	public void setKassen(MsCollection objekte)
	{
		_kassen.fillFrom(objekte);
	}


	public BuhaFibuKassen getKassen()
	{
		return _kassen;
	}


	public void setBanken(MsCollection objekte)
	{
		_banken.fillFrom(objekte);
	}


	public BuhaFibuBanken getBanken()
	{
		return _banken;
	}


	public void setDebitoren(MsCollection objekte)
	{
		_debitoren.fillFrom(objekte);
	}


	public BuhaFibuDebitoren getDebitoren()
	{
		return _debitoren;
	}


	public void setKreditoren(MsCollection objekte)
	{
		_kreditoren.fillFrom(objekte);
	}


	public BuhaFibuKreditoren getKreditoren()
	{
		return _kreditoren;
	}


	/**
	 * The member name uses a shortened form, and the same shortened string appears as its key in
	 * childs and ivars, so a rename must touch all three places.
	 */
	public void setAlleProviempfänger(MsCollection objekte)
	{
		_alleProviempfänger.fillFrom(objekte);
	}


	public BuhaFibuAlleProvisionsempfue4nger getAlleProviempfänger()
	{
		return _alleProviempfänger;
	}


	public void setTurni(MsCollection objekte)
	{
		_turni.fillFrom(objekte);
	}


	public BuhaTurni getTurni()
	{
		return _turni;
	}


	public void setAlleKontenrahmen(MsCollection objekte)
	{
		_alleKontenrahmen.fillFrom(objekte);
	}


	public BuhaAlleKontenrahmen getAlleKontenrahmen()
	{
		return _alleKontenrahmen;
	}


	public void setPathNamen(MsCollection objekte)
	{
		_pathNamen.fillFrom(objekte);
	}


	public BuhaPathNamen getPathNamen()
	{
		return _pathNamen;
	}


	public void setErlösGruppeKonten(MsCollection objekte)
	{
		_erlösGruppeKonten.fillFrom(objekte);
	}


	public BuhaFibuErluf6sGruppeKonten getErlösGruppeKonten()
	{
		return _erlösGruppeKonten;
	}


	public void setWarenGruppeKonten(MsCollection objekte)
	{
		_warenGruppeKonten.fillFrom(objekte);
	}


	public BuhaFibuWarenGruppeKonten getWarenGruppeKonten()
	{
		return _warenGruppeKonten;
	}


	public void setProvisionGruppeKonten(MsCollection objekte)
	{
		_provisionGruppeKonten.fillFrom(objekte);
	}


	public BuhaFibuProvisionGruppeKonten getProvisionGruppeKonten()
	{
		return _provisionGruppeKonten;
	}


	public void setKasseKonten(MsCollection objekte)
	{
		_kasseKonten.fillFrom(objekte);
	}


	public BuhaFibuKasseKonten getKasseKonten()
	{
		return _kasseKonten;
	}


	public void setBankKonten(MsCollection objekte)
	{
		_bankKonten.fillFrom(objekte);
	}


	public BuhaFibuBankKonten getBankKonten()
	{
		return _bankKonten;
	}


	public void setDebitorKonten(MsCollection objekte)
	{
		_debitorKonten.fillFrom(objekte);
	}


	public BuhaFibuDebitorKonten getDebitorKonten()
	{
		return _debitorKonten;
	}


	public void setKreditorKonten(MsCollection objekte)
	{
		_kreditorKonten.fillFrom(objekte);
	}


	public BuhaFibuKreditorKonten getKreditorKonten()
	{
		return _kreditorKonten;
	}


	public void setMahnkostenKonten(MsCollection objekte)
	{
		_mahnkostenKonten.fillFrom(objekte);
	}


	public BuhaFibuMahnkostenKonten getMahnkostenKonten()
	{
		return _mahnkostenKonten;
	}


	public void setMahngebührenKonten(MsCollection objekte)
	{
		_mahngebührenKonten.fillFrom(objekte);
	}


	public BuhaFibuMahngebufchrenKonten getMahngebührenKonten()
	{
		return _mahngebührenKonten;
	}


	public void setVerrechnungKonten(MsCollection objekte)
	{
		_verrechnungKonten.fillFrom(objekte);
	}


	public BuhaFibuVerrechnungKonten getVerrechnungKonten()
	{
		return _verrechnungKonten;
	}


	public void setGewährteSkontiKonten(MsCollection objekte)
	{
		_gewährteSkontiKonten.fillFrom(objekte);
	}


	public BuhaFibuGewue4hrteSkontiKonten getGewährteSkontiKonten()
	{
		return _gewährteSkontiKonten;
	}


	public void setErhalteneSkontiKonten(MsCollection objekte)
	{
		_erhalteneSkontiKonten.fillFrom(objekte);
	}


	public BuhaFibuErhalteneSkontiKonten getErhalteneSkontiKonten()
	{
		return _erhalteneSkontiKonten;
	}


	public void setForderungsverlustKonten(MsCollection objekte)
	{
		_forderungsverlustKonten.fillFrom(objekte);
	}


	public BuhaFibuForderungsverlustKonten getForderungsverlustKonten()
	{
		return _forderungsverlustKonten;
	}


	public void setVersandkostenKonten(MsCollection objekte)
	{
		_versandkostenKonten.fillFrom(objekte);
	}


	public BuhaFibuVersandkostenKonten getVersandkostenKonten()
	{
		return _versandkostenKonten;
	}


	public void setKontoArten(MsCollection objekte)
	{
		_kontoArten.fillFrom(objekte);
	}


	public BuhaKontoArten getKontoArten()
	{
		return _kontoArten;
	}


	public void setBuhaKostenGruppenTypen(MsCollection objekte)
	{
		_buhaKostenGruppenTypen.fillFrom(objekte);
	}


	public BuhaKostenGruppenTypen getBuhaKostenGruppenTypen()
	{
		return _buhaKostenGruppenTypen;
	}


	/**
	 * Builds on the base class list and appends one named entry per member of this class, 38 in
	 * total, in field declaration order. Each key is the accessor name without its get or set
	 * prefix, for example Perioden for getPerioden.
	 */
	public MsChilds childs()
	{
		MsChilds l = super.childs();

		// The keys are literal strings and are not derived from the fields, so a renamed member
		// keeps its old key here until this line is edited as well.
		l.add("PoolBuchungen", _poolBuchungen);
		l.add("Perioden", _perioden);
		l.add("ErlösBereiche", _erlösBereiche);
		l.add("ErlösGruppen", _erlösGruppen);
		l.add("ErlösGruppeBereiche", _erlösGruppeBereiche);
		l.add("WarenGruppen", _warenGruppen);
		l.add("ProvisionsGruppen", _provisionsGruppen);
		// The date range is listed alongside the collections and is reported as a child in the
		// same way, even though it is not filled through fillFrom.
		l.add("Zeitraum", _zeitraum);
		// This can add null, because the parameter has no initializer and is only set by
		// setParameter.
		l.add("Parameter", _parameter);
		l.add("Geschäftsjahre", _geschäftsjahre);
		l.add("AlleGeschäftsjahrstatus", _alleGeschäftsjahrstatus);
		l.add("BuhaFibus", _buhaFibus);
		l.add("UmsatzSteuerArten", _umsatzSteuerArten);
		l.add("UmsatzSteuerSätze", _umsatzSteuerSätze);
		l.add("Kassen", _kassen);
		l.add("Banken", _banken);
		l.add("Debitoren", _debitoren);
		l.add("Kreditoren", _kreditoren);
		l.add("AlleProviempfänger", _alleProviempfänger);
		l.add("Turni", _turni);
		l.add("AlleKontenrahmen", _alleKontenrahmen);
		l.add("PathNamen", _pathNamen);
		l.add("ErlösGruppeKonten", _erlösGruppeKonten);
		l.add("WarenGruppeKonten", _warenGruppeKonten);
		l.add("ProvisionGruppeKonten", _provisionGruppeKonten);
		l.add("KasseKonten", _kasseKonten);
		l.add("BankKonten", _bankKonten);
		l.add("DebitorKonten", _debitorKonten);
		l.add("KreditorKonten", _kreditorKonten);
		l.add("MahnkostenKonten", _mahnkostenKonten);
		l.add("MahngebührenKonten", _mahngebührenKonten);
		l.add("VerrechnungKonten", _verrechnungKonten);
		l.add("GewährteSkontiKonten", _gewährteSkontiKonten);
		l.add("ErhalteneSkontiKonten", _erhalteneSkontiKonten);
		l.add("ForderungsverlustKonten", _forderungsverlustKonten);
		l.add("VersandkostenKonten", _versandkostenKonten);
		l.add("KontoArten", _kontoArten);
		l.add("BuhaKostenGruppenTypen", _buhaKostenGruppenTypen);
		return l;
	}


	/**
	 * Runs parallel to childs, with one pair per member in the same order. Each pair is a fully
	 * qualified class name and the member name with a lower-case first letter; for example,
	 * BuhaPerioden pairs with perioden, the member behind getPerioden.
	 */
	public MsIvars ivars()
	{
		// Starts from the base class pairs, so the entries added here come after the inherited
		// ones.
		MsIvars l = super.ivars();

		// The class names are literal strings that must match the imported types character for
		// character, including their unusual spellings. Renaming or moving one of those classes
		// without editing its string here leaves a stale entry that the compiler does not catch.
		l.add("beltavia.buchhaltung.komponente.BuhaPoolBuchungen", "poolBuchungen");
		l.add("beltavia.buchhaltung.komponente.BuhaPerioden", "perioden");
		l.add("beltavia.buchhaltung.komponente.BuhaErluf6sBereiche", "erlösBereiche");
		l.add("beltavia.buchhaltung.komponente.BuhaErluf6sGruppen", "erlösGruppen");
		l.add("beltavia.buchhaltung.komponente.BuhaErluf6sGruppeBereiche", "erlösGruppeBereiche");
		l.add("beltavia.buchhaltung.komponente.BuhaWarenGruppen", "warenGruppen");
		l.add("beltavia.buchhaltung.komponente.BuhaProvisionsGruppen", "provisionsGruppen");
		// This is the only entry from beltavia.system rather than the accounting package, because
		// the range is a plain MsDateRange.
		l.add("beltavia.system.MsDateRange", "zeitraum");
		// The parameter is listed by its type even while the member itself may still be null.
		l.add("beltavia.buchhaltung.komponente.BuhaParameter", "parameter");
		l.add("beltavia.buchhaltung.komponente.BuhaGeschue4ftsjahre", "geschäftsjahre");
		l.add("beltavia.buchhaltung.komponente.BuhaAlleGeschue4ftsjahrstatus", "alleGeschäftsjahrstatus");
		l.add("beltavia.buchhaltung.komponente.BuhaFibus", "buhaFibus");
		l.add("beltavia.buchhaltung.komponente.BuhaUmsatzSteuerArten", "umsatzSteuerArten");
		l.add("beltavia.buchhaltung.komponente.BuhaUmsatzSteuerSue4tze", "umsatzSteuerSätze");
		l.add("beltavia.buchhaltung.komponente.BuhaFibuKassen", "kassen");
		l.add("beltavia.buchhaltung.komponente.BuhaFibuBanken", "banken");
		l.add("beltavia.buchhaltung.komponente.BuhaFibuDebitoren", "debitoren");
		l.add("beltavia.buchhaltung.komponente.BuhaFibuKreditoren", "kreditoren");
		l.add("beltavia.buchhaltung.komponente.BuhaFibuAlleProvisionsempfue4nger", "alleProviempfänger");
		l.add("beltavia.buchhaltung.komponente.BuhaTurni", "turni");
		l.add("beltavia.buchhaltung.komponente.BuhaAlleKontenrahmen", "alleKontenrahmen");
		l.add("beltavia.buchhaltung.komponente.BuhaPathNamen", "pathNamen");
		l.add("beltavia.buchhaltung.komponente.BuhaFibuErluf6sGruppeKonten", "erlösGruppeKonten");
		l.add("beltavia.buchhaltung.komponente.BuhaFibuWarenGruppeKonten", "warenGruppeKonten");
		l.add("beltavia.buchhaltung.komponente.BuhaFibuProvisionGruppeKonten", "provisionGruppeKonten");
		l.add("beltavia.buchhaltung.komponente.BuhaFibuKasseKonten", "kasseKonten");
		l.add("beltavia.buchhaltung.komponente.BuhaFibuBankKonten", "bankKonten");
		l.add("beltavia.buchhaltung.komponente.BuhaFibuDebitorKonten", "debitorKonten");
		l.add("beltavia.buchhaltung.komponente.BuhaFibuKreditorKonten", "kreditorKonten");
		l.add("beltavia.buchhaltung.komponente.BuhaFibuMahnkostenKonten", "mahnkostenKonten");
		l.add("beltavia.buchhaltung.komponente.BuhaFibuMahngebufchrenKonten", "mahngebührenKonten");
		l.add("beltavia.buchhaltung.komponente.BuhaFibuVerrechnungKonten", "verrechnungKonten");
		l.add("beltavia.buchhaltung.komponente.BuhaFibuGewue4hrteSkontiKonten", "gewährteSkontiKonten");
		l.add("beltavia.buchhaltung.komponente.BuhaFibuErhalteneSkontiKonten", "erhalteneSkontiKonten");
		l.add("beltavia.buchhaltung.komponente.BuhaFibuForderungsverlustKonten", "forderungsverlustKonten");
		l.add("beltavia.buchhaltung.komponente.BuhaFibuVersandkostenKonten", "versandkostenKonten");
		l.add("beltavia.buchhaltung.komponente.BuhaKontoArten", "kontoArten");
		// The last of the 38 pairs, matching the last entry added in childs, so both lists end on
		// the same member.
		l.add("beltavia.buchhaltung.komponente.BuhaKostenGruppenTypen", "buhaKostenGruppenTypen");
		return l;
	}


	/**
	 * Delegates unchanged, so the list display of this object is whatever the base class produces.
	 */
	public String getAsListenElement(ListenElement listenElement)
	{
		return super.getAsListenElement(listenElement);
	}


	/**
	 * Delegates unchanged; nothing in this class reads the XML element or the imported data
	 * directly.
	 */
	public void importData(ImportedData importedData, XmlElement xml)
	{
		super.importData(importedData, xml);
	}


	/**
	 * Delegates unchanged, and this class adds no text of its own to the result.
	 */
	public String infoString()
	{
		return super.infoString();
	}

}; // end class BuchhaltungGenerated
