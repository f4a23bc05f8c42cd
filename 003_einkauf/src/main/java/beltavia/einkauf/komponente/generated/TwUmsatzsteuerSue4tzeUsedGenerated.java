/*
 * Abstract list container on top of AbstractEinkaufObjects without fields. The Integer constructor
 * sets the id and the MsObject constructor sets the parent, each after running the no-argument
 * constructor.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.system.MsObject;

/**
 * Container für alle verwendeten Umsatzsteuersätze
 */
public abstract class TwUmsatzsteuerSue4tzeUsedGenerated extends AbstractEinkaufObjects {
  public TwUmsatzsteuerSue4tzeUsedGenerated () {
    super ();
  }

  public TwUmsatzsteuerSue4tzeUsedGenerated (Integer id) {
    this ();
    setId (id);
  }

  public TwUmsatzsteuerSue4tzeUsedGenerated (MsObject parent) {
    this ();
    setParent (parent);
  }

  public String infoString () {
    return super.infoString ();
  }

  // END OF GENERATED SOURCE
}
