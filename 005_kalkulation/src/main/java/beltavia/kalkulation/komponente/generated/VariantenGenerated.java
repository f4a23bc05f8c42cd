/*
 * Typed collection of Variante objects. get casts the stored element and loads it through the
 * database of the current Kalkulation before returning it, and first and last both go through get.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Variante;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class VariantenGenerated extends MsAbstractCollection
{
    public VariantenGenerated()
    {
        super();
    }

    public VariantenGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public VariantenGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    @Override
    public Variante get(int i)
    {
        // If an element is not a Variante, this cast throws ClassCastException.
        Variante result = (Variante)elements.get(i);
        Kalkulation komponente = Kalkulation.getKalkulation();
        ((MsKomponentenObject)komponente).getDatabase().queryLoadObject(result);
        return result; 
    }
    public Variante first()
    { return get(0); }

    /**
     * The index is size()-1, so four elements give get(3) and an empty collection gives get(-1).
     */
    public Variante last()
    { return get(this.size()-1); }

    @Override
    public String getElementTyp()
    {
        return "Variante";
    }

    public String infoString()
    {
        return super.infoString(); 
    }
}
