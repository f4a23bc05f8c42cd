/*
 * Holds the priorities. Apart from constructors, it only delegates infoString to the superclass
 * and has a main method that prints an empty instance.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AllePrioritaetenGenerated;
import beltavia.system.MsObject;

public class AllePrioritaeten extends AllePrioritaetenGenerated
{
	//*******************************************************************************************
	// Konstruktoren
	//*******************************************************************************************

	public AllePrioritaeten()
	{
		super();
	}

	public AllePrioritaeten(Integer id)
	{
		super(id);
	}

	public AllePrioritaeten(MsObject parent)
	{
		super(parent);
	}

	public static void main(String[] args)
	{
		Object dummy = new AllePrioritaeten();
		System.out.println("Dummy: " + dummy.toString());
	}

	public String infoString()
	{
		return super.infoString();
	}

}
