/*
 * Typed list of Maschinenklasse elements on top of AbstractKalkulationObjects. get casts the
 * element at an index and runs queryLoadObject on it through the current Kalkulation's database.
 * first and last reach their element through get, so all three accessors load the item before
 * returning it.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationObjects;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Maschinenklasse;
import beltavia.system.MsObject;

/**
 * Superclass for Class          Maschinenklassen.
 * @see beltavia.kalkulation.komponente.Maschinenklassen
 */
public abstract class MaschinenklassenGenerated
        extends
            AbstractKalkulationObjects
{
    public
    MaschinenklassenGenerated()
    {
    }

    public
    MaschinenklassenGenerated (Integer id)
    {
        this();
        setId(id);
    }

    public
    MaschinenklassenGenerated ( MsObject parent)
    {
        this();
        setParent(parent);
    }

    public Maschinenklasse first()
    {
        return get(0);
    }

    public Maschinenklasse get(int i)
    {
        Maschinenklasse item =  (Maschinenklasse) elements.get(i);
        Kalkulation.getKalkulation().getDatabase().queryLoadObject(item);
        return item;
    }

    public String getElementTyp()
    {
        return "Maschinenklasse";
    }

    public String infoString()
    {
       return super.infoString();
    }

    public Maschinenklasse last()
    {
        // An empty list makes this call get(-1).
        return get(size() - 1);
    }
}
