/*
 * Typed list of Tue4tigkeit objects: get casts the stored element and passes it to queryLoadObject
 * before returning it, and first and last both go through get.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.Tue4tigkeit;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class Tue4tigkeitenGenerated extends MsAbstractCollection
{

    public Tue4tigkeitenGenerated()
    {
    }

    public Tue4tigkeitenGenerated(Integer id)
    {
        super(id);
    }

    public Tue4tigkeitenGenerated(MsObject parent)
    {
        super(parent);
    }

    public Tue4tigkeit get(int idx)

    {
        Tue4tigkeit obj = (Tue4tigkeit) elements.
                get(idx);
        MsSystem.getDatabase().queryLoadObject(obj);
        return obj;
    }

    public Tue4tigkeit first()
    {
        return get(0);
    }

    public Tue4tigkeit last()
    {
        // Reads index size()-1, so with one element it returns index 0, the same object as first;
        // an empty collection asks for index -1.
        return get(size() - 1);
    }

    public String getElementTyp()
    {
        // The returned type name is Tätigkeit, spelled differently from the class name
        // Tue4tigkeit.
        return "Tätigkeit";
    }

    public String infoString()
    {
        return super.infoString();
    }

}
