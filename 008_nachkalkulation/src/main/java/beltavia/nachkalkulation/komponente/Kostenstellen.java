/*
 * Holds the cost centers of the post-calculation. Its create methods build a Kostenstelle with the
 * given Nachkalkulation as parent and then add it here; the constructor has already registered it
 * with the database. Lookups find the default cost center by id 1, or a cost center by its Nummer.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.KostenstelleGenerated;
import beltavia.nachkalkulation.komponente.generated.KostenstellenGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;

public class Kostenstellen extends KostenstellenGenerated
{
	
	public Kostenstellen ()
	{
		super ();
	}
	
	public Kostenstellen (Integer i)
	{
		this ();
		setId (i);
	}
	public Kostenstellen (MsObject parent)
	{
		super (parent);
		
	}
	
	public static void main (String args[])
	{
		MsObject dummy = new Kostenstellen ();
		System.out.println ("Dummy: " + dummy.toString ());
	
	}

	public String infoString ()
	{
		return super.infoString ();
	}

	public void createKostenstelle (Nachkalkulation nachkalkulation, int nummer, MsString name, KostenstellenStatus status)
	{
		add(new Kostenstelle (nachkalkulation, nummer, name, status));
	}
	
	public void createKostenstelle (Nachkalkulation nachkalkulation, MsString name)
	{
		add(new Kostenstelle (nachkalkulation, name));
	}
	
	public void createKostenstelle (Nachkalkulation nachkalkulation, MsString name, KostenstellenStatus status)
	{
		add(new Kostenstelle (nachkalkulation, name, status));
	}

	/**
	 * Generiere neue Kostenstelle
	 * @param nachkalkulation
	 * @param name
	 * @param nummer
	 * @param status
	 * @param abteilung
	 * @param stundensatz
	 * @param planlaufzeit
	 */
	public void createKostenstelle (Nachkalkulation nachkalkulation, MsString name, MsInteger nummer, MsString status, MsString abteilung, MsFixedDecimal stundensatz, MsTime planlaufzeit)
	{
		add(new Kostenstelle (nachkalkulation, name, nummer, status, abteilung, stundensatz, planlaufzeit));
	}

	public Kostenstelle getDefaultKostenstelle()
	{
		for (int i = 0; i < size(); i++)
		{
			// Scans in order and returns the first element with id 1; if none has that id, it
			// falls back to first().
			if (get(i).getIdAsInt() == 1)
			{
				return get(i);
			}
		}
		return first();
	}
	
	public Kostenstelle getKostenstelleFor (int i)
	{
		// Compares the plain int value of each Nummer. If none matches, it prints an error and
		// returns null, so callers must handle null.
		for (int j = 0; j < this.size(); j++)
		{
			if (this.get (j).getNummer().get() == i)
			{
				return this.get (j);
			}
		}
		MsSystem.printError ("getKostenstelleFor - Nummer nicht gefunden:" + i);
		return null;
	}
}
