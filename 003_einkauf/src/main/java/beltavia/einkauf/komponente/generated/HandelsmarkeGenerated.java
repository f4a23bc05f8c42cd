/*
 * Describes one Handelsmarke: a name, a price per unit, a deletion flag, a list of
 * EinkLieferinformationen, and references to a Kategorie and a HandelsmarkenStatus. The two
 * references have no initializer and are passed to the database through Einkauf.getEinkauf() each
 * time their getter runs. The value fields are created up front and are either replaced or changed
 * in place, depending on which setter overload is called. childs() and ivars() register all six
 * fields on top of AbstractEinkaufObject's lists.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.einkauf.komponente.EinkLieferinformationen;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.HandelsmarkenStatus;
import beltavia.einkauf.komponente.Kategorie;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class HandelsmarkeGenerated extends AbstractEinkaufObject {

  // Instanzvariable self._Name
  protected MsString _name = new MsString();

  // Instanzvariable self._Kategorie
  protected Kategorie _kategorie;

  // Instanzvariable self._Status
  protected HandelsmarkenStatus _status;

  // Instanzvariable self._PreisProEinheit
  protected MsPreis _preisProEinheit = new MsPreis();

  // Instanzvariable self._Lieferinformationen
  protected EinkLieferinformationen _lieferinformationen = new EinkLieferinformationen(this);

  // Instanzvariable self._IsGelöscht
  protected MsBoolean _isGelöscht = new MsBoolean();

  public HandelsmarkeGenerated() {
    super();
  }

  public HandelsmarkeGenerated(Integer id){
    this();
    setId(id);
  }

  public HandelsmarkeGenerated(MsObject parent){
    this();
    setParent(parent);
  }

  public MsString getName() {
    return _name;
  }

  /**
   * Replaces the MsString instance, whereas setName(String) below writes into the current one;
   * after a replacement, a reference taken earlier from getName() no longer belongs to this
   * object.
   */
  public void setName(MsString value) {
    _name = value;
  }

  public void setName(String value) {
    _name.set(value);
  }


  public Kategorie getKategorie() {
    // Every call, not just the first, passes the current reference to queryLoadObject before
    // returning it; the field is null until setKategorie assigns it, and getStatus works the same
    // way.
    Einkauf.getEinkauf().getDatabase().queryLoadObject(_kategorie);
    return _kategorie;
  }

  public void setKategorie(Kategorie value) {
    _kategorie = value;
  }


  public HandelsmarkenStatus getStatus() {
    Einkauf.getEinkauf().getDatabase().queryLoadObject(_status);
    return _status;
  }

  public void setStatus(HandelsmarkenStatus value) {
    _status = value;
  }


  public MsPreis getPreisProEinheit() {
    return _preisProEinheit;
  }

  public void setPreisProEinheit(MsPreis value) {
    _preisProEinheit = value;
  }


  public void setLieferinformationen(MsCollection value) {
    _lieferinformationen.fillFrom(value);
  }

  public EinkLieferinformationen getLieferinformationen() {
    return _lieferinformationen;
  }


  public MsBoolean getIsGelöscht() {
    return _isGelöscht;
  }

  public void setIsGelöscht(MsBoolean value) {
    _isGelöscht = value;
  }



  /**
   * The Boolean and boolean overloads change the existing MsBoolean in place, unlike
   * setIsGelöscht(MsBoolean), which swaps the instance.
   */
  public void setIsGelöscht(Boolean value) {
    _isGelöscht.set(value);
  }

  public void setIsGelöscht(boolean value) {
    _isGelöscht.set(value);
  }

  @Override
  public MsChilds childs() {
    MsChilds ret = super.childs();
    ret.add("Name", _name);
    // Kategorie and Status are added as stored, without the database load the getters perform, so
    // a reference that is still null goes into the list as null.
    ret.add("Kategorie", _kategorie);
    ret.add("Status", _status);
    ret.add("PreisProEinheit", _preisProEinheit);
    ret.add("Lieferinformationen", _lieferinformationen);
    // The key is assembled around the ö character so that it spells the same name as the field.
    ret.add("IsGel" + '\u00f6' + "scht", _isGelöscht);
    return ret;
  }

  @Override
  public MsIvars ivars() {
    MsIvars ret = super.ivars();
    ret.add("beltavia.system.MsString", "name");
    ret.add("beltavia.einkauf.komponente.Kategorie", "kategorie");
    ret.add("beltavia.einkauf.komponente.HandelsmarkenStatus", "status");
    ret.add("beltavia.system.MsPreis", "preisProEinheit");
    ret.add("beltavia.einkauf.komponente.EinkLieferinformationen", "lieferinformationen");
    ret.add("beltavia.system.MsBoolean", "isGel" + '\u00f6' + "scht");
    return ret;
  }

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
