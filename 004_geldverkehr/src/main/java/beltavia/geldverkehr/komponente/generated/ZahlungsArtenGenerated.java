/*
 * Typed list of ZahlungsArt elements on AbstractGeldverkehrObjects. get(i) casts the stored
 * element, passes it to the Geldverkehr database's queryLoadObject and returns it. first() and
 * last() both use get.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.geldverkehr.komponente.ZahlungsArt;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class ZahlungsArtenGenerated extends AbstractGeldverkehrObjects
{
	public ZahlungsArtenGenerated()
	{
	}

	public ZahlungsArtenGenerated(Integer id)
	{
		// Passes the id to AbstractGeldverkehrObjects rather than calling setId.
		super(id);
	}

	public ZahlungsArtenGenerated(MsObject parent)
	{
		super(parent);
	}

	/**
	 * Erstes Element
	 */
	public ZahlungsArt first()
	{
		return get(0);
	}

	/**
	 * Gibt das Element an der gewünschten Position zurück.<br>
	 * Der erste Index ist 0.
	 */
	public ZahlungsArt get(int i)
	{
		// The cast requires every stored element to be a ZahlungsArt.
		ZahlungsArt zahlungsArt = (ZahlungsArt) elements.get(i);

		((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getDatabase()
			.queryLoadObject(zahlungsArt);

		return zahlungsArt;
	}

	public String getElementTyp()
	{
		return "ZahlungsArt";
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}

	/**
	 * Letztes Element
	 */
	public ZahlungsArt last()
	{
		// With three elements this calls get(2). On an empty list it passes -1.
		return get(size() - 1);
	}
}
