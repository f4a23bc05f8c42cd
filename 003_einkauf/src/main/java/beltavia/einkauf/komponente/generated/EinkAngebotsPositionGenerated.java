/*
 * Extends EinkAbstractPosition with an AbstractMaterial reference, a MsBoolean flag and a MsDate.
 * The material is loaded through the Einkauf database on each getMaterial call, while the flag and
 * date are value objects created along with the instance. initMaterial is left to subclasses.
 * childs and ivars append all three fields to the superclass lists under matching names.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractMaterial;
import beltavia.einkauf.komponente.EinkAbstractPosition;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EinkAngebotsPositionGenerated extends EinkAbstractPosition
{

	protected AbstractMaterial _material;
	/**
	 * Created with the instance so that the Boolean and boolean setters can write into it;
	 * setQueryFixBetrag(MsBoolean) replaces the object instead.
	 */
	protected MsBoolean _queryFixBetrag = new MsBoolean();
	protected MsDate _gültigBis = new MsDate();

public EinkAngebotsPositionGenerated ()
{
	super();
}
public EinkAngebotsPositionGenerated (Integer id)
{
	this();
	setId(id);
}
public EinkAngebotsPositionGenerated (MsObject parent0)
{
	this();
	setParent(parent0);
}
/**
 * Each concrete subclass must implement it.
 */
public abstract void initMaterial();
/**
 * Loads _material through the database on every call, not only the first.
 */
public AbstractMaterial getMaterial() {		Einkauf.getEinkauf().getDatabase().queryLoadObject(_material);	return _material;}
public void setMaterial(AbstractMaterial element) { _material = element;}
public MsBoolean getQueryFixBetrag() {return _queryFixBetrag;}
public void setQueryFixBetrag(MsBoolean element) { _queryFixBetrag = element;}
/**
 * Writes the value into the existing MsBoolean instead of replacing it, so other code holding that
 * object sees the new value.
 */
public void setQueryFixBetrag(Boolean element) { _queryFixBetrag.set(element);}
public void setQueryFixBetrag(boolean element) { _queryFixBetrag.set(element);}
public MsDate getGültigBis() {return _gültigBis;}
public void setGültigBis(MsDate element) { _gültigBis = element;}

/**
 * The names Material, QueryFixBetrag and GültigBis line up with the field entries in ivars.
 */
public MsChilds childs () { 	MsChilds result = super.childs();
	result.add("Material", _material);
	result.add("QueryFixBetrag", _queryFixBetrag);
	result.add("GültigBis", _gültigBis);
	return result; }
public MsIvars ivars () { 	MsIvars result = super.ivars();
	result.add("beltavia.einkauf.komponente.AbstractMaterial", "material");
	result.add("beltavia.system.MsBoolean", "queryFixBetrag");
	result.add("beltavia.system.MsDate", "gültigBis");
	return result; }
public void importData (ImportedData input ,  XmlElement localRoot)
{
	super.importData(input,localRoot);
}
public NamedObjectIds getAlleFelder(){
	return super.getAlleFelder();
}
public String getAsListenElement(ListenElement element){
	return super.getAsListenElement(element);
}

public String infoString(){
	return super.infoString();
}
}
