/*
 * Generated base of a list of PapierFormat elements whose accessors pass each element through the
 * database of the current Kalkulation before returning it.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialien;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.PapierFormat;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class PapierFormateGenerated extends AbstractMaterialien
{
    public PapierFormateGenerated()
    {
    }

    public PapierFormateGenerated(Integer pId)
    {
        this();
        setId(pId);
    }

    public PapierFormateGenerated(MsObject pParent)
    {
        this();
        setParent(pParent);
    }

    public PapierFormat get(int i)
    {
        // Each call casts the stored element and hands it to queryLoadObject of the Kalkulation
        // database, so repeated access repeats the query; an element that is not a PapierFormat
        // fails the cast with a ClassCastException.
        PapierFormat myPapierFormat = (PapierFormat)elements.get(i);
        MsKomponentenObject myKalkulation = Kalkulation.getKalkulation();
        myKalkulation.getDatabase().queryLoadObject(myPapierFormat);
        return myPapierFormat;
    }

    public PapierFormat first()
    {
        return get(0);
    }

    public PapierFormat last()
    {
        // On a list of three elements this asks for index 2; on an empty list it asks for index
        // -1.
        return get(size()-1);
    }

    public String getElementTyp()
    {
        return "PapierFormat";
    }


    public String infoString()
    {
        return super.infoString();
    }
}
