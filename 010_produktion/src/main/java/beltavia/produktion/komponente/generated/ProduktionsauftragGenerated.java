/*
 * Holds the data of a production order in framework wrapper types: strings, ObjectIds, dates,
 * target and actual quantities, two MsBoolean flags, two single references and nine collections of
 * related items. Plain values and collections are created with the object. The Produktionsstatus
 * and Netzplan fields start null, and their getters pass them to the database's queryLoadObject on
 * every call. Collection setters only fill the existing collection through fillFrom. childs() and
 * ivars() extend the superclass lists with every field, first as capitalised name to field object,
 * then as declared type name and field name; the remaining overrides delegate unchanged.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionsObject;
import beltavia.produktion.komponente.AlleAuslieferungen;
import beltavia.produktion.komponente.AlleAussenbeziehungen;
import beltavia.produktion.komponente.AlleFremdarbeitAbgaben;
import beltavia.produktion.komponente.AlleFremdarbeitAnnahmen;
import beltavia.produktion.komponente.AlleFremdarbeiten;
import beltavia.produktion.komponente.AlleGruppen;
import beltavia.produktion.komponente.AlleKundeneingaenge;
import beltavia.produktion.komponente.AlleKundenkorrekturen;
import beltavia.produktion.komponente.AlleProduktionsprozesse;
import beltavia.produktion.komponente.Netzplan;
import beltavia.produktion.komponente.Produktionsstatus;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Abstract, so only a concrete subclass can be instantiated; subclasses reach every field directly
 * because all are protected.
 */
public abstract class ProduktionsauftragGenerated extends AbstractProduktionsObject {

	/**
	 * Value fields start as freshly constructed wrappers, so their getters never return null
	 * unless a setter stored null.
	 */
	protected MsString _auftragsnummer = new MsString();
	protected MsString _titel = new MsString();
	protected MsString _kunde = new MsString();
	protected ObjectId _kalkulationsid = new ObjectId();
	protected MsDate _fertigstellungstermin = new MsDate();
	protected MsMenge _sollMenge = new MsMenge();
	protected MsMenge _istMenge = new MsMenge();
	/**
	 * No initialiser: stays null until setProduktionsstatus or other code assigns it, unlike the
	 * value fields around it.
	 */
	protected Produktionsstatus _produktionsstatus;
	/**
	 * Each collection is built with this object passed in, during field initialisation and before
	 * any constructor body runs.
	 */
	protected AlleProduktionsprozesse _alleProduktionsprozesse = new AlleProduktionsprozesse(this);
	/**
	 * Like the status field, starts null and is only filled by assignment.
	 */
	protected Netzplan _netzplan;
	protected AlleGruppen _alleGruppen = new AlleGruppen(this);
	protected AlleFremdarbeiten _alleFremdarbeiten = new AlleFremdarbeiten(this);
	protected AlleAussenbeziehungen _alleAussenbeziehungen = new AlleAussenbeziehungen(this);
	protected AlleFremdarbeitAbgaben _alleFremdarbeitAbgaben = new AlleFremdarbeitAbgaben(this);
	protected AlleFremdarbeitAnnahmen _alleFremdarbeitAnnahmen = new AlleFremdarbeitAnnahmen(this);
	protected AlleKundeneingaenge _alleKundeneingaenge = new AlleKundeneingaenge(this);
	protected AlleKundenkorrekturen _alleKundenkorrekturen = new AlleKundenkorrekturen(this);
	protected AlleAuslieferungen _alleAuslieferungen = new AlleAuslieferungen(this);
	protected ObjectId _abruf = new ObjectId();
	protected ObjectId _nachkalkulationsid = new ObjectId();
	protected ObjectId _lagerTeilId = new ObjectId();
	protected MsBoolean _queryStorniert = new MsBoolean();
	protected MsDate _zumLagerDatum = new MsDate();
	protected ObjectId _verkartikel = new ObjectId();
	/**
	 * The field name contains a non-ASCII letter, and the same spelling appears in the accessor
	 * names and in the childs and ivars keys, so the source encoding must keep it intact.
	 */
	protected MsBoolean _isGelöscht = new MsBoolean();

	public ProduktionsauftragGenerated() {
		super();
	}

	/**
	 * Chains through this(), so all field initialisers have run before setId is applied.
	 */
	public ProduktionsauftragGenerated(Integer id) {
		this();
		setId(id);
	}

	public ProduktionsauftragGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public MsString getAuftragsnummer() {
		return _auftragsnummer;
	}

	/**
	 * This overload swaps the field object, while the String overload below writes through set
	 * into the current one, so earlier getter results only see the change made with the latter.
	 * The titel and kunde setters follow the same split.
	 */
	public void setAuftragsnummer(MsString auftragsnummer) {
		_auftragsnummer = auftragsnummer;
	}

	public void setAuftragsnummer(String auftragsnummer) {
		_auftragsnummer.set(auftragsnummer);
	}

	public MsString getTitel() {
		return _titel;
	}

	public void setTitel(MsString titel) {
		_titel = titel;
	}

	public void setTitel(String titel) {
		_titel.set(titel);
	}

	public MsString getKunde() {
		return _kunde;
	}

	public void setKunde(MsString kunde) {
		_kunde = kunde;
	}

	public void setKunde(String kunde) {
		_kunde.set(kunde);
	}

	public ObjectId getKalkulationsid() {
		return _kalkulationsid;
	}

	/**
	 * ObjectId fields have only this replacing setter, with no raw-value overload.
	 */
	public void setKalkulationsid(ObjectId kalkulationsid) {
		_kalkulationsid = kalkulationsid;
	}

	public MsDate getFertigstellungstermin() {
		return _fertigstellungstermin;
	}

	/**
	 * Date and quantity fields likewise have only object setters, each replacing the field object.
	 */
	public void setFertigstellungstermin(MsDate fertigstellungstermin) {
		_fertigstellungstermin = fertigstellungstermin;
	}

	public MsMenge getSollMenge() {
		return _sollMenge;
	}

	public void setSollMenge(MsMenge sollMenge) {
		_sollMenge = sollMenge;
	}

	public MsMenge getIstMenge() {
		return _istMenge;
	}

	public void setIstMenge(MsMenge istMenge) {
		_istMenge = istMenge;
	}

	public Produktionsstatus getProduktionsstatus() {
		// Runs queryLoadObject on each call before returning; the field may still be null here,
		// since it has no initialiser.
		MsSystem.getDatabase().queryLoadObject(_produktionsstatus);
		return _produktionsstatus;
	}

	public void setProduktionsstatus(Produktionsstatus produktionsstatus) {
		// Only stores the reference; no database call happens until getProduktionsstatus.
		_produktionsstatus = produktionsstatus;
	}

	public void setAlleProduktionsprozesse(MsCollection alleProduktionsprozesse) {
		// Like every collection setter in this class, fills the existing collection through
		// fillFrom and never assigns the argument to the field.
		_alleProduktionsprozesse.fillFrom(alleProduktionsprozesse);
	}

	public AlleProduktionsprozesse getAlleProduktionsprozesse() {
		return _alleProduktionsprozesse;
	}

	public Netzplan getNetzplan() {
		// Same pattern as getProduktionsstatus: a queryLoadObject call on every get, with a
		// possibly null field.
		MsSystem.getDatabase().queryLoadObject(_netzplan);
		return _netzplan;
	}

	public void setNetzplan(Netzplan netzplan) {
		_netzplan = netzplan;
	}

	public void setAlleGruppen(MsCollection alleGruppen) {
		_alleGruppen.fillFrom(alleGruppen);
	}

	public AlleGruppen getAlleGruppen() {
		return _alleGruppen;
	}

	public void setAlleFremdarbeiten(MsCollection alleFremdarbeiten) {
		_alleFremdarbeiten.fillFrom(alleFremdarbeiten);
	}

	public AlleFremdarbeiten getAlleFremdarbeiten() {
		return _alleFremdarbeiten;
	}

	public void setAlleAussenbeziehungen(MsCollection alleAussenbeziehungen) {
		_alleAussenbeziehungen.fillFrom(alleAussenbeziehungen);
	}

	public AlleAussenbeziehungen getAlleAussenbeziehungen() {
		return _alleAussenbeziehungen;
	}

	public void setAlleFremdarbeitAbgaben(MsCollection alleFremdarbeitAbgaben) {
		_alleFremdarbeitAbgaben.fillFrom(alleFremdarbeitAbgaben);
	}

	public AlleFremdarbeitAbgaben getAlleFremdarbeitAbgaben() {
		return _alleFremdarbeitAbgaben;
	}

	public void setAlleFremdarbeitAnnahmen(MsCollection alleFremdarbeitAnnahmen) {
		_alleFremdarbeitAnnahmen.fillFrom(alleFremdarbeitAnnahmen);
	}

	public AlleFremdarbeitAnnahmen getAlleFremdarbeitAnnahmen() {
		return _alleFremdarbeitAnnahmen;
	}

	public void setAlleKundeneingaenge(MsCollection alleKundeneingaenge) {
		_alleKundeneingaenge.fillFrom(alleKundeneingaenge);
	}

	public AlleKundeneingaenge getAlleKundeneingaenge() {
		return _alleKundeneingaenge;
	}

	public void setAlleKundenkorrekturen(MsCollection alleKundenkorrekturen) {
		_alleKundenkorrekturen.fillFrom(alleKundenkorrekturen);
	}

	public AlleKundenkorrekturen getAlleKundenkorrekturen() {
		return _alleKundenkorrekturen;
	}

	public void setAlleAuslieferungen(MsCollection alleAuslieferungen) {
		_alleAuslieferungen.fillFrom(alleAuslieferungen);
	}

	public AlleAuslieferungen getAlleAuslieferungen() {
		return _alleAuslieferungen;
	}

	public ObjectId getAbruf() {
		return _abruf;
	}

	public void setAbruf(ObjectId abruf) {
		_abruf = abruf;
	}

	public ObjectId getNachkalkulationsid() {
		return _nachkalkulationsid;
	}

	public void setNachkalkulationsid(ObjectId nachkalkulationsid) {
		_nachkalkulationsid = nachkalkulationsid;
	}

	public ObjectId getLagerTeilId() {
		return _lagerTeilId;
	}

	public void setLagerTeilId(ObjectId lagerTeilId) {
		_lagerTeilId = lagerTeilId;
	}

	public MsBoolean getQueryStorniert() {
		return _queryStorniert;
	}

	public void setQueryStorniert(MsBoolean queryStorniert) {
		_queryStorniert = queryStorniert;
	}

	/**
	 * The Boolean and boolean overloads change the current MsBoolean in place; the MsBoolean
	 * overload above replaces it.
	 */
	public void setQueryStorniert(Boolean queryStorniert) {
		_queryStorniert.set(queryStorniert);
	}

	public void setQueryStorniert(boolean queryStorniert) {
		_queryStorniert.set(queryStorniert);
	}

	public MsDate getZumLagerDatum() {
		return _zumLagerDatum;
	}

	public void setZumLagerDatum(MsDate zumLagerDatum) {
		_zumLagerDatum = zumLagerDatum;
	}

	public ObjectId getVerkartikel() {
		return _verkartikel;
	}

	public void setVerkartikel(ObjectId verkartikel) {
		_verkartikel = verkartikel;
	}

	/**
	 * The accessor names keep the umlaut of the field, so callers must use that exact spelling.
	 */
	public MsBoolean getIsGelöscht() {
		return _isGelöscht;
	}

	public void setIsGelöscht(MsBoolean isGelöscht) {
		_isGelöscht = isGelöscht;
	}

	public void setIsGelöscht(Boolean isGelöscht) {
		_isGelöscht.set(isGelöscht);
	}

	public void setIsGelöscht(boolean isGelöscht) {
		_isGelöscht.set(isGelöscht);
	}

	// produce: childs ==========================

	@Override
	public MsChilds childs() {
		// Adds every field after the superclass entries, in declaration order, keyed by the
		// capitalised field name.
		MsChilds childs = super.childs();

		childs.add("Auftragsnummer", _auftragsnummer);
		childs.add("Titel", _titel);
		childs.add("Kunde", _kunde);
		childs.add("Kalkulationsid", _kalkulationsid);
		childs.add("Fertigstellungstermin", _fertigstellungstermin);
		childs.add("SollMenge", _sollMenge);
		childs.add("IstMenge", _istMenge);
		// Uses the raw field, not getProduktionsstatus, so building this list makes no database
		// call and passes null when nothing was assigned.
		childs.add("Produktionsstatus", _produktionsstatus);
		childs.add("AlleProduktionsprozesse", _alleProduktionsprozesse);
		// Likewise reads Netzplan without the queryLoadObject call its getter would make.
		childs.add("Netzplan", _netzplan);
		childs.add("AlleGruppen", _alleGruppen);
		childs.add("AlleFremdarbeiten", _alleFremdarbeiten);
		childs.add("AlleAussenbeziehungen", _alleAussenbeziehungen);
		childs.add("AlleFremdarbeitAbgaben", _alleFremdarbeitAbgaben);
		childs.add("AlleFremdarbeitAnnahmen", _alleFremdarbeitAnnahmen);
		childs.add("AlleKundeneingaenge", _alleKundeneingaenge);
		childs.add("AlleKundenkorrekturen", _alleKundenkorrekturen);
		childs.add("AlleAuslieferungen", _alleAuslieferungen);
		childs.add("Abruf", _abruf);
		childs.add("Nachkalkulationsid", _nachkalkulationsid);
		childs.add("LagerTeilId", _lagerTeilId);
		childs.add("QueryStorniert", _queryStorniert);
		childs.add("ZumLagerDatum", _zumLagerDatum);
		childs.add("Verkartikel", _verkartikel);
		// The key keeps the umlaut, matching the field and the ivars entry.
		childs.add("IsGelöscht", _isGelöscht);
		
		return childs;
	}

	// produce: ivars ===========================

	@Override
	public MsIvars ivars() {
		// The type strings must match the declared field types. Collection and status entries
		// point at beltavia.produktion.komponente classes, not at beltavia.system.
		MsIvars ivars = super.ivars();

		// Names are the field names without the leading underscore, in the same order as in
		// childs().
		ivars.add("beltavia.system.MsString", "auftragsnummer");
		ivars.add("beltavia.system.MsString", "titel");
		ivars.add("beltavia.system.MsString", "kunde");
		ivars.add("beltavia.system.ObjectId", "kalkulationsid");
		ivars.add("beltavia.system.MsDate", "fertigstellungstermin");
		ivars.add("beltavia.system.MsMenge", "sollMenge");
		ivars.add("beltavia.system.MsMenge", "istMenge");
		ivars.add("beltavia.produktion.komponente.Produktionsstatus", "produktionsstatus");
		ivars.add("beltavia.produktion.komponente.AlleProduktionsprozesse", "alleProduktionsprozesse");
		ivars.add("beltavia.produktion.komponente.Netzplan", "netzplan");
		ivars.add("beltavia.produktion.komponente.AlleGruppen", "alleGruppen");
		ivars.add("beltavia.produktion.komponente.AlleFremdarbeiten", "alleFremdarbeiten");
		ivars.add("beltavia.produktion.komponente.AlleAussenbeziehungen", "alleAussenbeziehungen");
		ivars.add("beltavia.produktion.komponente.AlleFremdarbeitAbgaben", "alleFremdarbeitAbgaben");
		ivars.add("beltavia.produktion.komponente.AlleFremdarbeitAnnahmen", "alleFremdarbeitAnnahmen");
		ivars.add("beltavia.produktion.komponente.AlleKundeneingaenge", "alleKundeneingaenge");
		ivars.add("beltavia.produktion.komponente.AlleKundenkorrekturen", "alleKundenkorrekturen");
		ivars.add("beltavia.produktion.komponente.AlleAuslieferungen", "alleAuslieferungen");
		ivars.add("beltavia.system.ObjectId", "abruf");
		ivars.add("beltavia.system.ObjectId", "nachkalkulationsid");
		ivars.add("beltavia.system.ObjectId", "lagerTeilId");
		ivars.add("beltavia.system.MsBoolean", "queryStorniert");
		ivars.add("beltavia.system.MsDate", "zumLagerDatum");
		ivars.add("beltavia.system.ObjectId", "verkartikel");
		// The field name string must match the declared field spelling, umlaut included.
		ivars.add("beltavia.system.MsBoolean", "isGelöscht");
		
		return ivars;
	}

	// produce: other stuff =====================

	@Override
	public void importData(ImportedData importedData, XmlElement parent) {
		// Delegates unchanged to the superclass, as do the three overrides below.
		super.importData(importedData, parent);
	}

	@Override
	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}

	@Override
	public String getAsListenElement(ListenElement listenElement) {
		return super.getAsListenElement(listenElement);
	}
	
	@Override
	public String infoString() {
		return super.infoString();
	}
	
}
