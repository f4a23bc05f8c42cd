/*
 * Persistent object on top of AbstractVerkaufsObject that holds one MsString. The no-arg
 * constructor creates the string, and the id and owner constructors run it before setting the id
 * or parent, so a new object always has a non-null _string. childs() adds it as "String", and
 * ivars() records the type "beltavia.system.MsString" with the field name "string", both after the
 * superclass entries.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;

public abstract class VerkTextbausteinVarianteGenerated extends AbstractVerkaufsObject
{
	protected MsString _string;

	public VerkTextbausteinVarianteGenerated()
	{
		_string = new MsString();
	}

	public VerkTextbausteinVarianteGenerated(Integer anId)
	{
		this();
		this.setId(anId);
	}

	public VerkTextbausteinVarianteGenerated(MsObject anOwner)
	{
		this();
		this.setParent(anOwner);
	}

	public MsString getString()
	{
		return _string;
	}

	public void setString(MsString the_string)
	{
		_string = the_string;
	}

	/**
	 * Overwrites the text of the MsString already held instead of swapping the reference, so
	 * callers that kept the result of getString see the change.
	 */
	public void setString(String the_String)
	{
		_string.set(the_String);
	}

	public MsChilds childs()
	{
		MsChilds ret = super.childs();
		ret.add("String", _string);
		return ret;
	}

	public MsIvars ivars()
	{
		MsIvars ret = super.ivars();
		ret.add("beltavia.system.MsString", "string");
		return ret;
	}


	public void importData(ImportedData d, XmlElement e)
	{

		super.importData(d, e);

	}

	@Override
	public NamedObjectIds getAlleFelder()
	{
	    return super.getAlleFelder();
	}


	public String getAsListenElement(ListenElement list)
	{
		return super.getAsListenElement(list);
	}

	public String infoString()
	{
		return super.infoString();
	}

}
