/*
 * Holds the wash factors, with element 0 serving as the default and as the fallback for import
 * lookups.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AlleWaschFaktorenGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;

public class AlleWaschFaktoren extends AlleWaschFaktorenGenerated
{
	//*******************************************************************************************
	// Konstruktoren
	//*******************************************************************************************

	public AlleWaschFaktoren()
	{
		super();
	}

	public AlleWaschFaktoren(Integer id)
	{
		super(id);
	}

	public AlleWaschFaktoren(MsObject parent)
	{
		super(parent);
	}

	public static void main(String[] args)
	{
		Object dummy = new AlleWaschFaktoren();
		System.out.println("Dummy: " + dummy.toString());
	}

	public String infoString()
	{
		return super.infoString();
	}

	public WaschFaktor getDefault()
	{
		return get(0);
	}
	
	/**
	 * Each factor is compared by equals and the first match wins. For example, searching 2 in
	 * [default, 2] returns index 1, while an unknown factor returns element 0.
	 */
	public WaschFaktor searchForImport(MsInteger faktor)
	{
		for ( int i = 0 ; i < this.size() ; i++ )
		{
			if ( get(i).getFaktor().equals(faktor) )
			{
				return get(i);
			}
		}
		return get(0);
	}

}
