/*
 * Typed collection of VerkEigenproduktionsPosition items extending
 * VerkAbstractEinzelAuftragsPositionen. get is the single path to an element: it casts the entry
 * at the index and passes it through queryLoadObject on the sales database. first and last call
 * get with 0 and size() - 1, and getElementTyp reports the element type name as a string.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.VerkAbstractEinzelAuftragsPositionen;
import beltavia.verkauf.komponente.VerkEigenproduktionsPosition;
import beltavia.verkauf.komponente.Verkauf;

/**
 * Collection VerkEigenproduktionsPosition
 */
public abstract class VerkEigenproduktionsPositionenGenerated extends VerkAbstractEinzelAuftragsPositionen
{

    public VerkEigenproduktionsPositionenGenerated()
    {
    }
    
    public VerkEigenproduktionsPositionenGenerated(Integer anId)
    {
        this();
        this.setId(anId);
    }
    
    public VerkEigenproduktionsPositionenGenerated(MsObject aParent)
    {
        this();
        this.setParent(aParent);
    }
    
    /* ------------------get-----------------*/
    

    public VerkEigenproduktionsPosition get(int index)
    {
        VerkEigenproduktionsPosition element = (VerkEigenproduktionsPosition) elements.get(index);
        Verkauf.getVerkauf().getDatabase().queryLoadObject(element);
        return element;
    }

    public VerkEigenproduktionsPosition first()
    {
        return get(0);
    }
    
    public VerkEigenproduktionsPosition last()
    {
        return get(this.size() - 1);
    }
    
    /* ------------------get-----------------*/

    @Override
    public String getElementTyp()
    {
        // Returns the simple class name without package, unlike the fully qualified type names
        // used in the ivars lists of the generated object classes.
        return "VerkEigenproduktionsPosition";
    }

    
    @Override
    public String infoString()
    {
        return super.infoString();
    }
}
