/*
 * Collection class derived from TwPreisPositionen; constructors only set an id or a parent, and
 * infoString defers to the parent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwPreisPositionen;

public abstract class TwFakturaPositionenGenerated extends TwPreisPositionen
{
	public TwFakturaPositionenGenerated()
	{
	}

	public TwFakturaPositionenGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public TwFakturaPositionenGenerated(beltavia.system.MsObject parent)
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
