/*
 * Abstract persistent object with a single MsString name, built on AbstractEinkaufObject. childs()
 * appends the name under "Name" to the superclass list, and ivars() registers it with the MsString
 * type string. importData, getAlleFelder, getAsListenElement and infoString run the superclass
 * version unchanged.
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
 * Variante für Geschäftsbriefe.
 */
public abstract class TwVarianteGenerated extends AbstractEinkaufObject {
  /**
   * The String setter writes into this instance rather than replacing it, so the field must not be
   * null when that overload is used.
   */
  protected MsString _name = new MsString();

  public TwVarianteGenerated () {
    super ();
  }

  public TwVarianteGenerated (Integer id) {
    this ();
    setId (id);
  }

  public TwVarianteGenerated (MsObject parent) {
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
    // Swaps the object itself, so an MsString obtained earlier from getName() no longer reflects
    // later setName(String) calls.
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
