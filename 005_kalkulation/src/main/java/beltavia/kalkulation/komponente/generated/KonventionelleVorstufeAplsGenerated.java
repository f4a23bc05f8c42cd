/*
 * Typed collection of KonventionelleVorstufeApl elements on AbstractApls. get casts the stored
 * element and passes it to the current Kalkulation's database loader before returning it. first
 * and last reuse get, so they run the same load.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractApls;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.KonventionelleVorstufeApl;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class KonventionelleVorstufeAplsGenerated extends AbstractApls
{
    
    

    public KonventionelleVorstufeAplsGenerated()
    {
    }

    public KonventionelleVorstufeAplsGenerated(Integer id)
    {
        this();
        this.setId(id);
    }

    public KonventionelleVorstufeAplsGenerated(MsObject parent)
    {
        this();
        this.setParent(parent);
    }
    public KonventionelleVorstufeApl get(int i) {
        // Throws ClassCastException if the element at i is of any other type.
        KonventionelleVorstufeApl msComponente = (KonventionelleVorstufeApl)elements.get(i);
        ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(msComponente);
        return msComponente;
    }
    public KonventionelleVorstufeApl first() {
        return this.get(0);
    }
    public KonventionelleVorstufeApl last() {
        // On an empty collection the index becomes -1 before get is called.
        return this.get(this.size()-1);
    }
    public String getElementTyp() {
        return "KonventionelleVorstufeApl";
    }

    public String infoString() {
        return super.infoString();
    }
}
