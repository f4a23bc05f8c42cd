/*
 * Acts as the single root of the post-costing data. On start, openDatabase must run before
 * loadRootData, because every later step uses the database it sets; loadRootData then loads the
 * root row or, on a first start, seeds the master data, and keeps this object as the static
 * instance. Most message handlers from Verkauf, Kalkulation, Einkauf, Produktion, Teamwork and the
 * commission side reach the message body through inhalt and resolve ids through objektOderNull.
 * They then create, update or flag post-costings, materials, work places, staff and customers, and
 * answer with XML that pairs the sender's ids with the ids here. Evaluations are chosen by the
 * dialog name with its Ausgabedialog prefix and Frame suffix removed, and the dialog methods fill
 * ParameterHashtables for the root's lists and the daily-sheet forms.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.database.NachkalkulationDatabase;
import beltavia.nachkalkulation.komponente.generated.NachkalkulationGenerated;
import beltavia.system.AusgabeDialogParameter;
import beltavia.system.CreatedObjects;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsClient;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.MsVersion;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.database.SqlTable;
import beltavia.system.schickimicki.Notizen;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Root object of the component Nachkalkulation (post-costing): holds the master data (staff,
 * departments, cost centres, activities, wage surcharges, materials), the order post-costings and
 * the daily time sheets; answers the requests NachkalkulationKomponente hands it and the dialogs
 * whose object it is (Nachkalkulation:1).
 */
public class Nachkalkulation extends NachkalkulationGenerated {
	/**
	 * Version object returned by getVersion; loadRootData hands its number to queryConvert
	 * together with the number read from the database.
	 */
	protected static MsVersion _version = new MsVersion(Nachkalkulation.class, "1.88", "12.12.2026");
	/** the one instance of the running component (set in loadRootData) */
	protected static Nachkalkulation instance;
	/** materials created by an import of Soll/Ist data (AbstractNachkalkulation.createSollIstMaterialien) */
	public CreatedMaterialObjects createdMaterialObjects = new CreatedMaterialObjects();

	public Nachkalkulation() {
		super();
		// Each constructor sets notizen itself, because the parent constructor below calls
		// super(parent) and does not chain to this one.
		notizen = new Notizen(this);
	}

	public Nachkalkulation(Integer id) {
		this();
		setId(id);
	}

	public Nachkalkulation(MsObject parent) {
		super(parent);
		notizen = new Notizen(this);
	}

	/**
	 * Both getters return the same static field, which stays null until loadRootData or
	 * setInstance has run.
	 */
	public static Nachkalkulation getInstance() {
		return instance;
	}

	public static Nachkalkulation getNachkalkulation() {
		return instance;
	}

	/**
	 * Replaces the static root, so getInstance and getNachkalkulation both return the new object
	 * from then on.
	 */
	public static void setInstance(Nachkalkulation nachkalkulation) {
		instance = nachkalkulation;
	}

	public MsVersion getVersion() {
		return _version;
	}

	/** the root object has no parent row */
	public MsObject getSqlParent() {
		return null;
	}

	public String infoString() {
		return "Nachkalkulation";
	}

	// ------------------------------------------------------------------ start

	/** opens the database "nachkalkulation" (created with its tables when missing) */
	public void openDatabase() {
		// The database object is built with this root and the name "nachkalkulation", then stored
		// both in the field and in MsSystem, so other objects reach the same database.
		database = new NachkalkulationDatabase(this, "nachkalkulation");
		MsSystem.setDatabase(database);
		// The root is registered as the component object in MsSystem before the database is
		// opened.
		MsSystem.setKomponentenObject(this);
		database.open();
		database.setQueryLoading(true);
	}

	/**
	 * loads the root row (id 1); on the first start (no row yet) it creates the master data the
	 * code addresses by fixed id or place
	 */
	public void loadRootData() {
		// The static instance is set first, so code reached during the load below can already get
		// this root through getInstance.
		setInstance(this);
		// the root of the material tree is read anew from this database
		Nachkalkulationmaterial.nachkalkulationmaterialRoot = null;
		SqlTable table = database.search("Nachkalkulation");
		// The first start is decided before addObjectSimple runs: only a missing row with the
		// root's id counts as a first start.
		boolean ersterStart = !table.hasRow(getIdAsInt());
		table.addObjectSimple(this);
		// loadObject fills this root from its row; on a first start nothing is stored yet, so
		// createStammdaten below supplies the master data.
		database.loadObject(this);
		// queryConvert is given the version number of the code and the one read from the database.
		database.queryConvert(getVersion().getNummer(), getVersionsNummerFromDatabase());
		// Master data are created and committed only on the first start; every later start keeps
		// what is stored.
		if (ersterStart) {
			createStammdaten();
			database.commit();
		}
		// When the root row names no parameters object but the parameters table has row 1, that
		// row is linked; otherwise the field stays as loaded, which can be null.
		if (getNachkalkulationsParameter() == null && getNachkalkulationsParameterAusTabelle() != null)
			setNachkalkulationsParameter(getNachkalkulationsParameterAusTabelle());
	}

	/** the parameters row 1, when the root row does not name one */
	protected Nachkalkulationsparameter getNachkalkulationsParameterAusTabelle() {
		// hasRow is checked first, so getObjectAndLoad is only called for a row that exists; a
		// table without row 1 gives null.
		if (!database.search("Nachkalkulationsparameter").hasRow(1))
			return null;
		return (Nachkalkulationsparameter) database.getObjectAndLoad("Nachkalkulationsparameter", 1);
	}

	/**
	 * Erststart: Stati in the order of NachkalkulationsStati, the "unbestimmt" rows (id 1) of
	 * departments, cost centres, staff, activities, customers and material categories, the root of
	 * the material tree (Nachkalkulationmaterial 1) with its "unbestimmt" material (2),
	 * the areas of Bereiche (place 0 = unbestimmt), one wage surcharge, the output forms and the
	 * parameters (time block 15 minutes)
	 */
	protected void createStammdaten() {
		MsSystem.println("Nachkalkulation: Erststart, Stammdaten werden angelegt");
		// One NachkalkulationsStatus per text, added in array order; the status getters this class
		// uses later (getStatusUnvollständig, getStatusAktiv, getStatusAusgeschieden) read from
		// this collection.
		String[] stati = { "unvollständig", "vollständig", "unbestimmt", "aktiv", "nicht aktiv", "ausgeschieden" };
		for (String status : stati) {
			NachkalkulationsStatus s = new NachkalkulationsStatus(this);
			s.setString(status);
			getNachkalkulationsStati().add(s);
		}
		// Cost-centre statuses; the "unbestimmt" cost centre below gets the first of these,
		// "aktiv", through first().
		String[] kostenstellenStati = { "aktiv", "nicht aktiv", "ausgeschieden", "unbestimmt" };
		for (String status : kostenstellenStati) {
			KostenstellenStatus s = new KostenstellenStatus(this);
			s.setString(status);
			getKostenstellenStati().add(s);
		}
		// Surcharge statuses are named through setName with an MsString, while the two lists above
		// use setString.
		String[] lohnzuschlagStati = { "aktiv", "nicht aktiv" };
		for (String status : lohnzuschlagStati) {
			Lohnzuschlagstatus s = new Lohnzuschlagstatus(this);
			s.setName(new MsString(status));
			getLohnzuschlagstati().add(s);
		}
		// The first department is the "unbestimmt" one; searchAbteilung and createAbteilungen
		// treat getAbteilungen().first() as that fallback.
		getAbteilungen().createAbteilung(this, new MsString("unbestimmt"));
		// Cost centre number 0 named "unbestimmt" with the first cost-centre status; the areas and
		// the material root created below are assigned getKostenstelleUnbestimmt.
		getKostenstellen().createKostenstelle(this, 0, new MsString("unbestimmt"), getKostenstellenStati().first());
		// The "unbestimmt" employee gets personnel number 0 and an empty ObjectId as link to
		// Teamwork; searchMitarbeiter skips it during its search and then returns it as the
		// fallback.
		Mitarbeiter mitarbeiter = new Mitarbeiter(this);
		mitarbeiter.setName(new MsString("unbestimmt"));
		mitarbeiter.setPersNummer(new MsInteger(0));
		mitarbeiter.setMitarbeiter(new ObjectId());
		getMitarbeiterStamm().add(mitarbeiter);
		getTätigkeiten().add(new Tue4tigkeit(this, new MsInteger(1), new MsString("unbestimmt"), new MsInteger(0), new MsBoolean(false)));
		// One surcharge of 0 with two decimal places, so the surcharge list of the entry form is
		// not empty on a fresh database.
		Lohnzuschlag lohnzuschlag = new Lohnzuschlag(this);
		lohnzuschlag.setBezeichnung(new MsString("ohne Zuschlag"));
		lohnzuschlag.setZuschlag(new MsFixedDecimal(0, 2));
		getLohnzuschläge().add(lohnzuschlag);
		// Nine area names; an area's array position is its place in Bereiche, so "unbestimmt" at 0
		// is what getBereichUnbestimmt returns through first().
		String[] bereiche = { "unbestimmt", "Vorstufe", "Plattenkopie", "Vorschneiden", "Druck", "Weiterverarbeitung",
				"Buchbinderei", "Versand", "Provision" };
		// each with its area of Kalkulation (KalkulationsBereich 6 Vorstufe, 7 Formerstellung, 5 Vorschneiden .. 11 Versand)
		int[] kalkBereiche = { 0, 6, 7, 5, 8, 9, 10, 11, 0 };
		// bereiche and kalkBereiche are read with the same index, so both arrays must keep the
		// same length and order; a 0 gives an empty ObjectId instead of a link. Example: i = 4
		// ("Druck") links KalkulationsBereich 8, and i = 8 ("Provision") links nothing.
		for (int i = 0; i < bereiche.length; i++) {
			Bereich bereich = new Bereich(this);
			bereich.setName(new MsString(bereiche[i]));
			// Every area starts on the "unbestimmt" cost centre.
			bereich.setKostenstelle(getKostenstelleUnbestimmt());
			bereich.setKalkId(kalkBereiche[i] == 0 ? new ObjectId() : new ObjectId("KalkulationsBereich", kalkBereiche[i]));
			getBereiche().add(bereich);
		}
		// The "unbestimmt" customer has empty Verkauf and import ids and is not own production;
		// searchKundeForImport falls back to the collection's getKundeUnbestimmt when no customer
		// matches.
		Kunde kunde = new Kunde(this);
		kunde.setName(new MsString("unbestimmt"));
		kunde.setKundeId(new ObjectId());
		kunde.setAltkundeId(new ObjectId());
		kunde.setIsEigenproduktion(false);
		getKunden().add(kunde);
		// The unit "Stück" becomes the unit of the first material category.
		Mengeneinheit einheit = new Mengeneinheit(this);
		einheit.setBezeichnung(new MsString("Stück"));
		getMengeneinheiten().add(einheit);
		MaterialKategorie kategorie = new MaterialKategorie(this);
		kategorie.setName(new MsString("unbestimmt"));
		kategorie.setEinheit(einheit);
		kategorie.setKalkulationsId(new ObjectId());
		getMaterialKategorien().add(kategorie);
		// Material root named "Materialstamm" with an empty Kalkulation id, the "unbestimmt"
		// category and cost centre; createMaterialNode reaches it by ObjectId
		// ("Nachkalkulationmaterial", 1), so it has to keep that id.
		Nachkalkulationmaterial materialstamm = new Nachkalkulationmaterial(this, new ObjectId(), new MsString("Materialstamm"));
		materialstamm.setMaterialKategorie(kategorie);
		materialstamm.setEigeneKostenstelle(getKostenstelleUnbestimmt());
		getNachkalkulationmaterialien().add(materialstamm);
		// The "unbestimmt" material is added both as a child of the root and to the flat material
		// list, so the tree export and the flat searches both see it.
		Nachkalkulationmaterial unbestimmt = new Nachkalkulationmaterial(materialstamm, kategorie, new MsString("unbestimmt"));
		materialstamm.getChildren().add(unbestimmt);
		getNachkalkulationmaterialien().add(unbestimmt);
		// Two output forms; getTheDataForAusgabedialog offers them as alleAusgabeformen.
		String[] formen = { "Langform", "Kurzform" };
		for (String name : formen) {
			Ausgabeformat format = new Ausgabeformat(this);
			format.setName(new MsString(name));
			getAusgabeformate().add(format);
		}
		// Parameters: time block 15 * 60 = 900 (the 15-minute block the entry form offers as
		// zeitblock), 220 working days a year, not oriented by place costs, and today as the day
		// date.
		Nachkalkulationsparameter parameter = new Nachkalkulationsparameter(this);
		parameter.setZeitBlock(new MsTime(15 * 60));
		parameter.setArbeitstageProJahr(220);
		parameter.setIsPlatzkostenOrientiert(false);
		parameter.setTagesDatum(MsDate.getNow());
		setNachkalkulationsParameter(parameter);
		// The post-costing for entries without an order starts with the incomplete status.
		NichtZugeordneteNachkalkulation nichtZugeordnet = new NichtZugeordneteNachkalkulation(this);
		nichtZugeordnet.setStatus(getNachkalkulationstatusUnvollständig());
		setNichtZugeordneteNachkalkulation(nichtZugeordnet);
		// One updateDatabase stores the root after all collections are filled; loadRootData
		// commits right after this method returns.
		updateDatabase();
	}

	/** loads the master data and the open post-costings */
	public void loadAll() {
		// The nine master collections are loaded one after another in this order.
		MsAbstractCollection[] stammdaten = { getAbteilungen(), getKostenstellen(), getMitarbeiterStamm(), getTätigkeiten(),
				getLohnzuschläge(), getArbeitsplaetze(), getKunden(), getMaterialKategorien(), getNachkalkulationmaterialien() };
		for (MsAbstractCollection collection : stammdaten)
			collection.loadAll();
		getNachkalkulationenUnvollständig();
	}

	// ------------------------------------------------------------------ master data

	public Kostenstelle getKostenstelleUnbestimmt() {
		// Both getters return the same default cost centre of Kostenstellen.
		return getKostenstellen().getDefaultKostenstelle();
	}

	public Kostenstelle getDefaultKostenstelle() {
		return getKostenstellen().getDefaultKostenstelle();
	}

	public Mitarbeiter getMitarbeiterUnbestimmt() {
		return getMitarbeiterStamm().getDefaultMitarbeiter();
	}

	public Tue4tigkeit getTätigkeitUnbestimmt() {
		return getTätigkeiten().getTätigkeitUnbestimmt();
	}

	/** place 0 of Bereiche (the fixed areas Vorstufe ... Provision follow at 1..8) */
	public Bereich getBereichUnbestimmt() {
		// first() of Bereiche, which createStammdaten fills with "unbestimmt" at place 0.
		return getBereiche().first();
	}

	public Nachkalkulationmaterial getDefaultMaterial() {
		return getNachkalkulationmaterialien().getDefaultMaterial();
	}

	public NachkalkulationsStatus getNachkalkulationstatusUnvollständig() {
		return getNachkalkulationsStati().getStatusUnvollständig();
	}

	/** the elements of the collection but the "unbestimmt" one (id 1) and the deleted ones, into result */
	protected MsAbstractCollection bestimmte(MsAbstractCollection alle, MsAbstractCollection result) {
		// Walks the whole collection. Id 1 is skipped for every type, and the deleted flag is only
		// checked for Mitarbeiter, where a null flag counts as not deleted. Example: staff with
		// ids 1, 2 and 3, where 3 is deleted, leaves only 2.
		for (int i = 0; i < alle.size(); i++) {
			MsObject o = (MsObject) alle.get(i);
			if (o.getIdAsInt() == 1)
				continue;
			if (o instanceof Mitarbeiter && ((Mitarbeiter) o).getIsGelöscht() != null && ((Mitarbeiter) o).getIsGelöscht().get())
				continue;
			result.add(o);
		}
		return result;
	}

	public Kostenstellen getKostenstellenBestimmt() {
		// bestimmte returns the collection passed in, so the cast back to Kostenstellen matches
		// the new object; the same holds for the three getters below.
		return (Kostenstellen) bestimmte(getKostenstellen(), new Kostenstellen(this));
	}

	public MitarbeiterStamm getMitarbeiterStammBestimmt() {
		return (MitarbeiterStamm) bestimmte(getMitarbeiterStamm(), new MitarbeiterStamm(this));
	}

	public Abteilungen getAbteilungenBestimmt() {
		return (Abteilungen) bestimmte(getAbteilungen(), new Abteilungen(this));
	}

	public Tue4tigkeiten getTätigkeitenBestimmt() {
		return (Tue4tigkeiten) bestimmte(getTätigkeiten(), new Tue4tigkeiten(this));
	}

	/** the activities that are no downtime */
	public Tue4tigkeiten getTätigkeitenNichtAusfallzeit() {
		// Keeps each activity whose getIsAusfallzeit is false, including the "unbestimmt" one with
		// id 1, which getTätigkeitenBestimmt leaves out.
		Tue4tigkeiten result = new Tue4tigkeiten(this);
		for (int i = 0; i < getTätigkeiten().size(); i++)
			if (!getTätigkeiten().get(i).getIsAusfallzeit().get())
				result.add(getTätigkeiten().get(i));
		return result;
	}

	/** the work places of the cost centre, as the dialog lists them */
	public NamedObjectIds getArbeitsplaetzeForKostenstelle(Kostenstelle kostenstelle) {
		return getArbeitsplaetze().getZugeordneteArbeitsplätze(kostenstelle).asNamedObjectIds();
	}

	/** the department of that name; none: the "unbestimmt" one */
	public Abteilung searchAbteilung(MsString name) {
		// Exact, case-sensitive name match over all departments. No match returns first(), so a
		// caller cannot tell "not found" from a match on the first department.
		for (int i = 0; i < getAbteilungen().size(); i++)
			if (getAbteilungen().get(i).getName().get().equals(name.get()))
				return getAbteilungen().get(i);
		return getAbteilungen().first();
	}

	/** the employee with that personnel number; none: the "unbestimmt" one */
	public Mitarbeiter searchMitarbeiter(MsInteger persNummer) {
		// The "unbestimmt" employee is skipped during the search, and a null persNummer matches
		// nobody; both cases end at getMitarbeiterUnbestimmt. Numbers are compared as ints through
		// get().
		for (int i = 0; i < getMitarbeiterStamm().size(); i++) {
			Mitarbeiter m = getMitarbeiterStamm().get(i);
			if (!m.isMitarbeiterUnbestimmt() && persNummer != null && m.getPersNummer().get() == persNummer.get())
				return m;
		}
		return getMitarbeiterUnbestimmt();
	}

	/** the employee that stands for the Teamwork employee id; null when none */
	public Mitarbeiter searchMitarbeiterFor(ObjectId teamworkId) {
		// The first employee whose Teamwork link equals teamworkId wins; employees without a link
		// are skipped.
		for (int i = 0; i < getMitarbeiterStamm().size(); i++) {
			Mitarbeiter m = getMitarbeiterStamm().get(i);
			if (m.getMitarbeiter() != null && m.getMitarbeiter().equals(teamworkId))
				return m;
		}
		return null;
	}

	/** the customer of that Verkauf id (or old id of an import); none: the "unbestimmt" one */
	public Kunde searchKundeForImport(ObjectId kundeId) {
		Kunde kunde = searchKunde(kundeId);
		return kunde == null ? getKunden().getKundeUnbestimmt() : kunde;
	}

	/** the customer of that Verkauf id or old id, null when none */
	public Kunde searchKunde(ObjectId kundeId) {
		// Checks the Verkauf id, then the import id, on each customer in list order; kundeId must
		// not be null since equals is called on it. Customers flagged deleted are found as well,
		// which lets storeKunde revive them.
		for (int i = 0; i < getKunden().size(); i++) {
			Kunde k = getKunden().get(i);
			if (kundeId.equals(k.getKundeId()) || kundeId.equals(k.getAltkundeId()))
				return k;
		}
		return null;
	}

	/** the post-costings not yet complete and not deleted */
	public Nachkalkulationen getNachkalkulationenUnvollständig() {
		// Deleted ones are left out first; a post-costing without a status counts as incomplete.
		Nachkalkulationen result = new Nachkalkulationen(this);
		for (int i = 0; i < getNachkalkulationen().size(); i++) {
			AuftragsNachkalkulation nk = getNachkalkulationen().get(i);
			if (nk.getIsGelöscht().get())
				continue;
			if (nk.getStatus() == null || nk.getStatus().isUnvollständig())
				result.add(nk);
		}
		return result;
	}

	/** the materials of the hit list of that category */
	public MsAbstractCollection getMaterialienVonHitliste(MaterialKategorie kategorie) {
		// The result collection has no parent; kategorie must not be null since equals is called
		// on it, and hit-list items without a material are skipped.
		Nachkalkulationmaterialien result = new Nachkalkulationmaterialien();
		for (int i = 0; i < getMaterialhitlisteItems().size(); i++) {
			Nachkalkulationmaterial material = getMaterialhitlisteItems().get(i).getMaterial();
			if (material != null && kategorie.equals(material.getMaterialKategorie()))
				result.add(material);
		}
		return result;
	}

	/** SqlNachkalkulation: the activity entries follow the material entries */
	public void addTageszettelEingaben(MsCollection eingaben) {
		getTageszettelEingaben().addAll(eingaben);
	}

	/** a new material entry of a daily time sheet */
	public TageszettelEingabeMaterial createTageszettelEingabenMaterial() {
		// The entry joins the sheet entries at once; the caller fills it afterwards, as
		// registriereMaterial does.
		TageszettelEingabeMaterial eingabe = new TageszettelEingabeMaterial(this);
		getTageszettelEingaben().add(eingabe);
		return eingabe;
	}

	/** a new activity entry of a daily time sheet */
	public TageszettelEingabeTue4tigkeit createTageszettelEingabenTätigkeit() {
		TageszettelEingabeTue4tigkeit eingabe = new TageszettelEingabeTue4tigkeit(this);
		// Preset with getTagesDatum, which falls back to today when the root has no day date.
		eingabe.setEingabeDatum(getTagesDatum());
		getTageszettelEingaben().add(eingabe);
		return eingabe;
	}

	/** the entries of the sheets of one kind (TageszettelEingabeTue4tigkeit or ...Material) */
	public MsCollection getTageszettelEingaben(Class<?> art) {
		// art.isInstance also keeps subclasses of the given class.
		MsCollection result = new MsCollection();
		for (int i = 0; i < getTageszettelEingaben().size(); i++)
			if (art.isInstance(getTageszettelEingaben().get(i)))
				result.add(getTageszettelEingaben().get(i));
		return result;
	}

	public MsDate getTagesDatum() {
		// A root without a day date uses the current date, so the forms and evaluations always get
		// a date.
		return tagesDatum != null ? tagesDatum : MsDate.getNow();
	}

	/** the element of theMessage (child 0 of the parameter "theMessage") */
	protected static XmlElement inhalt(XmlMessage m) {
		XmlElement theMessage = m.getXmlElement("theMessage");
		// A message without "theMessage", or with an empty one, yields a new element "leer"
		// without children, so the handlers' loops run zero times instead of failing on null.
		return theMessage == null || theMessage.getChildren().size() == 0 ? new XmlElement("leer") : theMessage.getChild(0);
	}

	protected MsObject objektOderNull(String id) {
		// Null or blank ids give null without a lookup; any RuntimeException while building or
		// resolving the ObjectId is logged and also gives null, so callers only need an instanceof
		// check.
		try {
			if (id == null || id.trim().isEmpty())
				return null;
			return getTheObject(new ObjectId(id.trim()));
		} catch (RuntimeException e) {
			MsSystem.println("Nachkalkulation: kein Objekt " + id);
			return null;
		}
	}

	protected MsClient client() {
		// The requests to Verkauf and Einkauf go out through this cast of the component to
		// MsClient.
		return (MsClient) getKomponente();
	}

	// ------------------------------------------------------------------ Verkauf: post-costings

	/**
	 * Verkauf registers order positions (nachkalkulationen/nachkalkulation: auftragsposition, titel,
	 * kunde, auftragsnummer, jahr, laufenderNummer, positionsnummer, auftragsdatum, kalkulation,
	 * menge); answer: per position its auftragsnachkalkulation; then the target costs are asked of
	 * Kalkulation
	 */
	public XmlElement createAuftragsnachkalkulation(XmlMessage m) {
		// One answer entry per incoming position, in input order, pairing Verkauf's
		// auftragsposition with the ObjectId of the new post-costing.
		XmlElement answer = new XmlElement("nachkalkulationen");
		XmlElement positionen = inhalt(m);
		for (int i = 0; i < positionen.getChildren().size(); i++) {
			XmlElement p = positionen.getChild(i);
			// Number fields go through zahl, so a missing or non-numeric jahr, laufenderNummer or
			// positionsnummer becomes 0; an unknown customer id gives the "unbestimmt" customer.
			AuftragsNachkalkulation nk = new AuftragsNachkalkulation(this, new ObjectId(p.getValue("auftragsposition")),
					new MsString(p.getValue("titel")), searchKundeForImport(new ObjectId(p.getValue("kunde"))),
					new MsString(p.getValue("auftragsnummer")), new MsInteger(zahl(p.getValue("jahr"))),
					new MsInteger(zahl(p.getValue("laufenderNummer"))), new MsInteger(zahl(p.getValue("positionsnummer"))),
					new MsDate(p.getValue("auftragsdatum")), new MsMenge(p.getValue("menge")), new ObjectId(p.getValue("kalkulation")));
			// The post-costing is added to the collection before its ObjectId is written into the
			// answer.
			getNachkalkulationen().add(nk);
			XmlElement element = answer.addXmlElement("nachkalkulation");
			element.addXmlElement("auftragsposition", p.getValue("auftragsposition"));
			element.addXmlElement("auftragsnachkalkulation", nk.getObjectId().toString());
			// Target costs are only requested when the position names a Kalkulation, using the
			// quantity just stored; an empty kalkulation id sends nothing.
			if (!nk.getKalkulationsId().isDefault())
				nk.createNachrichtAnKalkulationGetSollKosten(nk.getMenge());
		}
		return answer;
	}

	protected static int zahl(String text) {
		try {
			// Trims, then parses; null text or a non-number both end in the catch and give 0.
			// Example: " 42 " gives 42, "abc" gives 0.
			return Integer.parseInt(text.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	/**
	 * Verkauf changed a position (nachkalkulationsID, titel, preis, menge, kalkulationsvariante,
	 * isPapier, isFarbe, isSonstiges); a new quantity or variant asks Kalkulation for the target costs again
	 */
	public XmlElement updateAuftragsnachkalkulation(XmlMessage m) {
		XmlElement answer = new XmlElement("nachkalkulationen");
		XmlElement positionen = inhalt(m);
		for (int i = 0; i < positionen.getChildren().size(); i++) {
			XmlElement p = positionen.getChild(i);
			// Positions whose id does not resolve to an AuftragsNachkalkulation are skipped and
			// get no answer entry.
			MsObject o = objektOderNull(p.getValue("nachkalkulationsID"));
			if (!(o instanceof AuftragsNachkalkulation))
				continue;
			AuftragsNachkalkulation nk = (AuftragsNachkalkulation) o;
			// The old quantity and variant are read before the setters run, so the comparison
			// after the update can tell whether Kalkulation must be asked again.
			MsMenge alteMenge = nk.getMenge();
			ObjectId alteVariante = nk.getKalkVariante();
			// Only the children present are applied and an absent child keeps the stored value; an
			// empty preis is ignored rather than stored.
			if (p.hasChild("titel"))
				nk.setTitel(new MsString(p.getValue("titel")));
			if (p.hasChild("preis") && !p.getValue("preis").isEmpty())
				nk.setPreis(new MsAmount(p.getValue("preis")));
			if (p.hasChild("menge"))
				nk.setMenge(new MsMenge(p.getValue("menge")));
			if (p.hasChild("kalkulationsvariante"))
				nk.setKalkVariante(new ObjectId(p.getValue("kalkulationsvariante")));
			// The flags use Boolean.parseBoolean, so anything but "true" in any case after
			// trimming stores false.
			if (p.hasChild("isPapier"))
				nk.setQueryPapier(new MsBoolean(Boolean.parseBoolean(p.getValue("isPapier").trim())));
			if (p.hasChild("isFarbe"))
				nk.setQueryDruckfarben(new MsBoolean(Boolean.parseBoolean(p.getValue("isFarbe").trim())));
			if (p.hasChild("isSonstiges"))
				nk.setQuerySonstiges(new MsBoolean(Boolean.parseBoolean(p.getValue("isSonstiges").trim())));
			// The row is stored before the answer entry and before any new request to Kalkulation.
			nk.updateDatabase();
			answer.addXmlElement("nachkalkulation", nk.getObjectId().toString());
			// Quantities are compared by their text. Example: stored "1000" and received "1000"
			// gives no change, "1000" to "1500" gives mengeNeu true; a null old value counts as a
			// change.
			boolean mengeNeu = alteMenge == null || !alteMenge.toString().equals(nk.getMenge().toString());
			boolean varianteNeu = alteVariante == null || !alteVariante.equals(nk.getKalkVariante());
			// A change asks for the target costs again unless both the Kalkulation id and the
			// variant are empty, since then there is nothing to ask for.
			if ((mengeNeu || varianteNeu) && !(nk.getKalkulationsId().isDefault() && nk.getKalkVariante().isDefault()))
				nk.updateSollDaten();
		}
		return answer;
	}

	/** Verkauf deletes positions (nachkalkulation/nachkalkulation): they are marked deleted */
	public XmlElement removeAuftragsnachkalkulationen(XmlMessage m) {
		XmlElement answer = new XmlElement("nachkalkulationen");
		XmlElement positionen = inhalt(m);
		for (int i = 0; i < positionen.getChildren().size(); i++) {
			MsObject o = objektOderNull(positionen.getChild(i).getValue("nachkalkulation"));
			if (!(o instanceof AuftragsNachkalkulation))
				continue;
			AuftragsNachkalkulation nk = (AuftragsNachkalkulation) o;
			// The post-costing is only flagged deleted and kept; removeAlleDaten runs before the
			// row is stored, and getNachkalkulationenUnvollständig and
			// getNachkalkulationenNichtGelöscht then leave it out.
			nk.setIsGelöscht(new MsBoolean(true));
			nk.removeAlleDaten();
			nk.updateDatabase();
			answer.addXmlElement("nachkalkulation", nk.getObjectId().toString());
		}
		return answer;
	}

	/**
	 * are there actual data of the post-costing? (Verkauf: answer child 0 / child 0 / data /
	 * queryIstDaten)
	 */
	public XmlElement in_getInfoIstDaten(XmlMessage m) {
		// Every requested id gets an answer entry, with queryIstDaten false when the id does not
		// resolve to a post-costing. Example: two ids, only the first with actual data, give
		// "true" then "false".
		XmlElement answer = new XmlElement("istDaten");
		XmlElement positionen = inhalt(m);
		for (int i = 0; i < positionen.getChildren().size(); i++) {
			String id = positionen.getChild(i).getValue("nachkalkulation");
			MsObject o = objektOderNull(id);
			boolean istDaten = o instanceof AuftragsNachkalkulation && ((AuftragsNachkalkulation) o).hasIstDaten();
			XmlElement nachkalkulation = answer.addXmlElement("nachkalkulation");
			XmlElement data = nachkalkulation.addXmlElement("data");
			data.addXmlElement("nachkalkulation", id);
			data.addXmlElement("queryIstDaten", String.valueOf(istDaten));
		}
		// An empty request still gets one entry with queryIstDaten "false", so the reader's path
		// answer / child 0 / child 0 / data always exists.
		if (positionen.getChildren().size() == 0)
			answer.addXmlElement("nachkalkulation").addXmlElement("data").addXmlElement("queryIstDaten", "false");
		return answer;
	}

	/** the price of the order position as Verkauf answers it ("getPreis": auftragsposition, preis); null when no answer comes */
	public MsAmount out_getPreisFromVerkauf(ObjectId auftragsPosition) {
		try {
			// Waits for Verkauf; a null answer, an answer with error or any exception all end in
			// null, so callers have to handle a missing price.
			XmlMessage answer = client().sendRequestAndWait(MsObject.komponenteVerkauf(), "getPreis", new XmlElement("auftragsposition", auftragsPosition.toString()));
			if (answer != null && !answer.hasError())
				return answer.getParameter().getAmount("preis");
		} catch (Exception e) {
			MsSystem.printError("No answer from Verkauf!!!  getPreis");
		}
		return null;
	}

	/** "updateSollDaten": every open post-costing asks Kalkulation for its target costs again */
	public void updateSollDaten() {
		// Only incomplete, not deleted post-costings that name a Kalkulation ask again; complete
		// ones keep their target costs.
		Nachkalkulationen offene = getNachkalkulationenUnvollständig();
		for (int i = 0; i < offene.size(); i++)
			if (!offene.get(i).getKalkulationsId().isDefault())
				offene.get(i).updateSollDaten();
	}

	/**
	 * "updateStatus": the post-costing of the message (bezugsobjekt, else each nachkalkulation of
	 * theMessage) switches complete/incomplete; complete sends its actual costs to Verkauf
	 */
	public XmlElement updateStatus(XmlMessage m) {
		XmlElement answer = new XmlElement("nachkalkulationen");
		java.util.List<MsObject> objekte = new java.util.ArrayList<>();
		// The Bezugsobjekt goes first and ids from the body follow unless already listed, so a
		// post-costing named twice toggles once; ids that do not resolve enter as one null and
		// fail the instanceof check.
		if (m.getBezugsobjekt() != null && !m.getBezugsobjekt().isDefault())
			objekte.add(objektOderNull(m.getBezugsobjekt().toString()));
		XmlElement positionen = inhalt(m);
		for (int i = 0; i < positionen.getChildren().size(); i++) {
			XmlElement p = positionen.getChild(i);
			// An element may carry the id in a child "nachkalkulation" or as its own text.
			MsObject objekt = objektOderNull(p.hasChild("nachkalkulation") ? p.getValue("nachkalkulation") : p.getText());
			if (!objekte.contains(objekt))
				objekte.add(objekt);
		}
		// toggleStatus flips the state, so the same request sent twice returns the post-costing to
		// where it was; the answer reports the status text after the flip.
		for (MsObject o : objekte)
			if (o instanceof AuftragsNachkalkulation) {
				((AuftragsNachkalkulation) o).toggleStatus();
				XmlElement status = answer.addXmlElement("nachkalkulation");
				status.addXmlElement("nachkalkulation", o.getObjectId().toString());
				status.addXmlElement("status", ((AuftragsNachkalkulation) o).getStatus().getString().get());
			}
		return answer;
	}

	/** "updateVorgang": a document of another component changed; the post-costing keeps its own data */
	public void updateVorgang(XmlMessage m) {
		// Only the key of the body is logged, at level 3; nothing is stored.
		MsSystem.println(3, "Nachkalkulation updateVorgang: " + inhalt(m).getKey());
	}

	// ------------------------------------------------------------------ Kalkulation: target costs

	/**
	 * the target costs Kalkulation answers (sollkosten/sollkosten: nachkalkulation, kalkulation,
	 * avgs, Materialien, alleFremdkosten) replace those of the post-costing
	 */
	public XmlElement createSollDaten(XmlMessage m) {
		XmlElement answer = new XmlElement("sollkosten");
		XmlElement sollkosten = inhalt(m);
		// The data may come directly (the body has a "kalkulation" child) or one level lower in
		// "sollkosten"; when neither is found the answer stays empty.
		XmlElement daten = sollkosten.hasChild("kalkulation") ? sollkosten : sollkosten.getChild("sollkosten");
		if (daten == null)
			return answer;
		// Target costs for an id that is not a post-costing are dropped without an answer entry.
		MsObject o = objektOderNull(daten.getValue("nachkalkulation"));
		if (o instanceof AuftragsNachkalkulation) {
			((AuftragsNachkalkulation) o).createSollDaten(daten);
			answer.addXmlElement("nachkalkulation", o.getObjectId().toString());
		}
		return answer;
	}

	/** Kalkulation registers a work place (Arbeitsplatz: aplID, name, vorkalkKategorie); answer apl */
	public XmlElement createAPL(XmlMessage m) {
		XmlElement answer = new XmlElement("arbeitsplaetze");
		XmlElement apl = inhalt(m);
		// The work place is matched by Kalkulation's aplID; the loop has no break, so when several
		// match, the last one is used.
		ObjectId aplId = new ObjectId(apl.getValue("aplID"));
		Arbeitsplatz arbeitsplatz = null;
		for (int i = 0; i < getArbeitsplaetze().size(); i++)
			if (aplId.equals(getArbeitsplaetze().get(i).getArbeitsplatz()))
				arbeitsplatz = getArbeitsplaetze().get(i);
		// An unknown vorkalkKategorie gives null; a new work place is then created with a null
		// category, and an existing one keeps its category.
		AplKategorie kategorie = searchAplKategorie(new ObjectId(apl.getValue("vorkalkKategorie")));
		if (arbeitsplatz == null) {
			arbeitsplatz = new Arbeitsplatz(this, kategorie, new MsString(apl.getValue("name")), aplId);
			getArbeitsplaetze().add(arbeitsplatz);
		} else {
			arbeitsplatz.setName(new MsString(apl.getValue("name")));
			if (kategorie != null)
				arbeitsplatz.setAplkategorie(kategorie);
			arbeitsplatz.updateDatabase();
		}
		// The answer wraps the local ObjectId as arbeitsplatz/apl.
		answer.addXmlElement("arbeitsplatz").addXmlElement("apl", arbeitsplatz.getObjectId().toString());
		return answer;
	}

	/** the work place category of that Kalkulation id, null when none */
	public AplKategorie searchAplKategorie(ObjectId kalkId) {
		// kalkId must not be null since equals is called on it; the first category with that id is
		// returned.
		for (int i = 0; i < getAplKategorien().size(); i++)
			if (kalkId.equals(getAplKategorien().get(i).getKalkId()))
				return getAplKategorien().get(i);
		return null;
	}

	/**
	 * "createApls": work places of a category (child 0 = kalkId of the category, then one element
	 * per work place with objectId); answer the new ids paired with the given ones
	 */
	public XmlElement createNeuApls(XmlMessage m) {
		XmlElement apls = inhalt(m);
		// An empty body gives an empty "apls" answer; otherwise child 0, the category's
		// Kalkulation id, serves as both id and name of a new category.
		if (apls.getChildren().size() == 0)
			return new XmlElement("apls");
		AplKategorie kategorie = searchAplKategorie(new ObjectId(apls.getChild(0).getText()));
		if (kategorie == null) {
			kategorie = new AplKategorie(this);
			kategorie.setKalkId(new ObjectId(apls.getChild(0).getText()));
			kategorie.setName(new MsString(apls.getChild(0).getText()));
			getAplKategorien().add(kategorie);
		}
		// The category builds the work places from the whole body; each created object is also
		// added to the root's work places, so later searches by aplID find it.
		CreatedObjects created = kategorie.createApls(apls);
		for (int i = 0; i < created.size(); i++)
			getArbeitsplaetze().add(((beltavia.system.CreatedObject) created.get(i)).getNewObject());
		// The answer pairs each new object with the given one under the keys apls, apl and aplID.
		return created.asXmlElement("apls", "apl", "aplID");
	}

	/**
	 * "createLeistungskatalog": Kalkulation's catalogue (Kalkulation.leistungsKatalogAsXml: Kategorie = name,
	 * objectId, Leistung = bezeichnung, objectId, Ruesten, Ausfuehren); each work step joins the catalogue of its
	 * category (set-up and execution one each); answer LeistungsKatalog/leistungen/Leistung: ID, Leistung, set-up
	 * first, as Kalkulation.updateLeistungsKatalog stores them
	 */
	public XmlElement createLeistungskatalog(XmlMessage m) {
		XmlElement answer = new XmlElement("LeistungsKatalog");
		XmlElement paare = answer.addXmlElement("leistungen");
		XmlElement kategorien = inhalt(m);
		for (int i = 0; i < kategorien.getChildren().size(); i++) {
			XmlElement k = kategorien.getChild(i);
			// Categories without objectId are skipped; a known category is renamed and stored, an
			// unknown one is created with that Kalkulation id first.
			if (!k.hasChild("objectId"))
				continue;
			ObjectId kalkId = new ObjectId(k.getValue("objectId"));
			AplKategorie kategorie = searchAplKategorie(kalkId);
			if (kategorie == null) {
				kategorie = new AplKategorie(this);
				kategorie.setKalkId(kalkId);
				getAplKategorien().add(kategorie);
			}
			kategorie.setName(new MsString(nameOf(k)));
			kategorie.updateDatabase();
			// Each child of a category is checked for Ruesten, then Ausfuehren, so a work step
			// with both creates two catalogue entries and two answer pairs with the same ID,
			// set-up first. Children with neither, such as name or objectId, add nothing.
			for (int j = 0; j < k.getChildren().size(); j++) {
				XmlElement l = k.getChild(j);
				for (String art : new String[] { "Ruesten", "Ausfuehren" })
					if (l.hasChild(art)) {
						kategorie.getLeistungsKatalog().createLeistung(new ObjectId(l.getValue("objectId")), new MsString(l.getValue(art)));
						XmlElement paar = paare.addXmlElement("Leistung");
						paar.addXmlElement("ID", l.getValue("objectId"));
						// last() is the entry createLeistung just added, so each pair carries the
						// ObjectId of that new entry.
						paar.addXmlElement("Leistung", kategorie.getLeistungsKatalog().last().getObjectId().toString());
					}
			}
		}
		return answer;
	}

	/** the material tree for Kalkulation (two levels of each node) */
	public XmlElement createMaterialBaumFuerNK(XmlMessage m) {
		XmlElement baum = new XmlElement("materialien");
		// Roots are the materials whose parent is not a material, which includes the
		// Materialstamm; two levels below each are written, starting at depth 0.
		Nachkalkulationmaterialien wurzeln = new Nachkalkulationmaterialien();
		for (int i = 0; i < getNachkalkulationmaterialien().size(); i++)
			if (!(getNachkalkulationmaterialien().get(i).parent() instanceof Nachkalkulationmaterial))
				wurzeln.add(getNachkalkulationmaterialien().get(i));
		wurzeln.append2LevelsAsXmlTo(0, baum);
		return baum;
	}

	/** a new material node below the parent node (none: below the root of the tree, as a category) */
	protected Nachkalkulationmaterial createMaterialNode(String parentId, ObjectId kalkId, MsString name, ObjectId lagerteilId) {
		// A parent id that does not resolve falls through to the else branch, so the node lands
		// below the material root.
		MsObject parent = objektOderNull(parentId);
		Nachkalkulationmaterial material;
		if (parent instanceof Nachkalkulationmaterial) {
			// Only a material parent gets the new node in its children list; with a
			// MaterialKategorie parent no child list is updated here.
			material = new Nachkalkulationmaterial((Nachkalkulationmaterial) parent, kalkId, name, lagerteilId);
			((Nachkalkulationmaterial) parent).getChildren().add(material);
		} else if (parent instanceof MaterialKategorie) {
			material = new Nachkalkulationmaterial((MaterialKategorie) parent, kalkId, name, lagerteilId);
		} else {
			// Relies on Nachkalkulationmaterial 1 being the material root created on the first
			// start.
			Nachkalkulationmaterial materialstamm = (Nachkalkulationmaterial) getTheObject(new ObjectId("Nachkalkulationmaterial", 1));
			material = new Nachkalkulationmaterial(materialstamm, kalkId, name, lagerteilId);
			materialstamm.getChildren().add(material);
		}
		// Every node, whatever its parent, joins the flat material list that
		// searchMaterialForKalkulation and the tree export read.
		getNachkalkulationmaterialien().add(material);
		return material;
	}

	/** the text of a name that comes as text or as child "name" */
	protected static String nameOf(XmlElement element) {
		// A "name" child takes precedence over the element's own text; a null element or null text
		// gives an empty string.
		if (element == null)
			return "";
		if (element.hasChild("name"))
			return element.getValue("name");
		return element.getText() == null ? "" : element.getText();
	}

	/**
	 * "createNachkalkNodes": nodes (oneNode: nachkalkNode = parent, kalkNode, parameter); answer
	 * per node kalkNode and the new nachkalkNode
	 */
	public XmlElement createNachkalkNodes(XmlMessage m) {
		XmlElement answer = new XmlElement("nodes");
		XmlElement nodes = inhalt(m);
		for (int i = 0; i < nodes.getChildren().size(); i++) {
			XmlElement node = nodes.getChild(i);
			// Each node gets an empty Lagerteil id; its name comes from the "parameter" child, and
			// a missing child gives an empty name through nameOf.
			Nachkalkulationmaterial material = createMaterialNode(node.getValue("nachkalkNode"), new ObjectId(node.getValue("kalkNode")),
					new MsString(nameOf(node.getChild("parameter"))), new ObjectId());
			XmlElement created = answer.addXmlElement("node");
			created.addXmlElement("kalkNode", node.getValue("kalkNode"));
			created.addXmlElement("nachkalkNode", material.getObjectId().toString());
		}
		return answer;
	}

	/**
	 * "createNachkalkulationsMaterialien": materials of Kalkulation (objectId, nodeId = parent node,
	 * parameter = name, lagerTeilId); answer per material kalkNode and nachkalkNode
	 */
	public XmlElement createNachkalkulationsMaterialien(XmlMessage m) {
		XmlElement answer = new XmlElement("materialien");
		XmlElement materialien = inhalt(m);
		for (int i = 0; i < materialien.getChildren().size(); i++) {
			XmlElement e = materialien.getChild(i);
			ObjectId kalkId = new ObjectId(e.getValue("objectId"));
			// A material already known by its Kalkulation id is reused; only its Lagerteil id is
			// replaced, and only when the element carries one.
			Nachkalkulationmaterial material = searchMaterialForKalkulation(kalkId);
			if (material == null)
				material = createMaterialNode(e.getValue("nodeId"), kalkId, new MsString(nameOf(e.getChild("parameter"))),
						new ObjectId(e.getValue("lagerTeilId")));
			else if (e.hasChild("lagerTeilId")) {
				material.setLagerteilId(new ObjectId(e.getValue("lagerTeilId")));
				material.updateDatabase();
			}
			XmlElement created = answer.addXmlElement("material");
			created.addXmlElement("kalkNode", kalkId.toString());
			created.addXmlElement("nachkalkNode", material.getObjectId().toString());
		}
		return answer;
	}

	/** the material of that Kalkulation id, null when none */
	public Nachkalkulationmaterial searchMaterialForKalkulation(ObjectId kalkId) {
		// An empty Kalkulation id returns null at once, so materials without a Kalkulation link
		// cannot be found through it.
		if (kalkId.isDefault())
			return null;
		for (int i = 0; i < getNachkalkulationmaterialien().size(); i++)
			if (kalkId.equals(getNachkalkulationmaterialien().get(i).getKalkulationsMaterialId()))
				return getNachkalkulationmaterialien().get(i);
		return null;
	}

	/** "updateNodes": the names of the nodes (oneNode: nachkalkNode, parameter) */
	public void in_updateNodes(XmlMessage m) {
		XmlElement nodes = inhalt(m);
		for (int i = 0; i < nodes.getChildren().size(); i++) {
			XmlElement node = nodes.getChild(i);
			MsObject o = objektOderNull(node.getValue("nachkalkNode"));
			// Ids that do not resolve to a material are skipped; only the name changes.
			if (o instanceof Nachkalkulationmaterial) {
				((Nachkalkulationmaterial) o).setName(new MsString(nameOf(node.getChild("parameter"))));
				o.updateDatabase();
			}
		}
	}

	/** "getInfo" (Kalkulation): the cost centre of the material objectID */
	public XmlElement in_getInfo(XmlMessage m) {
		// For an id that is not a material the answer still has daten/data/name, empty, so the
		// reader finds that path.
		MsObject o = objektOderNull(inhalt(m).getValue("objectID"));
		if (o instanceof Nachkalkulationmaterial)
			return ((Nachkalkulationmaterial) o).out_getInfo();
		XmlElement daten = new XmlElement("daten");
		daten.addXmlElement("data").addXmlElement("name", "");
		return daten;
	}

	// ------------------------------------------------------------------ Einkauf: prices

	/** asks Einkauf for the prices of the withdrawals (Lagerteile/Lagerteil: MaterialIstData, LagerteilId, menge) */
	public void createNachrichtAnEinkaufgetMaterialIstKostenFuerNKSollNachIst(MaterialIstDaten daten) {
		XmlElement lagerteile = new XmlElement("Lagerteile");
		for (int i = 0; i < daten.size(); i++) {
			MaterialEntnahmeData data = daten.get(i);
			// Withdrawals without a material, or whose material has an empty Lagerteil id, are
			// left out of the request.
			if (data.getNachkalkulationMaterial() == null || data.getNachkalkulationMaterial().getLagerteilId().isDefault())
				continue;
			XmlElement lagerteil = lagerteile.addXmlElement("Lagerteil");
			lagerteil.addXmlElement("MaterialIstData", data.getObjectId().toString());
			lagerteil.addXmlElement("LagerteilId", data.getNachkalkulationMaterial().getLagerteilId().toString());
			lagerteil.addXmlElement("menge", data.getMenge().toString());
		}
		// With nothing to price no request is sent.
		if (lagerteile.getChildren().size() == 0)
			return;
		try {
			// The request waits for Einkauf; a good answer is applied at once through
			// createMaterialIstKosten, and a failure is only logged, leaving the withdrawals
			// unpriced.
			XmlMessage answer = client().sendRequestAndWait(MsObject.komponenteEinkauf(), "getMaterialISTKostenFuerNK", lagerteile);
			if (answer != null && !answer.hasError())
				createMaterialIstKosten(answer);
		} catch (Exception e) {
			MsSystem.printError("No answer from Einkauf!!!  getMaterialISTKostenFuerNK");
		}
	}

	/**
	 * the prices Einkauf answers (lagerteile/lagerteil: ID, tagespreis..., listenpreis...) for the
	 * withdrawals; the sheet entry of a withdrawal shows its price
	 */
	public void createMaterialIstKosten(XmlMessage m) {
		XmlElement lagerteile = inhalt(m);
		for (int i = 0; i < lagerteile.getChildren().size(); i++) {
			XmlElement l = lagerteile.getChild(i);
			MsObject o = objektOderNull(l.getValue("ID"));
			// Answer rows without tagespreisMitAufschlag are skipped entirely, even when list
			// prices are present.
			if (!(o instanceof MaterialEntnahmeData) || !l.hasChild("tagespreisMitAufschlag"))
				continue;
			MaterialEntnahmeData data = (MaterialEntnahmeData) o;
			// The four prices go to the withdrawal in the order day price with and without
			// surcharge, list price with and without surcharge.
			data.setParameter(new MsAmount(l.getValue("tagespreisMitAufschlag")), new MsAmount(l.getValue("tagespreisOhneAufschlag")),
					new MsAmount(l.getValue("listenpreisMitAufschlag")), new MsAmount(l.getValue("listenpreisOhneAufschlag")));
			// The linked sheet entry, if any, copies the withdrawal's resulting amount and is
			// marked as priced.
			TageszettelEingabeMaterial eingabe = data.getTageszetteleingabematerial();
			if (eingabe != null) {
				eingabe.setBetrag(data.getBetrag());
				eingabe.setQueryPreis(new MsBoolean(true));
				eingabe.updateDatabase();
			}
		}
	}

	/** the actual costs of outside work Einkauf answers (fremdarbeit: FremdkostenIstData, bezeichnung, menge, preis) */
	public void createFremdarbeitenIstKosten(XmlMessage m) {
		XmlElement fremdarbeiten = inhalt(m);
		for (int i = 0; i < fremdarbeiten.getChildren().size(); i++) {
			XmlElement f = fremdarbeiten.getChild(i);
			MsObject o = objektOderNull(f.getValue("FremdkostenIstData"));
			if (!(o instanceof FremdkostenIstItem))
				continue;
			// When the answer lacks einkaufID, the item's own Einkauf id is added to the element
			// before the item reads it.
			if (!f.hasChild("einkaufID"))
				f.addXmlElement("einkaufID", ((FremdkostenIstItem) o).getEinkaufsId().toString());
			((FremdkostenIstItem) o).createFremdarbeitenIstKosten(f);
		}
	}

	/** "getFremdarbeitenSollKostenFuerNK": the target costs of outside work (FremdkostenSollData + Fremdarbeit: ID, ...) */
	public XmlElement createFremdarbeitenSollKosten(XmlMessage m) {
		XmlElement answer = new XmlElement("fremdarbeiten");
		XmlElement daten = inhalt(m);
		// item holds the last standalone FremdkostenSollData element; following rows without their
		// own FremdkostenSollData child belong to it. Example: children FremdkostenSollData X,
		// Fremdarbeit A, Fremdarbeit B price both A and B on X.
		MsObject item = null;
		for (int i = 0; i < daten.getChildren().size(); i++) {
			XmlElement e = daten.getChild(i);
			if (e.getKey().equals("FremdkostenSollData")) {
				item = objektOderNull(e.getText());
				continue;
			}
			MsObject o = e.hasChild("FremdkostenSollData") ? objektOderNull(e.getValue("FremdkostenSollData")) : item;
			// Only rows that carry a preis are applied and answered.
			if (o instanceof FremdkostenSollItem && e.hasChild("preis")) {
				((FremdkostenSollItem) o).createFremdarbeitenSollKosten(e);
				answer.addXmlElement("fremdarbeit", o.getObjectId().toString());
			}
		}
		return answer;
	}

	/** "getPreisVomEinkauf": the price of a material withdrawal asked anew of Einkauf */
	public XmlElement getPreisVomEinkauf(XmlMessage m) {
		XmlElement answer = new XmlElement("preise");
		// The ids are gathered into one MaterialIstDaten so Einkauf gets a single request; the
		// answer is built after it returns, so betrag shows the new price, or the previous one
		// when Einkauf did not answer.
		MaterialIstDaten daten = new MaterialIstDaten();
		XmlElement ids = inhalt(m);
		for (int i = 0; i < ids.getChildren().size(); i++) {
			MsObject o = objektOderNull(ids.getChild(i).getText());
			if (o instanceof MaterialEntnahmeData)
				daten.add(o);
		}
		createNachrichtAnEinkaufgetMaterialIstKostenFuerNKSollNachIst(daten);
		for (int i = 0; i < daten.size(); i++) {
			XmlElement preis = answer.addXmlElement("preis");
			preis.addXmlElement("ID", daten.get(i).getObjectId().toString());
			preis.addXmlElement("betrag", daten.get(i).getBetrag().toString());
		}
		return answer;
	}

	// ------------------------------------------------------------------ Produktion

	/** "storeVerbrauchsmengen": consumption of an order (verbrauchsmengen: nachkalkulation, verbrauchsmenge...) */
	public XmlElement storeVerbrauchsmengen(XmlMessage m) {
		XmlElement answer = new XmlElement("verbrauchsmengen");
		XmlElement alle = inhalt(m);
		for (int i = 0; i < alle.getChildren().size(); i++) {
			XmlElement mengen = alle.getChild(i);
			MsObject o = objektOderNull(mengen.getValue("nachkalkulation"));
			if (!(o instanceof AuftragsNachkalkulation))
				continue;
			// The post-costing stores the quantities and returns the new withdrawals, which are
			// priced through Einkauf before their ids are answered.
			MaterialIstDaten daten = ((AuftragsNachkalkulation) o).storeVerbrauchsmengen(mengen);
			createNachrichtAnEinkaufgetMaterialIstKostenFuerNKSollNachIst(daten);
			for (int j = 0; j < daten.size(); j++)
				answer.addXmlElement("materialIstData", daten.get(j).getObjectId().toString());
		}
		return answer;
	}

	/** "storeFremdarbeiten": outside work of an order (auftragsFremdarbeit: nachkalkulation, fremdarbeiten) */
	public XmlElement storeFremdarbeiten(XmlMessage m) {
		XmlElement answer = new XmlElement("fremdarbeiten");
		XmlElement alle = inhalt(m);
		for (int i = 0; i < alle.getChildren().size(); i++) {
			XmlElement auftrag = alle.getChild(i);
			MsObject o = objektOderNull(auftrag.getValue("nachkalkulation"));
			// Orders that do not resolve, or lack a "fremdarbeiten" child, are skipped.
			if (!(o instanceof AuftragsNachkalkulation) || auftrag.getChild("fremdarbeiten") == null)
				continue;
			Fremdkosten kosten = ((AuftragsNachkalkulation) o).storeFremdarbeiten(auftrag.getChild("fremdarbeiten"));
			for (int j = 0; j < kosten.size(); j++)
				answer.addXmlElement("fremdkostenIstItem", ((MsObject) kosten.get(j)).getObjectId().toString());
			// Einkauf is only asked when at least one outside-work item was stored.
			if (kosten.size() > 0)
				((AuftragsNachkalkulation) o).createNachrichtAnEinkaufgetFremdarbeitenIstKostenFuerNK();
		}
		return answer;
	}

	/**
	 * "createNachkalkFremdkostenIstDatenFromSollDaten": production finished the orders (auftrag:
	 * nachkalkID); their target outside work becomes actual at its target costs. Its id is Kalkulation's
	 * request (KalkulationFürAnfragen), no delivery of Einkauf: Einkauf prices the actual outside work
	 * by the delivery positions Produktion sends with storeFremdarbeiten
	 */
	public XmlElement createNachkalkFremdkostenIstDatenFromSollDaten(XmlMessage m) {
		XmlElement answer = new XmlElement("auftraege");
		XmlElement auftraege = inhalt(m);
		for (int i = 0; i < auftraege.getChildren().size(); i++) {
			MsObject o = objektOderNull(auftraege.getChild(i).getValue("nachkalkID"));
			if (!(o instanceof AuftragsNachkalkulation))
				continue;
			AuftragsNachkalkulation nk = (AuftragsNachkalkulation) o;
			// Only a post-costing without any actual outside work takes it from its target data,
			// so a repeated message or items already stored by storeFremdarbeiten are not added a
			// second time.
			if (nk.getFremdkosten().getFremdkostenIst().isEmpty()) {
				nk.createSollNachIstFremdlosten();
			}
			// The post-costing is answered whether or not anything was created.
			answer.addXmlElement("nachkalkulation", nk.getObjectId().toString());
		}
		return answer;
	}

	// ------------------------------------------------------------------ Provision

	/** "storeSOLLProvisionskosten": target commission (provision: nachkalkulation, provisionsbetrag, provisionsId, nummer, empfaenger) */
	public XmlElement storeSollProvisionskosten(XmlMessage m) {
		XmlElement answer = new XmlElement("provisionen");
		XmlElement provisionen = inhalt(m);
		for (int i = 0; i < provisionen.getChildren().size(); i++) {
			XmlElement p = provisionen.getChild(i);
			MsObject o = objektOderNull(p.getValue("nachkalkulation"));
			if (!(o instanceof AuftragsNachkalkulation))
				continue;
			AuftragsNachkalkulation nk = (AuftragsNachkalkulation) o;
			// Each message row adds a new target item, so a row sent twice gives two items; actual
			// commission instead is matched by provisionsId.
			ProvisionsSollItem item = new ProvisionsSollItem(nk, new MsAmount(p.getValue("provisionsbetrag")),
					new ObjectId(p.getValue("provisionsId")), new MsString(p.getValue("nummer")), new MsString(p.getValue("empfaenger")));
			nk.getProvisionen().add(item);
			answer.addXmlElement("provision", item.getObjectId().toString());
		}
		return answer;
	}

	/** "storeIstProvisionskosten": actual commission, as updateIstProvisionskosten */
	public XmlElement storeIstProvisionskosten(XmlMessage m) {
		return updateIstProvisionskosten(m);
	}

	/** "updateIstProvisionskosten": actual commission of a settlement; the same provisionsId is updated */
	public XmlElement updateIstProvisionskosten(XmlMessage m) {
		XmlElement answer = new XmlElement("provisionen");
		XmlElement provisionen = inhalt(m);
		for (int i = 0; i < provisionen.getChildren().size(); i++) {
			XmlElement p = provisionen.getChild(i);
			MsObject o = objektOderNull(p.getValue("nachkalkulation"));
			if (!(o instanceof AuftragsNachkalkulation))
				continue;
			AuftragsNachkalkulation nk = (AuftragsNachkalkulation) o;
			ObjectId provisionsId = new ObjectId(p.getValue("provisionsId"));
			// An empty datum takes the root's day date, which is today when none is set.
			MsDate datum = p.getValue("datum").isEmpty() ? getTagesDatum() : new MsDate(p.getValue("datum"));
			// An existing actual item with the same provisionsId gets the new date and amount;
			// number and recipient stay as first stored.
			ProvisionsIstItem item = nk.searchProvisionsIstItem(provisionsId);
			if (item == null) {
				item = new ProvisionsIstItem(nk, datum, new MsAmount(p.getValue("provisionsbetrag")), provisionsId,
						new MsString(p.getValue("nummer")), new MsString(p.getValue("empfaenger")));
				nk.getProvisionen().add(item);
			} else {
				item.setDatum(datum);
				item.setPreis(new MsAmount(p.getValue("provisionsbetrag")));
				item.updateDatabase();
			}
			answer.addXmlElement("provision", item.getObjectId().toString());
		}
		return answer;
	}

	// ------------------------------------------------------------------ Teamwork: staff

	/**
	 * "createMitarbeiter": Teamwork's employee (einMitarbeiter: mitarbeiterID, name, persNr); answer
	 * nachkalkMitarbeiter/nachkalkMitarbeiter = the employee here
	 */
	public XmlElement createMitarbeiter(XmlMessage m) {
		return storeAlleMitarbeiter(m, "nachkalkMitarbeiter");
	}

	/** "updateMitarbeiter": as createMitarbeiter, answer nachkalkMitarbeiterID/nachkalkMitarbeiterID */
	public XmlElement updateMitarbeiter(XmlMessage m) {
		return storeAlleMitarbeiter(m, "nachkalkMitarbeiterID");
	}

	/** stores each employee of the message; the answer names each as key/key = its ObjectId here */
	protected XmlElement storeAlleMitarbeiter(XmlMessage m, String key) {
		XmlElement answer = new XmlElement("mitarbeiter");
		XmlElement alle = inhalt(m);
		for (int i = 0; i < alle.getChildren().size(); i++) {
			Mitarbeiter mitarbeiter = storeMitarbeiter(alle.getChild(i));
			// The key is nested twice, key/key, holding the local ObjectId. Example: key
			// "nachkalkMitarbeiter" gives nachkalkMitarbeiter/nachkalkMitarbeiter = the id.
			answer.addXmlElement(key).addXmlElement(key, mitarbeiter.getObjectId().toString());
		}
		return answer;
	}

	/** the employee of the element (new, or the one of that Teamwork id, updated) */
	protected Mitarbeiter storeMitarbeiter(XmlElement e) {
		ObjectId teamworkId = new ObjectId(e.getValue("mitarbeiterID"));
		// A missing or non-numeric persNr becomes 0 through zahl.
		MsInteger persNummer = new MsInteger(zahl(e.getValue("persNr")));
		Mitarbeiter mitarbeiter = searchMitarbeiterFor(teamworkId);
		if (mitarbeiter == null) {
			// createMitarbeiter adds the new employee at the end of the collection, which is why
			// last() returns it.
			getMitarbeiterStamm().createMitarbeiter(teamworkId, new MsString(e.getValue("name")), persNummer);
			return getMitarbeiterStamm().last();
		}
		// An employee sent again is taken back: name and number are overwritten, the deleted flag
		// is cleared and the status set to active, even after removeMitarbeiter.
		mitarbeiter.setName(new MsString(e.getValue("name")));
		mitarbeiter.setPersNummer(persNummer);
		mitarbeiter.setIsGelöscht(false);
		mitarbeiter.setStatus(getNachkalkulationsStati().getStatusAktiv());
		mitarbeiter.updateDatabase();
		return mitarbeiter;
	}

	/** "removeMitarbeiter": the employee (nachkalkMitarbeiterID) leaves; his entries stay */
	public void removeMitarbeiter(XmlMessage m) {
		XmlElement alle = inhalt(m);
		for (int i = 0; i < alle.getChildren().size(); i++) {
			XmlElement e = alle.getChild(i);
			// The local id is tried first, and the Teamwork id only when it does not resolve to an
			// employee.
			MsObject o = objektOderNull(e.getValue("nachkalkMitarbeiterID"));
			if (!(o instanceof Mitarbeiter))
				o = searchMitarbeiterFor(new ObjectId(e.getValue("mitarbeiterID")));
			// The "unbestimmt" employee is never marked as left; others are flagged deleted and
			// given status ausgeschieden, while their entries stay linked.
			if (o instanceof Mitarbeiter && !((Mitarbeiter) o).isMitarbeiterUnbestimmt()) {
				((Mitarbeiter) o).setIsGelöscht(true);
				((Mitarbeiter) o).setStatus(getNachkalkulationsStati().getStatusAusgeschieden());
				o.updateDatabase();
			}
		}
		// All changes of the message are committed together at the end.
		commit();
	}

	/** "sendMitarbeiterObject": the employee (mitarbeiterID of Teamwork or nachkalkMitarbeiterID) */
	public XmlElement sendMitarbeiterObject(XmlMessage m) {
		XmlElement answer = new XmlElement("mitarbeiter");
		XmlElement alle = inhalt(m);
		for (int i = 0; i < alle.getChildren().size(); i++) {
			XmlElement e = alle.getChild(i);
			MsObject o = objektOderNull(e.getValue("nachkalkMitarbeiterID"));
			if (!(o instanceof Mitarbeiter))
				o = searchMitarbeiterFor(new ObjectId(e.getValue("mitarbeiterID")));
			// Unknown employees are left out of the answer without a placeholder.
			if (o instanceof Mitarbeiter) {
				XmlElement einer = answer.addXmlElement("einMitarbeiter");
				einer.addXmlElement("nachkalkMitarbeiterID", o.getObjectId().toString());
				einer.addXmlElement("name", ((Mitarbeiter) o).getName().get());
				einer.addXmlElement("persNr", ((Mitarbeiter) o).getPersNummer().toString());
			}
		}
		return answer;
	}

	// ------------------------------------------------------------------ Verkauf: customers

	/** "createKunden": Verkauf's customers (kunde: kundenID, name, betriebsteil) */
	public XmlElement createKunden(XmlMessage m) {
		XmlElement answer = new XmlElement("kunden");
		XmlElement kunden = inhalt(m);
		for (int i = 0; i < kunden.getChildren().size(); i++) {
			XmlElement k = kunden.getChild(i);
			// New customers get an empty import id; storeKunde keeps an existing customer's old id
			// because it only overwrites it with a non-empty one.
			Kunde kunde = storeKunde(new ObjectId(k.getValue("kundenID")), new ObjectId(), k.getValue("name"), k.getValue("betriebsteil"));
			answer.addXmlElement("kunde", kunde.getObjectId().toString());
		}
		return answer;
	}

	/** "createNachkalkKundenForImport": as createKunden, with the id of the import (importID) */
	public XmlElement createNachkalkKundenForImport(XmlMessage m) {
		XmlElement answer = new XmlElement("kunden");
		XmlElement kunden = inhalt(m);
		for (int i = 0; i < kunden.getChildren().size(); i++) {
			XmlElement k = kunden.getChild(i);
			Kunde kunde = storeKunde(new ObjectId(k.getValue("kundenID")), new ObjectId(k.getValue("importID")), k.getValue("name"),
					k.getValue("betriebsteil"));
			answer.addXmlElement("kunde", kunde.getObjectId().toString());
		}
		return answer;
	}

	protected Kunde storeKunde(ObjectId kundeId, ObjectId altKundeId, String name, String betriebsteil) {
		Kunde kunde = searchKunde(kundeId);
		// betriebsteil is read as a boolean text; anything but "true" means not own production.
		MsBoolean eigenproduktion = new MsBoolean(Boolean.parseBoolean(betriebsteil.trim()));
		if (kunde == null) {
			// createKunde adds at the end of the collection, so last() returns the new customer.
			getKunden().createKunde(kundeId, altKundeId, new MsString(name), eigenproduktion);
			return getKunden().last();
		}
		kunde.setName(new MsString(name));
		kunde.setIsEigenproduktion(eigenproduktion);
		if (!altKundeId.isDefault())
			kunde.setAltkundeId(altKundeId);
		// A customer sent again is revived even when removeKunden had flagged it deleted.
		kunde.setIsGelöscht(false);
		kunde.updateDatabase();
		return kunde;
	}

	/** "removeKunden": the customers (kundenID) are marked deleted */
	public XmlElement removeKunden(XmlMessage m) {
		XmlElement answer = new XmlElement("kunden");
		XmlElement kunden = inhalt(m);
		for (int i = 0; i < kunden.getChildren().size(); i++) {
			// Unknown ids are skipped without an answer entry; a found customer is only flagged,
			// not removed.
			Kunde kunde = searchKunde(new ObjectId(kunden.getChild(i).getValue("kundenID")));
			if (kunde != null) {
				kunde.setIsGelöscht(true);
				kunde.updateDatabase();
				answer.addXmlElement("kunde", kunde.getObjectId().toString());
			}
		}
		return answer;
	}

	// ------------------------------------------------------------------ import of master data

	/** "Nk-abt": departments (name) of an import */
	public void createAbteilungen(XmlMessage m) {
		XmlElement abteilungen = inhalt(m);
		for (int i = 0; i < abteilungen.getChildren().size(); i++) {
			String name = nameOf(abteilungen.getChild(i));
			// A name is created only when searchAbteilung falls back to the first department and
			// the name is not "unbestimmt". Example: an unknown "Druck" is created, "unbestimmt"
			// is skipped.
			if (searchAbteilung(new MsString(name)) == getAbteilungen().first() && !name.equals("unbestimmt"))
				getAbteilungen().createAbteilung(this, new MsString(name));
		}
	}

	/** "Ksts": cost centres (name, nummer, status, abteilung) of an import */
	public void createKostenstellen(XmlMessage m) {
		XmlElement kostenstellen = inhalt(m);
		for (int i = 0; i < kostenstellen.getChildren().size(); i++) {
			XmlElement k = kostenstellen.getChild(i);
			getKostenstellen().add(new Kostenstelle(this, new MsString(nameOf(k)), new MsString(k.getValue("status")),
					new MsString(k.getValue("abteilung"))));
			// The number is set on last(), the cost centre just added, and then stored; a missing
			// or non-numeric nummer gives 0.
			getKostenstellen().last().setNummer(new MsInteger(zahl(k.getValue("nummer"))));
			getKostenstellen().last().updateDatabase();
		}
	}

	// ------------------------------------------------------------------ evaluations

	/** "createStatistik": the evaluation of the dialog (parameter as for its print job) as XML */
	public XmlElement createStatistik(XmlMessage m) {
		String dialog = m.getDialog();
		ParameterHashtable parameter = m.getParameter();
		// A "statistik" parameter overrides the dialog name of the message.
		if (parameter.getString("statistik") != null)
			dialog = parameter.getString("statistik").get();
		return createXmlForStatistik(dialog, parameter);
	}

	public XmlElement createXmlForPrintJob(String dialog, XmlMessage message) {
		return createXmlForStatistik(dialog, message.getParameter());
	}

	/** the period vonDatum..bisDatum of the parameters (none: the current month) */
	protected MsDateRange zeitraumOf(ParameterHashtable parameter) {
		MsDate von = parameter.getDatum("vonDatum");
		MsDate bis = parameter.getDatum("bisDatum");
		// A missing bound falls back to the whole month of the day date. Example: only vonDatum
		// set still gives the current month.
		if (von == null || bis == null || von.date() == null || bis.date() == null)
			return getTagesDatum().getMonthAsDateRange();
		return new MsDateRange(von, bis);
	}

	/** the cost centre chosen in the parameters, null for all */
	protected Kostenstelle kostenstelleOf(ParameterHashtable parameter) {
		NamedObjectId id = parameter.getNamedObjectId("kostenstelle");
		// A null choice or an empty id means all cost centres; an id that resolves to anything
		// other than a cost centre also gives null.
		if (id == null || id.getObjectId() == null || id.getObjectId().isDefault())
			return null;
		MsObject o = objektOderNull(id.getObjectId().toString());
		return o instanceof Kostenstelle ? (Kostenstelle) o : null;
	}

	/**
	 * the XML of an evaluation: dialog AusgabedialogXyzFrame (or Xyz), parameters vonDatum/bisDatum,
	 * kostenstelle, sollkostenStundensatz, queryTagespreis, zeitpunkt (Tageszettelprotokoll: von/bis)
	 */
	public XmlElement createXmlForStatistik(String dialog, ParameterHashtable parameter) {
		// Prefix and suffix are stripped, so "AusgabedialogLeistungsstatistikFrame" and
		// "Leistungsstatistik" select the same evaluation; the comparisons below ignore case.
		String name = dialog == null ? "" : dialog.replaceFirst("^Ausgabedialog", "").replaceFirst("Frame$", "");
		MsDateRange zeitraum = zeitraumOf(parameter);
		Kostenstelle kostenstelle = kostenstelleOf(parameter);
		// Missing hourly rate and day-price flag are written into the caller's parameters, so the
		// evaluations see Stundensatz 1 and day prices by default.
		if (parameter.getNamedObjectId("sollkostenStundensatz") == null)
			parameter.putNamedObjectId("sollkostenStundensatz", new NamedObjectId("Stundensatz 1", 1, "Stundensatz"));
		if (parameter.getBoolean("queryTagespreis") == null)
			parameter.putBoolean("queryTagespreis", new MsBoolean(true));
		if (name.equalsIgnoreCase("Stundenabrechnung")) {
			StundenAbrechnung statistik = new StundenAbrechnung(this);
			// (it has no choice by cost centre: the base's createStatistik(zeitraum, kostenstelle) only records the period)
			statistik.createStatistik(zeitraum);
			return statistik.getAsXml();
		}
		if (name.equalsIgnoreCase("Leistungsstatistik")) {
			// Without a cost centre the evaluation covers all of them; with one, only that cost
			// centre.
			LeistungsstatistikProKostenstelle statistik = new LeistungsstatistikProKostenstelle(this);
			if (kostenstelle == null)
				statistik.createStatistik(zeitraum);
			else
				statistik.createStatistik(zeitraum, kostenstelle);
			return statistik.getAsXml();
		}
		if (name.equalsIgnoreCase("AusfallUndWartezeiten")) {
			AusfallUndWartezeitenProKostenstelle statistik = new AusfallUndWartezeitenProKostenstelle(this);
			if (kostenstelle == null)
				statistik.createStatistik(zeitraum);
			else
				statistik.createStatistik(zeitraum, kostenstelle);
			return statistik.getAsXml();
		}
		if (name.equalsIgnoreCase("SollIstVergleichProKostenstelle")) {
			// The Soll/Ist evaluations also take the parameters, which carry the hourly rate and
			// day-price choice filled in above.
			SollIstVergleichProKostenstelle statistik = new SollIstVergleichProKostenstelle(this);
			if (kostenstelle == null)
				statistik.createStatistik(parameter, zeitraum);
			else
				statistik.createStatistik(parameter, zeitraum, kostenstelle);
			return statistik.getAsXml();
		}
		if (name.equalsIgnoreCase("SollIstVergleichProKostenstelleUndPosition")) {
			SollistVergleichProKostenstelleUndPosition statistik = new SollistVergleichProKostenstelleUndPosition(this);
			if (kostenstelle == null)
				statistik.createStatistik(parameter, zeitraum);
			else
				statistik.createStatistik(parameter, zeitraum, kostenstelle);
			return statistik.getAsXml();
		}
		if (name.equalsIgnoreCase("SollIstVergleichEinzelkosten")) {
			SollIstVergleichEinzelkosten statistik = new SollIstVergleichEinzelkosten(this);
			if (kostenstelle == null)
				statistik.createStatistik(parameter, zeitraum);
			else
				statistik.createStatistik(parameter, zeitraum, kostenstelle);
			return statistik.getAsXml();
		}
		if (name.equalsIgnoreCase("HalbfertigeProdukte")) {
			// Semi-finished products use a point in time instead of the period; a missing
			// zeitpunkt means the day date, and the same point is passed to getAsXml.
			MsDate zeitpunkt = parameter.getDatum("zeitpunkt");
			if (zeitpunkt == null || zeitpunkt.date() == null)
				zeitpunkt = getTagesDatum();
			Halbfertigeprodukte statistik = new Halbfertigeprodukte(this);
			statistik.createStatistik(zeitpunkt);
			return statistik.getAsXml(zeitpunkt);
		}
		if (name.equalsIgnoreCase("Tageszettelprotokoll")) {
			// The protocol reads von and bis, so they are filled from the period when missing;
			// values already given are kept.
			if (parameter.getDatum("von") == null)
				parameter.putDatum("von", zeitraum.getFrom());
			if (parameter.getDatum("bis") == null)
				parameter.putDatum("bis", zeitraum.getTo());
			return getEingabeSessions().createXmlForAusgabedialogTageszettelprotokoll(parameter);
		}
		// Unknown names are logged and answered with an empty "Statistik" element.
		MsSystem.printError("Nachkalkulation: keine Auswertung für " + dialog);
		return new XmlElement("Statistik");
	}

	public String getPrintJobName(String dialog, ParameterHashtable kontext) {
		// The job name is the stripped dialog name, a space and the period of the context; here
		// dialog must not be null, since no null check is made.
		return dialog.replaceFirst("^Ausgabedialog", "").replaceFirst("Frame$", "") + " " + zeitraumOf(kontext);
	}

	// ------------------------------------------------------------------ dialogs of the root object

	/** the form of a new activity entry: the lists to choose from, the first of each chosen */
	public ParameterHashtable getTheDataForBetriebsdatenErfassenFertigung() {
		// The array alternates type name and key, declaring the form's fields before they are
		// filled.
		ParameterHashtable data = new ParameterHashtable(new String[] { "Datum", "erfassungsdatum", "NamedObjectIds",
				"allePersonalnummern", "NamedObjectId", "personalnummer", "NamedObjectIds", "alleAuftragsposnummern", "NamedObjectId",
				"auftragsposnummer", "NamedObjectIds", "alleKostenstellennummern", "NamedObjectId", "kostenstellennummer",
				"NamedObjectIds", "allePositionsnummern", "NamedObjectId", "positionsnummer", "NamedObjectIds", "alleLohnzuschlaege",
				"NamedObjectId", "lohnzuschlag", "Integer", "anzahlErfassungszeitbloecke", "Time", "zeitblock" });
		data.putDatum("erfassungsdatum", getTagesDatum());
		// The lists use the Bestimmt collections, so the "unbestimmt" employee, cost centre and
		// activity and deleted staff are not offered; the order list shows only incomplete
		// post-costings.
		data.putNamedObjectIdsAndId("allePersonalnummern", "personalnummer", getMitarbeiterStammBestimmt().asNamedObjectIds("getNummer"));
		data.putNamedObjectIdsAndId("alleAuftragsposnummern", "auftragsposnummer", getNachkalkulationenUnvollständig().asNamedObjectIds("getNummer"));
		data.putNamedObjectIdsAndId("alleKostenstellennummern", "kostenstellennummer",
				getKostenstellenBestimmt().asNamedObjectIds("getKostenstellenNummer"));
		data.putNamedObjectIdsAndId("allePositionsnummern", "positionsnummer", getTätigkeitenBestimmt().asNamedObjectIds("getPositionsNummer"));
		data.putNamedObjectIdsAndId("alleLohnzuschlaege", "lohnzuschlag", getLohnzuschläge().asNamedObjectIds());
		// The block count starts at 0; the block size comes from the parameters object, which
		// therefore has to exist.
		data.putInteger("anzahlErfassungszeitbloecke", new MsInteger(0));
		data.putTime("zeitblock", getNachkalkulationsParameter().getZeitBlock());
		return data;
	}

	/**
	 * an activity of a daily time sheet: the entry and its actual data on the post-costing (wage and
	 * place costs of the time)
	 */
	public TageszettelEingabeTue4tigkeit registriereTätigkeit(ParameterHashtable data) {
		// The entry is created and added, tied to the user's session (null outside a dialog
		// request), filled from the form, and only then asked for its post-costing, which the fill
		// step has to have set.
		TageszettelEingabeTue4tigkeit eingabe = createTageszettelEingabenTätigkeit();
		eingabe.setEingabeSession(aktuelleSession());
		eingabe.storeTheDataForBetriebsdatenErfassenFertigungRegistrieren(data);
		eingabe.getNachkalkulation().createTätigkeitsData(data, eingabe);
		return eingabe;
	}

	/** a material of a daily time sheet: the entry and its withdrawal on the post-costing, priced by Einkauf */
	public TageszettelEingabeMaterial registriereMaterial(ParameterHashtable data) {
		TageszettelEingabeMaterial eingabe = createTageszettelEingabenMaterial();
		// The date is set from the form before the page data are stored.
		eingabe.setDatum(data.getDatum("erfassungsdatum"));
		eingabe.storeThePageDataForBetriebsdatenerfassungEinzelkosten(data);
		// Withdrawal and entry are linked both ways before pricing, so createMaterialIstKosten can
		// write the price back to this entry.
		MaterialEntnahmeData entnahme = eingabe.createMaterialEntnahmeData();
		entnahme.setTageszetteleingabematerial(eingabe);
		entnahme.storeTheDataForMaterialEntnahme(eingabe);
		MaterialIstDaten daten = new MaterialIstDaten();
		daten.add(entnahme);
		// Einkauf prices just this one withdrawal; without an answer the entry stays unpriced.
		createNachrichtAnEinkaufgetMaterialIstKostenFuerNKSollNachIst(daten);
		return eingabe;
	}

	/** the input session of the user whose message is at work (null outside a dialog request) */
	protected EingabeSession aktuelleSession() {
		try {
			// Any RuntimeException on the way, such as no message at work, gives null.
			String client = MsSystem.getCurrentThread().getMessageAtWork().getClient();
			return getEingabeSessions().getSession(getUserID(client));
		} catch (RuntimeException e) {
			return null;
		}
	}

	/** the list of a page frame of the root object: key of the list, key of the chosen one, entries */
	protected ParameterHashtable liste(String alle, String eine, NamedObjectIds ids) {
		// Declares one list and its chosen entry; putNamedObjectIdsAndId fills both from ids.
		ParameterHashtable data = new ParameterHashtable(new String[] { "NamedObjectIds", alle, "NamedObjectId", eine });
		data.putNamedObjectIdsAndId(alle, eine, ids);
		return data;
	}

	protected static String ohneFrame(String dialog) {
		// Only the Frame suffix is removed; the Ausgabedialog prefix stays, which the startsWith
		// check in getTheDataFor relies on.
		return dialog == null ? "" : dialog.replaceFirst("Frame$", "");
	}

	public ParameterHashtable getTheDataFor(String dialog) {
		String name = ohneFrame(dialog);
		// Portal and statistics page show the day date and the count of incomplete, not deleted
		// post-costings.
		if (name.equalsIgnoreCase("NachkalkulationPortal") || name.equalsIgnoreCase("NachkalkulationStatistiken")) {
			ParameterHashtable data = new ParameterHashtable(new String[] { "Datum", "tagesDatum", "Integer", "offeneNachkalkulationen" });
			data.putDatum("tagesDatum", getTagesDatum());
			data.putInteger("offeneNachkalkulationen", new MsInteger(getNachkalkulationenUnvollständig().size()));
			return data;
		}
		// The list pages use the Bestimmt collections, so the "unbestimmt" rows cannot be chosen
		// there; surcharges, categories and materials are listed in full.
		if (name.equalsIgnoreCase("NachkalkulationAbteilungen"))
			return liste("alleAbteilungen", "abteilung", getAbteilungenBestimmt().asTableIds());
		if (name.equalsIgnoreCase("NachkalkulationKostenstellen"))
			return liste("alleKostenstellen", "kostenstelle", getKostenstellenBestimmt().asTableIds());
		if (name.equalsIgnoreCase("NachkalkulationMitarbeiter"))
			return liste("alleMitarbeiter", "mitarbeiter", getMitarbeiterStammBestimmt().asTableIds());
		if (name.equalsIgnoreCase("NachkalkulationPositionen"))
			return liste("allePositionen", "position", getTätigkeitenBestimmt().asTableIds());
		if (name.equalsIgnoreCase("NachkalkulationLohnzuschlaege"))
			return liste("alleLohnzuschlaege", "lohnzuschlag", getLohnzuschläge().asTableIds());
		if (name.equalsIgnoreCase("NachkalkulationLeistungskatalog") || name.equalsIgnoreCase("Nachkalkulationskategorien"))
			return liste("alleAplKategorien", "aplKategorie", getAplKategorien().asNamedObjectIds());
		if (name.equalsIgnoreCase("NachkalkulationMaterialKostenstellen"))
			return liste("alleMaterialien", "material", getNachkalkulationmaterialien().asNamedObjectIds());
		// The edit page lists every post-costing that is not deleted, whatever its status.
		if (name.equalsIgnoreCase("NachkalkulationNachkalkulationenBearbeiten"))
			return liste("alleNachkalkulationen", "nachkalkulation", getNachkalkulationenNichtGelöscht().asTableIds());
		if (name.equalsIgnoreCase("NachkalkulationNachkalkulationsparameter"))
			return getNachkalkulationsParameter().getTheDataFor(dialog);
		if (name.equalsIgnoreCase("BetriebsdatenErfassenFertigung") || name.equalsIgnoreCase("BetriebsdatenErfassenFertigungRegistrieren"))
			return getTheDataForBetriebsdatenErfassenFertigung();
		if (name.equalsIgnoreCase("BetriebsdatenErfassenFertigungAnzeigen"))
			return liste("alleFertigungskosten", "fertigungskosten",
					getTageszettelEingaben(TageszettelEingabeTue4tigkeit.class).asTableIds("alleFertigungskosten"));
		if (name.equalsIgnoreCase("BetriebsdatenerfassungEinzelkosten") || name.equalsIgnoreCase("BetriebsdatenerfassungEinzelkostenRegistrieren"))
			return new TageszettelEingabeMaterial().getThePageDataForBetriebsdatenerfassungEinzelkostenNeu();
		if (name.equalsIgnoreCase("BetriebsdatenerfassungEinzelkostenAnzeigen"))
			return liste("alleEinzelkosten", "einzelkosten", getTageszettelEingaben(TageszettelEingabeMaterial.class).asTableIds("alleEinzelkosten"));
		// Checked after all named pages, so any output dialog not matched above gets the
		// evaluation parameters.
		if (name.startsWith("Ausgabedialog"))
			return getTheDataForAusgabedialog();
		return super.getTheDataFor(dialog);
	}

	/** the parameters of an output dialog of the evaluations: forms, period, cost centres, printers */
	public ParameterHashtable getTheDataForAusgabedialog() {
		ParameterHashtable data = new ParameterHashtable(new String[] { "NamedObjectIds", "alleAusgabeformen", "NamedObjectId",
				"ausgabeform", "Datum", "vonDatum", "Datum", "bisDatum", "NamedObjectIds", "alleKostenstellen", "NamedObjectId",
				"kostenstelle", "NamedObjectIds", "alleSollkostenStundensaetze", "NamedObjectId", "sollkostenStundensatz", "Boolean",
				"queryTagespreis", "Datum", "zeitpunkt" });
		data.putNamedObjectIdsAndId("alleAusgabeformen", "ausgabeform", getAusgabeformate().asNamedObjectIds());
		// The preset period is the month of the day date, the same fallback zeitraumOf uses.
		MsDateRange monat = getTagesDatum().getMonthAsDateRange();
		data.putDatum("vonDatum", monat.getFrom());
		data.putDatum("bisDatum", monat.getTo());
		NamedObjectIds kostenstellen = new NamedObjectIds();
		// The "alle" entry is added first, so it is the preset choice; the selectable cost centres
		// follow.
		kostenstellen.add(new NamedObjectId("alle", 0, "Kostenstelle"));
		kostenstellen.addAll(getKostenstellenBestimmt().asNamedObjectIds());
		data.putNamedObjectIdsAndId("alleKostenstellen", "kostenstelle", kostenstellen);
		// Two hourly rates are offered; createXmlForStatistik uses Stundensatz 1 when none is
		// sent.
		NamedObjectIds stundensätze = new NamedObjectIds();
		stundensätze.add(new NamedObjectId("Stundensatz 1", 1, "Stundensatz"));
		stundensätze.add(new NamedObjectId("Stundensatz 2", 2, "Stundensatz"));
		data.putNamedObjectIdsAndId("alleSollkostenStundensaetze", "sollkostenStundensatz", stundensätze);
		data.putBoolean("queryTagespreis", new MsBoolean(true));
		data.putDatum("zeitpunkt", getTagesDatum());
		// The general output parameters of the component are appended as a further table.
		data.addTable(new AusgabeDialogParameter().getTheDataForAusgabeDialogParameter(getKomponente()));
		return data;
	}

	/** the post-costings that are not deleted */
	public Nachkalkulationen getNachkalkulationenNichtGelöscht() {
		Nachkalkulationen result = new Nachkalkulationen(this);
		// Unlike getNachkalkulationenUnvollständig, the status is not looked at.
		for (int i = 0; i < getNachkalkulationen().size(); i++)
			if (!getNachkalkulationen().get(i).getIsGelöscht().get())
				result.add(getNachkalkulationen().get(i));
		return result;
	}

	public ParameterHashtable getNewDataFor(String dialog, ParameterHashtable data) {
		String name = ohneFrame(dialog);
		// Only the two entry forms compute new data here, through static methods of the entry
		// classes; other dialogs go to the base class.
		if (name.equalsIgnoreCase("BetriebsdatenErfassenFertigung") || name.equalsIgnoreCase("BetriebsdatenErfassenFertigungRegistrieren"))
			return TageszettelEingabeTue4tigkeit.getNewDataForBetriebsdatenerfassungFertigung(data);
		if (name.equalsIgnoreCase("BetriebsdatenerfassungEinzelkosten") || name.equalsIgnoreCase("BetriebsdatenerfassungEinzelkostenRegistrieren"))
			return TageszettelEingabeMaterial.getNewDataForBetriebsdatenerfassungEinzelkosten(data);
		return super.getNewDataFor(dialog, data);
	}

	public void storeTheDataFor(String dialog, ParameterHashtable data) {
		// The parameters page is stored by the parameters object and not passed on to the base
		// class.
		if (ohneFrame(dialog).equalsIgnoreCase("NachkalkulationNachkalkulationsparameter")) {
			getNachkalkulationsParameter().storeTheDataFor(dialog, data);
			return;
		}
		super.storeTheDataFor(dialog, data);
	}

	/**
	 * the new object a dialog of the root object asks for: a sheet entry (registered, or a
	 * cancellation of the page object thePageObject), a department, cost centre, activity or
	 * surcharge; answer the dialog's new data
	 */
	public ParameterHashtable createNewObject(String dialog, ParameterHashtable data) {
		String name = ohneFrame(dialog);
		// At most one branch runs, and the base class's createNewObject is called afterwards in
		// every case, so its answer is what the dialog gets.
		if (name.equalsIgnoreCase("BetriebsdatenErfassenFertigung") || name.equalsIgnoreCase("BetriebsdatenErfassenFertigungRegistrieren"))
			registriereTätigkeit(data);
		else if (name.equalsIgnoreCase("BetriebsdatenErfassenFertigungAnzeigen"))
			TageszettelEingabeTue4tigkeit.createNewObjectForFertigung(dialog, data);
		else if (name.equalsIgnoreCase("BetriebsdatenerfassungEinzelkosten") || name.equalsIgnoreCase("BetriebsdatenerfassungEinzelkostenRegistrieren"))
			registriereMaterial(data);
		else if (name.equalsIgnoreCase("BetriebsdatenerfassungEinzelkostenAnzeigen"))
			TageszettelEingabeMaterial.createNewObjectForEinzelkosten(dialog, data);
		else if (name.equalsIgnoreCase("NachkalkulationAbteilungen"))
			getAbteilungen().createAbteilung(this, new MsString(text(data, "abteilungsbezeichnung", "neue Abteilung")));
		else if (name.equalsIgnoreCase("NachkalkulationKostenstellen"))
			getKostenstellen().createKostenstelle(this, new MsString(text(data, "kostenstellenbezeichnung", "neue Kostenstelle")));
		else if (name.equalsIgnoreCase("NachkalkulationPositionen"))
			getTätigkeiten().add(new Tue4tigkeit(this, new MsString(text(data, "positionsbezeichnung", "neue Position"))));
		else if (name.equalsIgnoreCase("NachkalkulationLohnzuschlaege")) {
			// A new surcharge starts at 0 with two decimal places, like the one created on the
			// first start.
			Lohnzuschlag lohnzuschlag = new Lohnzuschlag(this);
			lohnzuschlag.setBezeichnung(new MsString(text(data, "lohnzuschlagBezeichnung", "neuer Lohnzuschlag")));
			lohnzuschlag.setZuschlag(new MsFixedDecimal(0, 2));
			getLohnzuschläge().add(lohnzuschlag);
		}
		return super.createNewObject(dialog, data);
	}

	protected static String text(ParameterHashtable data, String key, String ersatz) {
		MsString text = data.getString(key);
		// A missing or blank value gives the fallback text; otherwise the value is returned
		// untrimmed. Example: "  " under abteilungsbezeichnung gives "neue Abteilung".
		return text == null || text.get().trim().isEmpty() ? ersatz : text.get();
	}

	/** deletes the object of a list of the root object (not the "unbestimmt" ones); answer the new data */
	public ParameterHashtable deleteObject(String dialog, ObjectId objectId) {
		// When queryRemoveSchickimicki handles the id, nothing else is deleted here.
		if (queryRemoveSchickimicki(dialog, objectId))
			return getTheDataFor(dialog);
		MsObject o = objektOderNull(objectId == null ? null : objectId.toString());
		// Unknown ids and every object with id 1 are kept, except post-costings, whose id 1 is an
		// ordinary order. Example: cost centre 1 stays, post-costing 1 can be flagged.
		if (o == null || o.getIdAsInt() == 1 && !(o instanceof AuftragsNachkalkulation))
			return getTheDataFor(dialog);
		// Departments, cost centres, activities and surcharges are removed from the database; the
		// first list that contains the object removes it.
		MsAbstractCollection[] listen = { getAbteilungen(), getKostenstellen(), getTätigkeiten(), getLohnzuschläge() };
		for (MsAbstractCollection liste : listen)
			if (liste.contains(o)) {
				liste.removeFromDatabase(o);
				return getTheDataFor(dialog);
			}
		// Employees and post-costings are only flagged deleted, so their bookings stay; objects of
		// other types are left unchanged.
		if (o instanceof Mitarbeiter) {
			((Mitarbeiter) o).setIsGelöscht(true);
			o.updateDatabase();
		} else if (o instanceof AuftragsNachkalkulation) {
			((AuftragsNachkalkulation) o).setIsGelöscht(new MsBoolean(true));
			o.updateDatabase();
		}
		// Every path answers with the dialog's fresh data.
		return getTheDataFor(dialog);
	}
}
