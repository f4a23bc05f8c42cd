/*
 * Typed collection of VersandApl elements on top of AbstractApls. get casts the stored element and
 * hands it to the database of the current Kalkulation for loading before returning it, and first
 * and last both reuse get.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractApls;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.VersandApl;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class VersandAplsGenerated extends AbstractApls
{
    public VersandAplsGenerated()
    {
        super();
    }

    public VersandAplsGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public VersandAplsGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    @Override
    public VersandApl get(int i)
    {
        // If a stored element is not a VersandApl, this cast throws ClassCastException.
        VersandApl result = (VersandApl)elements.get(i);
        Kalkulation komponente = Kalkulation.getKalkulation();
        ((MsKomponentenObject)komponente).getDatabase().queryLoadObject(result);
        return result; 
    }
    public VersandApl first()
    { return get(0); }

    /**
     * With two elements this is get(1); an empty collection makes it request index -1.
     */
    public VersandApl last()
    { return get(size()-1); }

    @Override
    public String getElementTyp()
    {
        return "VersandApl";
    }

    public String infoString()
    {
        return super.infoString(); 
    }
}
