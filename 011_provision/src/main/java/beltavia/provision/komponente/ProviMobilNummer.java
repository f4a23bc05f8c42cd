/*
 * A provision record whose SQL parent is the object it was created under; only the parent
 * constructor registers it with the database.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviMobilNummerGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class ProviMobilNummer extends ProviMobilNummerGenerated
{

	public ProviMobilNummer()
	{
	}

	public ProviMobilNummer(Integer key)
	{
		super(key);
	}
	public ProviMobilNummer(MsObject parent)
	{
		super(parent);
		// Registration happens only here, so objects made with the key or the empty constructor
		// are not added through addObject.
		MsSystem.getDatabase().addObject(this);
	}

	public MsObject getSqlParent()
	{
		return parent();
	}
	/**
	 * Über overriden
	 */
	public String infoString()
	{
		return super.infoString();
	}
	/**
	 *
	 * Hauptprogram
	 *
	 */
	public static void main(String[] args)
	{
		ProviMobilNummer q = new ProviMobilNummer();
		System.out.println("Dummy: " + q.toString());
	}
}
