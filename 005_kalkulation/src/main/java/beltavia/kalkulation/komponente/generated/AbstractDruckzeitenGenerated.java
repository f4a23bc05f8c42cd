/*
 * Abstract collection layer over AbstractKalkulationObjects that adds no state: both argument
 * constructors run this() before setId or setParent, and infoString() returns the inherited text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationObjects;
import beltavia.system.MsObject;

public abstract class AbstractDruckzeitenGenerated extends AbstractKalkulationObjects
{
	public AbstractDruckzeitenGenerated()
	{
		super();
	}

	public AbstractDruckzeitenGenerated(java.lang.Integer id)
	{
		this();
		this.setId(id);
	}

	public AbstractDruckzeitenGenerated(MsObject parent)
	{
		this();
        this.setParent(parent);
	}

	public java.lang.String infoString()
	{
		return super.infoString();
	}

}
