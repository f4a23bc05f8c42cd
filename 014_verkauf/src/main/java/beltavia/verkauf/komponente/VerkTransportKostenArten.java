/*
 * Collection type for transport cost kinds. It adds no logic beyond its constructors, a main that
 * prints an empty instance, and an infoString that defers to the generated base class.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkTransportKostenArtenGenerated;

/**
 * OwnObjectsCollection<VerkTransportKostenArt> - dummy
*/
public class VerkTransportKostenArten extends VerkTransportKostenArtenGenerated
{
    public VerkTransportKostenArten()
    {
    }
	public VerkTransportKostenArten( Integer id)
	{
		super( id);
	}
	
	public VerkTransportKostenArten( MsObject parent)
	{
		super(parent);
	}
	
	public static void main(String[] args)
	{
		MsObject dummy = new VerkTransportKostenArten();
		System.out.println("Dummy: " + dummy.toString());
	}
	public String infoString()
	{
    	return super.infoString();
	}
}
