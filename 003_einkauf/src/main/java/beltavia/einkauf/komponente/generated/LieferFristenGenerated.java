/*
 * Typed list of LieferFrist elements. get casts the element at the index, hands it to the Einkauf
 * database's queryLoadObject and returns it; first and last call get with 0 and with size() - 1.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.LieferFrist;
import beltavia.system.MsObject;

public abstract class LieferFristenGenerated
extends AbstractEinkaufObjects
{
	public LieferFristenGenerated()
	{
		super();
	}

	public LieferFristenGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public LieferFristenGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}

	public LieferFrist get(int zaehler)
	{
		LieferFrist result = (LieferFrist)elements.get(zaehler);
		Einkauf.getEinkauf().getDatabase().queryLoadObject(result);
		return result;
	}

	public LieferFrist first()
	{
		return get(0);
	}

	public LieferFrist last()
	{
		// On an empty list, size() - 1 gives -1 here.
		return get(size() - 1);
	}

	public String getElementTyp()
	{
		return "LieferFrist";
	}
	public String infoString()
	{
		return super.infoString();
	}

}
