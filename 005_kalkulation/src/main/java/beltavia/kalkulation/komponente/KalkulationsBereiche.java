package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

public class KalkulationsBereiche
	extends beltavia.kalkulation.komponente.generated.KalkulationsBereicheGenerated
{
	protected static final int KOMPONENTE = 11;

	public KalkulationsBereiche ()
	{
		super();
	}
	
	public KalkulationsBereiche(
		java.lang.Integer initId)
	{
		super( initId );
	}
	
	public KalkulationsBereiche (MsObject parent)
	{
		super( parent );
	}
       
	/**
	 * Er sucht den Bereich mit dem uebergebenen Namen aus der Liste
	 * @param name 	der Name, der gesucht wird
	 *
	 * @return der gefundene Bereich
	 * Im Falle des Misserfolges wird der letzte Bereich der Liste geliefert.
	 */
	public beltavia.kalkulation.komponente.KalkulationsBereich getBereich(
		String name)
	{
		// Linear scan by exact, case-sensitive name; the first match wins if names repeat.
		for (int i = 0; i < size(); i++) {
			if (get(i).getName().equals(name))
				return get(i);
		}
		// When no name matches, the last entry is returned instead of null, so callers cannot tell
		// a miss from a real hit on the last element.
		return last();
	}

	/** 
	 *	Liefert den Bereich mit dem Namen des uebergebenen Bereiches
	 */
	public beltavia.kalkulation.komponente.KalkulationsBereich getBereich(beltavia.kalkulation.komponente.AbstractBereich ab)
	{
		return getBereich(ab.getName());
	}

	public beltavia.kalkulation.komponente.KalkulationsBereich getGesamtBereich()
	{
		// Fixed index 11 is taken to hold the overall area; the list must have at least twelve
		// entries or get fails.
		return get(KOMPONENTE);
	}

	public java.lang.String infoString()
	{
		return super.infoString();
	}

	public static void main(String[] args)
	{

		KalkulationsBereiche dummy = new KalkulationsBereiche();
		System.out.println("Dummy: " + dummy.toString());
	}
}
