/*
 * Abstract AbstractMontage subtype without fields of its own; the id and parent constructors run
 * the no-argument constructor first and then assign their argument through setId or setParent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMontage;
import beltavia.system.MsObject;

/**
 * Standbogen
 */
@SuppressWarnings("all")
public abstract class StandbogenGenerated extends AbstractMontage {

  public StandbogenGenerated() {
    super();
  }

  public StandbogenGenerated(Integer id) {
    this();
    setId(id);
  }

  public StandbogenGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  public String infoString() {
    return super.infoString();
  }

}
