/*
 * Collection class derived from TwPositionenFrames; the constructors only set an id or a parent,
 * and infoString returns whatever the parent returns.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwPositionenFrames;

public abstract class TwFakturaFramesGenerated extends TwPositionenFrames
{
	public TwFakturaFramesGenerated()
	{
	}

	public TwFakturaFramesGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public TwFakturaFramesGenerated(beltavia.system.MsObject parent)
	{
		this();
		setParent(parent);
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}
	
}
