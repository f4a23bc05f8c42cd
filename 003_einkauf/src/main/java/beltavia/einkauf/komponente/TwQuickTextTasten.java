/*
 * Keeps a collection of quick-text keys and finds one by its exact name, loading each element from
 * the Einkauf database before comparing its name.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwQuickTextTastenGenerated;
import beltavia.system.MsFound;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class TwQuickTextTasten
        extends TwQuickTextTastenGenerated {

    public TwQuickTextTasten() {
        super();
    }

    public TwQuickTextTasten(Integer id) {
        super(id);
    }

    public TwQuickTextTasten(MsObject parent) {
        super(parent);
    }

    /**
     * Returns an MsFound holding the first element whose name equals the argument
     * case-sensitively; if nothing matches, the MsFound is returned as created, with no result
     * set.
     */
    public MsFound detectName(String name) {
        MsFound found = new MsFound();
        for (int i = 0; i < size(); i++) {
            TwQuickTextTaste wt = (TwQuickTextTaste) getElement(i);
            ((MsKomponentenObject) Einkauf.getEinkauf()).getDatabase()
                    .queryLoadObject(wt);
            if (wt.getName().get().equals(name)) {
                found.result(wt);
                break;
            }

        }
        return found;
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

    void newMethod() {
    }
}
