/*
 * A component object holding two loaded references, _firma and _stammdaten, and two owned
 * collections. The constructor creates only the collections, passing this object to each. The
 * getters for the two references first ask the database of the Verkauf component object to load
 * the held object, then return it. childs() and ivars() append all four fields after the
 * MsKomponentenObject entries, and the rest only delegates.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Firma;
import beltavia.verkauf.komponente.VerkAnschriftVerwendungsArten;
import beltavia.verkauf.komponente.VerkStammdaten;
import beltavia.verkauf.komponente.VerkZahlungsWeisen;
import beltavia.verkauf.komponente.Verkauf;

@SuppressWarnings("serial")
public abstract class TwKomponentenObjectGenerated extends MsKomponentenObject {

  /**
   * No constructor creates this or _stammdaten; they stay unset until setFirma, setStammdaten or
   * inherited code assigns them.
   */
  protected Firma                       _firma;
  protected VerkStammdaten              _stammdaten;
  protected VerkAnschriftVerwendungsArten _anschriftVerwendungsArten;
  protected VerkZahlungsWeisen          _zahlungsWeisen;

  /**
   * Both collections receive this object at creation, which is why their setters fill them rather
   * than replace them.
   */
  public TwKomponentenObjectGenerated() {
    super();
    _anschriftVerwendungsArten = new VerkAnschriftVerwendungsArten(this);
    _zahlungsWeisen = new VerkZahlungsWeisen(this);
  }

  public TwKomponentenObjectGenerated(Integer id) {
    this();
    ((MsObject)this).setId(id);
  }

  public TwKomponentenObjectGenerated(MsObject parent) {
    this();
    ((MsObject)this).setParent(parent);
  }

  /**
   * Each call loads _firma through the shared Verkauf database before returning it, so reading it
   * repeatedly repeats the query.
   */
  public Firma getFirma() {
    ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(_firma);
    return _firma;
  }

  /**
   * Stores the reference only; no loading happens until getFirma is called.
   */
  public void setFirma(Firma firma) {
    _firma = firma;
  }

  public VerkStammdaten getStammdaten() {
    ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(_stammdaten);
    return _stammdaten;
  }

  public void setStammdaten(VerkStammdaten stammdaten) {
    _stammdaten = stammdaten;
  }

  /**
   * Copies the elements of the given collection into the existing one, keeping the instance
   * created in the constructor, so references handed out earlier by the getter stay valid.
   */
  public void setAnschriftVerwendungsArten(MsCollection anschriftVerwendungsArten) {
    _anschriftVerwendungsArten.fillFrom(anschriftVerwendungsArten);
  }

  public VerkAnschriftVerwendungsArten getAnschriftVerwendungsArten() {
    return _anschriftVerwendungsArten;
  }

  public void setZahlungsWeisen(MsCollection zahlungsWeisen) {
    _zahlungsWeisen.fillFrom(zahlungsWeisen);
  }

  public VerkZahlungsWeisen getZahlungsWeisen() {
    return _zahlungsWeisen;
  }

  /**
   * The reference entries are added even while the fields are still unset.
   */
  public MsChilds childs() {
    MsChilds childs = super.childs();
    childs.add("Firma", _firma);
    childs.add("Stammdaten", _stammdaten);
    childs.add("AnschriftVerwendungsArten", _anschriftVerwendungsArten);
    childs.add("ZahlungsWeisen", _zahlungsWeisen);
    return childs;
  }

  public MsIvars ivars() {
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.teamwork.komponente.Firma", "firma");
    ivars.add("beltavia.verkauf.komponente.VerkStammdaten", "stammdaten");
    ivars.add("beltavia.verkauf.komponente.VerkAnschriftVerwendungsArten", "anschriftVerwendungsArten");
    ivars.add("beltavia.verkauf.komponente.VerkZahlungsWeisen", "zahlungsWeisen");
    return ivars;
  }

  public void importData(ImportedData data, XmlElement nodeElement) {
    super.importData(data, nodeElement);
  }

  public NamedObjectIds getAlleFelder() {
    return super.getAlleFelder();
  }

  public String getAsListenElement(ListenElement anElement) {
    return super.getAsListenElement(anElement);
  }

    @Override
    public String infoString() {
	return super.infoString();
    }
}
