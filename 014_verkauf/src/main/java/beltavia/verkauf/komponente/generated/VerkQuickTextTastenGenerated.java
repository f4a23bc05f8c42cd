/*
 * Typed collection of VerkQuickTextTaste keys on AbstractVerkaufsObjects. get casts the stored
 * element and passes it to the Verkauf database's queryLoadObject on every call before returning
 * it. first and last reuse get with indexes 0 and size() - 1.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkQuickTextTaste;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkQuickTextTastenGenerated extends AbstractVerkaufsObjects
{

    public VerkQuickTextTastenGenerated()
    {
        super();
    }

    public VerkQuickTextTastenGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public VerkQuickTextTastenGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    public VerkQuickTextTaste get(int index)
    {
        VerkQuickTextTaste element = (VerkQuickTextTaste) elements.get(index);
        ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(element);
        return element;
    }

    public VerkQuickTextTaste first()
    {
        return get(0);
    }

    /**
     * With no elements, the index becomes -1 and is passed on to elements.get unchanged.
     */
    public VerkQuickTextTaste last()
    {
        return get(size() - 1);
    }

    public String getElementTyp()
    {
        return "VerkQuickTextTaste";
    }

    public String infoString()
    {
        return super.infoString();
    }


}
