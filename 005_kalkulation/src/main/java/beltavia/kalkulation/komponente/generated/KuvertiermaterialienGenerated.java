/*
 * Typed collection of Kuvertiermaterial elements built on AbstractFilme. get casts the element and
 * has the current Kalkulation's database load it. first and last go through get, and getElementTyp
 * gives the element type name.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractFilme;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Kuvertiermaterial;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class KuvertiermaterialienGenerated extends AbstractFilme
{
    
    

    public KuvertiermaterialienGenerated()
    {
    }

    public KuvertiermaterialienGenerated(Integer id)
    {
        this();
        this.setId(id);
    }

    public KuvertiermaterialienGenerated(MsObject parent)
    {
        this();
        this.setParent(parent);
    }
    public Kuvertiermaterial get(int i) {
        // A stored element of another type makes this cast throw ClassCastException, as does a
        // current Kalkulation that is not an MsKomponentenObject.
        Kuvertiermaterial msComponente = (Kuvertiermaterial)(elements.get(i));
        ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(msComponente);
        return msComponente;
    }
    public Kuvertiermaterial first() {
        return this.get(0);
    }
    public Kuvertiermaterial last() {
        // On an empty collection this asks get for index -1.
        return this.get(this.size()-1);
    }
    
    public String getElementTyp() {
        return "Kuvertiermaterial";
    }

    public String infoString() {
        return super.infoString();
    }
}
