/*
 * Typed collection of VorstufenGruppe elements on top of MsAbstractCollection. Every access goes
 * through get, which casts the stored element and has the calculation's database load it before
 * returning it, so first and last also hand back loaded objects.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.VorstufenGruppe;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public abstract class VorstufenGruppenGenerated extends MsAbstractCollection
{
	/**
	 * Constructor
	 */
	public VorstufenGruppenGenerated()
	{
		super();
	}

	/**
	 * Constructor with initialisations
	 */
	public VorstufenGruppenGenerated(final Integer initId)
	{
		this();
		setId(initId);
	}

	/**
	 * Constructor with initialisations
	 */
	public VorstufenGruppenGenerated(final MsObject initParent)
	{
		this();
		setParent(initParent);
	}

	/**
	 * get method
	 */
	public VorstufenGruppe get(final int nr)
	{
		// An element of any other type in the list makes this cast throw ClassCastException.
		final VorstufenGruppe element = (VorstufenGruppe) elements.get(nr);
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(element);

		return element;
	}

	/**
	 * first method
	 */
	public VorstufenGruppe first()
	{
		return get(0);
	}

	/**
	 * last method
	 */
	public VorstufenGruppe last()
	{
		// On an empty collection size() - 1 is -1, and that index is passed to get unchanged.
		return get(size() - 1);
	}

	/**
	 * Typ der Elemente
	 */
	public String getElementTyp()
	{
		return "VorstufenGruppe";
	}

	/**
	 * infoString
	 */
	public String infoString()
	{
		return super.infoString();
	}
}
