/*
 * Collection class derived from AbstractEinkaufObjects; the constructors only set an id or a
 * parent, and infoString returns the parent's text.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;

public abstract class TwFolgePositionenGenerated extends AbstractEinkaufObjects
{
	public TwFolgePositionenGenerated()
	{
	}

	public TwFolgePositionenGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public TwFolgePositionenGenerated(beltavia.system.MsObject parent)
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
