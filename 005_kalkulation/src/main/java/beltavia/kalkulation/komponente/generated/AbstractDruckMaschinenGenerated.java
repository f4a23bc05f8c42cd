/*
 * Abstract collection layer over AbstractApls that adds no state: both argument constructors run
 * this() before setId or setParent, and infoString() returns the inherited text unchanged.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractApls;
import beltavia.system.MsObject;

public abstract class AbstractDruckMaschinenGenerated extends AbstractApls
{
	public AbstractDruckMaschinenGenerated()
	{
		super();
	}

	public AbstractDruckMaschinenGenerated(java.lang.Integer id)
	{
		this();
		this.setId(id);
	}

	public AbstractDruckMaschinenGenerated(MsObject parent)
	{
		this();
        this.setParent(parent);
	}

	public java.lang.String infoString()
	{
		return super.infoString();
	}

}
