/*
 * Typed collection of MaterialKategorie elements on MsAbstractCollection. get casts the element at
 * an index and runs queryLoadObject on it through the database of Kalkulation.getKalkulation()
 * before returning it. first and last are thin calls to get. getElementTyp reports the element
 * type name as a string.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MaterialKategorie;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

/**
 * Superclass for Class          MaterialKategorien.
 * @see beltavia.kalkulation.komponente.MaterialKategorien
 */
public abstract class MaterialKategorienGenerated
        extends
            MsAbstractCollection
{
    public
    MaterialKategorienGenerated()
    {
    }

    public
    MaterialKategorienGenerated (Integer id)
    {
        this();
        setId(id);
    }

    public
    MaterialKategorienGenerated ( MsObject parent)
    {
        this();
        setParent(parent);
    }

    public MaterialKategorie get(int i)
    {
        MaterialKategorie item =  (MaterialKategorie) elements.get(i);
        Kalkulation.getKalkulation().getDatabase().queryLoadObject(item);
        return item;
    }

    public MaterialKategorie first()
    {
        return get(0);
    }

    public MaterialKategorie last()
    {
        // Calls get(-1) when the collection is empty.
        return get(size() - 1);
    }

    public String getElementTyp()
    {
        return "MaterialKategorie";
    }

    public String infoString()
    {
       return super.infoString();
    }
}
