/*
 * BuBiAvg subclass adding only constructors: the id and parent variants run this() and then setId
 * or setParent, and infoString defers to super.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.BuBiAvg;
import beltavia.system.MsObject;

public abstract class BindenGenerated extends BuBiAvg
{
	public BindenGenerated()
	{}

	public BindenGenerated(Integer id)
	{
		this();
		this.setId(id);
	}

	public BindenGenerated(MsObject parent)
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
