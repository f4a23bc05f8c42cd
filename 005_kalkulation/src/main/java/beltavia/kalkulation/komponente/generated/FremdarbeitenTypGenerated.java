/*
 * Abstract MsSymbol subtype with no state of its own; its constructors create a blank symbol and
 * optionally assign an id or a parent afterwards.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

abstract public class FremdarbeitenTypGenerated extends MsSymbol
{
	public FremdarbeitenTypGenerated()
	{		
	}
	
	public FremdarbeitenTypGenerated(Integer id)
	{
		this();
		setId(id);
	}
	
	public FremdarbeitenTypGenerated(MsObject parent)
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
