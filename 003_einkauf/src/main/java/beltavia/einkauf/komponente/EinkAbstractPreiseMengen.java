/*
 * Abstract collection of price-and-quantity entries that adds only constructors and an infoString
 * delegating unchanged to its generated base.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAbstractPreiseMengenGenerated;
import beltavia.system.MsObject;

public abstract class EinkAbstractPreiseMengen extends
		EinkAbstractPreiseMengenGenerated
{
	public EinkAbstractPreiseMengen()
	{
		super();
	}

	public EinkAbstractPreiseMengen(Integer aId)
	{
		super(aId);
	}

	public EinkAbstractPreiseMengen(MsObject parent)
	{
		super(parent);
	}

	public String infoString()
	{
		return super.infoString();
	}

	void newMethod()
	{;
	}
}
