/*
 * Base for Weiterverarbeitung, an AbstractEndfertigung subclass with nothing of its own: each
 * constructor chains to the no-argument one and then sets an id or a parent, and infoString
 * delegates upward.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractEndfertigung;
import beltavia.system.MsObject;

public abstract class WeiterverarbeitungGenerated extends AbstractEndfertigung
{
	/**
	 * Constructor
	 */
	public WeiterverarbeitungGenerated()
	{
		super();
	}

	/**
	 * Constructor with initialisations
	 */
	public WeiterverarbeitungGenerated(final Integer initId)
	{
		this();
		setId(initId);
	}

	/**
	 * Constructor with initialisations
	 */
	public WeiterverarbeitungGenerated(final MsObject initParent)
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
