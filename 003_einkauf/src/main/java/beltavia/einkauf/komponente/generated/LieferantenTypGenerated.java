/*
 * Record with a single name value on top of AbstractEinkaufObject. The name lives in an MsString
 * holder that childs exposes under the key Name and ivars declares by type name and field name.
 * importData, getAlleFelder, getAsListenElement and infoString run only the parent's code and add
 * nothing for this field.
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

abstract public class LieferantenTypGenerated extends AbstractEinkaufObject
{

	public LieferantenTypGenerated()
	{
	}

	public LieferantenTypGenerated(Integer id)
	{
		this();
		setId(id);
	}
    
    public LieferantenTypGenerated(MsObject parent)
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
	 * Replaces the holder itself, so this record shares the passed MsString with the caller. The
	 * String overload instead writes into the holder already in place.
	 */
	public void setName(MsString name)
	{
		_name = name;
	}

	public void setName(String name)
	{
		_name.set(name);
	}

    public MsChilds childs()
    {
        // The parent's entries come first, and Name is appended after them.
        MsChilds childs = super.childs();
        childs.add("Name", _name);
        return childs;
    }

    public MsIvars ivars()
    {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsString", "name");
        return ivars;
    }

    public void importData(ImportedData data, XmlElement xeRoot)
    {
        super.importData(data, xeRoot);
    }

    public NamedObjectIds getAlleFelder()
    {
        NamedObjectIds fields = super.getAlleFelder();
        
        return fields;
    }

    public String getAsListenElement(ListenElement listenElement)
    {
        String xml = super.getAsListenElement(listenElement);

        return xml;
    }

    public String infoString()
    {
        String infoString = super.infoString();

        return infoString;
    }
}
