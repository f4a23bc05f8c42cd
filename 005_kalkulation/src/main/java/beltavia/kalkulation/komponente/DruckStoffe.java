/*
 * Concrete AbstractDruckStoffe with no behaviour of its own; each constructor forwards to the
 * superclass.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

public class DruckStoffe 
	extends AbstractDruckStoffe 
{
	public DruckStoffe() 
	{
		super();
	}

	public DruckStoffe(Integer anInternInteger) // internal used
	{
		super(anInternInteger);
	}

	public DruckStoffe(MsObject aParent) 
	{
		super(aParent);
	}
}
