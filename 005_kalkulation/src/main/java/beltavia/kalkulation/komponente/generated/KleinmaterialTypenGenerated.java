/*
 * Typed collection of KleinmaterialTyp elements on top of AbstractMaterialien. get(i) casts the
 * stored element and hands it to the database of the current Kalkulation for loading before
 * returning it. first and last both go through get, so every read path runs that load.
 * getElementTyp reports the element type as a plain string.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialien;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.KleinmaterialTyp;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class KleinmaterialTypenGenerated extends AbstractMaterialien
{
    
    

    public KleinmaterialTypenGenerated()
    {
    }

    public KleinmaterialTypenGenerated(Integer id)
    {
        this();
        this.setId(id);
    }

    public KleinmaterialTypenGenerated(MsObject parent)
    {
        this();
        this.setParent(parent);
    }
    public KleinmaterialTyp first()
    {
        return this.get(0);
    }
    /**
     * Throws ClassCastException if the stored element is not a KleinmaterialTyp, or if
     * Kalkulation.getKalkulation() is not an MsKomponentenObject.
     */
    public KleinmaterialTyp get(int i)
    {
        KleinmaterialTyp msComponente = ((KleinmaterialTyp)(elements.get(i)));
        ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(msComponente);
        return msComponente;
    }
    
    public String getElementTyp()
    {
        return "KleinmaterialTyp";
    }

    public String infoString()
    {
        return super.infoString();
    }
    
    /**
     * On an empty collection size()-1 is -1, and that index is passed to get.
     */
    public KleinmaterialTyp last()
    {
        return this.get(this.size()-1);
    }
}
