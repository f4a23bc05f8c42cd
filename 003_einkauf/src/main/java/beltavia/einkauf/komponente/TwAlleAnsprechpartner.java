/*
 * An abstract class that passes its constructors and infoString straight to its generated
 * superclass, so all of its behavior is inherited.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwAlleAnsprechpartnerGenerated;
import beltavia.system.MsObject;

public abstract class TwAlleAnsprechpartner extends TwAlleAnsprechpartnerGenerated
{
    public TwAlleAnsprechpartner()
	{
		super();
	}
	public TwAlleAnsprechpartner( Integer intId )
	{
		super( intId );
	}
	public TwAlleAnsprechpartner( MsObject owner )
	{
		super( owner );
	}
	public String infoString()
	{
		return super.infoString();
	}
}
