/*
 * Thin abstract layer over AbstractNummerGenerated: each of its three constructors passes its
 * argument straight to the superclass, and infoString returns the superclass value unchanged.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.AbstractNummerGenerated;
import beltavia.system.MsObject;

public abstract class AbstractNummer extends AbstractNummerGenerated 
{

	public AbstractNummer() 
	{
		super();
	}
	
	public AbstractNummer(MsObject parent) 
	{
		super(parent);
	}
	
	public AbstractNummer(Integer laufendeNummer) 
	{
		super(laufendeNummer);
	}
	public String infoString() 
	{
		return super.infoString();
	}
}
