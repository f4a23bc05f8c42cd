/*
 * Single Skonto entry type that only forwards its three constructors to the generated base and
 * returns the inherited infoString.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwSkontoGenerated;
import beltavia.system.MsObject;

public abstract class TwSkonto 
    extends TwSkontoGenerated {

  public TwSkonto() {
    super();
  }

  public TwSkonto(Integer id) {
    super(id);
  }

  void newMethod() {}
  
  public TwSkonto(MsObject parent) {
    super(parent);
  }

  @Override
  public String infoString() {
    return super.infoString();
  }
}
