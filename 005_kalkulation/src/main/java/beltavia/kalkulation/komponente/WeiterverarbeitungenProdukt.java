/*
 * Adds type queries and type-based equality to a list of entries, where each entry has a type
 * reached through get(i).getTyp(). Each has… method walks the entries in index order and returns
 * true at the first entry whose type answers the matching is… predicate on WeiterverarbeitungsTyp.
 * An empty list gives false for every one of them. Two lists count as equal only when they hold
 * equal types at every position, so order matters.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.WeiterverarbeitungenProduktGenerated;
import beltavia.system.MsObject;

public class WeiterverarbeitungenProdukt extends WeiterverarbeitungenProduktGenerated {

	public WeiterverarbeitungenProdukt()
	{
		super();
	}

	public WeiterverarbeitungenProdukt(Integer id)
	{
		super(id);
	}

	public WeiterverarbeitungenProdukt(MsObject parent)
	{
		super(parent);
	}

	public static void main(String[] args)
	{
		MsObject object = new WeiterverarbeitungenProdukt();
		System.out.println("Dummy: " + object.toString());
	}

	public String infoString() {
		return super.infoString();
	}

	public boolean hasAnstanzen()
	{
		// The scan stops at the first match. The Anstanzen query tests the type's isEinstanzen
		// predicate, which is type id 8.
		for (int i = 0; i < size(); i++)
		{
			if ((get(i)).getTyp().isEinstanzen())
				return true;
		}
		return false;		
	}

	public boolean hasAusstanzen()
	{
		for (int i = 0; i < size(); i++)
		{
			if ((get(i)).getTyp().isAusstanzen())
				return true;
		}
		return false;
	}

	public boolean hasKaschieren()
	{
		for (int i = 0; i < size(); i++)
		{
			if ((get(i)).getTyp().isKaschieren())
				return true;
		}
		return false;
	}

	public boolean hasLackieren()
	{
		for (int i = 0; i < size(); i++)
		{
			if ((get(i)).getTyp().isLackieren())
				return true;
		}
		return false;
	}

	public boolean hasNummerieren()
	{
		for (int i = 0; i < size(); i++)
		{
			if ((get(i)).getTyp().isNummerieren())
				return true;
		}
		return false;
	}

	public boolean hasNuten()
	{
		for (int i = 0; i < size(); i++)
		{
			if ((get(i)).getTyp().isNuten())
				return true;
		}
		return false;
	}

	public boolean hasPerforieren()
	{
		for (int i = 0; i < size(); i++)
		{
			if ((get(i)).getTyp().isPerforieren())
				return true;
		}
		return false;
	}

	public boolean hasPrägen()
	{
		for (int i = 0; i < size(); i++)
		{
			if ((get(i)).getTyp().isPrägen())
				return true;
		}
		return false;
	}

	public boolean hasTrägerband()
	{
		for (int i = 0; i < size(); i++)
		{
			if ((get(i)).getTyp().isTrägerband())
				return true;
		}
		return false;
	}

	/**
	 * This overloads rather than overrides Object.equals(Object). Lengths are compared first. Then
	 * only the types are compared, index by index, so lists [Nuten, Lackieren] and [Lackieren,
	 * Nuten] are unequal. A null argument throws NullPointerException at produkt.size().
	 */
	public boolean equals(WeiterverarbeitungenProdukt produkt)
	{
		if (size() != produkt.size())
			return false;
		for (int i = 0; i < size(); i++)
		{
			if (!get(i).getTyp().equals(produkt.get(i).getTyp()))
				return false;
		} // for i
		return true;
	}

	/**
	 * instanceof is false for null and for any other class, so both give false.
	 */
	public boolean equals(MsObject other)
	{
		if (other instanceof WeiterverarbeitungenProdukt)
			return equals((WeiterverarbeitungenProdukt) other); 
		else
			return false;
	}

	/**
	 * This matches type id 16, the only constant that getTheWeiterverarbeitungObjekt maps to no
	 * object.
	 */
	public boolean hasFalzen()
	{
		for (int i = 0; i < size(); i++)
		{
			if ((get(i)).getTyp().isFalzen())
				return true;
		}
		return false;
	}

}
