/*
 * Holds the machine categories and forwards XML output and the clearing of Nkalk ids to each of
 * them in position order. Reading through get(pos) makes the database load the category first,
 * while getDirect returns the stored element without that load.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MaschinenkategorienGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class Maschinenkategorien extends MaschinenkategorienGenerated
{

	public Maschinenkategorien()
	{
		super();
	}

	public Maschinenkategorien(Integer id)
	{
		super(id);
	}

	public Maschinenkategorien(MsObject parent)
	{
		super(parent);
	}

	public void appendAlleAplsAsXmlTo(XmlElement elem)
	{
		for (int i = 0; i < size(); i++)
		{
			get(i).appendAlleAplsAsXmlTo(elem);
		}
	}

	public void appendLeistungenAsXmlTo(XmlElement elem)
	{
		for (int i = 0; i < this.size(); i++)
		{
			get(i).appendLeistungenAsXmlTo(elem);
		}
	}

	public void clearNkalkIds()
	{
		for (int i = 0; i < this.size(); i++)
		{
			get(i).clearNkalkIds();
		}
	}

	/**
	 * Every loop in this class reads through this method, so queryLoadObject loads each visited
	 * category before it is used.
	 */
	public Maschinenkategorie get(int pos)
	{
		Maschinenkategorie cat = (Maschinenkategorie) elements.get(pos);
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(cat);
		return cat;
	}
	
	public Maschinenkategorie getDirect(int pos)
	{
		return (Maschinenkategorie) elements.get(pos);
	}

	public String infoString()
	{
		return super.infoString();
	}

	public static void main(String[] args)
	{
		MsObject o = new Maschinenkategorien();
		System.out.println("Dummy: " + o.toString());
	}

	public void appendAlleAplsForProduktionAsXmlTo(XmlElement elem)
	{
		for (int i = 0; i < this.size(); i++)
		{
			get(i).appendAlleAplsForProduktionAsXmlTo(elem);
		}
	}

	/**
	 * Linear search by id. When no category matches, the category at position 0 is returned
	 * instead of null, so a miss looks like a hit on the first element.
	 */
	public Maschinenkategorie getKategorie(int id)
	{
		for (int i = 0; i < size(); i++)
		{
			if (get(i).getIdAsInt() == id)
			{
				return get(i);
			}
		}
		return get(0);
	}

}
