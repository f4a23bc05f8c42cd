/*
 * Adds a priority and two ObjectId references, EinkaufsMaterial and NachkalkulationsMaterial, to
 * MaterialItem and exposes them to the framework through childs() and ivars(). Both methods first
 * take the inherited list and then append this class's three entries, so they come after
 * MaterialItem's own. The ObjectId fields start as fresh empty instances, while the priority stays
 * null until setPriorität is called. importData, getAlleFelder, getAsListenElement and infoString
 * return exactly what MaterialItem returns.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.MaterialItem;
import beltavia.kalkulation.komponente.Prioritaet;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractMaterialWithChildsGenerated extends MaterialItem
{
	/**
	 * Stays null until setPriorität assigns one; getPriorität passes whatever reference is held to
	 * queryLoadObject on each call.
	 */
	protected Prioritaet _priorität;
	protected ObjectId _einkaufsMaterial = new ObjectId();
	protected ObjectId _nachkalkulationsMaterial = new ObjectId();
	
	public AbstractMaterialWithChildsGenerated()
	{
		super();
	}
	
	public AbstractMaterialWithChildsGenerated(Integer id)
	{
		this();
		this.setId(id);
	}
	
	public AbstractMaterialWithChildsGenerated(MsObject parent)
	{
		this();
		this.setParent(parent);
	}
	
	public Prioritaet getPriorität()
	{
		// Every read goes through the database from MsSystem.getDatabase() before the field is
		// returned; the setter makes no such call.
		MsSystem.getDatabase().queryLoadObject(_priorität);
		return _priorität;
 	}
	public void setPriorität(Prioritaet prioritaet)
		{_priorität = prioritaet;}
	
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
		childs.add("Priorität", _priorität);
		childs.add("EinkaufsMaterial", _einkaufsMaterial);
		childs.add("NachkalkulationsMaterial", _nachkalkulationsMaterial);
		return childs;
	}
	@Override public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();
		// Type names are fully qualified and field names drop the underscore, so "priorität" pairs
		// with _priorität; keep these entries in step with the keys in childs().
		ivars.add("beltavia.kalkulation.komponente.Prioritaet","priorität");
		ivars.add("beltavia.system.ObjectId","einkaufsMaterial");
		ivars.add("beltavia.system.ObjectId","nachkalkulationsMaterial");
		return ivars;
	}
	@Override public void importData(ImportedData importedData, XmlElement info)
	{
		super.importData(importedData, info);
	}
	@Override public NamedObjectIds getAlleFelder()
	{
		return super.getAlleFelder();
	}
	@Override public String getAsListenElement(ListenElement listenElement)
	{
		return super.getAsListenElement(listenElement);
	}
	@Override
	public String infoString()
	{
		return super.infoString();
	}
}
