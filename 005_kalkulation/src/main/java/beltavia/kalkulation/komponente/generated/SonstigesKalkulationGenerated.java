/*
 * Abstract AbstractKalkulation subtype that declares no fields and overrides only infoString,
 * which returns the inherited text unchanged; id and parent are set after the no-argument
 * constructor runs.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulation;
import beltavia.system.MsObject;

@SuppressWarnings("all")
public abstract class SonstigesKalkulationGenerated extends AbstractKalkulation {

  public SonstigesKalkulationGenerated() {
    super();
  }

  public SonstigesKalkulationGenerated(Integer id) {
    this();
    setId(id);
  }

  public SonstigesKalkulationGenerated(MsObject parent) {
    this();
    setParent(parent);
  }

  public String infoString() {
    return super.infoString();
  }

}
