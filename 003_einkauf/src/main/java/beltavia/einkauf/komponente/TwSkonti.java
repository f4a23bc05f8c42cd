/*
 * Collection type for Skonto entries that only forwards its three constructors to the generated
 * base and returns the inherited infoString.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwSkontiGenerated;
import beltavia.system.MsObject;

public abstract class TwSkonti 
  extends TwSkontiGenerated {

  public TwSkonti() {
    super();
  }

  public TwSkonti(Integer id) {
    super(id);
  }

  public TwSkonti(MsObject parent) {
    super(parent);
  }

  @Override
  public String infoString() {
    return super.infoString();
  }
}
