/*
 * Typed list of Kategorie elements. get casts the element at the index, passes it to the Einkauf
 * database's queryLoadObject and returns it, and first and last reuse get.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.Kategorie;
import beltavia.system.MsObject;

public abstract class KategorienGenerated
extends AbstractEinkaufObjects
{
	public KategorienGenerated()
	{
		super();
	}

	public KategorienGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public KategorienGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}

	public Kategorie get(int zaehler)
	{
		Kategorie result = (Kategorie)elements.get(zaehler);
		Einkauf.getEinkauf().getDatabase().queryLoadObject(result);
		return result;
	}

	public Kategorie first()
	{
		return get(0);
	}

	public Kategorie last()
	{
		// On a one-element list this asks for index 0, the same element first returns.
		return get(size() - 1);
	}

	public String getElementTyp()
	{
		return "Kategorie";
	}
	public String infoString()
	{
		return super.infoString();
	}

}
