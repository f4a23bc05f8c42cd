/*
 * Typed list of VerkTextbausteinVariante objects on AbstractVerkaufsObjects. Every access through
 * get, first or last casts the stored element and passes it to the Verkauf database's
 * queryLoadObject before returning it, so each access repeats that call.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkTextbausteinVariante;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkTextbausteinVariantenGenerated extends AbstractVerkaufsObjects
{

    public VerkTextbausteinVariantenGenerated()
    {
    }

    public VerkTextbausteinVariantenGenerated(Integer anId)
    {
        this();
        this.setId(anId);
    }

    public VerkTextbausteinVariantenGenerated(MsObject anOwner)
    {
        this();
        this.setParent(anOwner);
    }

	@SuppressWarnings("unchecked")
    @Override
    public VerkTextbausteinVariante get(int i)
    {
        VerkTextbausteinVariante obj = (VerkTextbausteinVariante) this.elements.get(i);
        Verkauf.getVerkauf().getDatabase().queryLoadObject(obj);
        return obj;
    }

    @Override
    public VerkTextbausteinVariante first()
    {
        return this.get(0);
    }

    /**
     * Uses size() - 1, so an empty list asks get for index -1.
     */
    @Override
    public VerkTextbausteinVariante last()
    {
        return this.get(this.size() - 1);
    }

    /**
     * Returns the element class's simple name as a literal.
     */
    public String getElementTyp()
    {
        return "VerkTextbausteinVariante";
    }

    public String infoString()
    {
        return super.infoString();
    }

}
