/*
 * Adds no fields to TwPosStatus. Besides the three constructors it only overrides importData and
 * infoString, both of which forward to the superclass, so its behaviour comes from TwPosStatus.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.TwPosStatus;

public abstract class VerkPosStatusGenerated extends TwPosStatus
{

	public VerkPosStatusGenerated()
	{
		super();
	}

	/**
	 * Runs this() before setId, so superclass construction is complete when the id is set.
	 */
	public VerkPosStatusGenerated(final Integer dbId)
	{
		this();
		setId(dbId);
	}

	public VerkPosStatusGenerated(final MsObject parent)
	{
		this();
		setParent(parent);
	}

	@Override
	public void importData(final ImportedData importedWrapper, final XmlElement xmlElement)
	{
		super.importData(importedWrapper, xmlElement);
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}

}
