/*
 * Abstract persistent object carrying one MsString name, built on AbstractEinkaufObject. childs()
 * extends the superclass list with that field under the label "Name", and ivars() adds the
 * MsString type string and the field name. The remaining overrides add nothing of their own.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Versandart für Bestellungen
 */
public abstract class TwVersandArtGenerated extends AbstractEinkaufObject {
  protected MsString _name = new MsString();

  public TwVersandArtGenerated () {
    super ();
  }

  public TwVersandArtGenerated (Integer id) {
    this ();
    setId (id);
  }

  public TwVersandArtGenerated (MsObject parent) {
    this ();
    setParent (parent);
  }

  /**
   * Name der Versandart
   */
  public MsString getName () {
    return _name;
  }

  /**
   * Name der Versandart
   */
  public void setName (MsString name) {
    // Replaces the reference, while setName(String) mutates the current object. After a null
    // argument here, the String overload would throw NullPointerException.
    _name = name;
  }

  /**
   * Name der Versandart
   */
  public void setName (String name) {
    _name.set (name);
  }

  public MsChilds childs () {
    MsChilds childs = super.childs ();
    childs.add ("Name", _name);
    return childs;
  }

  /**
   * These strings must match the field's type and name by hand, because nothing ties them to the
   * declaration.
   */
  public MsIvars ivars () {
    MsIvars ivars = super.ivars ();
    ivars.add ("beltavia.system.MsString", "name");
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
