/*
 * Top-level production component that owns twenty fields: nineteen objects that the constructor
 * creates with this as parent, and one ProduktionsParameter. The setters for those nineteen refill
 * the existing instance through fillFrom instead of assigning, so an object handed out by a getter
 * stays the one this component holds. The parameter object works differently: its setter assigns
 * the reference, and its getter passes it through queryLoadObject on every read. childs() and
 * ivars() list all twenty fields for the superclass, by name with value and by type with field
 * name.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.Abteilungen;
import beltavia.produktion.komponente.AlleArbeitsbereichCluster;
import beltavia.produktion.komponente.AlleArbeitsbereiche;
import beltavia.produktion.komponente.AlleAussenbeziehungsstati;
import beltavia.produktion.komponente.AlleFeierTage;
import beltavia.produktion.komponente.AlleLogistikunternehmen;
import beltavia.produktion.komponente.AlleMaschinenKategorien;
import beltavia.produktion.komponente.AlleMaterialkategorieUsed;
import beltavia.produktion.komponente.AlleMaterialkategorien;
import beltavia.produktion.komponente.AllePartnerbetriebe;
import beltavia.produktion.komponente.AlleProduktionsauftraegeFuerEineAuftragsposition;
import beltavia.produktion.komponente.AlleProduktionsstati;
import beltavia.produktion.komponente.AlleTransportkostentypen;
import beltavia.produktion.komponente.ArbeitsbereichStati;
import beltavia.produktion.komponente.Arbeitszeiten;
import beltavia.produktion.komponente.Lue4nder;
import beltavia.produktion.komponente.Planlaufzeiten;
import beltavia.produktion.komponente.ProduktionsParameter;
import beltavia.produktion.komponente.Sonderschichten;
import beltavia.produktion.komponente.Wue4hrungen;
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

public abstract class ProduktionGenerated extends MsKomponentenObject {
  /**
   * Of these fields, the class itself reassigns only _produktionsParameter, in its setter; the
   * others keep the instance the constructor built.
   */
  protected AlleLogistikunternehmen _alleLogistikunternehmen;
  protected AllePartnerbetriebe _allePartnerbetriebe;
  protected AlleProduktionsauftraegeFuerEineAuftragsposition _alleProduktionsauftraegeFuerEineAuftragsposition;
  protected AlleTransportkostentypen _alleTransportkostentypen;
  protected AlleMaterialkategorien _alleMaterialkategorien;
  protected AlleProduktionsstati _alleProduktionsstati;
  protected AlleAussenbeziehungsstati _alleAussenbeziehungsstati;
  protected AlleMaterialkategorieUsed _alleMaterialkategorieUsed;
  protected Wue4hrungen _währungen;
  protected Lue4nder _länder;
  /**
   * The constructor does not create this field. It stays null until setProduktionsParameter is
   * called, and childs() passes whatever it holds at that moment.
   */
  protected ProduktionsParameter _produktionsParameter;
  protected AlleMaschinenKategorien _alleMaschinenKategorien;
  protected ArbeitsbereichStati _arbeitsbereichStati;
  protected AlleArbeitsbereiche _alleArbeitsbereiche;
  protected AlleArbeitsbereichCluster _alleArbeitsbereichCluster;
  protected Planlaufzeiten _planlaufzeiten;
  protected Abteilungen _abteilungen;
  protected Arbeitszeiten _arbeitszeiten;
  protected AlleFeierTage _alleFeierTage;
  protected Sonderschichten _sonderschichten;
  
  /**
   * Each object receives this as its parent while this component is still being constructed, so
   * all nineteen exist before the other constructors set an id or a parent.
   */
  public ProduktionGenerated() {
    super();
    
    _alleLogistikunternehmen = new AlleLogistikunternehmen(this);
    _allePartnerbetriebe = new AllePartnerbetriebe(this);
    _alleProduktionsauftraegeFuerEineAuftragsposition = new AlleProduktionsauftraegeFuerEineAuftragsposition(this);
    _alleTransportkostentypen = new AlleTransportkostentypen(this);
    _alleMaterialkategorien = new AlleMaterialkategorien(this);
    _alleProduktionsstati = new AlleProduktionsstati(this);
    _alleAussenbeziehungsstati = new AlleAussenbeziehungsstati(this);
    _alleMaterialkategorieUsed = new AlleMaterialkategorieUsed(this);
    _währungen = new Wue4hrungen(this);
    _länder = new Lue4nder(this);
    _alleMaschinenKategorien = new AlleMaschinenKategorien(this);
    _arbeitsbereichStati = new ArbeitsbereichStati(this);
    _alleArbeitsbereiche = new AlleArbeitsbereiche(this);
    _alleArbeitsbereichCluster = new AlleArbeitsbereichCluster(this);
    // Built like the others; its own get calls queryLoadObject on each element it returns.
    _planlaufzeiten = new Planlaufzeiten(this);
    _abteilungen = new Abteilungen(this);
    _arbeitszeiten = new Arbeitszeiten(this);
    _alleFeierTage = new AlleFeierTage(this);
    _sonderschichten = new Sonderschichten(this);
  }

  /**
   * this() builds all child objects first; setId then applies to an object whose children already
   * exist.
   */
  public ProduktionGenerated(Integer id) {
    this();
  
    setId(id);
  }
  
  /**
   * Same chaining as the id constructor: children are created before the parent is attached.
   */
  public ProduktionGenerated(MsObject parent) {
    this();
    setParent(parent);
  }
  
  /**
   * Refills the existing field through fillFrom rather than assigning value, so the field keeps
   * the instance and parent link made in the constructor. Every collection setter below follows
   * this pattern.
   */
  public void setAlleLogistikunternehmen(MsCollection value) {
    _alleLogistikunternehmen.fillFrom(value);
  }
  
  /**
   * Returns the field object itself, not a copy, so changes made through it act on this
   * component's collection.
   */
  public AlleLogistikunternehmen getAlleLogistikunternehmen() {
    return _alleLogistikunternehmen;
  }
  
  public void setAllePartnerbetriebe(MsCollection value) {
    _allePartnerbetriebe.fillFrom(value);
  }
  
  public AllePartnerbetriebe getAllePartnerbetriebe() {
    return _allePartnerbetriebe;
  }
  
  public void setAlleProduktionsauftraegeFuerEineAuftragsposition(MsCollection value) {
    _alleProduktionsauftraegeFuerEineAuftragsposition.fillFrom(value);
  }
  
  public AlleProduktionsauftraegeFuerEineAuftragsposition getAlleProduktionsauftraegeFuerEineAuftragsposition() {
    return _alleProduktionsauftraegeFuerEineAuftragsposition;
  }
  
  public void setAlleTransportkostentypen(MsCollection value) {
    _alleTransportkostentypen.fillFrom(value);
  }
  
  public AlleTransportkostentypen getAlleTransportkostentypen() {
    return _alleTransportkostentypen;
  }
  
  public void setAlleMaterialkategorien(MsCollection value) {
    _alleMaterialkategorien.fillFrom(value);
  }
  
  public AlleMaterialkategorien getAlleMaterialkategorien() {
    return _alleMaterialkategorien;
  }
  
  public void setAlleProduktionsstati(MsCollection value) {
    _alleProduktionsstati.fillFrom(value);
  }
  
  public AlleProduktionsstati getAlleProduktionsstati() {
    return _alleProduktionsstati;
  }
  
  public void setAlleAussenbeziehungsstati(MsCollection value) {
    _alleAussenbeziehungsstati.fillFrom(value);
  }
  
  public AlleAussenbeziehungsstati getAlleAussenbeziehungsstati() {
    return _alleAussenbeziehungsstati;
  }
  
  public void setAlleMaterialkategorieUsed(MsCollection value) {
    _alleMaterialkategorieUsed.fillFrom(value);
  }
  
  public AlleMaterialkategorieUsed getAlleMaterialkategorieUsed() {
    return _alleMaterialkategorieUsed;
  }
  
  /**
   * The field and class names here keep their spelling as given. The childs entry uses
   * "Währungen".
   */
  public void setWährungen(MsCollection value) {
    // Uses the same fillFrom pattern as the other collection setters, so the Wue4hrungen instance
    // built in the constructor is kept.
    _währungen.fillFrom(value);
  }
  
  public Wue4hrungen getWährungen() {
    return _währungen;
  }
  
  /**
   * Same spelling note as the Währungen setter: the childs entry uses "Länder".
   */
  public void setLänder(MsCollection value) {
    // Also fills the instance made in the constructor instead of replacing it.
    _länder.fillFrom(value);
  }
  
  public Lue4nder getLänder() {
    return _länder;
  }
  
  /**
   * Unlike every other getter here, this one calls queryLoadObject before returning, so each read
   * goes through the database layer. It passes the current field even if no parameter object has
   * been set yet.
   */
  public ProduktionsParameter getProduktionsParameter() {
    MsSystem.getDatabase().queryLoadObject(_produktionsParameter);
    return _produktionsParameter;
  }
  
  /**
   * Plain assignment that replaces the referenced object. No fillFrom is used and no parent is set
   * here, and nothing is loaded until the next getProduktionsParameter call.
   */
  public void setProduktionsParameter(ProduktionsParameter value) {
    _produktionsParameter = value;
  }
  
  public void setAlleMaschinenKategorien(MsCollection value) {
    _alleMaschinenKategorien.fillFrom(value);
  }
  
  public AlleMaschinenKategorien getAlleMaschinenKategorien() {
    return _alleMaschinenKategorien;
  }
  
  public void setArbeitsbereichStati(MsCollection value) {
    _arbeitsbereichStati.fillFrom(value);
  }
  
  public ArbeitsbereichStati getArbeitsbereichStati() {
    return _arbeitsbereichStati;
  }
  
  public void setAlleArbeitsbereiche(MsCollection value) {
    _alleArbeitsbereiche.fillFrom(value);
  }
  
  public AlleArbeitsbereiche getAlleArbeitsbereiche() {
    return _alleArbeitsbereiche;
  }
  
  public void setAlleArbeitsbereichCluster(MsCollection value) {
    _alleArbeitsbereichCluster.fillFrom(value);
  }
  
  public AlleArbeitsbereichCluster getAlleArbeitsbereichCluster() {
    return _alleArbeitsbereichCluster;
  }
  
  /**
   * Planlaufzeiten is the typed collection that loads each element when it is read by position.
   */
  public void setPlanlaufzeiten(MsCollection value) {
    _planlaufzeiten.fillFrom(value);
  }
  
  public Planlaufzeiten getPlanlaufzeiten() {
    return _planlaufzeiten;
  }
  
  public void setAbteilungen(MsCollection value) {
    _abteilungen.fillFrom(value);
  }
  
  public Abteilungen getAbteilungen() {
    return _abteilungen;
  }
  
  public void setArbeitszeiten(MsCollection value) {
    _arbeitszeiten.fillFrom(value);
  }
  
  public Arbeitszeiten getArbeitszeiten() {
    return _arbeitszeiten;
  }
  
  public void setAlleFeierTage(MsCollection value) {
    _alleFeierTage.fillFrom(value);
  }
  
  public AlleFeierTage getAlleFeierTage() {
    return _alleFeierTage;
  }
  
  public void setSonderschichten(MsCollection value) {
    _sonderschichten.fillFrom(value);
  }
  
  public Sonderschichten getSonderschichten() {
    return _sonderschichten;
  }
  
  /**
   * Appends twenty entries after the superclass entries, each under its capitalised field name,
   * with umlauts for Währungen and Länder. The ProduktionsParameter entry carries the field's
   * current value, which may still be null.
   */
  public MsChilds childs() {
    MsChilds childs = super.childs();
    childs.add("AlleLogistikunternehmen", _alleLogistikunternehmen);
    childs.add("AllePartnerbetriebe", _allePartnerbetriebe);
    childs.add("AlleProduktionsauftraegeFuerEineAuftragsposition", _alleProduktionsauftraegeFuerEineAuftragsposition);
    childs.add("AlleTransportkostentypen", _alleTransportkostentypen);
    childs.add("AlleMaterialkategorien", _alleMaterialkategorien);
    childs.add("AlleProduktionsstati", _alleProduktionsstati);
    childs.add("AlleAussenbeziehungsstati", _alleAussenbeziehungsstati);
    childs.add("AlleMaterialkategorieUsed", _alleMaterialkategorieUsed);
    childs.add("Währungen", _währungen);
    childs.add("Länder", _länder);
    childs.add("ProduktionsParameter", _produktionsParameter);
    childs.add("AlleMaschinenKategorien", _alleMaschinenKategorien);
    childs.add("ArbeitsbereichStati", _arbeitsbereichStati);
    childs.add("AlleArbeitsbereiche", _alleArbeitsbereiche);
    childs.add("AlleArbeitsbereichCluster", _alleArbeitsbereichCluster);
    childs.add("Planlaufzeiten", _planlaufzeiten);
    childs.add("Abteilungen", _abteilungen);
    childs.add("Arbeitszeiten", _arbeitszeiten);
    childs.add("AlleFeierTage", _alleFeierTage);
    childs.add("Sonderschichten", _sonderschichten);
    return childs;
  }
  
  /**
   * Lists each field as fully qualified class name plus field name without the underscore, in the
   * same order as childs(). The class names use the Wue4hrungen and Lue4nder spelling, while the
   * field names keep their umlauts.
   */
  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.produktion.komponente.AlleLogistikunternehmen", "alleLogistikunternehmen");
    ivars.add("beltavia.produktion.komponente.AllePartnerbetriebe", "allePartnerbetriebe");
    ivars.add("beltavia.produktion.komponente.AlleProduktionsauftraegeFuerEineAuftragsposition", "alleProduktionsauftraegeFuerEineAuftragsposition");
    ivars.add("beltavia.produktion.komponente.AlleTransportkostentypen", "alleTransportkostentypen");
    ivars.add("beltavia.produktion.komponente.AlleMaterialkategorien", "alleMaterialkategorien");
    ivars.add("beltavia.produktion.komponente.AlleProduktionsstati", "alleProduktionsstati");
    ivars.add("beltavia.produktion.komponente.AlleAussenbeziehungsstati", "alleAussenbeziehungsstati");
    ivars.add("beltavia.produktion.komponente.AlleMaterialkategorieUsed", "alleMaterialkategorieUsed");
    ivars.add("beltavia.produktion.komponente.Wue4hrungen", "währungen");
    ivars.add("beltavia.produktion.komponente.Lue4nder", "länder");
    ivars.add("beltavia.produktion.komponente.ProduktionsParameter", "produktionsParameter");
    ivars.add("beltavia.produktion.komponente.AlleMaschinenKategorien", "alleMaschinenKategorien");
    ivars.add("beltavia.produktion.komponente.ArbeitsbereichStati", "arbeitsbereichStati");
    ivars.add("beltavia.produktion.komponente.AlleArbeitsbereiche", "alleArbeitsbereiche");
    ivars.add("beltavia.produktion.komponente.AlleArbeitsbereichCluster", "alleArbeitsbereichCluster");
    ivars.add("beltavia.produktion.komponente.Planlaufzeiten", "planlaufzeiten");
    ivars.add("beltavia.produktion.komponente.Abteilungen", "abteilungen");
    ivars.add("beltavia.produktion.komponente.Arbeitszeiten", "arbeitszeiten");
    ivars.add("beltavia.produktion.komponente.AlleFeierTage", "alleFeierTage");
    ivars.add("beltavia.produktion.komponente.Sonderschichten", "sonderschichten");
    return ivars;
  }
  
  /**
   * Only delegates; this class adds no import handling for any of its fields.
   */
  public void importData(ImportedData data, XmlElement element) {
    super.importData(data, element);
  }
  
  /**
   * Returns the superclass result unchanged.
   */
  public NamedObjectIds getAlleFelder() {
    return super.getAlleFelder();
  }
  
  /**
   * Returns the superclass rendering unchanged.
   */
  public String getAsListenElement(ListenElement listenElement) {
    return super.getAsListenElement(listenElement);
  }
  
  /**
   * Returns the superclass text unchanged.
   */
  public String infoString() {
    return super.infoString();
  }
}
