/*
 * Record with a name, a divisor and a short name, kept in MsString and MsInteger holders created
 * with the object. Each field has one setter that replaces the holder and others that write into
 * it. childs and ivars publish Name, Divisor and ShortName in that order after the parent's
 * entries. importData, getAlleFelder, getAsListenElement and infoString only call the parent and
 * return its result.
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

abstract public class PreisEinheitGenerated extends AbstractEinkaufObject
{

	public PreisEinheitGenerated()
	{
	}

	public PreisEinheitGenerated(Integer id)
	{
		this();
		setId(id);
	}
    
    public PreisEinheitGenerated(MsObject parent)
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
	
    protected MsInteger _divisor = new MsInteger();

    public MsInteger getDivisor()
    {
        return _divisor;
    }

    /**
     * Replacing the holder makes this object share the caller's MsInteger, so a later set on that
     * holder changes the divisor here too. setDivisor(Integer) and setDivisor(int) write into the
     * holder already in place.
     */
    public void setDivisor(MsInteger divisor)
    {
        _divisor = divisor;
    }

    public void setDivisor(Integer divisor)
    {
        _divisor.set(divisor);
    }

    public void setDivisor(int divisor)
    {
        _divisor.set(divisor);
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
        // The keys here are capitalised field names, while ivars lists the same fields by full
        // type name and lowercase name.
        MsChilds childs = super.childs();
        childs.add("Name", _name);
        childs.add("Divisor", _divisor);
        childs.add("ShortName", _shortName);
        return childs;
    }

    public MsIvars ivars()
    {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsString", "name");
        ivars.add("beltavia.system.MsInteger", "divisor");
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
