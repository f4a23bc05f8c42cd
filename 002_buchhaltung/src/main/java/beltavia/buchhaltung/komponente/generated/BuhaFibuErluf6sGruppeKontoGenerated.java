/*
 * Abstract account base for one group account type that adds no behaviour of its own. The
 * constructors only set an id or a parent, and importData and infoString pass straight to
 * BuhaAbstractFibuKontoMitBetrifft, so all state and logic live in that superclass or in a
 * subclass.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKontoMitBetrifft;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/*
 * Note: Nicht die BuhaFibuErlösGruppeKontoGenerated verwenden, sondern die Ableitung davon.
 */
public abstract class BuhaFibuErluf6sGruppeKontoGenerated extends BuhaAbstractFibuKontoMitBetrifft
{
    public BuhaFibuErluf6sGruppeKontoGenerated() { }

    /**
     * Runs the empty no-arg constructor first, then stores the id through the inherited setter.
     */
    public BuhaFibuErluf6sGruppeKontoGenerated(Integer id) {
        this();
        setId(id);
    }

    public BuhaFibuErluf6sGruppeKontoGenerated(MsObject p) {
        this();
        setParent(p);
    }

    @Override
    public void importData(ImportedData data, XmlElement element) {
        // Adds nothing to the import, so whatever fields the superclass reads from the element are
        // the only ones filled.
        super.importData(data, element);
    }

    @Override
    public String infoString() {
        return super.infoString();
    }
}
