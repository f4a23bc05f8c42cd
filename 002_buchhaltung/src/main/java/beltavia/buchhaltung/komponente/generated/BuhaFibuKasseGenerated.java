/*
 * Abstract base for one BuhaAbstractFibuBetrifft type with no state of its own. Its constructors
 * set the id or the parent after the no-arg constructor, and importData and infoString forward
 * unchanged, so changes in behaviour belong in the superclass or a subclass.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuBetrifft;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/*
 * Note: Nicht die BuhaFibuKasseGenerated verwenden, sondern die Ableitung davon.
 */
public abstract class BuhaFibuKasseGenerated extends BuhaAbstractFibuBetrifft
{
    public BuhaFibuKasseGenerated() { }

    public BuhaFibuKasseGenerated(Integer id) {
        this();
        setId(id);
    }

    /**
     * The parent is stored only after this() has run.
     */
    public BuhaFibuKasseGenerated(MsObject p) {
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
