/*
 * Abstract base for one account type that only forwards to BuhaAbstractFibuKonto. Its constructors
 * set an id or a parent after the empty no-arg constructor, and importData and infoString call the
 * superclass unchanged, so any real behaviour belongs in a subclass.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/*
 * Note: Nicht die BuhaFibuForderungsverlustKontoGenerated verwenden, sondern die Ableitung davon.
 */
public abstract class BuhaFibuForderungsverlustKontoGenerated extends BuhaAbstractFibuKonto
{
    public BuhaFibuForderungsverlustKontoGenerated() { }

    public BuhaFibuForderungsverlustKontoGenerated(Integer id) {
        this();
        setId(id);
    }

    /**
     * The parent is set after this() runs, so nothing in the no-arg path can see it.
     */
    public BuhaFibuForderungsverlustKontoGenerated(MsObject p) {
        this();
        setParent(p);
    }

    @Override
    public void importData(ImportedData data, XmlElement element) {
        super.importData(data, element);
    }

    @Override
    public String infoString() {
        return super.infoString();
    }
}
