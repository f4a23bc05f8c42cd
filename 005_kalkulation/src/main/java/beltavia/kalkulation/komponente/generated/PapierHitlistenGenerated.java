/*
 * Generated base of a list of PapierHitliste elements; get, first and last each pass the element
 * to the system database's queryLoadObject before returning it.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationObjects;
import beltavia.kalkulation.komponente.PapierHitliste;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class PapierHitlistenGenerated extends AbstractKalkulationObjects
{
    public PapierHitlistenGenerated()
    {
    }

    public PapierHitlistenGenerated(Integer pId)
    {
        this();
        setId(pId);
    }

    public PapierHitlistenGenerated(MsObject pParent)
    {
        this();
        setParent(pParent);
    }

    public PapierHitliste get(int i)
    {
        // Uses MsSystem.getDatabase, not the Kalkulation database used by the paper format and
        // grammage lists; on an empty list, last requests index -1.
        PapierHitliste myPapierHitliste = (PapierHitliste)elements.get(i);
        MsSystem.getDatabase().queryLoadObject(myPapierHitliste);
        return myPapierHitliste;
    }

    public PapierHitliste first()
    {
        return get(0);
    }

    public PapierHitliste last()
    {
        return get(size()-1);
    }

    public String getElementTyp()
    {
        return "PapierHitliste";
    }


    public String infoString()
    {
        return super.infoString();
    }
}
