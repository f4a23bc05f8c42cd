/*
 * Typed collection of VerkRechnung invoices on top of TwRechnungen. get casts the stored element
 * to VerkRechnung and passes it to the Verkauf database's queryLoadObject before returning it.
 * first and last go through get with indexes 0 and size() - 1.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.TwRechnungen;
import beltavia.verkauf.komponente.VerkRechnung;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkRechnungenGenerated extends TwRechnungen
{

    public VerkRechnungenGenerated()
    {
        super();
    }

    public VerkRechnungenGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public VerkRechnungenGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    public VerkRechnung get(int index)
    {
        VerkRechnung element = (VerkRechnung) elements.get(index);
        ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(element);
        return element;
    }

    public VerkRechnung first()
    {
        return get(0);
    }

    public VerkRechnung last()
    {
        return get(size() - 1);
    }

    public String getElementTyp()
    {
        // Names the type that get casts to, so the two must change together.
        return "VerkRechnung";
    }

    public String infoString()
    {
        return super.infoString();
    }


}
