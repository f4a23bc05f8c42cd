/*
 * Collection type for scope types. It adds no logic beyond its constructors, a main that prints an
 * empty instance, and an infoString that defers to the generated base class.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkUmfangTypenGenerated;

/**
 * OwnObjectsCollection<VerkUmfangTyp> - dummy
*/
public class VerkUmfangTypen extends VerkUmfangTypenGenerated
{
	public VerkUmfangTypen()
	{
    }
	public VerkUmfangTypen( Integer id)
	{
		super( id);
	}
	public VerkUmfangTypen( MsObject parent)
	{
		super(parent);
	}
	public static void main(String[] args)
	{
		MsObject dummy = new VerkUmfangTypen();
		System.out.println("Dummy: " + dummy.toString());
	}
	public String infoString()
	{
    	return super.infoString();
	}
}
