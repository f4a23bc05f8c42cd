/*
 * Wraps a single TwPosition reference on an AbstractEinkaufObject. The reference starts null and
 * is set either through setPosition or by a subclass implementing initPosition. Each read of the
 * position first passes it to queryLoadObject on the Einkauf database.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.einkauf.komponente.TwPosition;

public abstract class TwFolgePositionGenerated extends AbstractEinkaufObject
{
	/**
	 * Not created here; it holds whatever setPosition or a subclass assigns.
	 */
	protected TwPosition _position;

	public TwFolgePositionGenerated()
	{
	}

	public TwFolgePositionGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public TwFolgePositionGenerated(beltavia.system.MsObject parent)
	{
		this();
		setParent(parent);
	}

	/**
	 * Left to subclasses; no code in this class calls it, so callers decide when it runs.
	 */
	public abstract void initPosition();

	/**
	 * Loads through the Einkauf component's database before returning; the returned reference is
	 * always the field itself.
	 */
	public TwPosition getPosition()
	{
		((beltavia.system.MsKomponentenObject)beltavia.einkauf.komponente.Einkauf.getEinkauf()).getDatabase().queryLoadObject(_position);
		return _position;
	}

	public void setPosition(TwPosition position)
	{
		_position = position;
	}

	@Override
	public beltavia.system.MsChilds childs()
	{
		beltavia.system.MsChilds childs = super.childs();
		// Added after the parent's entries under the key "Position".
		childs.add("Position", _position);
		return childs;
	}

	@Override
	public beltavia.system.MsIvars ivars()
	{
		beltavia.system.MsIvars ivars = super.ivars();
		ivars.add("beltavia.einkauf.komponente.TwPosition", "position");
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
