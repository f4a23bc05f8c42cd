/*
 * Abstract base that gives an AbstractVerkaufsObject seven child collections: VerkAnfragen,
 * VerkAngebote, VerkAuftrue4ge, VerkLieferungen, VerkRechnungen, VerkGutschriften and
 * VerkMahnungen. The no-argument constructor creates all seven with this object as their parent,
 * and the id and parent constructors call it first, so every collection exists from construction
 * on. Each setter fills the existing collection from an MsCollection instead of swapping the
 * reference. childs and ivars register the collections in one fixed order.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.VerkAnfragen;
import beltavia.verkauf.komponente.VerkAngebote;
import beltavia.verkauf.komponente.VerkAuftrue4ge;
import beltavia.verkauf.komponente.VerkGutschriften;
import beltavia.verkauf.komponente.VerkLieferungen;
import beltavia.verkauf.komponente.VerkMahnungen;
import beltavia.verkauf.komponente.VerkRechnungen;

public abstract class VerkaufVorgue4ngeGenerated extends AbstractVerkaufsObject {
  protected VerkAnfragen _anfragen;
  protected VerkAngebote _angebote;
  protected VerkAuftrue4ge _aufträge;
  protected VerkLieferungen _lieferungen;
  protected VerkRechnungen _rechnungen;
  protected VerkGutschriften _gutschriften;
  protected VerkMahnungen _mahnungen;

  public VerkaufVorgue4ngeGenerated() {
    super();
    // Passing this makes the new object the parent of each collection, before setId or setParent
    // from the other constructors has run.
    _anfragen = new VerkAnfragen(this);
    _angebote = new VerkAngebote(this);
    _aufträge = new VerkAuftrue4ge(this);
    _lieferungen = new VerkLieferungen(this);
    _rechnungen = new VerkRechnungen(this);
    _gutschriften = new VerkGutschriften(this);
    _mahnungen = new VerkMahnungen(this);
  }

  public VerkaufVorgue4ngeGenerated(final Integer id) {
    // this() first, so all seven collections exist before the id is set.
    this();
    setId(id);
  }

  public VerkaufVorgue4ngeGenerated(final MsObject parent) {
    this();
    setParent(parent);
  }

  public void setAnfragen(final MsCollection anfragen) {
    // fillFrom fills the held collection from the argument, so references already handed out by
    // getAnfragen keep pointing at the object in use; the other six setters follow the same
    // pattern.
    _anfragen.fillFrom(anfragen);
  }

  public VerkAnfragen getAnfragen() {
    // Returns the collection created in the constructor, since no setter in this class replaces
    // it.
    return _anfragen;
  }

  public void setAngebote(final MsCollection angebote) {
    _angebote.fillFrom(angebote);
  }

  public VerkAngebote getAngebote() {
    return _angebote;
  }

  public void setAufträge(final MsCollection aufträge) {
    // Like the other setters, this keeps the VerkAuftrue4ge instance and only fills it.
    _aufträge.fillFrom(aufträge);
  }

  public VerkAuftrue4ge getAufträge() {
    return _aufträge;
  }

  public void setLieferungen(final MsCollection lieferungen) {
    _lieferungen.fillFrom(lieferungen);
  }

  public VerkLieferungen getLieferungen() {
    return _lieferungen;
  }

  public void setRechnungen(final MsCollection rechnungen) {
    _rechnungen.fillFrom(rechnungen);
  }

  public VerkRechnungen getRechnungen() {
    return _rechnungen;
  }

  public void setGutschriften(final MsCollection gutschriften) {
    _gutschriften.fillFrom(gutschriften);
  }

  public VerkGutschriften getGutschriften() {
    return _gutschriften;
  }

  public void setMahnungen(final MsCollection mahnungen) {
    _mahnungen.fillFrom(mahnungen);
  }

  public VerkMahnungen getMahnungen() {
    return _mahnungen;
  }

  public MsChilds childs() {
    // The seven collections are appended after the superclass children, keyed by the getter names
    // without the get prefix, in the same order as the fields.
    final MsChilds childs = super.childs();
    childs.add("Anfragen", _anfragen);
    childs.add("Angebote", _angebote);
    // The key keeps the umlaut, matching the field and getter name.
    childs.add("Aufträge", _aufträge);
    childs.add("Lieferungen", _lieferungen);
    childs.add("Rechnungen", _rechnungen);
    childs.add("Gutschriften", _gutschriften);
    childs.add("Mahnungen", _mahnungen);
    return childs;
  }

  public MsIvars ivars() {
    final MsIvars ivars = super.ivars();
    // Each entry pairs the fully qualified collection type with the field name without underscore,
    // in the same order as childs.
    ivars.add("beltavia.verkauf.komponente.VerkAnfragen", "anfragen");
    ivars.add("beltavia.verkauf.komponente.VerkAngebote", "angebote");
    // The registered type name is VerkAuftrue4ge, while the field name is written with the umlaut.
    ivars.add("beltavia.verkauf.komponente.VerkAuftrue4ge", "aufträge");
    ivars.add("beltavia.verkauf.komponente.VerkLieferungen", "lieferungen");
    ivars.add("beltavia.verkauf.komponente.VerkRechnungen", "rechnungen");
    ivars.add("beltavia.verkauf.komponente.VerkGutschriften", "gutschriften");
    ivars.add("beltavia.verkauf.komponente.VerkMahnungen", "mahnungen");
    return ivars;
  }

  public void importData(final ImportedData importedData, final XmlElement element) {
    // Only delegates; the seven collections get no extra import handling in this class.
    super.importData(importedData, element);
  }

  public NamedObjectIds getAlleFelder() {
    return super.getAlleFelder();
  }

  public String getAsListenElement(final ListenElement listenElement) {
    return super.getAsListenElement(listenElement);
  }

  public String infoString() {
    // Delegates unchanged, so this class adds nothing to the info text.
    return super.infoString();
  }

}
