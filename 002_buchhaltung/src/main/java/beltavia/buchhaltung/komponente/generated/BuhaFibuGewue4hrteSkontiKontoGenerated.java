/*
 * Abstract account base that forwards everything to BuhaAbstractFibuKonto. The id and parent
 * constructors each chain to the empty no-arg constructor before calling the inherited setter, and
 * importData and infoString return or run the superclass version untouched.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/*
 * Note: Nicht die BuhaFibuGewährteSkontiKontoGenerated verwenden, sondern die Ableitung davon.
 */
public abstract class BuhaFibuGewue4hrteSkontiKontoGenerated extends BuhaAbstractFibuKonto
{
    public BuhaFibuGewue4hrteSkontiKontoGenerated() { }

    public BuhaFibuGewue4hrteSkontiKontoGenerated(Integer id) {
        this();
        setId(id);
    }

    public BuhaFibuGewue4hrteSkontiKontoGenerated(MsObject p) {
        this();
        setParent(p);
    }

    @Override
    public void importData(ImportedData data, XmlElement element) {
        // Only the superclass import runs, so this type reads no extra data from the element.
        super.importData(data, element);
    }

    @Override
    public String infoString() {
        return super.infoString();
    }
}
