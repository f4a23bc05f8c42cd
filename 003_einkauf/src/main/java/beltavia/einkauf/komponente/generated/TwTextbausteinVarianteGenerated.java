/*
 * Abstract persistent object holding one MsString name, built on AbstractEinkaufObject. childs()
 * adds the name field to the list built by the superclass under the label "Name", and ivars() adds
 * it with the MsString type string. The remaining overrides hand off to the superclass unchanged.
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
 * Legt eine Kopiervariante fest
 */
public abstract class TwTextbausteinVarianteGenerated extends AbstractEinkaufObject {
  /**
   * Created at construction so that setName(String) can write into it directly; that overload
   * needs this field to be non-null.
   */
  protected MsString _name = new MsString();

  public TwTextbausteinVarianteGenerated () {
    super ();
  }

  public TwTextbausteinVarianteGenerated (Integer id) {
    this ();
    setId (id);
  }

  public TwTextbausteinVarianteGenerated (MsObject parent) {
    this ();
    setParent (parent);
  }

  /**
   * Name dieser Variante
   */
  public MsString getName () {
    return _name;
  }

  /**
   * Name dieser Variante
   */
  public void setName (MsString name) {
    // Replaces the held object, whereas setName(String) changes the existing one in place. Callers
    // still holding an earlier getName() result see only in-place changes.
    _name = name;
  }

  /**
   * Name dieser Variante
   */
  public void setName (String name) {
    _name.set (name);
  }

  public MsChilds childs () {
    MsChilds childs = super.childs ();
    childs.add ("Name", _name);
    return childs;
  }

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
