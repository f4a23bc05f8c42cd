/*
 * Abstract MsSymbol subclass that adds only constructors; the id and parent variants call this()
 * before setting their value.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public abstract class BestandteileTypGenerated extends MsSymbol
{
	public BestandteileTypGenerated()
	{}

	public BestandteileTypGenerated(Integer id)
	{
		this();
		this.setId(id);
	}

	public BestandteileTypGenerated(MsObject parent)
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
