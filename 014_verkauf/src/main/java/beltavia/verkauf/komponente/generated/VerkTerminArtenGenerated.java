/*
 * Typed list of VerkTerminArt symbols built on MsSymbols. Each element read through get, first or
 * last is first passed to the Verkauf database's queryLoadObject and then returned.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.verkauf.komponente.VerkTerminArt;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkTerminArtenGenerated extends MsSymbols
{

    public VerkTerminArtenGenerated()
    {
    }

    public VerkTerminArtenGenerated(Integer anId)
    {
        this();
        this.setId(anId);
    }

    public VerkTerminArtenGenerated(MsObject anOwner)
    {
        this();
        this.setParent(anOwner);
    }

	/**
	 * Casts element i to VerkTerminArt, so an element of another type fails with
	 * ClassCastException before any database call is made.
	 */
	@SuppressWarnings("unchecked")
    @Override
    public VerkTerminArt get(int i)
    {
        VerkTerminArt obj = (VerkTerminArt) this.elements.get(i);
        Verkauf.getVerkauf().getDatabase().queryLoadObject(obj);
        return obj;
    }

    @Override
    public VerkTerminArt first()
    {
        return this.get(0);
    }

    /**
     * On an empty list this asks get for index -1.
     */
    @Override
    public VerkTerminArt last()
    {
        return this.get(this.size() - 1);
    }

    public String getElementTyp()
    {
        return "VerkTerminArt";
    }

    public String infoString()
    {
        return super.infoString();
    }

}
