/*
 * Persistent object with a single string field, name, which is reported to the framework twice.
 * childs pairs the label "Name" with the current holder object, and ivars pairs the MsString type
 * name with the field name "name". The remaining overrides pass straight through to
 * AbstractEinkaufObject.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class HandelsmarkenStatusGenerated
extends AbstractEinkaufObject
{
	public HandelsmarkenStatusGenerated()
	{
		super();
	}

	public HandelsmarkenStatusGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public HandelsmarkenStatusGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}

	protected MsString _name = new MsString();

	public MsString getName()
	{
		return _name;
	}

	/**
	 * Replaces the holder object, while setName(String) writes into whatever holder is current;
	 * after this call, string writes change the MsString that was passed in.
	 */
	public void setName(MsString v)
	{
		_name = v;
	}

	public void setName(String v)
	{
		_name.set(v);
	}
	public MsChilds childs()
	{
		MsChilds result = super.childs();
		// Each field appears both here and in ivars, so a new field needs an entry in both.
		result.add("Name", _name);
		return result;
	}

	public MsIvars ivars()
	{
		MsIvars result = super.ivars();
		result.add(MsString.class.getName(), "name");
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
