/*
 * Typed collection of VerkBerechnungsregel symbols built on MsSymbols. get casts the stored
 * element and hands it to the sales database's queryLoadObject before returning it, and first and
 * last go through get, so they load the same way. getElementTyp gives the element type as a plain
 * string.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.verkauf.komponente.VerkBerechnungsregel;
import beltavia.verkauf.komponente.Verkauf;

/**
 * Collection VerkBerechnungsregel
 */
public abstract class VerkBerechnungsregelnGenerated extends MsSymbols
{

    public VerkBerechnungsregelnGenerated()
    {
    }
    
    public VerkBerechnungsregelnGenerated(Integer anId)
    {
        this();
        this.setId(anId);
    }
    
    public VerkBerechnungsregelnGenerated(MsObject aParent)
    {
        this();
        this.setParent(aParent);
    }
    
    /* ------------------get-----------------*/
    

    public VerkBerechnungsregel get(int index)
    {
        // The cast throws ClassCastException if the underlying elements list holds an object of
        // another type.
        VerkBerechnungsregel element = (VerkBerechnungsregel) elements.get(index);
        Verkauf.getVerkauf().getDatabase().queryLoadObject(element);
        return element;
    }

    public VerkBerechnungsregel first()
    {
        return get(0);
    }
    
    public VerkBerechnungsregel last()
    {
        return get(this.size() - 1);
    }
    
    /* ------------------get-----------------*/

    @Override
    public String getElementTyp()
    {
        return "VerkBerechnungsregel";
    }

    
    @Override
    public String infoString()
    {
        return super.infoString();
    }
}
