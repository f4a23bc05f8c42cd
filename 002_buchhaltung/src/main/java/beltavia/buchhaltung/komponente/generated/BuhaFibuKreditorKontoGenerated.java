/*
 * Abstract account base over BuhaAbstractFibuKontoMitVielenBetrifft that adds no state or logic.
 * Its constructors set an id or a parent after the empty no-arg constructor, and importData and
 * infoString pass through to the superclass unchanged.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKontoMitVielenBetrifft;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/*
 * Note: Nicht die BuhaFibuKreditorKontoGenerated verwenden, sondern die Ableitung davon.
 */
public abstract class BuhaFibuKreditorKontoGenerated extends BuhaAbstractFibuKontoMitVielenBetrifft
{
    public BuhaFibuKreditorKontoGenerated() { }

    public BuhaFibuKreditorKontoGenerated(Integer id) {
        this();
        setId(id);
    }

    public BuhaFibuKreditorKontoGenerated(MsObject p) {
        this();
        setParent(p);
    }

    @Override
    public void importData(ImportedData data, XmlElement element) {
        // Adds nothing after the superclass import, so only the fields it reads from the element
        // are set.
        super.importData(data, element);
    }

    @Override
    public String infoString() {
        return super.infoString();
    }
}
