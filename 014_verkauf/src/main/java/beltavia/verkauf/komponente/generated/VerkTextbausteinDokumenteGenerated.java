/*
 * Typed list of VerkTextbausteinDokument objects on AbstractVerkaufsObjects. get casts element i
 * and passes it to queryLoadObject of the Verkauf database before returning it. first and last
 * reuse get, so they trigger the same call. getElementTyp gives the element class name as a plain
 * string.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkTextbausteinDokument;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkTextbausteinDokumenteGenerated extends AbstractVerkaufsObjects
{

    public VerkTextbausteinDokumenteGenerated()
    {
    }

    public VerkTextbausteinDokumenteGenerated(Integer anId)
    {
        this();
        this.setId(anId);
    }

    public VerkTextbausteinDokumenteGenerated(MsObject anOwner)
    {
        this();
        this.setParent(anOwner);
    }

	/**
	 * A stored element of another class fails the cast with ClassCastException before the database
	 * is queried.
	 */
	@SuppressWarnings("unchecked")
    @Override
    public VerkTextbausteinDokument get(int i)
    {
        VerkTextbausteinDokument obj = (VerkTextbausteinDokument) this.elements.get(i);
        Verkauf.getVerkauf().getDatabase().queryLoadObject(obj);
        return obj;
    }

    @Override
    public VerkTextbausteinDokument first()
    {
        return this.get(0);
    }

    @Override
    public VerkTextbausteinDokument last()
    {
        return this.get(this.size() - 1);
    }

    public String getElementTyp()
    {
        return "VerkTextbausteinDokument";
    }

    public String infoString()
    {
        return super.infoString();
    }

}
