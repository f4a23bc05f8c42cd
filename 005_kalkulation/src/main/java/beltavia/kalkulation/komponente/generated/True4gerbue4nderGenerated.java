/*
 * Typed collection of True4gerband elements on top of AbstractMaterialienWithFormat. get casts the
 * stored element and hands it to the database of the current Kalkulation for loading before
 * returning it. first and last reuse get, so every access path loads the element.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialienWithFormat;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.True4gerband;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class True4gerbue4nderGenerated extends AbstractMaterialienWithFormat
{
    public True4gerbue4nderGenerated()
    {
        super();
    }

    public True4gerbue4nderGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public True4gerbue4nderGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    @Override
    public True4gerband get(int i)
    {
        // If a stored element is not a True4gerband, this cast throws ClassCastException.
        True4gerband result = (True4gerband)elements.get(i);
        Kalkulation komponente = Kalkulation.getKalkulation();
        ((MsKomponentenObject)komponente).getDatabase().queryLoadObject(result);
        return result; 
    }
    public True4gerband first()
    { return get(0); }

    /**
     * On an empty collection this requests index -1; with one element, first and last return the
     * same element.
     */
    public True4gerband last()
    { return get(size()-1); }

    @Override
    public String getElementTyp()
    {
        return "Trägerband";
    }

    public String infoString()
    {
        return super.infoString(); 
    }
}
