/*
 * Abstract account base that passes everything to BuhaAbstractFibuKonto. Its constructors chain to
 * the empty no-arg constructor and then set the id or parent, and importData and infoString call
 * the superclass versions unchanged.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/*
 * Note: Nicht die BuhaFibuMahnkostenKontoGenerated verwenden, sondern die Ableitung davon.
 */
public abstract class BuhaFibuMahnkostenKontoGenerated extends BuhaAbstractFibuKonto
{
    public BuhaFibuMahnkostenKontoGenerated() { }

    public BuhaFibuMahnkostenKontoGenerated(Integer id) {
        this();
        setId(id);
    }

    public BuhaFibuMahnkostenKontoGenerated(MsObject p) {
        this();
        setParent(p);
    }

    @Override
    public void importData(ImportedData data, XmlElement element) {
        // No step after the superclass import, so this type fills no fields of its own.
        super.importData(data, element);
    }

    @Override
    public String infoString() {
        return super.infoString();
    }
}
