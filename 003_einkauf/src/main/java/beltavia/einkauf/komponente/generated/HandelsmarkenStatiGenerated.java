/*
 * Typed list of HandelsmarkenStatus elements built on AbstractEinkaufObjects. get casts the stored
 * element and hands it to the Einkauf database's queryLoadObject before returning it, and first
 * and last both go through get.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.HandelsmarkenStatus;
import beltavia.system.MsObject;

public abstract class HandelsmarkenStatiGenerated
extends AbstractEinkaufObjects
{
	public HandelsmarkenStatiGenerated()
	{
		super();
	}

	public HandelsmarkenStatiGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public HandelsmarkenStatiGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}

	public HandelsmarkenStatus get(int zaehler)
	{
		// The cast fails with a ClassCastException if elements holds anything other than a
		// HandelsmarkenStatus.
		HandelsmarkenStatus result = (HandelsmarkenStatus)elements.get(zaehler);
		Einkauf.getEinkauf().getDatabase().queryLoadObject(result);
		return result;
	}

	public HandelsmarkenStatus first()
	{
		return get(0);
	}

	public HandelsmarkenStatus last()
	{
		// With size() of 3 this asks for index 2; on an empty list it asks for index -1.
		return get(size() - 1);
	}

	public String getElementTyp()
	{
		return "HandelsmarkenStatus";
	}
	public String infoString()
	{
		return super.infoString();
	}

}
