/*
 * Abstract AbstractBelichten subtype declaring no fields; its infoString returns the inherited
 * text unchanged, and id or parent are set by setId or setParent once the no-argument constructor
 * has run.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBelichten;
import beltavia.system.MsObject;

/**
 * Kalkulation Lineartonbelichtungen
 */
@SuppressWarnings("all")
public abstract class StrichAufnahmenGenerated extends AbstractBelichten {

  public StrichAufnahmenGenerated() {
    super();
  }

  public StrichAufnahmenGenerated(Integer id) {
    this();
    setId(id);
  }

  public StrichAufnahmenGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  public String infoString() {
    return super.infoString();
  }

}
