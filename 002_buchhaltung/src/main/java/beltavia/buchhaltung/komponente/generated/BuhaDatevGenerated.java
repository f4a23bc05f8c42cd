/*
 * Holds settings on top of BuhaAbstractFibu: a Berater name and number, a Firmen number, a
 * password, an IstVersteuerung flag and a Sachkontenlänge. Each field is a wrapper object created
 * at construction. Each has a setter that replaces the wrapper and one or two setters that write a
 * plain value into the existing wrapper. childs and ivars add all six fields to the superclass
 * lists in the same order.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibu;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class BuhaDatevGenerated extends BuhaAbstractFibu
{


    /**
     * Every field is non-null from construction, so the plain-value setters work before any
     * wrapper is assigned.
     */
    protected MsString _beraterName = new MsString();
	protected MsInteger _beraterNummer = new MsInteger();
	protected MsInteger _firmenNummer = new MsInteger();
	protected MsString _password = new MsString();
	protected MsBoolean _isIstVersteuerung = new MsBoolean();
	protected MsInteger _sachkontenlänge = new MsInteger();


public BuhaDatevGenerated()
{
  super();
}


public BuhaDatevGenerated(Integer id)
{
	this();
	setId(id);
}


public BuhaDatevGenerated(MsObject parent)
{
	this();
	setParent(parent);
}


public MsString getBeraterName()
{
	return _beraterName;
}


/**
 * After the wrapper is replaced, a reference taken earlier from getBeraterName no longer reflects
 * the field; if null is passed here, the String setter below throws NullPointerException.
 */
public void setBeraterName(MsString value)
{
	_beraterName = value;
}


public void setBeraterName(String value)
{
	_beraterName.set(value);
}


public MsInteger getBeraterNummer()
{
	return _beraterNummer;
}


public void setBeraterNummer(MsInteger value)
{
	_beraterNummer = value;
}


/**
 * The Integer and int overloads both call set on the same MsInteger, and a null Integer is passed
 * on as it is.
 */
public void setBeraterNummer(Integer value)
{
	_beraterNummer.set(value);
}


public void setBeraterNummer(int value)
{
	_beraterNummer.set(value);
}


public MsInteger getFirmenNummer()
{
	return _firmenNummer;
}


public void setFirmenNummer(MsInteger value)
{
	_firmenNummer = value;
}


public void setFirmenNummer(Integer value)
{
	_firmenNummer.set(value);
}


public void setFirmenNummer(int value)
{
	_firmenNummer.set(value);
}


public MsString getPassword()
{
	return _password;
}


public void setPassword(MsString value)
{
	_password = value;
}


public void setPassword(String value)
{
	_password.set(value);
}


public MsBoolean getIsIstVersteuerung()
{
	return _isIstVersteuerung;
}


public void setIsIstVersteuerung(MsBoolean value)
{
	_isIstVersteuerung = value;
}


/**
 * As with the number fields, the Boolean and boolean overloads both write into the existing
 * MsBoolean.
 */
public void setIsIstVersteuerung(Boolean value)
{
	_isIstVersteuerung.set(value);
}


public void setIsIstVersteuerung(boolean value)
{
	_isIstVersteuerung.set(value);
}


public MsInteger getSachkontenlänge()
{
	return _sachkontenlänge;
}


public void setSachkontenlänge(MsInteger value)
{
	_sachkontenlänge = value;
}


public void setSachkontenlänge(Integer value)
{
	_sachkontenlänge.set(value);
}


public void setSachkontenlänge(int value)
{
	_sachkontenlänge.set(value);
}


/**
 * Uses the capitalised field names; ivars below lists the same six fields in the same order with
 * their wrapper type names.
 */
public MsChilds childs()
{
	MsChilds childs = super.childs();

	childs.add("BeraterName", _beraterName);
	childs.add("BeraterNummer", _beraterNummer);
	childs.add("FirmenNummer", _firmenNummer);
	childs.add("Password", _password);
	childs.add("IsIstVersteuerung", _isIstVersteuerung);
	childs.add("Sachkontenlänge", _sachkontenlänge);
	return childs;
}


public MsIvars ivars()
{
	MsIvars ivars = super.ivars();
	ivars.add("beltavia.system.MsString", "beraterName");
	ivars.add("beltavia.system.MsInteger", "beraterNummer");
	ivars.add("beltavia.system.MsInteger", "firmenNummer");
	ivars.add("beltavia.system.MsString", "password");
	ivars.add("beltavia.system.MsBoolean", "isIstVersteuerung");
	ivars.add("beltavia.system.MsInteger", "sachkontenlänge");
	return ivars;
}


/**
 * This method and the three after it only forward to the superclass.
 */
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
