/*
 * Collection of cancelled delivery positions whose getMenge totals the quantities of all
 * positions, loading each one from the database first.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwStornoLieferPositionenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;

public abstract class TwStornoLieferPositionen
        extends TwStornoLieferPositionenGenerated {

    public TwStornoLieferPositionen() {
        super();
  }

    public TwStornoLieferPositionen(Integer id) {
        super(id);
  }

    public TwStornoLieferPositionen(MsObject parent) {
        super(parent);
  }

    @Override
    public String infoString() {
    return super.infoString();
  }

    public MsMenge getMenge() {
        if (isEmpty()) {
            // An empty collection returns a default MsMenge, since there is no element to take a
            // unit from.
            return new MsMenge();
        }
        TwStornoLieferPosition slp = (TwStornoLieferPosition) getElement(0);
        ((MsKomponentenObject) Einkauf.getEinkauf()).getDatabase()
          .queryLoadObject(slp);
        // The first position is loaded only for its unit, so the total starts at zero in that
        // unit; the loop then adds every position including the first, e.g. 2 and 3 give 0+2+3=5.
        MsMenge menge = new MsMenge(0, slp.getMenge().getEinheit());

        for (int i = 0; i < size(); i++) {
            slp = (TwStornoLieferPosition) getElement(i);
            ((MsKomponentenObject) Einkauf.getEinkauf()).getDatabase()
              .queryLoadObject(slp);
            menge.add(slp.getMenge());
        }

        return menge;
    }
    
  void newMethod() {}
}
