/*
 * Typed collection of VerkGeschue4ftsjahr elements. get casts the stored element and passes it to
 * the Verkauf database's queryLoadObject before returning it, and first and last are built on get,
 * so they take the same path.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkGeschue4ftsjahr;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkGeschue4ftsjahreGenerated extends AbstractVerkaufsObjects
{
    // Konstruktoren
    public VerkGeschue4ftsjahreGenerated()
    {
    }
    public VerkGeschue4ftsjahreGenerated(Integer id)
    {
        this();

        this.setId(id);
    }
    public VerkGeschue4ftsjahreGenerated(MsObject parent)
    {
        super();

        this.setParent(parent);
    }

    // Zugriffsmethoden
    public VerkGeschue4ftsjahr get(int index)
    {
        // A stored element of any other type makes this cast throw ClassCastException.
        VerkGeschue4ftsjahr value = (VerkGeschue4ftsjahr) elements.get(index);
        Verkauf.getVerkauf().getDatabase().queryLoadObject(value);
        return value;
    }
    public VerkGeschue4ftsjahr first()
    {
        return get(0);
    }
    public VerkGeschue4ftsjahr last()
    {
        // On an empty collection size() is 0, so this asks get for index -1.
        return get(size() - 1);
    }
    public String getElementTyp()
    {
        return "VerkGeschäftsjahr";
    }

    // MsObject Methoden (2 Mal)
    public String infoString()
    {
        String result = super.infoString();

        return result;
    }
}
