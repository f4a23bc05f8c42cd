package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Anhand der Versandkostengruppe werden die Versandkosten bestimmt.
 */
public abstract class TwVersandKostenGruppeGenerated extends AbstractEinkaufObject {
  /**
   * All three fields are created eagerly, so the primitive and wrapper setters can write in place
   * without a null check.
   */
  protected MsString _name = new MsString();
  protected ObjectId _buchhaltungId = new ObjectId();
  /**
   * The field name contains an umlaut; the child name and the ivars entry spell it the same way
   * and must be changed together with it.
   */
  protected MsBoolean _isGelöscht = new MsBoolean();

  public TwVersandKostenGruppeGenerated () {
    super ();
  }

  public TwVersandKostenGruppeGenerated (Integer id) {
    this ();
    setId (id);
  }

  public TwVersandKostenGruppeGenerated (MsObject parent) {
    this ();
    setParent (parent);
  }

  /**
   * Name der Versandkostengruppe.
   */
  public MsString getName () {
    return _name;
  }

  /**
   * Name der Versandkostengruppe.
   */
  public void setName (MsString name) {
    _name = name;
  }

  /**
   * Name der Versandkostengruppe.
   */
  public void setName (String name) {
    _name.set (name);
  }

  /**
   * Verknüpfung zum startenden Mandanten.
   */
  public ObjectId getBuchhaltungId () {
    return _buchhaltungId;
  }

  /**
   * Verknüpfung zum startenden Mandanten.
   */
  public void setBuchhaltungId (ObjectId buchhaltungId) {
    // Replaces the ObjectId instance; an id obtained earlier through getBuchhaltungId is no longer
    // linked to this object.
    _buchhaltungId = buchhaltungId;
  }

  /**
   * Hiermit wird festgelegt, ob die selektierte Versandkostengruppe gelöscht ist.
   */
  public MsBoolean getIsGelöscht () {
    return _isGelöscht;
  }

  /**
   * Hiermit wird festgelegt, ob die selektierte Versandkostengruppe gelöscht ist.
   */
  public void setIsGelöscht (MsBoolean isGelöscht) {
    // Swaps the instance, whereas the Boolean and boolean overloads below change the existing
    // instance in place.
    _isGelöscht = isGelöscht;
  }

  /**
   * Hiermit wird festgelegt, ob die selektierte Versandkostengruppe gelöscht ist.
   */
  public void setIsGelöscht (Boolean isGelöscht) {
    // Passes the wrapper straight to MsBoolean.set; how a null Boolean is treated depends on that
    // method.
    _isGelöscht.set (isGelöscht);
  }

  /**
   * Hiermit wird festgelegt, ob die selektierte Versandkostengruppe gelöscht ist.
   */
  public void setIsGelöscht (boolean isGelöscht) {
    // The primitive overload lets callers pass literals without boxing, and the value lands in the
    // same instance.
    _isGelöscht.set (isGelöscht);
  }

  public MsChilds childs () {
    MsChilds childs = super.childs ();
    childs.add ("Name", _name);
    childs.add ("BuchhaltungId", _buchhaltungId);
    childs.add ("IsGelöscht", _isGelöscht);
    return childs;
  }

  public MsIvars ivars () {
    MsIvars ivars = super.ivars ();
    ivars.add ("beltavia.system.MsString", "name");
    // Type strings are fully qualified, so moving ObjectId or MsBoolean to another package
    // requires changing these entries as well.
    ivars.add ("beltavia.system.ObjectId", "buchhaltungId");
    ivars.add ("beltavia.system.MsBoolean", "isGelöscht");
    return ivars;
  }

  public void importData (ImportedData is, XmlElement xml) {
    super.importData (is, xml);
  }

  public NamedObjectIds getAlleFelder () {
    return super.getAlleFelder ();
  }

  public String getAsListenElement (ListenElement le) {
    return super.getAsListenElement (le);
  }

  public String infoString () {
    return super.infoString ();
  }

  // END OF GENERATED SOURCE
}
