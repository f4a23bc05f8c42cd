/*
 * Keeps the numbers of a number range, creating new ones and finding one by its running number.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviNummernGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;

public class ProviNummern extends ProviNummernGenerated
{
	public ProviNummern()
	{
	}

	public ProviNummern(Integer key)
	{
		super(key);
	}

	public ProviNummern(MsObject parent)
	{
		super(parent);
	}
	public static void main(String[] args)
	{
		ProviNummern p1 = new ProviNummern();
		System.out.println("Dummy: " + p1.toString());
	}
	/**
		* Über overriden
		*/
	public String infoString()
	{
		return super.infoString();
	}
	void newMethod()
	{
	}
	/**
	 * Kreiert neue Nummer und sorgt für ihren Eintrag in db
	 */
	public ProviNummer createProviNummer(Provision parent, ProviGeschue4ftsjahr g, MsInteger nummer)
	{
		
		// The number is built with the given Provision as its parent and registered with the
		// database by its constructor, then added here; last() is read after the add.
		add(new ProviNummer(parent, g, nummer));
		return last();
	}
	public ProviNummer searchNummer(MsInteger n)
	{
		for (int i = 0; i < size(); i++)
		{
			if (get(i).getLaufendeNummer().equals(n))
			{
				return get(i);
			}
		}
		// Returns the first match, or null when no entry has that running number.
		return null;
	}
}
