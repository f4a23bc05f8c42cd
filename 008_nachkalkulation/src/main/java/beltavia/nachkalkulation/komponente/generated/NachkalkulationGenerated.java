/*
 * Root object that owns twenty collections and two single objects and exposes them to the
 * framework by name. The no-argument constructor creates every collection with this object as
 * parent, while the two single objects stay null until their setters run. Collection setters fill
 * the owned collection from another one rather than swapping the field, so the instance created at
 * construction stays in place. childs and ivars list all twenty-two members in the same order.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.Abteilungen;
import beltavia.nachkalkulation.komponente.AplKategorien;
import beltavia.nachkalkulation.komponente.Arbeitsplaetze;
import beltavia.nachkalkulation.komponente.Ausgabeformate;
import beltavia.nachkalkulation.komponente.Bereiche;
import beltavia.nachkalkulation.komponente.EingabeSessions;
import beltavia.nachkalkulation.komponente.Kostenstellen;
import beltavia.nachkalkulation.komponente.KostenstellenStati;
import beltavia.nachkalkulation.komponente.Kunden;
import beltavia.nachkalkulation.komponente.Lohnzuschlagstati;
import beltavia.nachkalkulation.komponente.Lohnzuschlue4ge;
import beltavia.nachkalkulation.komponente.MaterialKategorien;
import beltavia.nachkalkulation.komponente.MaterialhitlisteItems;
import beltavia.nachkalkulation.komponente.Mengeneinheiten;
import beltavia.nachkalkulation.komponente.MitarbeiterStamm;
import beltavia.nachkalkulation.komponente.Nachkalkulationen;
import beltavia.nachkalkulation.komponente.Nachkalkulationmaterialien;
import beltavia.nachkalkulation.komponente.NachkalkulationsStati;
import beltavia.nachkalkulation.komponente.Nachkalkulationsparameter;
import beltavia.nachkalkulation.komponente.NichtZugeordneteNachkalkulation;
import beltavia.nachkalkulation.komponente.TageszettelEingaben;
import beltavia.nachkalkulation.komponente.Tue4tigkeiten;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Generated abstract Model class
 */
public abstract class NachkalkulationGenerated
    extends MsKomponentenObject {
  /**
   * Created in the constructor with this object as parent, like every other collection field; only
   * the two fields that follow are left null.
   */
  protected Nachkalkulationen _nachkalkulationen;
  /**
   * Not created in the constructor. It is set only through setNichtZugeordneteNachkalkulation and
   * read through a getter that first calls queryLoadObject.
   */
  protected NichtZugeordneteNachkalkulation _nichtZugeordneteNachkalkulation;
  /**
   * Left null by the constructor, like the field above; its getter also passes it to
   * queryLoadObject before returning it.
   */
  protected Nachkalkulationsparameter _nachkalkulationsParameter;
  protected Kostenstellen _kostenstellen;
  protected TageszettelEingaben _tageszettelEingaben;
  protected MitarbeiterStamm _mitarbeiterStamm;
  protected Tue4tigkeiten _tätigkeiten;
  protected Lohnzuschlue4ge _lohnzuschläge;
  protected Abteilungen _abteilungen;
  protected Bereiche _bereiche;
  protected KostenstellenStati _kostenstellenStati;
  protected NachkalkulationsStati _nachkalkulationsStati;
  protected Lohnzuschlagstati _lohnzuschlagstati;
  protected Arbeitsplaetze _arbeitsplaetze;
  protected Nachkalkulationmaterialien _nachkalkulationmaterialien;
  protected AplKategorien _aplKategorien;
  protected MaterialKategorien _materialKategorien;
  protected Kunden _kunden;
  protected Mengeneinheiten _mengeneinheiten;
  protected Ausgabeformate _ausgabeformate;
  protected MaterialhitlisteItems _materialhitlisteItems;
  protected EingabeSessions _eingabeSessions;

  /**
   * Each collection receives this object as its parent when it is created. The creation order
   * follows the field order but skips the two single-object fields.
   */
  public NachkalkulationGenerated() {
    _nachkalkulationen = new Nachkalkulationen(this);
    _kostenstellen = new Kostenstellen(this);
    _tageszettelEingaben = new TageszettelEingaben(this);
    _mitarbeiterStamm = new MitarbeiterStamm(this);
    _tätigkeiten = new Tue4tigkeiten(this);
    _lohnzuschläge = new Lohnzuschlue4ge(this);
    _abteilungen = new Abteilungen(this);
    _bereiche = new Bereiche(this);
    _kostenstellenStati = new KostenstellenStati(this);
    _nachkalkulationsStati = new NachkalkulationsStati(this);
    _lohnzuschlagstati = new Lohnzuschlagstati(this);
    _arbeitsplaetze = new Arbeitsplaetze(this);
    _nachkalkulationmaterialien = new Nachkalkulationmaterialien(this);
    _aplKategorien = new AplKategorien(this);
    _materialKategorien = new MaterialKategorien(this);
    _kunden = new Kunden(this);
    _mengeneinheiten = new Mengeneinheiten(this);
    _ausgabeformate = new Ausgabeformate(this);
    _materialhitlisteItems = new MaterialhitlisteItems(this);
    _eingabeSessions = new EingabeSessions(this);
  }

  /**
   * Runs this() first, so all twenty collections already exist when setId is applied.
   */
  public NachkalkulationGenerated(Integer id) {
    this();
    setId(id);
  }

  /**
   * The collections were created by this() with this object as their parent, before the given
   * parent is set on this object.
   */
  public NachkalkulationGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  /**
   * Calls fillFrom on the collection built in the constructor instead of assigning coll, so this
   * setter never replaces the instance. Every other collection setter below follows the same
   * pattern.
   */
  public void setNachkalkulationen(MsCollection coll) {
    _nachkalkulationen.fillFrom(coll);
  }

  /**
   * Returns the owned collection as it is, with no queryLoadObject call, unlike the two
   * single-object getters.
   */
  public Nachkalkulationen getNachkalkulationen() {
    return _nachkalkulationen;
  }

  /**
   * Passes the field to queryLoadObject on every call before returning it, even while it is still
   * null because no setter has run.
   */
  public NichtZugeordneteNachkalkulation getNichtZugeordneteNachkalkulation() {
    MsSystem.getDatabase().queryLoadObject(_nichtZugeordneteNachkalkulation);
    return _nichtZugeordneteNachkalkulation;
  }

  /**
   * Assigns the reference directly; unlike the collection setters, there is no owned instance to
   * fill.
   */
  public void setNichtZugeordneteNachkalkulation(NichtZugeordneteNachkalkulation val) {
    _nichtZugeordneteNachkalkulation = val;
  }

  public Nachkalkulationsparameter getNachkalkulationsParameter() {
    // Same load-before-return step as the getter above; the caller receives the field itself.
    MsSystem.getDatabase().queryLoadObject(_nachkalkulationsParameter);
    return _nachkalkulationsParameter;
  }

  /**
   * Same direct assignment as setNichtZugeordneteNachkalkulation; the getter above passes whatever
   * instance was set last to queryLoadObject.
   */
  public void setNachkalkulationsParameter(Nachkalkulationsparameter val) {
    _nachkalkulationsParameter = val;
  }

  public void setKostenstellen(MsCollection coll) {
    _kostenstellen.fillFrom(coll);
  }

  public Kostenstellen getKostenstellen() {
    return _kostenstellen;
  }

  public void setTageszettelEingaben(MsCollection coll) {
    _tageszettelEingaben.fillFrom(coll);
  }

  public TageszettelEingaben getTageszettelEingaben() {
    return _tageszettelEingaben;
  }

  public void setMitarbeiterStamm(MsCollection coll) {
    _mitarbeiterStamm.fillFrom(coll);
  }

  public MitarbeiterStamm getMitarbeiterStamm() {
    return _mitarbeiterStamm;
  }

  /**
   * The identifiers here use umlauts while the collection type is Tue4tigkeiten; childs and ivars
   * use the umlaut spelling as their keys.
   */
  public void setTätigkeiten(MsCollection coll) {
    _tätigkeiten.fillFrom(coll);
  }

  public Tue4tigkeiten getTätigkeiten() {
    return _tätigkeiten;
  }

  /**
   * Same fillFrom pattern. The field and key use the umlaut name, while the type is
   * Lohnzuschlue4ge.
   */
  public void setLohnzuschläge(MsCollection coll) {
    _lohnzuschläge.fillFrom(coll);
  }

  public Lohnzuschlue4ge getLohnzuschläge() {
    return _lohnzuschläge;
  }

  public void setAbteilungen(MsCollection coll) {
    _abteilungen.fillFrom(coll);
  }

  public Abteilungen getAbteilungen() {
    return _abteilungen;
  }

  public void setBereiche(MsCollection coll) {
    _bereiche.fillFrom(coll);
  }

  public Bereiche getBereiche() {
    return _bereiche;
  }

  /**
   * As with every setter in this group, coll is only read through fillFrom; the KostenstellenStati
   * instance is still the one made in the constructor.
   */
  public void setKostenstellenStati(MsCollection coll) {
    _kostenstellenStati.fillFrom(coll);
  }

  public KostenstellenStati getKostenstellenStati() {
    return _kostenstellenStati;
  }

  public void setNachkalkulationsStati(MsCollection coll) {
    _nachkalkulationsStati.fillFrom(coll);
  }

  public NachkalkulationsStati getNachkalkulationsStati() {
    return _nachkalkulationsStati;
  }

  public void setLohnzuschlagstati(MsCollection coll) {
    _lohnzuschlagstati.fillFrom(coll);
  }

  public Lohnzuschlagstati getLohnzuschlagstati() {
    return _lohnzuschlagstati;
  }

  public void setArbeitsplaetze(MsCollection coll) {
    _arbeitsplaetze.fillFrom(coll);
  }

  public Arbeitsplaetze getArbeitsplaetze() {
    return _arbeitsplaetze;
  }

  public void setNachkalkulationmaterialien(MsCollection coll) {
    _nachkalkulationmaterialien.fillFrom(coll);
  }

  public Nachkalkulationmaterialien getNachkalkulationmaterialien() {
    return _nachkalkulationmaterialien;
  }

  public void setAplKategorien(MsCollection coll) {
    _aplKategorien.fillFrom(coll);
  }

  public AplKategorien getAplKategorien() {
    return _aplKategorien;
  }

  public void setMaterialKategorien(MsCollection coll) {
    _materialKategorien.fillFrom(coll);
  }

  public MaterialKategorien getMaterialKategorien() {
    return _materialKategorien;
  }

  /**
   * getKunden and the other collection getters return the same instance on every call, so a change
   * made through one reference is seen by all holders.
   */
  public void setKunden(MsCollection coll) {
    _kunden.fillFrom(coll);
  }

  public Kunden getKunden() {
    return _kunden;
  }

  public void setMengeneinheiten(MsCollection coll) {
    _mengeneinheiten.fillFrom(coll);
  }

  public Mengeneinheiten getMengeneinheiten() {
    return _mengeneinheiten;
  }

  public void setAusgabeformate(MsCollection coll) {
    _ausgabeformate.fillFrom(coll);
  }

  public Ausgabeformate getAusgabeformate() {
    return _ausgabeformate;
  }

  public void setMaterialhitlisteItems(MsCollection coll) {
    _materialhitlisteItems.fillFrom(coll);
  }

  public MaterialhitlisteItems getMaterialhitlisteItems() {
    return _materialhitlisteItems;
  }

  /**
   * Last collection of the group. A new collection needs a field, a constructor line, a setter and
   * getter pair, and entries in both childs and ivars.
   */
  public void setEingabeSessions(MsCollection coll) {
    _eingabeSessions.fillFrom(coll);
  }

  public EingabeSessions getEingabeSessions() {
    return _eingabeSessions;
  }

  @Override
  public MsChilds childs() {
    // Adds all twenty-two members after the entries from MsKomponentenObject. The two
    // single-object entries are null if their setters were never called.
    MsChilds childs = super.childs();
    childs.add("Nachkalkulationen", _nachkalkulationen);
    childs.add("NichtZugeordneteNachkalkulation", _nichtZugeordneteNachkalkulation);
    childs.add("NachkalkulationsParameter", _nachkalkulationsParameter);
    childs.add("Kostenstellen", _kostenstellen);
    childs.add("TageszettelEingaben", _tageszettelEingaben);
    childs.add("MitarbeiterStamm", _mitarbeiterStamm);
    // The keys for the two umlaut fields are written with the umlaut, not with the spelling of
    // their types.
    childs.add("Tätigkeiten", _tätigkeiten);
    childs.add("Lohnzuschläge", _lohnzuschläge);
    childs.add("Abteilungen", _abteilungen);
    childs.add("Bereiche", _bereiche);
    childs.add("KostenstellenStati", _kostenstellenStati);
    childs.add("NachkalkulationsStati", _nachkalkulationsStati);
    childs.add("Lohnzuschlagstati", _lohnzuschlagstati);
    childs.add("Arbeitsplaetze", _arbeitsplaetze);
    childs.add("Nachkalkulationmaterialien", _nachkalkulationmaterialien);
    childs.add("AplKategorien", _aplKategorien);
    childs.add("MaterialKategorien", _materialKategorien);
    childs.add("Kunden", _kunden);
    childs.add("Mengeneinheiten", _mengeneinheiten);
    childs.add("Ausgabeformate", _ausgabeformate);
    childs.add("MaterialhitlisteItems", _materialhitlisteItems);
    childs.add("EingabeSessions", _eingabeSessions);
    return childs;
  }

  @Override
  public MsIvars ivars() {
    // Pairs each member's fully qualified type name with its field name minus the underscore, in
    // the same order as childs. These are plain strings, so the compiler does not catch a renamed
    // or moved type here.
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.nachkalkulation.komponente.Nachkalkulationen", "nachkalkulationen");
    ivars.add("beltavia.nachkalkulation.komponente.NichtZugeordneteNachkalkulation", "nichtZugeordneteNachkalkulation");
    ivars.add("beltavia.nachkalkulation.komponente.Nachkalkulationsparameter", "nachkalkulationsParameter");
    ivars.add("beltavia.nachkalkulation.komponente.Kostenstellen", "kostenstellen");
    ivars.add("beltavia.nachkalkulation.komponente.TageszettelEingaben", "tageszettelEingaben");
    ivars.add("beltavia.nachkalkulation.komponente.MitarbeiterStamm", "mitarbeiterStamm");
    // The type string uses Tue4tigkeiten while the name uses the umlaut, matching the field
    // declaration.
    ivars.add("beltavia.nachkalkulation.komponente.Tue4tigkeiten", "tätigkeiten");
    ivars.add("beltavia.nachkalkulation.komponente.Lohnzuschlue4ge", "lohnzuschläge");
    ivars.add("beltavia.nachkalkulation.komponente.Abteilungen", "abteilungen");
    ivars.add("beltavia.nachkalkulation.komponente.Bereiche", "bereiche");
    ivars.add("beltavia.nachkalkulation.komponente.KostenstellenStati", "kostenstellenStati");
    ivars.add("beltavia.nachkalkulation.komponente.NachkalkulationsStati", "nachkalkulationsStati");
    ivars.add("beltavia.nachkalkulation.komponente.Lohnzuschlagstati", "lohnzuschlagstati");
    ivars.add("beltavia.nachkalkulation.komponente.Arbeitsplaetze", "arbeitsplaetze");
    ivars.add("beltavia.nachkalkulation.komponente.Nachkalkulationmaterialien", "nachkalkulationmaterialien");
    ivars.add("beltavia.nachkalkulation.komponente.AplKategorien", "aplKategorien");
    ivars.add("beltavia.nachkalkulation.komponente.MaterialKategorien", "materialKategorien");
    ivars.add("beltavia.nachkalkulation.komponente.Kunden", "kunden");
    ivars.add("beltavia.nachkalkulation.komponente.Mengeneinheiten", "mengeneinheiten");
    ivars.add("beltavia.nachkalkulation.komponente.Ausgabeformate", "ausgabeformate");
    ivars.add("beltavia.nachkalkulation.komponente.MaterialhitlisteItems", "materialhitlisteItems");
    ivars.add("beltavia.nachkalkulation.komponente.EingabeSessions", "eingabeSessions");
    return ivars;
  }

	@Override
	public void importData(ImportedData idata, XmlElement xmlnode) {
	   // Delegates unchanged to MsKomponentenObject, like getAlleFelder, getAsListenElement and
	   // infoString below, so import, field listing and display all follow the superclass.
	   super.importData(idata, xmlnode);
	}

	@Override
	public NamedObjectIds getAlleFelder() {
	   return super.getAlleFelder();
	}

	@Override
	public String getAsListenElement(ListenElement element) {
	   return super.getAsListenElement(element);
	}

	@Override
  public String infoString() {
    return super.infoString();
  }
}
