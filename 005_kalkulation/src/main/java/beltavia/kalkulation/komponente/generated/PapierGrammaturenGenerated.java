/*
 * Generated base of a list of PapierGrammatur elements whose accessors load each element through
 * the database of the current Kalkulation before handing it out; first and last go through the
 * same path.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialien;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.PapierGrammatur;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class PapierGrammaturenGenerated extends AbstractMaterialien
{
    public PapierGrammaturenGenerated()
    {
    }

    public PapierGrammaturenGenerated(Integer pId)
    {
        this();
        setId(pId);
    }

    public PapierGrammaturenGenerated(MsObject pParent)
    {
        this();
        setParent(pParent);
    }

    public PapierGrammatur get(int i)
    {
        // The element is cast and then passed to queryLoadObject on every call, not only the
        // first, so iterating with get issues one load per access.
        PapierGrammatur myPapierGrammatur = (PapierGrammatur)elements.get(i);
        MsKomponentenObject myKalkulation = Kalkulation.getKalkulation();
        myKalkulation.getDatabase().queryLoadObject(myPapierGrammatur);
        return myPapierGrammatur;
    }

    public PapierGrammatur first()
    {
        return get(0);
    }

    public PapierGrammatur last()
    {
        // For a size of 5 this reads index 4; for an empty list the index is -1.
        return get(size()-1);
    }

    public String getElementTyp()
    {
        return "PapierGrammatur";
    }


    public String infoString()
    {
        return super.infoString();
    }
}
