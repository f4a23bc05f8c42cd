/*
 * Typed collection of KlickPreis elements. get casts the stored element and passes it to
 * queryLoadObject before returning it. first and last go through get.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationObjects;
import beltavia.kalkulation.komponente.KlickPreis;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class KlickPreiseGenerated extends AbstractKalkulationObjects
{
    
    public KlickPreiseGenerated()
    {
        super();
    }

    public KlickPreiseGenerated(Integer id)
    {
        this();
        this.setId(id);
    }

    public KlickPreiseGenerated(MsObject parent)
    {
        this();
        this.setParent(parent);
    }
    public KlickPreis get(int i) {
        KlickPreis msComponente = (KlickPreis)elements.get(i);
        // Unlike the neighbouring collections, the database here comes from MsSystem.getDatabase()
        // and not from the current Kalkulation.
        MsSystem.getDatabase().queryLoadObject(msComponente);
        return msComponente;
    }
    public KlickPreis first() {
        return this.get(0);
    }
    public KlickPreis last() {
        // With an empty collection the index passed to get is -1.
        return this.get(this.size()-1);
    }
    
    public String getElementTyp() {
        return "KlickPreis";
    }

    public String infoString() {
        return super.infoString();
    }
}
