/*
 * Typed collection of Maschinenkategorie elements on MsAbstractCollection. get casts the element
 * at an index and runs queryLoadObject on it through the current Kalkulation's database before
 * returning it. first and last both go through get, so they load the element too. getElementTyp
 * names the element type as a plain string.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Maschinenkategorie;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

/**
 * Superclass for Class          Maschinenkategorien.
 * @see beltavia.kalkulation.komponente.Maschinenkategorien
 */
public abstract class MaschinenkategorienGenerated
        extends
            MsAbstractCollection
{
    public
    MaschinenkategorienGenerated()
    {
    }

    public
    MaschinenkategorienGenerated (Integer id)
    {
        this();
        setId(id);
    }

    public
    MaschinenkategorienGenerated ( MsObject parent)
    {
        this();
        setParent(parent);
    }

    public Maschinenkategorie get(int i)
    {
        Maschinenkategorie item =  (Maschinenkategorie) elements.get(i);
        Kalkulation.getKalkulation().getDatabase().queryLoadObject(item);
        return item;
    }

    public Maschinenkategorie first()
    {
        return get(0);
    }

    public Maschinenkategorie last()
    {
        // With size 0 this passes -1 to get.
        return get(size() - 1);
    }

    public String getElementTyp()
    {
        return "Maschinenkategorie";
    }

    public String infoString()
    {
       return super.infoString();
    }
}
