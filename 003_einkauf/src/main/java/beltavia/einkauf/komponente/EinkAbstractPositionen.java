package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAbstractPositionenGenerated;
import beltavia.system.MsObject;

/**
 * Abstract collection of positions. It adds nothing to its generated base.
 */
public abstract class EinkAbstractPositionen extends EinkAbstractPositionenGenerated
{
	/**
	 * Appends every element in the form the action names (the element's appendAsXmlTo(parent, action)).
	 */
	public void appendAsXmlTo(beltavia.system.xmlmessages.XmlElement parent, String action) {
		for (int i = 0; i < size(); i++)
			getPosition(i).appendAsXmlTo(parent, action);
	}
	public EinkAbstractPositionen()
	{
		super();
	}

	public EinkAbstractPositionen(Integer aId)
	{
		super(aId);
	}

	public EinkAbstractPositionen(MsObject parent)
	{
		super(parent);
	}

	public String infoString()
	{
		return super.infoString();
	}
}
