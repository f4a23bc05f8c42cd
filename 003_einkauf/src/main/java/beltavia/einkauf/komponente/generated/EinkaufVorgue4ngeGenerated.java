/*
 * Groups the purchasing transaction collections Anfragen, Angebote, Bestellungen, Lieferungen,
 * Rechnungen and Gutschriften under one TwVorgue4nge object, each built at construction with this
 * object as owner. Setters refill those collections from an MsCollection rather than replacing
 * them, so getters hand out the same instances throughout. childs() and ivars() append the six
 * collections to the superclass's lists, and the other overrides defer entirely to TwVorgue4nge.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkAnfragen;
import beltavia.einkauf.komponente.EinkAngebote;
import beltavia.einkauf.komponente.EinkBestellungen;
import beltavia.einkauf.komponente.EinkGutschriften;
import beltavia.einkauf.komponente.EinkLieferungen;
import beltavia.einkauf.komponente.EinkRechnungen;
import beltavia.einkauf.komponente.TwVorgue4nge;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EinkaufVorgue4ngeGenerated extends TwVorgue4nge {

  // Instanzvariable self._Anfragen
  protected EinkAnfragen _anfragen = new EinkAnfragen(this);

  // Instanzvariable self._Angebote
  protected EinkAngebote _angebote = new EinkAngebote(this);

  // Instanzvariable self._Bestellungen
  protected EinkBestellungen _bestellungen = new EinkBestellungen(this);

  // Instanzvariable self._Lieferungen
  protected EinkLieferungen _lieferungen = new EinkLieferungen(this);

  // Instanzvariable self._Rechnungen
  protected EinkRechnungen _rechnungen = new EinkRechnungen(this);

  // Instanzvariable self._Gutschriften
  protected EinkGutschriften _gutschriften = new EinkGutschriften(this);

  public EinkaufVorgue4ngeGenerated() {
    super();
  }

  /**
   * Calls this() first so all six collections exist before the id is set.
   */
  public EinkaufVorgue4ngeGenerated(Integer id){
    this();
    setId(id);
  }

  public EinkaufVorgue4ngeGenerated(MsObject parent){
    this();
    setParent(parent);
  }

  /**
   * Copies value's contents into the existing EinkAnfragen via fillFrom; the field itself is not
   * reassigned, and the five other setters work the same way.
   */
  public void setAnfragen(MsCollection value) {
    _anfragen.fillFrom(value);
  }

  public EinkAnfragen getAnfragen() {
    return _anfragen;
  }


  public void setAngebote(MsCollection value) {
    _angebote.fillFrom(value);
  }

  public EinkAngebote getAngebote() {
    return _angebote;
  }


  public void setBestellungen(MsCollection value) {
    _bestellungen.fillFrom(value);
  }

  public EinkBestellungen getBestellungen() {
    return _bestellungen;
  }


  public void setLieferungen(MsCollection value) {
    _lieferungen.fillFrom(value);
  }

  public EinkLieferungen getLieferungen() {
    return _lieferungen;
  }


  public void setRechnungen(MsCollection value) {
    _rechnungen.fillFrom(value);
  }

  public EinkRechnungen getRechnungen() {
    return _rechnungen;
  }


  public void setGutschriften(MsCollection value) {
    _gutschriften.fillFrom(value);
  }

  public EinkGutschriften getGutschriften() {
    return _gutschriften;
  }

  /**
   * Inherited children come first, then the six collections under their capitalised names, in the
   * same order as the fields.
   */
  @Override
  public MsChilds childs() {
    MsChilds ret = super.childs();
    ret.add("Anfragen", _anfragen);
    ret.add("Angebote", _angebote);
    ret.add("Bestellungen", _bestellungen);
    ret.add("Lieferungen", _lieferungen);
    ret.add("Rechnungen", _rechnungen);
    ret.add("Gutschriften", _gutschriften);
    return ret;
  }

  /**
   * Each pair names the collection's class and its property, which is the getter name without get
   * and with a lower-case first letter, e.g. getBestellungen gives bestellungen.
   */
  @Override
  public MsIvars ivars() {
    MsIvars ret = super.ivars();
    ret.add("beltavia.einkauf.komponente.EinkAnfragen", "anfragen");
    ret.add("beltavia.einkauf.komponente.EinkAngebote", "angebote");
    ret.add("beltavia.einkauf.komponente.EinkBestellungen", "bestellungen");
    ret.add("beltavia.einkauf.komponente.EinkLieferungen", "lieferungen");
    ret.add("beltavia.einkauf.komponente.EinkRechnungen", "rechnungen");
    ret.add("beltavia.einkauf.komponente.EinkGutschriften", "gutschriften");
    return ret;
  }

  /**
   * Import, field listing, list display and info text are all left to the superclass; none of
   * these overrides touches the six collections.
   */
  @Override
  public void importData(ImportedData importedData, XmlElement data) {
    super.importData(importedData, data);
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
