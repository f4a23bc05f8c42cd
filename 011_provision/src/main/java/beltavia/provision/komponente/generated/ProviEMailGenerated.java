/*
 * Extends MsEMail with one extra persistent flag, _isGelöscht, and registers it after whatever
 * MsEMail already reports: childs adds it under "IsGelöscht" and ivars adds its MsBoolean type
 * name with the lower-case field name.
 */
package beltavia.provision.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsEMail;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class ProviEMailGenerated extends MsEMail
{
	protected MsBoolean _isGelöscht = new MsBoolean();

	public ProviEMailGenerated()
	{
		super();
	}

	public ProviEMailGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public ProviEMailGenerated(MsObject theParent)
	{
		this();
		setParent(theParent);
	}

	public MsBoolean getIsGelöscht()
	{
		return _isGelöscht;
	}

	public void setIsGelöscht(MsBoolean value)
	{
		// Swaps in the given MsBoolean; the Boolean and boolean overloads below instead set the
		// value inside the current instance.
		_isGelöscht = value;
	}

	public void setIsGelöscht(Boolean value)
	{
		_isGelöscht.set(value);
	}

	public void setIsGelöscht(boolean value)
	{
		_isGelöscht.set(value);
	}

	public MsChilds childs()
	{
		MsChilds result = super.childs();
		result.add("IsGelöscht", _isGelöscht);
		return result;
	}

	public MsIvars ivars()
	{
		MsIvars result = super.ivars();
		result.add("beltavia.system.MsBoolean", "isGelöscht");
		return result;
	}

	public void importData(ImportedData importData, XmlElement parent)
	{
		// Delegates entirely, so the flag gets no import handling here.
		super.importData(importData, parent);
	}

	public String infoString()
	{
		return super.infoString();
	}

}
