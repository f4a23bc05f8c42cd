/*
 * MsSymbol subclass with no state of its own; its constructors set an id or a parent after this(),
 * and infoString returns the inherited text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public abstract class BlattTypGenerated extends MsSymbol
{
	public BlattTypGenerated()
	{}

	public BlattTypGenerated(Integer id)
	{
		this();
		this.setId(id);
	}

	public BlattTypGenerated(MsObject parent)
	{
		this();
		this.setParent(parent);
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}
}
