/*
 * Typed collection of VerkQuickTextGruppeUsed link entries, the type VerkQuickTextGenerated keeps
 * in _gruppen. get casts each stored element and hands it to the Verkauf database's
 * queryLoadObject before returning it; first and last delegate to get, so they take the same path.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkQuickTextGruppeUsed;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkQuickTextGruppenUsedGenerated extends AbstractVerkaufsObjects
{

    public VerkQuickTextGruppenUsedGenerated()
    {
        super();
    }

    public VerkQuickTextGruppenUsedGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public VerkQuickTextGruppenUsedGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    public VerkQuickTextGruppeUsed get(int index)
    {
        // The cast throws ClassCastException if elements holds any other type at this index.
        VerkQuickTextGruppeUsed element = (VerkQuickTextGruppeUsed) elements.get(index);
        ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(element);
        return element;
    }

    public VerkQuickTextGruppeUsed first()
    {
        return get(0);
    }

    public VerkQuickTextGruppeUsed last()
    {
        return get(size() - 1);
    }

    public String getElementTyp()
    {
        // Matches the simple name of the type get casts to.
        return "VerkQuickTextGruppeUsed";
    }

    public String infoString()
    {
        return super.infoString();
    }


}
