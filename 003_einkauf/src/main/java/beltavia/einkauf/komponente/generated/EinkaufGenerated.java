/*
 * Holds the purchasing component's reference and lookup collections, such as Lieferanten,
 * Kategorien, status lists, cost groups, selections and Umsatzsteuer rates, each created once at
 * construction with this object as its owner. Setters never swap a collection out; they fill the
 * existing one from a passed MsCollection, so a reference obtained from a getter stays the one
 * this object holds. childs() and ivars() publish the same nineteen collections, once by key and
 * once as type-to-property pairs, on top of whatever the superclass lists. The remaining overrides
 * only pass through to TwKomponentenObject, so import, field listing and display text come from
 * there.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.Bestellvorschlue4geVersandArten;
import beltavia.einkauf.komponente.EinkKontaktArten;
import beltavia.einkauf.komponente.EinkKostenGruppen;
import beltavia.einkauf.komponente.EinkLieferStati;
import beltavia.einkauf.komponente.EinkLieferanten;
import beltavia.einkauf.komponente.EinkLieferantenStati;
import beltavia.einkauf.komponente.EinkMahnKostenGruppen;
import beltavia.einkauf.komponente.EinkPosStati;
import beltavia.einkauf.komponente.EinkUmsatzsteuerSue4tzeUsed;
import beltavia.einkauf.komponente.EinkVersandKostenGruppen;
import beltavia.einkauf.komponente.Handelsmarken;
import beltavia.einkauf.komponente.HandelsmarkenStati;
import beltavia.einkauf.komponente.Kategorien;
import beltavia.einkauf.komponente.LieferFristen;
import beltavia.einkauf.komponente.LieferantLeistungen;
import beltavia.einkauf.komponente.MaterialienUsed;
import beltavia.einkauf.komponente.SelectionClientDatas;
import beltavia.einkauf.komponente.SelectionStati;
import beltavia.einkauf.komponente.SelectionTypen;
import beltavia.einkauf.komponente.TwKomponentenObject;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Declared abstract, so only subclasses are instantiated; all nineteen collection fields are
 * initialized inline and therefore exist before any constructor body, including setId or
 * setParent, runs.
 */
public abstract class EinkaufGenerated extends TwKomponentenObject {

  // Instanzvariable self._Lieferanten
  protected EinkLieferanten _lieferanten = new EinkLieferanten(this);

  // Instanzvariable self._Kategorien
  protected Kategorien _kategorien = new Kategorien(this);

  // Instanzvariable self._Materialien
  protected MaterialienUsed _materialien = new MaterialienUsed(this);

  // Instanzvariable self._Handelsmarken
  protected Handelsmarken _handelsmarken = new Handelsmarken(this);

  // Instanzvariable self._HandelsmarkenStati
  protected HandelsmarkenStati _handelsmarkenStati = new HandelsmarkenStati(this);

  // Instanzvariable self._BestellvorschlägeVersandArten
  protected Bestellvorschlue4geVersandArten _bestellvorschlägeVersandArten = new Bestellvorschlue4geVersandArten(this);

  // Instanzvariable self._LieferantenStati
  protected EinkLieferantenStati _lieferantenStati = new EinkLieferantenStati(this);

  // Instanzvariable self._LieferantenLeistungen
  protected LieferantLeistungen _lieferantenLeistungen = new LieferantLeistungen(this);

  // Instanzvariable self._LieferFristen
  protected LieferFristen _lieferFristen = new LieferFristen(this);

  // Instanzvariable self._LieferStati
  protected EinkLieferStati _lieferStati = new EinkLieferStati(this);

  // Instanzvariable self._PosStati
  protected EinkPosStati _posStati = new EinkPosStati(this);

  // Instanzvariable self._KontaktArten
  protected EinkKontaktArten _kontaktArten = new EinkKontaktArten(this);

  // Instanzvariable self._KostenGruppen
  protected EinkKostenGruppen _kostenGruppen = new EinkKostenGruppen(this);

  // Instanzvariable self._VersandKostenGruppen
  protected EinkVersandKostenGruppen _versandKostenGruppen = new EinkVersandKostenGruppen(this);

  // Instanzvariable self._MahnKostenGruppen
  protected EinkMahnKostenGruppen _mahnKostenGruppen = new EinkMahnKostenGruppen(this);

  // Instanzvariable self._DefaultSelections
  protected SelectionClientDatas _defaultSelections = new SelectionClientDatas(this);

  // Instanzvariable self._SelectionTypen
  protected SelectionTypen _selectionTypen = new SelectionTypen(this);

  // Instanzvariable self._SelectionStati
  protected SelectionStati _selectionStati = new SelectionStati(this);

  // Instanzvariable self._UmsatzsteuerSätze
  protected EinkUmsatzsteuerSue4tzeUsed _umsatzsteuerSätze = new EinkUmsatzsteuerSue4tzeUsed(this);

  /**
   * The field initializers run after super() returns, so every collection is already attached to
   * this object when this constructor completes.
   */
  public EinkaufGenerated() {
    super();
  }

  /**
   * Chains to the no-argument constructor first so the collections exist, then assigns the id; the
   * Integer is passed to setId as given, null included.
   */
  public EinkaufGenerated(Integer id){
    this();
    setId(id);
  }

  /**
   * Same order as the id constructor: the collections are built first and the parent is set
   * afterwards, so they are created while this object has no parent yet.
   */
  public EinkaufGenerated(MsObject parent){
    this();
    setParent(parent);
  }

  /**
   * Fills the existing EinkLieferanten from value instead of reassigning the field, so the
   * instance that childs() reports and getLieferanten() returns stays the same; every other
   * collection setter below follows this pattern.
   */
  public void setLieferanten(MsCollection value) {
    _lieferanten.fillFrom(value);
  }

  /**
   * Returns the field itself, not a copy, so changes made through the returned collection are
   * changes to this object's data.
   */
  public EinkLieferanten getLieferanten() {
    return _lieferanten;
  }


  public void setKategorien(MsCollection value) {
    _kategorien.fillFrom(value);
  }

  public Kategorien getKategorien() {
    return _kategorien;
  }


  public void setMaterialien(MsCollection value) {
    _materialien.fillFrom(value);
  }

  public MaterialienUsed getMaterialien() {
    return _materialien;
  }


  public void setHandelsmarken(MsCollection value) {
    _handelsmarken.fillFrom(value);
  }

  public Handelsmarken getHandelsmarken() {
    return _handelsmarken;
  }


  public void setHandelsmarkenStati(MsCollection value) {
    _handelsmarkenStati.fillFrom(value);
  }

  public HandelsmarkenStati getHandelsmarkenStati() {
    return _handelsmarkenStati;
  }


  /**
   * Field and accessor carry the umlaut in their names while the collection class is named
   * Bestellvorschlue4geVersandArten; the keys in childs() and ivars() use the umlaut form.
   */
  public void setBestellvorschlägeVersandArten(MsCollection value) {
    _bestellvorschlägeVersandArten.fillFrom(value);
  }

  public Bestellvorschlue4geVersandArten getBestellvorschlägeVersandArten() {
    return _bestellvorschlägeVersandArten;
  }


  public void setLieferantenStati(MsCollection value) {
    _lieferantenStati.fillFrom(value);
  }

  public EinkLieferantenStati getLieferantenStati() {
    return _lieferantenStati;
  }


  public void setLieferantenLeistungen(MsCollection value) {
    _lieferantenLeistungen.fillFrom(value);
  }

  public LieferantLeistungen getLieferantenLeistungen() {
    return _lieferantenLeistungen;
  }


  public void setLieferFristen(MsCollection value) {
    _lieferFristen.fillFrom(value);
  }

  public LieferFristen getLieferFristen() {
    return _lieferFristen;
  }


  public void setLieferStati(MsCollection value) {
    _lieferStati.fillFrom(value);
  }

  public EinkLieferStati getLieferStati() {
    return _lieferStati;
  }


  public void setPosStati(MsCollection value) {
    _posStati.fillFrom(value);
  }

  public EinkPosStati getPosStati() {
    return _posStati;
  }


  public void setKontaktArten(MsCollection value) {
    _kontaktArten.fillFrom(value);
  }

  public EinkKontaktArten getKontaktArten() {
    return _kontaktArten;
  }


  public void setKostenGruppen(MsCollection value) {
    _kostenGruppen.fillFrom(value);
  }

  public EinkKostenGruppen getKostenGruppen() {
    return _kostenGruppen;
  }


  public void setVersandKostenGruppen(MsCollection value) {
    _versandKostenGruppen.fillFrom(value);
  }

  public EinkVersandKostenGruppen getVersandKostenGruppen() {
    return _versandKostenGruppen;
  }


  public void setMahnKostenGruppen(MsCollection value) {
    _mahnKostenGruppen.fillFrom(value);
  }

  public EinkMahnKostenGruppen getMahnKostenGruppen() {
    return _mahnKostenGruppen;
  }


  public void setDefaultSelections(MsCollection value) {
    _defaultSelections.fillFrom(value);
  }

  public SelectionClientDatas getDefaultSelections() {
    return _defaultSelections;
  }


  public void setSelectionTypen(MsCollection value) {
    _selectionTypen.fillFrom(value);
  }

  public SelectionTypen getSelectionTypen() {
    return _selectionTypen;
  }


  public void setSelectionStati(MsCollection value) {
    _selectionStati.fillFrom(value);
  }

  public SelectionStati getSelectionStati() {
    return _selectionStati;
  }


  public void setUmsatzsteuerSätze(MsCollection value) {
    _umsatzsteuerSätze.fillFrom(value);
  }

  public EinkUmsatzsteuerSue4tzeUsed getUmsatzsteuerSätze() {
    return _umsatzsteuerSätze;
  }

  /**
   * Starts from the superclass's child list and appends the nineteen collections in field order,
   * so inherited children come first; a new collection field needs its own add here or it is left
   * out of this list.
   */
  @Override
  public MsChilds childs() {
    MsChilds ret = super.childs();
    ret.add("Lieferanten", _lieferanten);
    ret.add("Kategorien", _kategorien);
    ret.add("Materialien", _materialien);
    ret.add("Handelsmarken", _handelsmarken);
    ret.add("HandelsmarkenStati", _handelsmarkenStati);
    // The unicode escape puts the same umlaut into the key as in the field name, and because it is
    // an escape the key does not depend on the source file's encoding.
    ret.add("Bestellvorschl\u00e4geVersandArten", _bestellvorschlägeVersandArten);
    ret.add("LieferantenStati", _lieferantenStati);
    ret.add("LieferantenLeistungen", _lieferantenLeistungen);
    ret.add("LieferFristen", _lieferFristen);
    ret.add("LieferStati", _lieferStati);
    ret.add("PosStati", _posStati);
    ret.add("KontaktArten", _kontaktArten);
    ret.add("KostenGruppen", _kostenGruppen);
    ret.add("VersandKostenGruppen", _versandKostenGruppen);
    ret.add("MahnKostenGruppen", _mahnKostenGruppen);
    ret.add("DefaultSelections", _defaultSelections);
    ret.add("SelectionTypen", _selectionTypen);
    ret.add("SelectionStati", _selectionStati);
    ret.add("UmsatzsteuerS\u00e4tze", _umsatzsteuerSätze);
    return ret;
  }

  /**
   * Extends the superclass's list with one pair per collection: the fully qualified class name and
   * the property name, which is the accessor name without get or set and with a lower-case first
   * letter, e.g. getLieferanten gives lieferanten.
   */
  @Override
  public MsIvars ivars() {
    MsIvars ret = super.ivars();
    ret.add("beltavia.einkauf.komponente.EinkLieferanten", "lieferanten");
    ret.add("beltavia.einkauf.komponente.Kategorien", "kategorien");
    ret.add("beltavia.einkauf.komponente.MaterialienUsed", "materialien");
    ret.add("beltavia.einkauf.komponente.Handelsmarken", "handelsmarken");
    ret.add("beltavia.einkauf.komponente.HandelsmarkenStati", "handelsmarkenStati");
    // The class name keeps its spelling Bestellvorschlue4geVersandArten while the property name
    // uses the escaped umlaut, matching setBestellvorschlägeVersandArten.
    ret.add("beltavia.einkauf.komponente.Bestellvorschlue4geVersandArten", "bestellvorschl\u00e4geVersandArten");
    ret.add("beltavia.einkauf.komponente.EinkLieferantenStati", "lieferantenStati");
    ret.add("beltavia.einkauf.komponente.LieferantLeistungen", "lieferantenLeistungen");
    ret.add("beltavia.einkauf.komponente.LieferFristen", "lieferFristen");
    ret.add("beltavia.einkauf.komponente.EinkLieferStati", "lieferStati");
    ret.add("beltavia.einkauf.komponente.EinkPosStati", "posStati");
    ret.add("beltavia.einkauf.komponente.EinkKontaktArten", "kontaktArten");
    ret.add("beltavia.einkauf.komponente.EinkKostenGruppen", "kostenGruppen");
    ret.add("beltavia.einkauf.komponente.EinkVersandKostenGruppen", "versandKostenGruppen");
    ret.add("beltavia.einkauf.komponente.EinkMahnKostenGruppen", "mahnKostenGruppen");
    ret.add("beltavia.einkauf.komponente.SelectionClientDatas", "defaultSelections");
    ret.add("beltavia.einkauf.komponente.SelectionTypen", "selectionTypen");
    ret.add("beltavia.einkauf.komponente.SelectionStati", "selectionStati");
    ret.add("beltavia.einkauf.komponente.EinkUmsatzsteuerSue4tzeUsed", "umsatzsteuerS\u00e4tze");
    return ret;
  }

  /**
   * Adds no handling of its own: data is imported entirely by the superclass, and this body reads
   * none of the nineteen collections.
   */
  @Override
  public void importData(ImportedData importedData, XmlElement data) {
    super.importData(importedData, data);
  }

  /**
   * Passes straight through, so the field list comes unchanged from the superclass.
   */
  @Override
  public NamedObjectIds getAlleFelder() {
    return super.getAlleFelder();
  }

  /**
   * Returns the superclass's text unchanged, so the collections add nothing to the list display.
   */
  @Override
  public String getAsListenElement(ListenElement listenElement) {
    return super.getAsListenElement(listenElement);
  }

  /**
   * Info text is likewise the superclass's, with nothing from the collections added here.
   */
  @Override
  public String infoString() {
    return super.infoString();
  }

}
