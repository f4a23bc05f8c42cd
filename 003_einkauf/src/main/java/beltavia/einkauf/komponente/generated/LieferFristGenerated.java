/*
 * Persistent object pairing a name string with a day count, days, held as an MsInteger. Each field
 * has one setter that replaces the holder and others that write a plain value into the current
 * holder. childs and ivars list both fields as "Name" and "Days" and as "name" and "days". The
 * remaining overrides delegate unchanged to AbstractEinkaufObject.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class LieferFristGenerated
extends AbstractEinkaufObject
{
	public LieferFristGenerated()
	{
		super();
	}

	public LieferFristGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public LieferFristGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}

	protected MsString _name = new MsString();

	public MsString getName()
	{
		return _name;
	}

	public void setName(MsString v)
	{
		_name = v;
	}

	public void setName(String v)
	{
		_name.set(v);
	}
	/**
	 * The holder starts empty; setDays(Integer) and setDays(int) write into it, so setDays(5)
	 * after setDays(someMsInteger) sets someMsInteger to 5.
	 */
	protected MsInteger _days = new MsInteger();

	public MsInteger getDays()
	{
		return _days;
	}

	public void setDays(MsInteger v)
	{
		_days = v;
	}

	public void setDays(Integer v)
	{
		_days.set(v);
	}

	public void setDays(int v)
	{
		_days.set(v);
	}
	public MsChilds childs()
	{
		MsChilds result = super.childs();
		result.add("Name", _name);
		// The label "Days" and the ivars name "days" must refer to the same field, so renaming one
		// means renaming the other.
		result.add("Days", _days);
		return result;
	}

	public MsIvars ivars()
	{
		MsIvars result = super.ivars();
		result.add(MsString.class.getName(), "name");
		result.add(MsInteger.class.getName(), "days");
		return result;
	}
	public void importData(ImportedData data, XmlElement element)
	{
		super.importData(data, element);
	}
	public NamedObjectIds getAlleFelder()
	{
		return super.getAlleFelder();
	}
	public String getAsListenElement(ListenElement listenElement)
	{
		return super.getAsListenElement(listenElement);
	}
	public String infoString()
	{
		return super.infoString();
	}

}
