/*
 * Typed collection of Kleinmaterial elements on AbstractMaterialien. get casts the stored element
 * and passes it to queryLoadObject of the current Kalkulation's database before returning it.
 * first and last reuse get, so they run the same load. getElementTyp names the element type.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialien;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Kleinmaterial;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class KleinmaterialienGenerated extends AbstractMaterialien
{
    
    

    public KleinmaterialienGenerated()
    {
    }

    public KleinmaterialienGenerated(Integer id)
    {
        this();
        this.setId(id);
    }

    public KleinmaterialienGenerated(MsObject parent)
    {
        this();
        this.setParent(parent);
    }
    /**
     * The cast fails with ClassCastException if the element at i is not a Kleinmaterial, or if the
     * current Kalkulation is not an MsKomponentenObject.
     */
    public Kleinmaterial get(int i)
    {
        Kleinmaterial msComponente = ((Kleinmaterial)(elements.get(i)));
        ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(msComponente);
        return msComponente;
    }
    public Kleinmaterial first()
    {
        return this.get(0);
    }
    /**
     * With no elements this calls get(-1).
     */
    public Kleinmaterial last()
    {
        return this.get(this.size()-1);
    }
    
    
    public String getElementTyp()
    {
        return "Kleinmaterial";
    }

    public String infoString()
    {
        return super.infoString();
    }
}
