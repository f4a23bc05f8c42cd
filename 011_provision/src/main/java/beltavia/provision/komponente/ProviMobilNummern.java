/*
 * A collection type that adds nothing to its generated base beyond constructors, an infoString
 * that delegates to the base, and a main that prints a new empty instance.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviMobilNummernGenerated;
import beltavia.system.MsObject;

public class ProviMobilNummern extends ProviMobilNummernGenerated
{

	public ProviMobilNummern()
	{
	}

	public ProviMobilNummern(Integer key)
	{
		super(key);
	}

	public ProviMobilNummern(MsObject parent)
	{
		super(parent);
	}
	public static void main(String[] args)
	{
		ProviMobilNummern p1 = new ProviMobilNummern();
		System.out.println("Dummy: " + p1.toString());
	}
	/**
		* Über overriden
		*/
	public String infoString()
	{
		return super.infoString();
	}
}
