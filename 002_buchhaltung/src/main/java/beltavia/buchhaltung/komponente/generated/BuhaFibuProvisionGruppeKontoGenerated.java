/*
 * Abstract account base that adds nothing to BuhaAbstractFibuKontoMitBetrifft. The constructors
 * set an id or a parent after the empty no-arg constructor, and importData and infoString hand
 * straight to the superclass, so subclasses carry any real behaviour.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKontoMitBetrifft;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/*
 * Note: Nicht die BuhaFibuProvisionGruppeKontoGenerated verwenden, sondern die Ableitung davon.
 */
public abstract class BuhaFibuProvisionGruppeKontoGenerated extends BuhaAbstractFibuKontoMitBetrifft
{
    public BuhaFibuProvisionGruppeKontoGenerated() { }

    public BuhaFibuProvisionGruppeKontoGenerated(Integer id) {
        this();
        setId(id);
    }

    public BuhaFibuProvisionGruppeKontoGenerated(MsObject p) {
        this();
        setParent(p);
    }

    @Override
    public void importData(ImportedData data, XmlElement element) {
        // Only the superclass reads from the element; this type adds no fields to the import.
        super.importData(data, element);
    }

    @Override
    public String infoString() {
        return super.infoString();
    }
}
