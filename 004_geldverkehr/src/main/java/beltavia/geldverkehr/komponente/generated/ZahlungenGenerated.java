/*
 * Typed list whose elements are read as AbstractZahlung, so a subclass such as Zahlung passes the
 * cast. get(i) passes each element to the Geldverkehr database's queryLoadObject before returning
 * it, and first() and last() use get.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects;
import beltavia.geldverkehr.komponente.AbstractZahlung;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class ZahlungenGenerated extends AbstractGeldverkehrObjects
{
	public ZahlungenGenerated()
	{
	}

	public ZahlungenGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public ZahlungenGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}

	/**
	 * Erstes Element
	 */
	public AbstractZahlung first()
	{
		return get(0);
	}

	/**
	 * Gibt das Element an der gewünschten Position zurück.<br>
	 * Der erste Index ist 0.
	 */
	public AbstractZahlung get(int i)
	{
		// The cast accepts any AbstractZahlung subclass, and getElementTyp names the abstract
		// type.
		AbstractZahlung zahlung = (AbstractZahlung) elements.get(i);
		((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getDatabase()
			.queryLoadObject(zahlung);
		return zahlung;
	}

	public String getElementTyp()
	{
		return "AbstractZahlung";
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}

	/**
	 * Letztes Element
	 */
	public AbstractZahlung last()
	{
		// With six elements this calls get(5). On an empty list it passes -1.
		return get(size() - 1);
	}
}
