/*
 * Abstract object with no fields that extends AbstractEinkaufObject rather than the list base
 * class AbstractEinkaufObjects. It defines no childs() or ivars(), so it inherits those lists
 * unchanged, and importData and infoString only call the superclass.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Container Objekt für Vorgänge
 */
public abstract class TwVorgue4ngeGenerated extends AbstractEinkaufObject {
  public TwVorgue4ngeGenerated () {
    super ();
  }

  public TwVorgue4ngeGenerated (Integer id) {
    this ();
    setId (id);
  }

  public TwVorgue4ngeGenerated (MsObject parent) {
    this ();
    setParent (parent);
  }

  public void importData (ImportedData is, XmlElement xml) {
    super.importData (is, xml);
  }

  public String infoString () {
    return super.infoString ();
  }

  // END OF GENERATED SOURCE
}
