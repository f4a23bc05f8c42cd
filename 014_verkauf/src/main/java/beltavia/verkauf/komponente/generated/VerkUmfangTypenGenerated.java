/*
 * Typed list of VerkUmfangTyp symbols on MsSymbols. get casts the stored element and calls the
 * Verkauf database's queryLoadObject for it, and first and last reuse get with the indices 0 and
 * size() - 1.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.verkauf.komponente.VerkUmfangTyp;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkUmfangTypenGenerated extends MsSymbols
{

    public VerkUmfangTypenGenerated()
    {
    }

    public VerkUmfangTypenGenerated(Integer anId)
    {
        this();
        this.setId(anId);
    }

    public VerkUmfangTypenGenerated(MsObject anOwner)
    {
        this();
        this.setParent(anOwner);
    }

	/**
	 * An element that is not a VerkUmfangTyp fails the cast with ClassCastException before the
	 * database is used.
	 */
	@SuppressWarnings("unchecked")
    @Override
    public VerkUmfangTyp get(int i)
    {
        VerkUmfangTyp obj = (VerkUmfangTyp) this.elements.get(i);
        Verkauf.getVerkauf().getDatabase().queryLoadObject(obj);
        return obj;
    }

    @Override
    public VerkUmfangTyp first()
    {
        return this.get(0);
    }

    @Override
    public VerkUmfangTyp last()
    {
        return this.get(this.size() - 1);
    }

    /**
     * Returns the element class name as a literal string.
     */
    public String getElementTyp()
    {
        return "VerkUmfangTyp";
    }

    public String infoString()
    {
        return super.infoString();
    }

}
