/*
 * Persistent object on top of AbstractVerkaufsObject that carries a single MsString. The no-arg
 * constructor creates that string and the id and owner constructors run it first, so _string is
 * non-null after construction until setString(MsString) is given null. childs() lists it under
 * "String", and ivars() lists it under its type name with the field name "string", both after the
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

public abstract class VerkTextbausteinDokumentGenerated extends AbstractVerkaufsObject
{
	protected MsString _string;

	public VerkTextbausteinDokumentGenerated()
	{
		_string = new MsString();
	}

	public VerkTextbausteinDokumentGenerated(Integer anId)
	{
		this();
		this.setId(anId);
	}

	public VerkTextbausteinDokumentGenerated(MsObject anOwner)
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
	 * Changes the text inside the current MsString and keeps the same object reference.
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
