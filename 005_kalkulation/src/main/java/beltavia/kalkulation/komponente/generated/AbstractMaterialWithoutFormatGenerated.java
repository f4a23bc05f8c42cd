/*
 * Gives MaterialItem a priority and four ObjectId references (LagerTeil, ProduktionsMaterial,
 * EinkaufsMaterial, NachkalkulationsMaterial) and publishes them through childs() and ivars(),
 * each of which appends five entries after the inherited ones. The four ObjectId fields start as
 * fresh empty instances and are replaced, not modified, by their setters. The priority is null
 * until setPriorität is called, and getPriorität passes it through the Kalkulation database on
 * every read.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MaterialItem;
import beltavia.kalkulation.komponente.Prioritaet;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

public abstract class AbstractMaterialWithoutFormatGenerated extends MaterialItem
{
	protected Prioritaet _priorität;
	protected ObjectId _lagerTeil = new ObjectId();
	protected ObjectId _produktionsMaterial = new ObjectId();
	protected ObjectId _einkaufsMaterial = new ObjectId();
	protected ObjectId _nachkalkulationsMaterial = new ObjectId();
	
	public AbstractMaterialWithoutFormatGenerated()
	{
		super();
	}
	
	public AbstractMaterialWithoutFormatGenerated(Integer id)
	{
		this();
		this.setId(id);
	}
	
	public AbstractMaterialWithoutFormatGenerated(MsObject parent)
	{
		this();
		this.setParent(parent);
	}
	
	public Prioritaet getPriorität()
	{
		// Unlike the sibling class with children, which uses MsSystem.getDatabase(), this goes
		// through the database held by Kalkulation.getKalkulation() before returning the field.
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_priorität);
		return _priorität;
 	}
	public void setPriorität(Prioritaet prioritaet)
		{_priorität = prioritaet;}
	
	public ObjectId getLagerTeil()
		{return _lagerTeil;}
	/**
	 * Replaces the reference; code still holding the ObjectId from an earlier getLagerTeil keeps
	 * the old one, while childs() picks up the new one on its next call.
	 */
	public void setLagerTeil(ObjectId id)
	{
		_lagerTeil = id;
	}
	public ObjectId getProduktionsMaterial()
		{return _produktionsMaterial;}
	public void setProduktionsMaterial(ObjectId id)
	{
		_produktionsMaterial = id;
	}
	public ObjectId getEinkaufsMaterial()
		{return _einkaufsMaterial;}
	public void setEinkaufsMaterial(ObjectId id)
	{
		_einkaufsMaterial = id;
	}
	
	public ObjectId getNachkalkulationsMaterial()
		{return _nachkalkulationsMaterial;}
	public void setNachkalkulationsMaterial(ObjectId id)
	{
		_nachkalkulationsMaterial = id;
	}
	
	@Override public MsChilds childs()
	{
		MsChilds childs = super.childs();
		childs.add("Priorität", _priorität);
		childs.add("LagerTeil", _lagerTeil);
		childs.add("ProduktionsMaterial", _produktionsMaterial);
		childs.add("EinkaufsMaterial", _einkaufsMaterial);
		childs.add("NachkalkulationsMaterial", _nachkalkulationsMaterial);
		return childs;
	}
	@Override public MsIvars ivars()
	{
		// Each of the five names matches a childs() key with its first letter lowered, for example
		// "LagerTeil" and "lagerTeil"; a new field needs an entry in both methods.
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.kalkulation.komponente.Prioritaet","priorität");
		ivars.add("beltavia.system.ObjectId","lagerTeil");
		ivars.add("beltavia.system.ObjectId","produktionsMaterial");
		ivars.add("beltavia.system.ObjectId","einkaufsMaterial");
		ivars.add("beltavia.system.ObjectId","nachkalkulationsMaterial");
		return ivars;
	}
	
	@Override
	public String infoString()
	{
		return super.infoString();
	}
}
