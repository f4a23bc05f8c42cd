/*
 * Abstract AbstractBelichten subtype with no fields of its own; id and parent are applied through
 * setId or setParent after the no-argument constructor, not passed to the superclass constructor.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBelichten;
import beltavia.system.MsObject;

/**
 * Kalkulation Photoshopbelichtungen
 */
@SuppressWarnings("all")
public abstract class SeitenBelichtenGenerated extends AbstractBelichten {

  public SeitenBelichtenGenerated() {
    super();
  }

  public SeitenBelichtenGenerated(Integer id) {
    this();
    setId(id);
  }

  public SeitenBelichtenGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  public String infoString() {
    return super.infoString();
  }

}
