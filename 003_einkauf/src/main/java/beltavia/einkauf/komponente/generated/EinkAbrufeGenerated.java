/*
 * Gives a typed view of a TwAbrufe collection whose elements are EinkAbruf objects. get casts the
 * stored element and passes it to queryLoadObject before returning it, and first and last both go
 * through get.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkAbruf;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwAbrufe;
import beltavia.system.MsObject;

abstract public class EinkAbrufeGenerated extends TwAbrufe
{

    public EinkAbrufeGenerated()
    {
        super();
    }

    public EinkAbrufeGenerated(Integer identity)
    {
        this();
        setId(identity);
    }

    public EinkAbrufeGenerated(MsObject parent_Object)
    {
        this();
        setParent(parent_Object);
    }

    /**
     * Throws ClassCastException if the element at this index is not an EinkAbruf.
     */
    public EinkAbruf get(int index)
    {
        EinkAbruf object = (EinkAbruf)elements.get(index);
        Einkauf.getEinkauf().getDatabase().queryLoadObject(object);
        return object;
    }

    public EinkAbruf first()
    {
        return get(0);
    }

    /**
     * For three elements this asks for index 2; with no elements it asks for index -1.
     */
    public EinkAbruf last()
    {
        return get(size()-1);
    }

    public String getElementTyp()
    {
        return "EinkAbruf";
    }

    public String infoString()
    {
        return super.infoString();
    }

}
