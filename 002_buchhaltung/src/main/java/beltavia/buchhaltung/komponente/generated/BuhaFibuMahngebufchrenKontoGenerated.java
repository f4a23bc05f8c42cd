/*
 * Abstract account base that forwards to BuhaAbstractFibuKonto. The id and parent constructors run
 * the empty no-arg constructor before calling the inherited setter, and importData and infoString
 * add nothing to the superclass.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/*
 * Note: Nicht die BuhaFibuMahngebührenKontoGenerated verwenden, sondern die Ableitung davon.
 */
public abstract class BuhaFibuMahngebufchrenKontoGenerated extends BuhaAbstractFibuKonto
{
    public BuhaFibuMahngebufchrenKontoGenerated() { }

    public BuhaFibuMahngebufchrenKontoGenerated(Integer id) {
        this();
        setId(id);
    }

    public BuhaFibuMahngebufchrenKontoGenerated(MsObject p) {
        this();
        setParent(p);
    }

    @Override
    public void importData(ImportedData data, XmlElement element) {
        // The superclass import is all that runs; this type reads no further data from the
        // element.
        super.importData(data, element);
    }

    @Override
    public String infoString() {
        return super.infoString();
    }
}
