/*
 * Extends EinkAbstractAngebotsPreisMenge with a MsMenge value and an EinkBetragProzent reference.
 * The quantity is created with the instance and returned as is. The EinkBetragProzent is loaded
 * through the Einkauf database on each getRabatt call. childs and ivars add both fields to the
 * superclass lists under matching names.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkAbstractAngebotsPreisMenge;
import beltavia.einkauf.komponente.EinkBetragProzent;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EinkAngebotsPreisMengeGenerated extends EinkAbstractAngebotsPreisMenge
{

	/**
	 * Created along with the instance, so getAngefragtMenge returns an object unless the setter
	 * has stored null.
	 */
	protected MsMenge _angefragtMenge = new MsMenge();
	protected EinkBetragProzent _rabatt;

public EinkAngebotsPreisMengeGenerated ()
{
	super();
}
public EinkAngebotsPreisMengeGenerated (Integer id)
{
	this();
	setId(id);
}
public EinkAngebotsPreisMengeGenerated (MsObject parent0)
{
	this();
	setParent(parent0);
}
public MsMenge getAngefragtMenge() {return _angefragtMenge;}
public void setAngefragtMenge(MsMenge element) { _angefragtMenge = element;}
/**
 * Asks the database to load _rabatt before returning it, even when it was set directly through
 * setRabatt.
 */
public EinkBetragProzent getRabatt() {		Einkauf.getEinkauf().getDatabase().queryLoadObject(_rabatt);	return _rabatt;}
public void setRabatt(EinkBetragProzent element) { _rabatt = element;}

/**
 * The names AngefragtMenge and Rabatt match the field entries in ivars, in the same order.
 */
public MsChilds childs () { 	MsChilds result = super.childs();
	result.add("AngefragtMenge", _angefragtMenge);
	result.add("Rabatt", _rabatt);
	return result; }
public MsIvars ivars () { 	MsIvars result = super.ivars();
	result.add("beltavia.system.MsMenge", "angefragtMenge");
	result.add("beltavia.einkauf.komponente.EinkBetragProzent", "rabatt");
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
