/*
 * Abstract container derived from AbstractEinkaufObjects with no fields of its own. The id and
 * parent constructors chain to the no-argument one before calling setId or setParent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.system.MsObject;

/**
 * Container Klasse für Dokumentvarianten
 */
public abstract class TwVariantenGenerated extends AbstractEinkaufObjects {
  public TwVariantenGenerated () {
    super ();
  }

  public TwVariantenGenerated (Integer id) {
    this ();
    setId (id);
  }

  public TwVariantenGenerated (MsObject parent) {
    this ();
    setParent (parent);
  }

  public String infoString () {
    return super.infoString ();
  }

  // END OF GENERATED SOURCE
}
