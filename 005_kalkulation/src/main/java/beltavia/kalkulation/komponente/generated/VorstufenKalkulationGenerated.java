/*
 * Base for the Vorstufen calculation that adds no fields or behaviour to AbstractKalkulation. The
 * constructors leave the object bare, set its id or attach it to a parent, and importData and
 * infoString only delegate to the superclass, which gives subclasses a point at which to override
 * them.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulation;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class VorstufenKalkulationGenerated extends AbstractKalkulation
{
	/**
	 * Constructor
	 */
	public VorstufenKalkulationGenerated()
	{
		super();
	}

	/**
	 * Constructor with initialisations
	 */
	public VorstufenKalkulationGenerated(final Integer initId)
	{
		this();
		setId(initId);
	}

	/**
	 * Constructor with initialisations
	 */
	public VorstufenKalkulationGenerated(final MsObject initParent)
	{
		this();
		setParent(initParent);
	}

	/**
	 * import data
	 */
	public void importData(final ImportedData importedData, final XmlElement element)
	{
		super.importData(importedData, element);
	}

	/**
	 * infoString
	 */
	public String infoString()
	{
		return super.infoString();
	}
}
