/*
 * Abstract base over Zahlung with id and parent constructors. importData and infoString pass
 * straight through to Zahlung.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.Zahlung;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class ZahlungRufcckAcontoGenerated extends Zahlung
{
	public ZahlungRufcckAcontoGenerated()
	{
	}

	public ZahlungRufcckAcontoGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public ZahlungRufcckAcontoGenerated(MsObject parent)
	{
		this();
		// Runs the no-argument constructor first and then sets the parent through setParent.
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
