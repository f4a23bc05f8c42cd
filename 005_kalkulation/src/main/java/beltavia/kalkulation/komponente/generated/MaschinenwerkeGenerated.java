/*
 * Collection of Maschinenwerk elements built on MsAbstractCollection. get casts the stored element
 * and runs queryLoadObject on it through the current Kalkulation's database before handing it out.
 * first and last delegate to get with index 0 and size() - 1.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Maschinenwerk;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

/**
 * Superclass for Class          Maschinenwerke.
 * @see beltavia.kalkulation.komponente.Maschinenwerke
 */
public abstract class MaschinenwerkeGenerated
        extends
            MsAbstractCollection
{
    public
    MaschinenwerkeGenerated()
    {
    }

    public
    MaschinenwerkeGenerated (Integer id)
    {
        this();
        setId(id);
    }

    public
    MaschinenwerkeGenerated ( MsObject parent)
    {
        this();
        setParent(parent);
    }

    public Maschinenwerk get(int i)
    {
        Maschinenwerk item =  (Maschinenwerk) elements.get(i);
        Kalkulation.getKalkulation().getDatabase().queryLoadObject(item);
        return item;
    }

    public Maschinenwerk first()
    {
        return get(0);
    }

    public Maschinenwerk last()
    {
        // For an empty collection the index passed to get is -1.
        return get(size() - 1);
    }

    public String getElementTyp()
    {
        return "Maschinenwerk";
    }

    public String infoString()
    {
       return super.infoString();
    }
}
