/*
 * Typed list of VerkTermin objects on AbstractVerkaufsObjects. get, first and last all cast the
 * stored element and hand it to the Verkauf database's queryLoadObject before returning it.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkTermin;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkTermineGenerated extends AbstractVerkaufsObjects
{

    public VerkTermineGenerated()
    {
    }

    public VerkTermineGenerated(Integer anId)
    {
        this();
        this.setId(anId);
    }

    public VerkTermineGenerated(MsObject anOwner)
    {
        this();
        this.setParent(anOwner);
    }

	/**
	 * The cast comes before the database call, so a stored element of another type throws
	 * ClassCastException without touching the database.
	 */
	@SuppressWarnings("unchecked")
    @Override
    public VerkTermin get(int i)
    {
        VerkTermin obj = (VerkTermin) this.elements.get(i);
        Verkauf.getVerkauf().getDatabase().queryLoadObject(obj);
        return obj;
    }

    @Override
    public VerkTermin first()
    {
        return this.get(0);
    }

    /**
     * An empty list leads to get(-1).
     */
    @Override
    public VerkTermin last()
    {
        return this.get(this.size() - 1);
    }

    public String getElementTyp()
    {
        return "VerkTermin";
    }

    public String infoString()
    {
        return super.infoString();
    }

}
