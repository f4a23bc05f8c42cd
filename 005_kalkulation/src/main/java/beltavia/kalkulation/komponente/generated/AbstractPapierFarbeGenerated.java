/*
 * Extends AbstractMaterialObject with a Bezeichnung string and two ObjectId references,
 * EinkaufsMaterial and NachkalkulationsMaterial, and appends all three after the inherited entries
 * in childs() and ivars(). All three fields start as fresh empty objects, so none is null after
 * construction unless a setter is given null. importData and infoString keep the inherited
 * behavior.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractPapierFarbeGenerated extends AbstractMaterialObject
{
	protected MsString _bezeichnung = new MsString();
	protected ObjectId _einkaufsMaterial = new ObjectId();
	protected ObjectId _nachkalkulationsMaterial = new ObjectId();
	
	public AbstractPapierFarbeGenerated()
	{
		super();
	}
	
	public AbstractPapierFarbeGenerated(Integer id)
	{
		this();
		this.setId(id);
	}
	
	public AbstractPapierFarbeGenerated(MsObject parent)
	{
		this();
		this.setParent(parent);
	}
	
	public MsString getBezeichnung()
		{return _bezeichnung;}
	/**
	 * Swaps in a different MsString object; a reference obtained earlier from getBezeichnung keeps
	 * the old text.
	 */
	public void setBezeichnung(MsString bezeichnung)	
		{_bezeichnung = bezeichnung;}
	/**
	 * Writes into the existing MsString rather than replacing it, so a reference obtained earlier
	 * from getBezeichnung sees the new text.
	 */
	public void setBezeichnung(String bezeichnung)	
		{_bezeichnung.set(bezeichnung);}
	
	public ObjectId getEinkaufsMaterial()
		{return _einkaufsMaterial;}
	public void setEinkaufsMaterial(ObjectId id)
		{_einkaufsMaterial = id;}
	
	public ObjectId getNachkalkulationsMaterial()
		{return _nachkalkulationsMaterial;}
	public void setNachkalkulationsMaterial(ObjectId id)
		{_nachkalkulationsMaterial = id;}
	
	@Override public MsChilds childs()
	{
		MsChilds childs = super.childs();
		childs.add("Bezeichnung", _bezeichnung);
		childs.add("EinkaufsMaterial", _einkaufsMaterial);
		childs.add("NachkalkulationsMaterial", _nachkalkulationsMaterial);
		return childs;
	}
	@Override public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString","bezeichnung");
		ivars.add("beltavia.system.ObjectId","einkaufsMaterial");
		ivars.add("beltavia.system.ObjectId","nachkalkulationsMaterial");
		return ivars;
	}
	@Override public void importData(ImportedData importedData, XmlElement info)
	{
		super.importData(importedData, info);
	}
	
	@Override
	public String infoString()
	{
		return super.infoString();
	}
}
