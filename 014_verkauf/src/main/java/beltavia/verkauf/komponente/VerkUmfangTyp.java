/*
 * A symbol entry that is assignable to MsSymbol. The parent constructor sets the parent and adds
 * the object to the database. copyOld makes a stored copy that belongs to Verkauf.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkUmfangTypGenerated;

public class VerkUmfangTyp extends VerkUmfangTypGenerated
{
	public VerkUmfangTyp()
	{
    }
	public VerkUmfangTyp( Integer id)
	{
		super( id);
	}
    public VerkUmfangTyp( MsObject parent)
    {
        this();
        setParent(parent);
		MsSystem.getDatabase().addObject(this);
    } 
	public static void main(String[] args)
	{
		MsSymbol dummy = new VerkUmfangTyp();
		System.out.println("Dummy: " + dummy.toString());
	}

	public MsObject getSqlParent()
	{
		return parent();
	}
	
	public String infoString()
	{
    	return super.infoString();
	}

	void newMethod()
	{
	}

	/**
	 * Uses the no-argument constructor, so the database add happens only once, in this method. The
	 * copy gets a copy of this string, and its parent is the Verkauf object, not this entry's
	 * parent.
	 */
	public VerkUmfangTyp copyOld()
	{
		VerkUmfangTyp obj = new VerkUmfangTyp();
		obj.setString(getString().copy());
		obj.setParent(Verkauf.getVerkauf());
		MsSystem.getDatabase().addObject(obj);	// add to database
		return obj;
	}
}
