/*
 * Typed list of VorfallOderZahlung elements built on AbstractGeldverkehrObjects. get(i) casts the
 * stored element, passes it to the Geldverkehr database's queryLoadObject and returns it. first()
 * and last() are both routed through get. getElementTyp returns the fixed name VorfallOderZahlung.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.geldverkehr.komponente.VorfallOderZahlung;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class Vorfue4lleOderZahlungenGenerated
extends AbstractGeldverkehrObjects
{
	public Vorfue4lleOderZahlungenGenerated()
	{
	}

	public Vorfue4lleOderZahlungenGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public Vorfue4lleOderZahlungenGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}

	/**
	 * Erstes Element
	 */
	public VorfallOderZahlung first()
	{
		return get(0);
	}

	/**
	 * Gibt das Element an der gewünschten Position zurück.<br>
	 * Der erste Index ist 0.
	 */
	public VorfallOderZahlung get(int i)
	{
		// The cast requires every stored element to be a VorfallOderZahlung. The database is
		// reached by casting Geldverkehr.getGeldverkehr() to MsKomponentenObject.
		VorfallOderZahlung vorfallOderZahlung = (VorfallOderZahlung)elements
			.get(i);

		((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getDatabase()
			.queryLoadObject(vorfallOderZahlung);

		return vorfallOderZahlung;
	}

	public String getElementTyp()
	{
		return "VorfallOderZahlung";
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}

	/**
	 * Letztes Element
	 */
	public VorfallOderZahlung last()
	{
		// With five elements this calls get(4). On an empty list it passes -1 to get.
		return get(size() - 1);
	}
}
