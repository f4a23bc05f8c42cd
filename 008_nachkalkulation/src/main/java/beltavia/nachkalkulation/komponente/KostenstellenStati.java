/*
 * Holds the possible cost center statuses and maps a status text to one of them by its position in
 * this collection.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.KostenstellenStatiGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public class KostenstellenStati extends KostenstellenStatiGenerated
{
	
	public KostenstellenStati ()
	{
		super ();
	}
	
	public KostenstellenStati (Integer i)
	{
		super (i);
	}
	public KostenstellenStati (MsObject parent)
	{
		super (parent);
		
	}
	
	public static void main (String args[])
	{
		MsObject dummy = new KostenstellenStati ();
		System.out.println ("Dummy: " + dummy.toString ());
	
	}

	public String infoString ()
	{
		return super.infoString ();
	}
	
	public KostenstellenStatus searchStatus(MsString status)
	{
		// Matches the text exactly and case-sensitively: "aktiv" gives position 0, "nicht aktiv"
		// gives position 1 and any other text gives position 3.
		if (status.get().equals("aktiv"))
		{
			return this.get(0);
		}
		else if (status.get().equals("nicht aktiv"))
		{
			return this.get(1);
		}
		else
		{
			return this.get(3); 
		}
	}
	
	public KostenstellenStatus searchStatus(String status)
	{
		// Same mapping for a plain String; import and the text-based constructors pass their
		// status through here.
		if (status.equals("aktiv"))
		{
			return this.get(0);
		}
		else if (status.equals("nicht aktiv"))
		{
			return this.get(1);
		}
		else
		{
			return this.get(3); 
		}
	}
	

	

}
