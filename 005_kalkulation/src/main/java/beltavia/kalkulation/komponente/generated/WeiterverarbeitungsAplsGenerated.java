/*
 * Typed collection of WeiterverarbeitungsApl elements that extends AbstractApls. Every access goes
 * through get, which casts the stored element and has the calculation's database load it before
 * returning it, so first and last also return loaded objects.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractApls;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.WeiterverarbeitungsApl;
import beltavia.system.MsObject;

public abstract class WeiterverarbeitungsAplsGenerated extends AbstractApls
{
	/**
	 * Constructor
	 */
	public WeiterverarbeitungsAplsGenerated()
	{
		super();
	}

	/**
	 * Constructor with initialisations
	 */
	public WeiterverarbeitungsAplsGenerated(final Integer initId)
	{
		this();
		setId(initId);
	}

	/**
	 * Constructor with initialisations
	 */
	public WeiterverarbeitungsAplsGenerated(final MsObject initParent)
	{
		this();
		setParent(initParent);
	}

	/**
	 * get method
	 */
	public WeiterverarbeitungsApl get(final int nr)
	{
		// An element of any other type in the list makes this cast throw ClassCastException.
		final WeiterverarbeitungsApl element = (WeiterverarbeitungsApl) elements.get(nr);
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(element);

		return element;
	}

	/**
	 * first method
	 */
	public WeiterverarbeitungsApl first()
	{
		return get(0);
	}

	/**
	 * last method
	 */
	public WeiterverarbeitungsApl last()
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
		return "WeiterverarbeitungsApl";
	}

	/**
	 * infoString
	 */
	public String infoString()
	{
		return super.infoString();
	}
}
