/*
 * Adds a single MsString field for explanatory text to AbstractEinkaufObject and registers it with
 * the child and instance-variable lists built by the parent. The remaining overrides only pass
 * through to the parent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;

public abstract class TwBeschreibungGenerated extends AbstractEinkaufObject
{
	/**
	 * Created with the object, so getErläuterungen returns a non-null value unless null is set
	 * through the MsString overload.
	 */
	protected beltavia.system.MsString _erläuterungen = new beltavia.system.MsString();

	public TwBeschreibungGenerated()
	{
	}

	public TwBeschreibungGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public TwBeschreibungGenerated(beltavia.system.MsObject parent)
	{
		this();
		setParent(parent);
	}

	public beltavia.system.MsString getErläuterungen()
	{
		return _erläuterungen;
	}

	public void setErläuterungen(beltavia.system.MsString value)
	{
		_erläuterungen = value;
	}

	/**
	 * Changes the value inside the current MsString in place instead of swapping the object, as
	 * the other overload does.
	 */
	public void setErläuterungen(String value)
	{
		_erläuterungen.set(value);
	}

	@Override
	public beltavia.system.MsChilds childs()
	{
		// The key "Erläuterungen" is the getter name; ivars lists the same field as
		// "erläuterungen".
		beltavia.system.MsChilds childs = super.childs();
		childs.add("Erläuterungen", _erläuterungen);
		return childs;
	}

	@Override
	public beltavia.system.MsIvars ivars()
	{
		beltavia.system.MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "erläuterungen");
		return ivars;
	}

	@Override
	public void importData(beltavia.system.ImportedData importedData, beltavia.system.xmlmessages.XmlElement xmlElement)
	{
		super.importData(importedData, xmlElement);
	}

	@Override
	public beltavia.system.NamedObjectIds getAlleFelder()
	{
		return super.getAlleFelder();
	}

	@Override
	public String getAsListenElement(beltavia.system.schickimicki.ListenElement listenElement)
	{
		return super.getAsListenElement(listenElement);
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}
	
}
