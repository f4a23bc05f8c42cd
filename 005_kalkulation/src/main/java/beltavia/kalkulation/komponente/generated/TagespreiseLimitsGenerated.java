/*
 * Typed collection of TagespreiseLimit objects built on MsAbstractCollection. get casts the stored
 * element and has it loaded through the database of the current Kalkulation before returning it.
 * first and last both go through get, so every access path loads the element.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.TagespreiseLimit;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class TagespreiseLimitsGenerated extends MsAbstractCollection
{
    public TagespreiseLimitsGenerated()
    {
        super();
    }

    public TagespreiseLimitsGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public TagespreiseLimitsGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    @Override
    public TagespreiseLimit get(int i)
    {
        // If a stored element is of another type, this cast throws ClassCastException.
        TagespreiseLimit result = (TagespreiseLimit)elements.get(i);
        Kalkulation komponente = Kalkulation.getKalkulation();
        ((MsKomponentenObject)komponente).getDatabase().queryLoadObject(result);
        return result; 
    }
    public TagespreiseLimit first()
    { return get(0); }

    /**
     * With three elements this calls get(2); on an empty collection it asks for index -1.
     */
    public TagespreiseLimit last()
    { return get(size()-1); }

    @Override
    public String getElementTyp()
    {
        return "TagespreiseLimit";
    }

    public String infoString()
    {
        return super.infoString(); 
    }
}
