/*
 * Typed collection of VerkQuickText entries on AbstractVerkaufsObjects. Each access through get,
 * first or last casts the stored element to VerkQuickText and hands it to the Verkauf database's
 * queryLoadObject before returning it.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkQuickText;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkQuickTexteGenerated extends AbstractVerkaufsObjects
{

    public VerkQuickTexteGenerated()
    {
        super();
    }

    public VerkQuickTexteGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public VerkQuickTexteGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    public VerkQuickText get(int index)
    {
        // Index bounds are left to elements.get; an element of another type fails here with
        // ClassCastException.
        VerkQuickText element = (VerkQuickText) elements.get(index);
        ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(element);
        return element;
    }

    public VerkQuickText first()
    {
        return get(0);
    }

    public VerkQuickText last()
    {
        return get(size() - 1);
    }

    public String getElementTyp()
    {
        return "VerkQuickText";
    }

    public String infoString()
    {
        return super.infoString();
    }


}
