/*
 * Typed collection of WeiterverarbeitungProdukt elements on top of MsAbstractCollection. Every
 * access goes through get, which casts the stored element and has the calculation's database load
 * it before returning it, so first and last also return loaded objects rather than raw list
 * entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.WeiterverarbeitungProdukt;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public abstract class WeiterverarbeitungenProduktGenerated extends MsAbstractCollection
{
	/**
	 * Constructor
	 */
	public WeiterverarbeitungenProduktGenerated()
	{
		super();
	}

	/**
	 * Constructor with initialisations
	 */
	public WeiterverarbeitungenProduktGenerated(final Integer initId)
	{
		this();
		setId(initId);
	}

	/**
	 * Constructor with initialisations
	 */
	public WeiterverarbeitungenProduktGenerated(final MsObject initParent)
	{
		this();
		setParent(initParent);
	}

	/**
	 * get method
	 */
	public WeiterverarbeitungProdukt get(final int nr)
	{
		// An element of any other type in the list makes this cast throw ClassCastException.
		final WeiterverarbeitungProdukt element = (WeiterverarbeitungProdukt) elements.get(nr);
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(element);

		return element;
	}

	/**
	 * first method
	 */
	public WeiterverarbeitungProdukt first()
	{
		return get(0);
	}

	/**
	 * last method
	 */
	public WeiterverarbeitungProdukt last()
	{
		// On an empty collection size() - 1 is -1, and that index is passed to get unchanged.
		return get(size() - 1);
	}

	/**
	 * Typ der Elemente
	 */
	public String getElementTyp()
	{
		// Same text as the simple name of the element class cast to in get.
		return "WeiterverarbeitungProdukt";
	}

	/**
	 * infoString
	 */
	public String infoString()
	{
		return super.infoString();
	}
}
