/*
 * Collection class derived from AbstractEinkaufObjects; constructors only set an id or a parent,
 * and infoString returns the parent's result unchanged.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;

public abstract class TwGeschue4ftsjahreGenerated extends AbstractEinkaufObjects
{
	public TwGeschue4ftsjahreGenerated()
	{
	}

	public TwGeschue4ftsjahreGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public TwGeschue4ftsjahreGenerated(beltavia.system.MsObject parent)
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
