/*
 * Abstract material collection layer over AbstractMaterialien that adds no state: both argument
 * constructors run this() first and then setId or setParent, and infoString() returns the
 * inherited text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialien;
import beltavia.system.MsObject;

public abstract class AbstractFarbenEinesPapiersGenerated extends AbstractMaterialien
{
	public AbstractFarbenEinesPapiersGenerated()
	{
		super();
	}

	public AbstractFarbenEinesPapiersGenerated(java.lang.Integer id)
	{
		this();
		this.setId(id);
	}

	public AbstractFarbenEinesPapiersGenerated(MsObject parent)
	{
		this();
        this.setParent(parent);
	}

	public java.lang.String infoString()
	{
		return super.infoString();
	}

}
