/*
 * Typed list of VerkTransportKostenArt symbols on MsSymbols. get casts element i and passes it to
 * the Verkauf database's queryLoadObject before returning it, and first and last both route
 * through get.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.verkauf.komponente.VerkTransportKostenArt;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkTransportKostenArtenGenerated extends MsSymbols
{

    public VerkTransportKostenArtenGenerated()
    {
    }

    public VerkTransportKostenArtenGenerated(Integer anId)
    {
        this();
        this.setId(anId);
    }

    public VerkTransportKostenArtenGenerated(MsObject anOwner)
    {
        this();
        this.setParent(anOwner);
    }

	/**
	 * The cast comes before the database call, so an element of another class throws
	 * ClassCastException and queryLoadObject is not reached.
	 */
	@SuppressWarnings("unchecked")
    @Override
    public VerkTransportKostenArt get(int i)
    {
        VerkTransportKostenArt obj = (VerkTransportKostenArt) this.elements.get(i);
        Verkauf.getVerkauf().getDatabase().queryLoadObject(obj);
        return obj;
    }

    @Override
    public VerkTransportKostenArt first()
    {
        return this.get(0);
    }

    /**
     * An empty list leads to get(-1).
     */
    @Override
    public VerkTransportKostenArt last()
    {
        return this.get(this.size() - 1);
    }

    public String getElementTyp()
    {
        return "VerkTransportKostenArt";
    }

    public String infoString()
    {
        return super.infoString();
    }

}
