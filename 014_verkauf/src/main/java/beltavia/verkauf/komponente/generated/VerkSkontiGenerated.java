/*
 * Typed list of cash discounts over the inherited elements, following the same pattern as the
 * series list. get casts the element at an index to VerkSkonto and runs it through queryLoadObject
 * before handing it back. first and last delegate to get.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkSkonto;
import beltavia.verkauf.komponente.Verkauf;

/**
 * Skonti/Skonti
 */
public abstract class VerkSkontiGenerated
    extends AbstractVerkaufsObjects
{

    /**
     * Standardkonstruktor
     */
    public VerkSkontiGenerated()
    {
    }

    /**
     * Standardkonstruktor mit ID
     * 
     * @param ID ID auf Perm gesetzt
     */
    public VerkSkontiGenerated(Integer ID)
    {
        this();
        setId(ID);
    }

    /**
     * Konstruktor mit Parent
     * 
     * @param Parent Parent-Objekt
     */
    public VerkSkontiGenerated(MsObject Parent)
    {
        this();
        setParent(Parent);
    }

    public VerkSkonto get(int index)
    {
        // The cast throws ClassCastException if an element of another type was put into elements.
        VerkSkonto result = (VerkSkonto)elements.get(index);
        Verkauf.getVerkauf().getDatabase().queryLoadObject(result);
        // Each call repeats the queryLoadObject step, even for an element fetched before.
        return result;
    }

    public VerkSkonto first()
    {
        return get(0);
    }

    public VerkSkonto last()
    {
        // With an empty list, size() - 1 is -1, and that is passed straight to get without a
        // check.
        return get(size() - 1);
    }

    public String getElementTyp()
    {
        return "VerkSkonto";
    }

    public String infoString()
    {
        return super.infoString();
    }
}
