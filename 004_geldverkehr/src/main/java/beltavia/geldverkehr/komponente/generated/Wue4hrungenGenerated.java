/*
 * Typed list of Wue4hrung elements on AbstractGeldverkehrObjects. get(i) casts the stored element,
 * passes it to the Geldverkehr database's queryLoadObject and returns it. first() and last() both
 * go through get.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.geldverkehr.komponente.Wue4hrung;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class Wue4hrungenGenerated extends AbstractGeldverkehrObjects
{
	public Wue4hrungenGenerated()
	{
	}

	public Wue4hrungenGenerated(Integer id)
	{
		super(id);
	}

	public Wue4hrungenGenerated(MsObject parent)
	{
		super(parent);
	}

	/**
	 * Erstes Element
	 */
	public Wue4hrung first()
	{
		return get(0);
	}

	/**
	 * Gibt das Element an der gewünschten Position zurück.<br>
	 * Der erste Index ist 0.
	 */
	public Wue4hrung get(int i)
	{
		// The cast requires every stored element to be a Wue4hrung.
		Wue4hrung wue4hrung = (Wue4hrung) elements.get(i);

		((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getDatabase()
			.queryLoadObject(wue4hrung);

		return wue4hrung;
	}

	public String getElementTyp()
	{
		// The returned type name is Währung, not the class name Wue4hrung.
		return "Währung";
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}

	/**
	 * Letztes Element
	 */
	public Wue4hrung last()
	{
		// With four elements this calls get(3). On an empty list it passes -1.
		return get(size() - 1);
	}
}
