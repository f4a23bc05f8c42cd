/*
 * Typed list of VerkEigenproduktion entries on top of TwPositionenFrames. Each access through get,
 * first or last casts the stored element and runs it through the sales database's queryLoadObject,
 * so callers receive the object only after that load request.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.TwPositionenFrames;
import beltavia.verkauf.komponente.VerkEigenproduktion;
import beltavia.verkauf.komponente.Verkauf;

/**
 * Collection VerkEigenproduktion
 */
public abstract class VerkEigenproduktionenGenerated extends TwPositionenFrames
{

    public VerkEigenproduktionenGenerated()
    {
    }
    
    public VerkEigenproduktionenGenerated(Integer anId)
    {
        this();
        this.setId(anId);
    }
    
    public VerkEigenproduktionenGenerated(MsObject aParent)
    {
        this();
        this.setParent(aParent);
    }
    
    /* ------------------get-----------------*/
    

    public VerkEigenproduktion get(int index)
    {
        // queryLoadObject is called on every access, not only the first, so each get call goes to
        // the database layer again.
        VerkEigenproduktion element = (VerkEigenproduktion) elements.get(index);
        Verkauf.getVerkauf().getDatabase().queryLoadObject(element);
        return element;
    }

    public VerkEigenproduktion first()
    {
        return get(0);
    }
    
    public VerkEigenproduktion last()
    {
        return get(this.size() - 1);
    }
    
    /* ------------------get-----------------*/

    @Override
    public String getElementTyp()
    {
        return "VerkEigenproduktion";
    }

    
    @Override
    public String infoString()
    {
        return super.infoString();
    }
}
