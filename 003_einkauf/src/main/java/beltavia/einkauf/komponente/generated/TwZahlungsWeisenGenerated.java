/*
 * Abstract list container on AbstractEinkaufObjects with no fields of its own. The Integer and
 * MsObject constructors call the no-argument constructor and then setId or setParent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.system.MsObject;

/**
 * Listencontainer für Zahlungsweisen.
 */
public abstract class TwZahlungsWeisenGenerated extends AbstractEinkaufObjects {
  public TwZahlungsWeisenGenerated () {
    super ();
  }

  public TwZahlungsWeisenGenerated (Integer id) {
    this ();
    setId (id);
  }

  public TwZahlungsWeisenGenerated (MsObject parent) {
    this ();
    setParent (parent);
  }

  public String infoString () {
    return super.infoString ();
  }

  // END OF GENERATED SOURCE
}
