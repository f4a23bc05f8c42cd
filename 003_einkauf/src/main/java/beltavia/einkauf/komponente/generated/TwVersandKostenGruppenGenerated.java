/*
 * Abstract list container based on AbstractEinkaufObjects with no fields of its own. Each
 * non-default constructor runs the no-argument constructor, then sets the id or the parent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.system.MsObject;

/**
 * Versandkostengruppen-Listencontainer
 */
public abstract class TwVersandKostenGruppenGenerated extends AbstractEinkaufObjects {
  public TwVersandKostenGruppenGenerated () {
    super ();
  }

  public TwVersandKostenGruppenGenerated (Integer id) {
    this ();
    setId (id);
  }

  public TwVersandKostenGruppenGenerated (MsObject parent) {
    this ();
    setParent (parent);
  }

  public String infoString () {
    return super.infoString ();
  }

  // END OF GENERATED SOURCE
}
