/*
 * Typed collection of VerkKontaktArt elements. get casts the stored element and passes it to the
 * Verkauf database's queryLoadObject before returning it, and first and last go through get.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkKontaktArt;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkKontaktArtenGenerated extends AbstractVerkaufsObjects
{
    // Konstruktoren
    public VerkKontaktArtenGenerated()
    {
    }
    public VerkKontaktArtenGenerated(Integer id)
    {
        this();

        this.setId(id);
    }
    public VerkKontaktArtenGenerated(MsObject parent)
    {
        super();

        this.setParent(parent);
    }

    // Zugriffsmethoden
    public VerkKontaktArt get(int index)
    {
        // Any element of another type makes this cast throw ClassCastException.
        VerkKontaktArt value = (VerkKontaktArt) elements.get(index);
        Verkauf.getVerkauf().getDatabase().queryLoadObject(value);
        return value;
    }
    public VerkKontaktArt first()
    {
        return get(0);
    }
    public VerkKontaktArt last()
    {
        // On an empty collection size() is 0, so get receives index -1.
        return get(size() - 1);
    }
    public String getElementTyp()
    {
        // Fixed type name that this collection reports for its elements.
        return "VerkKontaktArt";
    }

    // MsObject Methoden (2 Mal)
    public String infoString()
    {
        String result = super.infoString();

        return result;
    }
}
