/*
 * Typed list of KalkulationFufcrAnfragen elements. get casts the element at the given index and
 * passes it to the Einkauf database's queryLoadObject before returning it, and first and last both
 * go through get.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.KalkulationFufcrAnfragen;
import beltavia.system.MsObject;

public abstract class KalkulationenFufcrAnfragenGenerated
extends AbstractEinkaufObjects
{
	public KalkulationenFufcrAnfragenGenerated()
	{
		super();
	}

	public KalkulationenFufcrAnfragenGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public KalkulationenFufcrAnfragenGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}

	public KalkulationFufcrAnfragen get(int zaehler)
	{
		KalkulationFufcrAnfragen result = (KalkulationFufcrAnfragen)elements.get(zaehler);
		Einkauf.getEinkauf().getDatabase().queryLoadObject(result);
		return result;
	}

	public KalkulationFufcrAnfragen first()
	{
		return get(0);
	}

	public KalkulationFufcrAnfragen last()
	{
		return get(size() - 1);
	}

	public String getElementTyp()
	{
		// This type text is spelt with an umlaut, unlike the Java class name, so it differs from
		// getSimpleName() of the element class.
		return "KalkulationFürAnfragen";
	}
	public String infoString()
	{
		return super.infoString();
	}

}
