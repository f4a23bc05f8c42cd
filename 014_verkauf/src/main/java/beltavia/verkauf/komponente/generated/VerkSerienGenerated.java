/*
 * Typed list of series over the inherited elements. get casts the element at an index to VerkSerie
 * and passes it to queryLoadObject before returning it. first and last are both built on get, so
 * they take the same path.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkSerie;
import beltavia.verkauf.komponente.Verkauf;

/**
 * Serien/Serien
 */
public abstract class VerkSerienGenerated
    extends AbstractVerkaufsObjects
{

    /**
     * Standardkonstruktor
     */
    public VerkSerienGenerated()
    {
    }

    /**
     * Standardkonstruktor mit ID
     * 
     * @param ID ID auf Perm gesetzt
     */
    public VerkSerienGenerated(Integer ID)
    {
        this();
        setId(ID);
    }

    /**
     * Konstruktor mit Parent
     * 
     * @param Parent Parent-Objekt
     */
    public VerkSerienGenerated(MsObject Parent)
    {
        this();
        setParent(Parent);
    }

    public VerkSerie get(int index)
    {
        // An element of any other type stored in elements makes this cast throw
        // ClassCastException.
        VerkSerie result = (VerkSerie)elements.get(index);
        Verkauf.getVerkauf().getDatabase().queryLoadObject(result);
        return result;
    }

    public VerkSerie first()
    {
        return get(0);
    }

    public VerkSerie last()
    {
        // Neither first nor last checks for an empty list; with size 0, last asks get for index
        // -1.
        return get(size() - 1);
    }

    public String getElementTyp()
    {
        // A fixed string, not derived from the class, so it must be changed by hand if the element
        // class is renamed.
        return "VerkSerie";
    }

    public String infoString()
    {
        return super.infoString();
    }
}
