/*
 * Abstract base for one BuhaAbstractFibuBetrifft type with no state of its own. Each constructor
 * with an argument runs the empty no-arg constructor and then sets the id or parent, and
 * importData and infoString forward unchanged.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuBetrifft;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/*
 * Note: Nicht die BuhaFibuProvisionsempfängerGenerated verwenden, sondern die Ableitung davon.
 */
public abstract class BuhaFibuProvisionsempfue4ngerGenerated extends BuhaAbstractFibuBetrifft
{
    public BuhaFibuProvisionsempfue4ngerGenerated() { }

    public BuhaFibuProvisionsempfue4ngerGenerated(Integer id) {
        this();
        setId(id);
    }

    /**
     * The parent is stored after this() completes.
     */
    public BuhaFibuProvisionsempfue4ngerGenerated(MsObject p) {
        this();
        setParent(p);
    }

    @Override
    public void importData(ImportedData data, XmlElement element) {
        super.importData(data, element);
    }

    @Override
    public String infoString() {
        // Returns the superclass text unchanged, so this type adds nothing to it.
        return super.infoString();
    }
}
