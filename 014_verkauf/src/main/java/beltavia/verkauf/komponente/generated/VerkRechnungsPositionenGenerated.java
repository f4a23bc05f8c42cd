/*
 * Typed collection of VerkRechnungsPosition entries on top of TwFakturaPositionen. get casts the
 * stored element and hands it to the Verkauf database's queryLoadObject before returning it. first
 * and last are thin wrappers on get, so all three pass the returned element through that call.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.TwFakturaPositionen;
import beltavia.verkauf.komponente.VerkRechnungsPosition;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkRechnungsPositionenGenerated extends TwFakturaPositionen
{

    public VerkRechnungsPositionenGenerated()
    {
        super();
    }

    public VerkRechnungsPositionenGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public VerkRechnungsPositionenGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    public VerkRechnungsPosition get(int index)
    {
        VerkRechnungsPosition element = (VerkRechnungsPosition) elements.get(index);
        ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(element);
        return element;
    }

    public VerkRechnungsPosition first()
    {
        return get(0);
    }

    public VerkRechnungsPosition last()
    {
        // On an empty collection, size() - 1 is -1, which goes to elements.get as is.
        return get(size() - 1);
    }

    public String getElementTyp()
    {
        return "VerkRechnungsPosition";
    }

    public String infoString()
    {
        return super.infoString();
    }


}
