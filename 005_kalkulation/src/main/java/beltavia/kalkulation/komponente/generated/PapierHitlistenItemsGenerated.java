/*
 * Generated base of the item list of a paper hit list, whose accessors return PapierHitlistenItem
 * elements after passing each through the system database's queryLoadObject.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationObjects;
import beltavia.kalkulation.komponente.PapierHitlistenItem;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class PapierHitlistenItemsGenerated extends AbstractKalkulationObjects
{
    public PapierHitlistenItemsGenerated()
    {
    }

    public PapierHitlistenItemsGenerated(Integer pId)
    {
        this();
        setId(pId);
    }

    public PapierHitlistenItemsGenerated(MsObject pParent)
    {
        this();
        setParent(pParent);
    }

    public PapierHitlistenItem get(int i)
    {
        // The cast requires every stored element to be a PapierHitlistenItem, and the load is
        // repeated on each call to get, first or last.
        PapierHitlistenItem myPapierHitlistenItem = (PapierHitlistenItem)elements.get(i);
        MsSystem.getDatabase().queryLoadObject(myPapierHitlistenItem);
        return myPapierHitlistenItem;
    }

    public PapierHitlistenItem first()
    {
        return get(0);
    }

    public PapierHitlistenItem last()
    {
        // For two items this returns index 1; for none it asks for index -1.
        return get(size()-1);
    }

    public String getElementTyp()
    {
        return "PapierHitlistenItem";
    }


    public String infoString()
    {
        return super.infoString();
    }
}
