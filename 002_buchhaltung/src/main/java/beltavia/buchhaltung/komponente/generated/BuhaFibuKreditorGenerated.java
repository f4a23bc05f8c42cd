/*
 * Abstract base for one BuhaAbstractFibuBetrifft type that only forwards. Each constructor with an
 * argument runs the empty no-arg constructor first and then sets the id or parent, and importData
 * and infoString call the superclass unchanged.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuBetrifft;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/*
 * Note: Nicht die BuhaFibuKreditorGenerated verwenden, sondern die Ableitung davon.
 */
public abstract class BuhaFibuKreditorGenerated extends BuhaAbstractFibuBetrifft
{
    public BuhaFibuKreditorGenerated() { }

    public BuhaFibuKreditorGenerated(Integer id) {
        this();
        setId(id);
    }

    public BuhaFibuKreditorGenerated(MsObject p) {
        this();
        setParent(p);
    }

    @Override
    public void importData(ImportedData data, XmlElement element) {
        // No extra import step, so only what the superclass reads from the element is set.
        super.importData(data, element);
    }

    @Override
    public String infoString() {
        return super.infoString();
    }
}
