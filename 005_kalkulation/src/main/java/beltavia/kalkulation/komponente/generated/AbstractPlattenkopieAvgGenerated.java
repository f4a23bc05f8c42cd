/*
 * Adds no fields to VorstufenAvg; the id and parent constructors run this() so field setup happens
 * first, then call setId or setParent, and infoString returns the inherited text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VorstufenAvg;
import beltavia.system.MsObject;

public abstract class AbstractPlattenkopieAvgGenerated extends VorstufenAvg
{
	public AbstractPlattenkopieAvgGenerated()
	{
		super();
	}
	
	public AbstractPlattenkopieAvgGenerated(Integer id)
	{
		this();
		this.setId(id);
	}
	
	public AbstractPlattenkopieAvgGenerated(MsObject parent)
	{
		this();
		this.setParent(parent);
	}
	
	@Override public String infoString()
	{
		return super.infoString();
	}
}
