/*
 * Base for the Weiterverarbeitung type, an MsSymbol subclass with nothing of its own: each
 * constructor chains to the no-argument one and then sets an id or a parent, and infoString
 * delegates upward.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public abstract class WeiterverarbeitungsTypGenerated extends MsSymbol
{
	/**
	 * Constructor
	 */
	public WeiterverarbeitungsTypGenerated()
	{
		super();
	}

	/**
	 * Constructor with initialisations
	 */
	public WeiterverarbeitungsTypGenerated(final Integer initId)
	{
		this();
		setId(initId);
	}

	/**
	 * Constructor with initialisations
	 */
	public WeiterverarbeitungsTypGenerated(final MsObject initParent)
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
