/*
 * Adds no state to VorstufenAvg: the id and parent constructors call this() and then setId or
 * setParent, and infoString returns the inherited text unchanged.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VorstufenAvg;
import beltavia.system.MsObject;

public abstract class AbstractScansGenerated extends VorstufenAvg
{
	public AbstractScansGenerated()
	{
		super();
	}
	
	public AbstractScansGenerated(Integer id)
	{
		this();
		this.setId(id);
	}
	
	public AbstractScansGenerated(MsObject parent)
	{
		this();
		this.setParent(parent);
	}
	
	@Override public String infoString()
	{
		return super.infoString();
	}
}
