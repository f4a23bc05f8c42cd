/*
 * Record with a name, a decimalPlaces value and a short name, each kept in an MsString or
 * MsInteger holder created with the object. Every field has one setter that swaps the holder and
 * others that write a value into the current holder. childs and ivars publish the three fields
 * after the parent's entries, in the order Name, DecimalPlaces, ShortName. importData,
 * getAlleFelder, getAsListenElement and infoString run only the parent's code.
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

abstract public class MengenEinheitGenerated extends AbstractEinkaufObject
{

	public MengenEinheitGenerated()
	{
	}

	public MengenEinheitGenerated(Integer id)
	{
		this();
		setId(id);
	}
    
    public MengenEinheitGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

	protected MsString _name = new MsString();

	public MsString getName()
	{
		return _name;
	}

	public void setName(MsString name)
	{
		_name = name;
	}

	public void setName(String name)
	{
		_name.set(name);
	}

    protected MsInteger _decimalPlaces = new MsInteger();

    public MsInteger getDecimalPlaces()
    {
        return _decimalPlaces;
    }

    /**
     * Replaces the holder, so later changes to the passed MsInteger show up here. The Integer and
     * int overloads keep the holder and set its value instead.
     */
    public void setDecimalPlaces(MsInteger decimalPlaces)
    {
        _decimalPlaces = decimalPlaces;
    }

    public void setDecimalPlaces(Integer decimalPlaces)
    {
        _decimalPlaces.set(decimalPlaces);
    }

    public void setDecimalPlaces(int decimalPlaces)
    {
        _decimalPlaces.set(decimalPlaces);
    }
    
    protected MsString _shortName = new MsString();

    public MsString getShortName()
    {
        return _shortName;
    }

    public void setShortName(MsString shortName)
    {
        _shortName = shortName;
    }

    public void setShortName(String shortName)
    {
        _shortName.set(shortName);
    }
        
    public MsChilds childs()
    {
        // The parent's entries are added first, then the three holders as they are at the time of
        // the call, including any holder swapped in by a setter.
        MsChilds childs = super.childs();
        childs.add("Name", _name);
        childs.add("DecimalPlaces", _decimalPlaces);
        childs.add("ShortName", _shortName);
        return childs;
    }

    public MsIvars ivars()
    {
        // Each entry pairs the holder's full type name with the lowercase field name, whereas
        // childs uses capitalised keys.
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsString", "name");
        ivars.add("beltavia.system.MsInteger", "decimalPlaces");
        ivars.add("beltavia.system.MsString", "shortName");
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
