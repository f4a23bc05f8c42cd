/*
 * Abstract account base that adds no logic to BuhaAbstractFibuKontoMitBetrifft. The constructors
 * fix an id or a parent after the empty no-arg constructor, and importData and infoString hand
 * straight to the superclass.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKontoMitBetrifft;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/*
 * Note: Nicht die BuhaFibuKasseKontoGenerated verwenden, sondern die Ableitung davon.
 */
public abstract class BuhaFibuKasseKontoGenerated extends BuhaAbstractFibuKontoMitBetrifft
{
    public BuhaFibuKasseKontoGenerated() { }

    public BuhaFibuKasseKontoGenerated(Integer id) {
        this();
        setId(id);
    }

    public BuhaFibuKasseKontoGenerated(MsObject p) {
        this();
        setParent(p);
    }

    @Override
    public void importData(ImportedData data, XmlElement element) {
        // The superclass import is the whole import: this type adds no fields to read from the
        // element.
        super.importData(data, element);
    }

    @Override
    public String infoString() {
        return super.infoString();
    }
}
