/*
 * Abstract persistent object with a name and an ObjectId reference, built on
 * AbstractEinkaufObject. Both fields are created at construction, and the getter returns the
 * reference as held, with no database call. childs() appends the fields as "Name" and
 * "GeldZahlungsart", and ivars() registers their type strings; the other overrides defer to the
 * superclass.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Enthält die Art der Zahlung
 */
public abstract class TwZahlungsWeiseGenerated extends AbstractEinkaufObject {
  protected MsString _name = new MsString();
  /**
   * Holds only an id, not the referenced object, and getGeldZahlungsart returns it without any
   * loading.
   */
  protected ObjectId _geldZahlungsart = new ObjectId();

  public TwZahlungsWeiseGenerated () {
    super ();
  }

  public TwZahlungsWeiseGenerated (Integer id) {
    this ();
    setId (id);
  }

  public TwZahlungsWeiseGenerated (MsObject parent) {
    this ();
    setParent (parent);
  }

  /**
   * Name der Zahlungsweise
   */
  public MsString getName () {
    return _name;
  }

  /**
   * Name der Zahlungsweise
   */
  public void setName (MsString name) {
    _name = name;
  }

  /**
   * Name der Zahlungsweise
   */
  public void setName (String name) {
    // Writes into the existing MsString, so it depends on _name not having been set to null
    // through the other overload.
    _name.set (name);
  }

  /**
   * Verweis auf die Zahlungsart in Teamwork z.B. Abbuchungsauftrag
   */
  public ObjectId getGeldZahlungsart () {
    return _geldZahlungsart;
  }

  /**
   * Verweis auf die Zahlungsart in Teamwork z.B. Abbuchungsauftrag
   */
  public void setGeldZahlungsart (ObjectId geldZahlungsart) {
    // Replaces the ObjectId object itself; unlike the name, this field has no overload taking a
    // raw value.
    _geldZahlungsart = geldZahlungsart;
  }

  public MsChilds childs () {
    MsChilds childs = super.childs ();
    childs.add ("Name", _name);
    childs.add ("GeldZahlungsart", _geldZahlungsart);
    return childs;
  }

  public MsIvars ivars () {
    MsIvars ivars = super.ivars ();
    ivars.add ("beltavia.system.MsString", "name");
    ivars.add ("beltavia.system.ObjectId", "geldZahlungsart");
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
