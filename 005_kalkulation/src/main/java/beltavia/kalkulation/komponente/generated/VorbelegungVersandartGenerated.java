/*
 * Abstract MsSymbol subclass whose id and parent constructors pass their argument straight to the
 * matching MsSymbol constructor.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public  abstract class VorbelegungVersandartGenerated extends MsSymbol
{
	public VorbelegungVersandartGenerated()
	{
	}
	public VorbelegungVersandartGenerated(Integer aId)
	{
		super(aId);
	}
	public VorbelegungVersandartGenerated( MsObject parent )
	{
		super( parent );
	}


	public java.lang.String infoString()
	{
		return super.infoString();
	}
}
