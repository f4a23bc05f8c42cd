/*
 * Declares an abstract price-quantity collection whose constructors pass straight to the generated
 * base, adding no behaviour of its own.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.TwPreiseMengenGenerated;

public abstract class TwPreiseMengen extends TwPreiseMengenGenerated
{
	public TwPreiseMengen() 
	{
		super();
	}
	public TwPreiseMengen(Integer objectId) 
	{
		super(objectId);
	}
	public TwPreiseMengen(MsObject parent) 
	{
		super(parent);
	}
	public String			infoString()
	{
		return super.infoString();
	}
}
