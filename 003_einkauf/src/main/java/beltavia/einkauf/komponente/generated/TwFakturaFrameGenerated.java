/*
 * Extends TwPositionenFrame with an external number (MsString) and a collection of type
 * TwUmsatzsteuerSue4tzeUsed. The number is created with the object, but the collection is not, so
 * the abstract initUmsatzsteuerSätze left to subclasses is where that collection can be set. Both
 * fields are appended to the child and instance-variable lists after those of the parent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwPositionenFrame;
import beltavia.einkauf.komponente.TwUmsatzsteuerSue4tzeUsed;

public abstract class TwFakturaFrameGenerated extends TwPositionenFrame
{
	protected beltavia.system.MsString _fremdeNummer = new beltavia.system.MsString();
	/**
	 * Starts null; this class never creates it and offers no getter for it.
	 */
	protected TwUmsatzsteuerSue4tzeUsed _umsatzsteuerSätze;

	public TwFakturaFrameGenerated()
	{
	}

	public TwFakturaFrameGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public TwFakturaFrameGenerated(beltavia.system.MsObject parent)
	{
		this();
		setParent(parent);
	}

	public beltavia.system.MsString getFremdeNummer()
	{
		return _fremdeNummer;
	}

	public void setFremdeNummer(beltavia.system.MsString value)
	{
		_fremdeNummer = value;
	}

	public void setFremdeNummer(String value)
	{
		_fremdeNummer.set(value);
	}

	/**
	 * Copies entries into the existing collection with fillFrom rather than replacing it, so
	 * _umsatzsteuerSätze must already refer to an object when this runs.
	 */
	public void setUmsatzsteuerSätze(beltavia.system.MsAbstractCollection collection)
	{
		_umsatzsteuerSätze.fillFrom(collection);
	}

	@Override
	public beltavia.system.MsChilds childs()
	{
		beltavia.system.MsChilds childs = super.childs();
		childs.add("FremdeNummer", _fremdeNummer);
		childs.add("UmsatzsteuerSätze", _umsatzsteuerSätze);
		return childs;
	}

	@Override
	public beltavia.system.MsIvars ivars()
	{
		beltavia.system.MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "fremdeNummer");
		ivars.add("beltavia.einkauf.komponente.TwUmsatzsteuerSue4tzeUsed", "umsatzsteuerSätze");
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
	
	/**
	 * Subclasses must implement this; nothing in this class calls it.
	 */
	public abstract void initUmsatzsteuerSätze();
}
