/*
 * Adds nothing to VorstufenAvg: both extra constructors run this() first and then call setId or
 * setParent, and infoString returns the inherited text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VorstufenAvg;
import beltavia.system.MsObject;

public abstract class AbstractMontageGenerated extends VorstufenAvg
{
	public AbstractMontageGenerated()
	{
		super();
	}
	
	public AbstractMontageGenerated(Integer id)
	{
		this();
		this.setId(id);
	}
	
	public AbstractMontageGenerated(MsObject parent)
	{
		this();
		this.setParent(parent);
	}
	
	@Override public String infoString()
	{
		return super.infoString();
	}
}
