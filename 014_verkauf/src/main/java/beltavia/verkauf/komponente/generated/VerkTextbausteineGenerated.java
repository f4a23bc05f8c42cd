/*
 * Typed list of VerkTextbaustein objects on AbstractVerkaufsObjects. Its get casts element i and
 * calls queryLoadObject on the Verkauf database for it before returning it.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkTextbaustein;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkTextbausteineGenerated extends AbstractVerkaufsObjects
{

    public VerkTextbausteineGenerated()
    {
    }

    public VerkTextbausteineGenerated(Integer anId)
    {
        this();
        this.setId(anId);
    }

    public VerkTextbausteineGenerated(MsObject anOwner)
    {
        this();
        this.setParent(anOwner);
    }

	/**
	 * first and last go through this method, so they also cause the database call; an element of
	 * the wrong type throws ClassCastException before that call.
	 */
	@SuppressWarnings("unchecked")
    @Override
    public VerkTextbaustein get(int i)
    {
        VerkTextbaustein obj = (VerkTextbaustein) this.elements.get(i);
        Verkauf.getVerkauf().getDatabase().queryLoadObject(obj);
        return obj;
    }

    @Override
    public VerkTextbaustein first()
    {
        return this.get(0);
    }

    /**
     * For an empty list, size() - 1 is -1.
     */
    @Override
    public VerkTextbaustein last()
    {
        return this.get(this.size() - 1);
    }

    public String getElementTyp()
    {
        return "VerkTextbaustein";
    }

    public String infoString()
    {
        return super.infoString();
    }

}
