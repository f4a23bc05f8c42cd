/*
 * Abstract frame extending VerkAbstractPositionenFrame with three fields: the amount
 * _transportKosten, created with the object, and the references _versandArt and
 * _transportKostenArt, which stay null until set. The getters of the two references first pass the
 * field to queryLoadObject on the Verkauf component's database, while the amount getter returns
 * its field directly. childs() and ivars() append the three fields to the superclass lists, and
 * the remaining overrides only delegate.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.VerkAbstractPositionenFrame;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkLieferungGenerated extends VerkAbstractPositionenFrame
{
/**
 * Created at construction; setTransportKosten replaces this instance rather than copying into it.
 */
protected MsAmount _transportKosten = new MsAmount();
protected beltavia.verkauf.komponente.VerkVersandArt _versandArt;
protected beltavia.verkauf.komponente.VerkTransportKostenArt _transportKostenArt;
public VerkLieferungGenerated()
{
	super();
}

public VerkLieferungGenerated(Integer id)
{
	this();
	setId(id);
}

public VerkLieferungGenerated(MsObject parent)
{
	this();
	setParent(parent);
}

public MsAmount getTransportKosten()
{
	return _transportKosten;
}

public void setTransportKosten(MsAmount transportKosten)
{
	this._transportKosten = transportKosten;
}

/**
 * queryLoadObject runs on every call, before the field is returned.
 */
public beltavia.verkauf.komponente.VerkVersandArt getVersandArt()
{
	((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(_versandArt);
	return _versandArt;
}

public void setVersandArt(beltavia.verkauf.komponente.VerkVersandArt versandArt)
{
	this._versandArt = versandArt;
}

public beltavia.verkauf.komponente.VerkTransportKostenArt getTransportKostenArt()
{
	((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(_transportKostenArt);
	return _transportKostenArt;
}

public void setTransportKostenArt(beltavia.verkauf.komponente.VerkTransportKostenArt transportKostenArt)
{
	this._transportKostenArt = transportKostenArt;
}

public MsChilds childs()
{
	// Entries are appended after the superclass's own children, each under a capitalised name.
	MsChilds myChilds1 = super.childs();
	myChilds1.add( "TransportKosten", _transportKosten );
	myChilds1.add( "VersandArt", _versandArt );
	myChilds1.add( "TransportKostenArt", _transportKostenArt );
	return myChilds1;
}

public MsIvars ivars()
{
	// Registers the same three fields as childs(), here by fully qualified type name and
	// lower-case field name.
	MsIvars myIvars2 = super.ivars();
	myIvars2.add( "beltavia.system.MsAmount", "transportKosten" );
	myIvars2.add( "beltavia.verkauf.komponente.VerkVersandArt", "versandArt" );
	myIvars2.add( "beltavia.verkauf.komponente.VerkTransportKostenArt", "transportKostenArt" );
	return myIvars2;
}

public void importData(ImportedData importData, XmlElement xmlElement)
{
	// Methode aus Parent
	super.importData(importData,  xmlElement);
}

public NamedObjectIds getAlleFelder()
{
	return super.getAlleFelder();
}

public String getAsListenElement(ListenElement listEl)
{
	return super.getAsListenElement(listEl);
}

public String infoString()
{
	return super.infoString();
}

}
