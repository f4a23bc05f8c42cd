/*
 * Holds customer-specific calculation properties and finds an entry by customer name or customer
 * id. When no entry matches, both lookups return the first element.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AlleKundenKalkEigenschaftenGenerated;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

public class AlleKundenKalkEigenschaften extends AlleKundenKalkEigenschaftenGenerated
{
	//*******************************************************************************************
	// Konstruktoren
	//*******************************************************************************************

	public AlleKundenKalkEigenschaften()
	{
		super();
	}

	public AlleKundenKalkEigenschaften(Integer id)
	{
		// The no-argument constructor runs first, and the id is set afterwards instead of being
		// passed to the superclass.
		this();
		setId(id);
	}

	public AlleKundenKalkEigenschaften(MsObject parent)
	{
		this();
		setParent(parent);
	}

	public static void main(String[] args)
	{
		Object dummy = new AlleKundenKalkEigenschaften();
		System.out.println("Dummy: " + dummy.toString());
	}

	public String infoString()
	{
		return super.infoString();
	}

	public KundenKalkEigenschaften getDefault()
	{
		return this.first();
	}
	/**
	 * Sucht die KundenKalkEigenschaften anhand des Kundennamens<br>
	 * und nicht der ObjectId; ohne Treffer wird der Default geliefert.
	 */
	public KundenKalkEigenschaften getForImport(String kundenName)
	{
		for ( int i = 0 ; i < this.size() ; i++ )
		{
			// The customer is compared through its toString text, ignoring case; a null name
			// matches nothing and so yields the default.
			if ( get(i).getKunde().toString().equalsIgnoreCase(kundenName) )
			{
				return get(i);
			}
		}
		return getDefault();
	}
	
	public KundenKalkEigenschaften searchId(ObjectId id)
	{
		for ( int i = 0 ; i < this.size() ; i++ )
		{
			// The customer reference is compared with equals against the ObjectId.
			if ( get(i).getKunde().equals(id) )
			{
				return get(i);
			}
		}
		return getDefault();
	}
	
}
