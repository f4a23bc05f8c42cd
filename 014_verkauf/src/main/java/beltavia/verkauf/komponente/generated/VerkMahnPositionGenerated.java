/*
 * Abstract position extending TwPosition with an MsInteger, an MsDate, four MsAmount values and a
 * VerkRechnung reference. The value fields are created with the object and their getters return
 * them directly. _rechnung starts null, and its getter first passes it to queryLoadObject on the
 * Verkauf component's database. childs() and ivars() append all seven fields to the superclass
 * lists in declaration order, and the other overrides delegate upward.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.TwPosition;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkMahnPositionGenerated extends TwPosition
{
/**
 * All three setMahnStufe overloads share this field: the MsInteger one swaps the instance, and the
 * Integer and int ones write into whichever instance is current.
 */
protected MsInteger _mahnStufe = new MsInteger();
protected MsDate _mahnDatum = new MsDate();
protected MsAmount _mahnBetrag = new MsAmount();
protected MsAmount _verzugsZinsen = new MsAmount();
/**
 * This is the only field without an initialiser, so it stays null until setRechnung is called.
 */
protected beltavia.verkauf.komponente.VerkRechnung _rechnung;
protected MsAmount _offenerMahnBetrag = new MsAmount();
protected MsAmount _offeneVerzugsZinsen = new MsAmount();
public VerkMahnPositionGenerated()
{
	super();
}

public VerkMahnPositionGenerated(Integer id)
{
	this();
	setId(id);
}

public VerkMahnPositionGenerated(MsObject parent)
{
	this();
	setParent(parent);
}

public MsInteger getMahnStufe()
{
	return _mahnStufe;
}

/**
 * Replaces the held object, so a later setMahnStufe(int) also writes into the caller's instance;
 * after a null argument those later calls throw NullPointerException.
 */
public void setMahnStufe(MsInteger mahnStufe)
{
	this._mahnStufe = mahnStufe;
}

/**
 * Unlike the MsInteger overload, this keeps the instance and changes its value, so anyone holding
 * the result of getMahnStufe sees the new value.
 */
public void setMahnStufe(Integer mahnStufe)
{
	_mahnStufe.set(mahnStufe);
}

public void setMahnStufe(int mahnStufe)
{
	_mahnStufe.set(mahnStufe);
}

public MsDate getMahnDatum()
{
	return _mahnDatum;
}

public void setMahnDatum(MsDate mahnDatum)
{
	this._mahnDatum = mahnDatum;
}

public MsAmount getMahnBetrag()
{
	return _mahnBetrag;
}

public void setMahnBetrag(MsAmount mahnBetrag)
{
	this._mahnBetrag = mahnBetrag;
}

public MsAmount getVerzugsZinsen()
{
	return _verzugsZinsen;
}

public void setVerzugsZinsen(MsAmount verzugsZinsen)
{
	this._verzugsZinsen = verzugsZinsen;
}

/**
 * queryLoadObject runs on every call, before the field is returned.
 */
public beltavia.verkauf.komponente.VerkRechnung getRechnung()
{
	((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(_rechnung);
	return _rechnung;
}

public void setRechnung(beltavia.verkauf.komponente.VerkRechnung rechnung)
{
	this._rechnung = rechnung;
}

public MsAmount getOffenerMahnBetrag()
{
	return _offenerMahnBetrag;
}

public void setOffenerMahnBetrag(MsAmount offenerMahnBetrag)
{
	this._offenerMahnBetrag = offenerMahnBetrag;
}

public MsAmount getOffeneVerzugsZinsen()
{
	return _offeneVerzugsZinsen;
}

public void setOffeneVerzugsZinsen(MsAmount offeneVerzugsZinsen)
{
	this._offeneVerzugsZinsen = offeneVerzugsZinsen;
}

public MsChilds childs()
{
	// Appends after the superclass entries; _rechnung is passed even while it is still null.
	MsChilds myChilds1 = super.childs();
	myChilds1.add( "MahnStufe", _mahnStufe );
	myChilds1.add( "MahnDatum", _mahnDatum );
	myChilds1.add( "MahnBetrag", _mahnBetrag );
	myChilds1.add( "VerzugsZinsen", _verzugsZinsen );
	myChilds1.add( "Rechnung", _rechnung );
	myChilds1.add( "OffenerMahnBetrag", _offenerMahnBetrag );
	myChilds1.add( "OffeneVerzugsZinsen", _offeneVerzugsZinsen );
	return myChilds1;
}

public MsIvars ivars()
{
	MsIvars myIvars2 = super.ivars();
	myIvars2.add( "beltavia.system.MsInteger", "mahnStufe" );
	myIvars2.add( "beltavia.system.MsDate", "mahnDatum" );
	myIvars2.add( "beltavia.system.MsAmount", "mahnBetrag" );
	myIvars2.add( "beltavia.system.MsAmount", "verzugsZinsen" );
	myIvars2.add( "beltavia.verkauf.komponente.VerkRechnung", "rechnung" );
	myIvars2.add( "beltavia.system.MsAmount", "offenerMahnBetrag" );
	myIvars2.add( "beltavia.system.MsAmount", "offeneVerzugsZinsen" );
	return myIvars2;
}

public void importData(ImportedData importData, XmlElement xmlElement)
{
	// Methode aus Parent
	super.importData(importData,  xmlElement);
}

public NamedObjectIds getAlleFelder()
{
	// Methode aus Position
	return super.getAlleFelder();
}

public String getAsListenElement(ListenElement listEl)
{
	// Methode aus Position
	return super.getAsListenElement(listEl);
}

public String infoString()
{
	return super.infoString();
}

}
