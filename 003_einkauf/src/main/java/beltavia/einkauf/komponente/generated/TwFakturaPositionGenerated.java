/*
 * Extends TwPreisPosition with one ObjectId field named Buchung, which is created with the object
 * and exposed by a getter and a setter. childs and ivars append it after the parent's entries; the
 * other overrides pass through unchanged.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwPreisPosition;

public abstract class TwFakturaPositionGenerated extends TwPreisPosition
{
	/**
	 * Holds an ObjectId value, not a loaded object, so getBuchung makes no database call, unlike
	 * the getters of object references elsewhere.
	 */
	protected beltavia.system.ObjectId _buchung = new beltavia.system.ObjectId();

	public TwFakturaPositionGenerated()
	{
	}

	public TwFakturaPositionGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public TwFakturaPositionGenerated(beltavia.system.MsObject parent)
	{
		this();
		setParent(parent);
	}

	public beltavia.system.ObjectId getBuchung()
	{
		return _buchung;
	}

	/**
	 * Replaces the ObjectId instance instead of writing into it; there is no overload that takes a
	 * raw value.
	 */
	public void setBuchung(beltavia.system.ObjectId id)
	{
		_buchung = id;
	}

	@Override
	public beltavia.system.MsChilds childs()
	{
		// Registered under "Buchung", while ivars uses "buchung" with its type name.
		beltavia.system.MsChilds childs = super.childs();
		childs.add("Buchung", _buchung);
		return childs;
	}

	@Override
	public beltavia.system.MsIvars ivars()
	{
		beltavia.system.MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.ObjectId", "buchung");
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
