/*
 * Collection class derived from AbstractEinkaufObjects; its constructors only set an id or a
 * parent, and infoString defers to the parent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;

public abstract class TwBetragProzenteGenerated extends AbstractEinkaufObjects
{
	public TwBetragProzenteGenerated()
	{
	}

	public TwBetragProzenteGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public TwBetragProzenteGenerated(beltavia.system.MsObject parent)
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
