/*
 * MsSymbol subclass with only constructors; the id and parent variants chain to this() and then
 * call setId or setParent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public abstract class BestelltypGenerated extends MsSymbol
{
	public BestelltypGenerated()
	{}

	public BestelltypGenerated(Integer id)
	{
		this();
		this.setId(id);
	}

	public BestelltypGenerated(MsObject parent)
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
