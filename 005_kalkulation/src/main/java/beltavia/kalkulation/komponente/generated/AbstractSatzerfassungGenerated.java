/*
 * Adds nothing to VorstufenAvg; unlike its siblings, the id and parent constructors pass their
 * argument directly to the matching VorstufenAvg constructor instead of calling this() and a
 * setter.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VorstufenAvg;
import beltavia.system.MsObject;

public abstract class AbstractSatzerfassungGenerated extends VorstufenAvg
{
	public AbstractSatzerfassungGenerated()
	{
		super();
	}
	
	public AbstractSatzerfassungGenerated(Integer id)
	{
		super(id);
	}
	
	public AbstractSatzerfassungGenerated(MsObject parent)
	{
		super(parent);
	}
	
	@Override public String infoString()
	{
		return super.infoString();
	}
}
