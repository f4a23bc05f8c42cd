/*
 * Abstract list container on top of AbstractEinkaufObjects that adds no fields. Its constructors
 * set an id or a parent after running the no-argument constructor, and infoString() returns the
 * superclass result.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.system.MsObject;

/**
 * Container Klasse für Kopiervarianten
 */
public abstract class TwTextbausteinVariantenGenerated extends AbstractEinkaufObjects {
  public TwTextbausteinVariantenGenerated () {
    super ();
  }

  public TwTextbausteinVariantenGenerated (Integer id) {
    this ();
    setId (id);
  }

  public TwTextbausteinVariantenGenerated (MsObject parent) {
    this ();
    setParent (parent);
  }

  public String infoString () {
    return super.infoString ();
  }

  // END OF GENERATED SOURCE
}
