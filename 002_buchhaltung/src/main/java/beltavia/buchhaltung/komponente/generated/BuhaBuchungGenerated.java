/*
 * Describes a booking on top of BuhaAbstractBuchung, with Soll and Haben account references, a
 * sales tax rate, a linked Skonto booking, an ObjectId it refers to, a collection of booking lines
 * and a status string. The getters for object references call queryLoadObject before returning,
 * while the ObjectId, collection and status getters return the field directly. The lines
 * collection is created once and refilled in place, whereas the other setters replace the field.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractBuchung;
import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto;
import beltavia.buchhaltung.komponente.BuhaBuchung;
import beltavia.buchhaltung.komponente.BuhaBuchungsSue4tze;
import beltavia.buchhaltung.komponente.BuhaUmsatzSteuerSatz;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class BuhaBuchungGenerated extends BuhaAbstractBuchung
{


    /**
     * These four reference fields start as null, unlike the ObjectId, collection and MsString
     * below, which exist from construction.
     */
    protected BuhaAbstractFibuKonto _sollKonto;
	protected BuhaAbstractFibuKonto _habenKonto;
	protected BuhaUmsatzSteuerSatz _umsatzSteuer;
	protected BuhaBuchung _skontoBuchung;
	protected ObjectId _betrifft = new ObjectId();
	/**
	 * Field initialisers run after super() returns, so the superclass constructor still sees this
	 * collection as null; the collection gets this booking as its constructor argument.
	 */
	protected BuhaBuchungsSue4tze _buchungsSätze = new BuhaBuchungsSue4tze(this);
	protected MsString _status = new MsString();


public BuhaBuchungGenerated()
{
  super();
}


public BuhaBuchungGenerated(Integer id)
{
	this();
	setId(id);
}


public BuhaBuchungGenerated(MsObject parent)
{
	this();
	setParent(parent);
}


public abstract void initSollKonto();


public BuhaAbstractFibuKonto getSollKonto()
{
	MsSystem.getDatabase().queryLoadObject(_sollKonto);
	return _sollKonto;
}


public void setSollKonto(BuhaAbstractFibuKonto konto)
{
	_sollKonto = konto;
}


public abstract void initHabenKonto();


public BuhaAbstractFibuKonto getHabenKonto()
{
	MsSystem.getDatabase().queryLoadObject(_habenKonto);
	return _habenKonto;
}


public void setHabenKonto(BuhaAbstractFibuKonto konto)
{
	_habenKonto = konto;
}


public BuhaUmsatzSteuerSatz getUmsatzSteuer()
{
	MsSystem.getDatabase().queryLoadObject(_umsatzSteuer);
	return _umsatzSteuer;
}


public void setUmsatzSteuer(BuhaUmsatzSteuerSatz satz)
{
	_umsatzSteuer = satz;
}


/**
 * The linked Skonto booking is itself a BuhaBuchung, so a booking can point at a second booking of
 * the same type.
 */
public BuhaBuchung getSkontoBuchung()
{
	MsSystem.getDatabase().queryLoadObject(_skontoBuchung);
	return _skontoBuchung;
}


public void setSkontoBuchung(BuhaBuchung buchung)
{
	_skontoBuchung = buchung;
}


public ObjectId getBetrifft()
{
	return _betrifft;
}


public void setBetrifft(ObjectId id)
{
	_betrifft = id;
}


/**
 * Keeps the existing instance and calls fillFrom on it instead of replacing the field, so a
 * reference taken earlier from getBuchungsSätze is still the field's object.
 */
public void setBuchungsSätze(MsCollection collection)
{
	_buchungsSätze.fillFrom(collection);
}


public BuhaBuchungsSue4tze getBuchungsSätze()
{
	return _buchungsSätze;
}


public MsString getStatus()
{
	return _status;
}


/**
 * Replaces the MsString instance, so a reference taken earlier from getStatus no longer tracks the
 * field; the String overload below writes into the current instance instead and throws
 * NullPointerException if null was set here.
 */
public void setStatus(MsString value)
{
	_status = value;
}


public void setStatus(String value)
{
	_status.set(value);
}


/**
 * Appends the seven fields under capitalised names in declaration order, matched one to one by the
 * ivars entries below.
 */
public MsChilds childs()
{
	MsChilds childs = super.childs();

	childs.add("SollKonto", _sollKonto);
	childs.add("HabenKonto", _habenKonto);
	childs.add("UmsatzSteuer", _umsatzSteuer);
	childs.add("SkontoBuchung", _skontoBuchung);
	childs.add("Betrifft", _betrifft);
	childs.add("BuchungsSätze", _buchungsSätze);
	childs.add("Status", _status);
	return childs;
}


public MsIvars ivars()
{
	MsIvars ivars = super.ivars();
	ivars.add("beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto", "sollKonto");
	ivars.add("beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto", "habenKonto");
	ivars.add("beltavia.buchhaltung.komponente.BuhaUmsatzSteuerSatz", "umsatzSteuer");
	ivars.add("beltavia.buchhaltung.komponente.BuhaBuchung", "skontoBuchung");
	ivars.add("beltavia.system.ObjectId", "betrifft");
	ivars.add("beltavia.buchhaltung.komponente.BuhaBuchungsSue4tze", "buchungsSätze");
	ivars.add("beltavia.system.MsString", "status");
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
