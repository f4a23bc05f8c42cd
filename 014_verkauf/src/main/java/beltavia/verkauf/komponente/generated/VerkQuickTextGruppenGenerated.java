/*
 * Typed collection of VerkQuickTextGruppe objects on top of AbstractVerkaufsObjects. get casts the
 * stored element and passes it to the Verkauf database's queryLoadObject before returning it.
 * first and last are built on get, so every access path goes through that call.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkQuickTextGruppe;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkQuickTextGruppenGenerated extends AbstractVerkaufsObjects
{

    public VerkQuickTextGruppenGenerated()
    {
        super();
    }

    public VerkQuickTextGruppenGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public VerkQuickTextGruppenGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    public VerkQuickTextGruppe get(int index)
    {
        VerkQuickTextGruppe element = (VerkQuickTextGruppe) elements.get(index);
        ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(element);
        return element;
    }

    public VerkQuickTextGruppe first()
    {
        return get(0);
    }

    public VerkQuickTextGruppe last()
    {
        // On an empty collection this computes -1 and hands it to get and on to elements.get.
        return get(size() - 1);
    }

    public String getElementTyp()
    {
        return "VerkQuickTextGruppe";
    }

    public String infoString()
    {
        return super.infoString();
    }


}
