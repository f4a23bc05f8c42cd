/*
 * Adds nothing to VersandAvg: the id and parent constructors call this() and then setId or
 * setParent, and infoString returns the inherited text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VersandAvg;
import beltavia.system.MsObject;

public abstract class AdressierenGenerated extends VersandAvg
{
	public AdressierenGenerated()
	{
		super();
	}
	
	public AdressierenGenerated(Integer id)
	{
		this();
		this.setId(id);
	}
	
	public AdressierenGenerated(MsObject parent)
	{
		this();
		this.setParent(parent);
	}
	
	@Override public String infoString()
	{
		return super.infoString();
	}
}
