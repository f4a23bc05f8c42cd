/*
 * Cancelled delivery position type that only forwards its three constructors to the generated base
 * and returns the inherited infoString.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwStornoLieferPositionGenerated;
import beltavia.system.MsObject;

public abstract class TwStornoLieferPosition
        extends TwStornoLieferPositionGenerated {

    public TwStornoLieferPosition() {
        super();
  }

    public TwStornoLieferPosition(Integer id) {
        super(id);
  }

    public TwStornoLieferPosition(MsObject parent) {
        super(parent);
  }

    @Override
    public String infoString() {
    return super.infoString();
  }
}
