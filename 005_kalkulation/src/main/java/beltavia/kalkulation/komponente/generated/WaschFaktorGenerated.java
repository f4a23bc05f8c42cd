/*
 * Base for the wash factor, a FarbwechselFaktor subclass with nothing of its own: each constructor
 * chains to the no-argument one and then sets an id or a parent, and infoString delegates upward.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.FarbwechselFaktor;
import beltavia.system.MsObject;

public abstract class WaschFaktorGenerated extends FarbwechselFaktor
{
	/**
	 * Constructor
	 */
	public WaschFaktorGenerated()
	{
		super();
	}

	/**
	 * Constructor with initialisations
	 */
	public WaschFaktorGenerated(final Integer initId)
	{
		this();
		setId(initId);
	}

	/**
	 * Constructor with initialisations
	 */
	public WaschFaktorGenerated(final MsObject initParent)
	{
		this();
		setParent(initParent);
	}

	/**
	 * infoString
	 */
	public String infoString()
	{
		return super.infoString();
	}
}
