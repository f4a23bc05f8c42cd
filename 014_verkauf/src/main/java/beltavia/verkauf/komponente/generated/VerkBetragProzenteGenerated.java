/*
 * Typed list of VerkBetragProzent objects built on AbstractVerkaufsObjects. get casts the stored
 * element and passes it to the sales database's queryLoadObject before handing it out, and first
 * and last reuse get.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkBetragProzent;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkBetragProzenteGenerated extends AbstractVerkaufsObjects
{

    public VerkBetragProzenteGenerated()
    {
    }
    
    public VerkBetragProzenteGenerated(Integer anId)
    {
        this();
        this.setId(anId);
    }
    
    public VerkBetragProzenteGenerated(MsObject aParent)
    {
        this();
        this.setParent(aParent);
    }
    
    /* ------------------get-----------------*/
    

    public VerkBetragProzent get(int index)
    {
        VerkBetragProzent element = (VerkBetragProzent) elements.get(index);
        Verkauf.getVerkauf().getDatabase().queryLoadObject(element);
        return element;
    }

    public VerkBetragProzent first()
    {
        return get(0);
    }
    
    public VerkBetragProzent last()
    {
        // For a collection of three, size() - 1 gives index 2; on an empty one this asks for index
        // -1 and first asks for 0, so both depend on how elements treats an index out of range.
        return get(this.size() - 1);
    }
    
    /* ------------------get-----------------*/

    @Override
    public String getElementTyp()
    {
        return "VerkBetragProzent";
    }

    
    @Override
    public String infoString()
    {
        return super.infoString();
    }
}
