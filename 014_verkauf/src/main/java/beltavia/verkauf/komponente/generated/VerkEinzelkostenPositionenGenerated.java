/*
 * Typed list of VerkEinzelkostenPosition objects on AbstractVerkaufsObjects. get casts the element
 * at an index and has the sales database run queryLoadObject on it before returning it. first and
 * last are get(0) and get(size() - 1), so all three go through that load request, and
 * getElementTyp reports the element type by name.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkEinzelkostenPosition;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkEinzelkostenPositionenGenerated extends AbstractVerkaufsObjects
{

    public VerkEinzelkostenPositionenGenerated()
    {
    }
    
    public VerkEinzelkostenPositionenGenerated(Integer anId)
    {
        this();
        this.setId(anId);
    }
    
    public VerkEinzelkostenPositionenGenerated(MsObject aParent)
    {
        this();
        this.setParent(aParent);
    }
    
    /* ------------------get-----------------*/
    

    public VerkEinzelkostenPosition get(int index)
    {
        VerkEinzelkostenPosition element = (VerkEinzelkostenPosition) elements.get(index);
        Verkauf.getVerkauf().getDatabase().queryLoadObject(element);
        return element;
    }

    public VerkEinzelkostenPosition first()
    {
        return get(0);
    }
    
    public VerkEinzelkostenPosition last()
    {
        // With one element, first and last both resolve to index 0 and return the same object.
        return get(this.size() - 1);
    }
    
    /* ------------------get-----------------*/

    @Override
    public String getElementTyp()
    {
        return "VerkEinzelkostenPosition";
    }

    
    @Override
    public String infoString()
    {
        return super.infoString();
    }
}
