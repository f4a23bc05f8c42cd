/*
 * Describes a single booking line on top of BuhaAbstractBuchung. Unlike BuhaBuchungGenerated, it
 * holds the Soll and Haben accounts as MsString values and the sales tax as an MsProzent instead
 * of object references, so its getters return the fields directly with no queryLoadObject call.
 * The owning booking comes from the abstract getBuchung.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractBuchung;
import beltavia.buchhaltung.komponente.BuhaBuchung;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsProzent;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class BuhaBuchungsSatzGenerated extends BuhaAbstractBuchung
{


/**
 * All three fields exist from construction, so the String setters can write into them at once.
 */
protected MsString _sollKonto = new MsString();
	protected MsString _habenKonto = new MsString();
	protected MsProzent _umsatzSteuer = new MsProzent();


public BuhaBuchungsSatzGenerated()
{
  super();
}


public BuhaBuchungsSatzGenerated(Integer id)
{
	this();
	setId(id);
}


public BuhaBuchungsSatzGenerated(MsObject parent)
{
	this();
	setParent(parent);
}


/** The booking this line belongs to (its parent). */
public abstract BuhaBuchung getBuchung();


public MsString getSollKonto()
{
	return _sollKonto;
}


/**
 * Replaces the instance, while the String overload below changes the current one; after null is
 * passed here, the String overload throws NullPointerException.
 */
public void setSollKonto(MsString value)
{
	_sollKonto = value;
}


public void setSollKonto(String value)
{
	_sollKonto.set(value);
}


public MsString getHabenKonto()
{
	return _habenKonto;
}


public void setHabenKonto(MsString value)
{
	_habenKonto = value;
}


public void setHabenKonto(String value)
{
	_habenKonto.set(value);
}


public MsProzent getUmsatzSteuer()
{
	return _umsatzSteuer;
}


/**
 * Unlike the account fields, the sales tax has only this replacing setter and no plain-value
 * overload.
 */
public void setUmsatzSteuer(MsProzent prozent)
{
	_umsatzSteuer = prozent;
}


public MsChilds childs()
{
	MsChilds childs = super.childs();

	childs.add("SollKonto", _sollKonto);
	childs.add("HabenKonto", _habenKonto);
	childs.add("UmsatzSteuer", _umsatzSteuer);
	return childs;
}


public MsIvars ivars()
{
	MsIvars ivars = super.ivars();
	ivars.add("beltavia.system.MsString", "sollKonto");
	ivars.add("beltavia.system.MsString", "habenKonto");
	ivars.add("beltavia.system.MsProzent", "umsatzSteuer");
	return ivars;
}


public void importData(ImportedData data, XmlElement element)
{
	super.importData(data, element);
}


public NamedObjectIds getAlleFelder()
{
	return super.getAlleFelder();
}


public String getAsListenElement(ListenElement element)
{
    return super.getAsListenElement(element);
}


public String infoString()
{
	return super.infoString();
}


}
