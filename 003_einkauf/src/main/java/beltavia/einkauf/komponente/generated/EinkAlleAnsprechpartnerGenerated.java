/*
 * Gives a typed view of a TwAlleAnsprechpartner collection holding EinkAnsprechpartner elements.
 * get casts the element at an index and passes it to queryLoadObject before returning it, and
 * first and last call get with 0 and size()-1.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkAnsprechpartner;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwAlleAnsprechpartner;
import beltavia.system.MsObject;

abstract public class EinkAlleAnsprechpartnerGenerated extends TwAlleAnsprechpartner
{

    public EinkAlleAnsprechpartnerGenerated()
    {
        super();
    }

    public EinkAlleAnsprechpartnerGenerated(Integer identity)
    {
        this();
        setId(identity);
    }

    public EinkAlleAnsprechpartnerGenerated(MsObject parent_Object)
    {
        this();
        setParent(parent_Object);
    }

    /**
     * An element at this index that is not an EinkAnsprechpartner causes a ClassCastException.
     */
    public EinkAnsprechpartner get(int index)
    {
        EinkAnsprechpartner object = (EinkAnsprechpartner)elements.get(index);
        Einkauf.getEinkauf().getDatabase().queryLoadObject(object);
        return object;
    }

    public EinkAnsprechpartner first()
    {
        return get(0);
    }

    /**
     * With five entries this reads index 4; an empty collection gives index -1.
     */
    public EinkAnsprechpartner last()
    {
        return get(size()-1);
    }

    /**
     * The type name returned matches the cast used in get.
     */
    public String getElementTyp()
    {
        return "EinkAnsprechpartner";
    }

    public String infoString()
    {
        return super.infoString();
    }

}
