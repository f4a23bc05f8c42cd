/*
 * Abstract base over AbstractZahlung with id and parent constructors. importData and infoString
 * pass straight through to AbstractZahlung.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractZahlung;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class ZahlungGenerated extends AbstractZahlung
{
	public ZahlungGenerated()
	{
	}

	public ZahlungGenerated(Integer id)
	{
		// Runs the no-argument constructor first and then sets the id through setId, rather than
		// passing the id to the superclass.
		this();
		setId(id);
	}

	public ZahlungGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}

	@Override
	public void importData(ImportedData data, XmlElement element)
	{
		super.importData(data, element);
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}
}
