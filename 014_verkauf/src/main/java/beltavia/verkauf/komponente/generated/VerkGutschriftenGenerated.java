/*
 * Typed collection of VerkGutschrift elements on top of TwGutschriften. get casts the element and
 * runs it through the Verkauf database's queryLoadObject, and first and last reuse get, so every
 * access path takes that step.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.TwGutschriften;
import beltavia.verkauf.komponente.VerkGutschrift;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkGutschriftenGenerated extends TwGutschriften
{
    public VerkGutschriftenGenerated()
    {
    }
    public VerkGutschriftenGenerated(Integer id)
    {
        this();

        this.setId(id);
    }
    public VerkGutschriftenGenerated(MsObject parent)
    {
        super();

        this.setParent(parent);
    }

    // Zugriffsmethoden
    public VerkGutschrift get(int index)
    {
        // An element of another type in elements makes this cast throw ClassCastException.
        VerkGutschrift value = (VerkGutschrift) elements.get(index);
        Verkauf.getVerkauf().getDatabase().queryLoadObject(value);
        return value;
    }
    public VerkGutschrift first()
    {
        return get(0);
    }
    public VerkGutschrift last()
    {
        // With no elements, size() - 1 is -1, and that index is passed to get.
        return get(size() - 1);
    }
    public String getElementTyp()
    {
        // Fixed type name that this collection reports for its elements.
        return "VerkGutschrift";
    }

    // MsObject Methoden (2 Mal)
    public String infoString()
    {
        String result = super.infoString();

        return result;
    }
}
