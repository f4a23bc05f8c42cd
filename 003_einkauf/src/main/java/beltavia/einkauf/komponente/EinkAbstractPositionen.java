/*
 * Abstract collection of positions that adds only constructors and an infoString delegating
 * unchanged to its generated base class.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAbstractPositionenGenerated;
import beltavia.system.MsObject;

public abstract class EinkAbstractPositionen extends EinkAbstractPositionenGenerated
{
	public EinkAbstractPositionen()
	{
		super();
	}

	public EinkAbstractPositionen(Integer aId)
	{
		super(aId);
	}

	public EinkAbstractPositionen(MsObject parent)
	{
		super(parent);
	}

	public String infoString()
	{
		return super.infoString();
	}
}
