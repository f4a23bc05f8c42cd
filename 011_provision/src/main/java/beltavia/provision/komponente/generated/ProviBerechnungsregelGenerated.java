/*
 * Pairs an MsString value with an ObjectId reference under MsObject and exposes both through
 * getters and setters; childs and ivars append the two fields to MsObject's lists, under the keys
 * "String" and "VerkBerechnungsregel" and as type plus lower-case name.
 */
package beltavia.provision.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public abstract class ProviBerechnungsregelGenerated extends MsObject
{
	/**
	 * The field is named _string, so the setString(MsString) parameter shadows it and the setters
	 * must write through this._string.
	 */
	protected MsString _string = new MsString();
	protected ObjectId _verkBerechnungsregel = new ObjectId();

	public ProviBerechnungsregelGenerated()
	{
		super();
	}

	public ProviBerechnungsregelGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public ProviBerechnungsregelGenerated(MsObject theParent)
	{
		this();
		setParent(theParent);
	}

	public MsString getString()
	{
		return _string;
	}

	public void setString(MsString _string)
	{
		this._string = _string;
	}

	public void setString(String _string)
	{
		// Writes into the existing wrapper, so the new value is seen by anyone already holding the
		// result of getString.
		this._string.set(_string);
	}

	public ObjectId getVerkBerechnungsregel()
	{
		return _verkBerechnungsregel;
	}

	public void setVerkBerechnungsregel(ObjectId verkBerechnungsregel)
	{
		this._verkBerechnungsregel = verkBerechnungsregel;
	}

	public MsChilds childs()
	{
		MsChilds result = super.childs();
		result.add("String", _string);
		result.add("VerkBerechnungsregel", _verkBerechnungsregel);
		return result;
	}

	public MsIvars ivars()
	{
		MsIvars result = super.ivars();
		result.add("beltavia.system.MsString", "string");
		result.add("beltavia.system.ObjectId", "verkBerechnungsregel");
		return result;
	}

	public void importData(ImportedData importData, XmlElement parent)
	{
		super.importData(importData, parent);
	}

	public String infoString()
	{
		return super.infoString();
	}

}
