/*
 * Abstract object extending AbstractVerkaufsObject that links a VerkMahnung reference to a
 * VerkMahnPosition reference and carries the MsBoolean _isGelöscht. Both references start null,
 * and their getters pass them to queryLoadObject on the Verkauf component's database before
 * returning them. The boolean is created with the object. childs() and ivars() append the three
 * fields to the superclass lists, and the remaining overrides only delegate.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkMahnPositionUsedGenerated extends AbstractVerkaufsObject
{
protected beltavia.verkauf.komponente.VerkMahnung _mahnung;
protected beltavia.verkauf.komponente.VerkMahnPosition _mahnPosition;
/**
 * childs() and ivars() register this field under names that contain the same non-ASCII letter.
 */
protected MsBoolean _isGelöscht = new MsBoolean();
public VerkMahnPositionUsedGenerated()
{
	super();
}

public VerkMahnPositionUsedGenerated(Integer id)
{
	this();
	setId(id);
}

public VerkMahnPositionUsedGenerated(MsObject parent)
{
	this();
	setParent(parent);
}

/**
 * queryLoadObject runs on every call before the field is returned; setMahnung stores the reference
 * without it.
 */
public beltavia.verkauf.komponente.VerkMahnung getMahnung()
{
	((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(_mahnung);
	return _mahnung;
}

public void setMahnung(beltavia.verkauf.komponente.VerkMahnung mahnung)
{
	this._mahnung = mahnung;
}

public beltavia.verkauf.komponente.VerkMahnPosition getMahnPosition()
{
	((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(_mahnPosition);
	return _mahnPosition;
}

public void setMahnPosition(beltavia.verkauf.komponente.VerkMahnPosition mahnPosition)
{
	this._mahnPosition = mahnPosition;
}

public MsBoolean getIsGelöscht()
{
	return _isGelöscht;
}

/**
 * Swaps the held instance. The Boolean and boolean overloads instead write into the current
 * instance, so after this call they change the caller's object, and after a null argument they
 * throw NullPointerException.
 */
public void setIsGelöscht(MsBoolean isGelöscht)
{
	this._isGelöscht = isGelöscht;
}

public void setIsGelöscht(Boolean isGelöscht)
{
	_isGelöscht.set(isGelöscht);
}

public void setIsGelöscht(boolean isGelöscht)
{
	_isGelöscht.set(isGelöscht);
}

public MsChilds childs()
{
	// Adds the entries after those of the superclass.
	MsChilds myChilds1 = super.childs();
	myChilds1.add( "Mahnung", _mahnung );
	myChilds1.add( "MahnPosition", _mahnPosition );
	myChilds1.add( "IsGelöscht", _isGelöscht );
	return myChilds1;
}

public MsIvars ivars()
{
	MsIvars myIvars2 = super.ivars();
	myIvars2.add( "beltavia.verkauf.komponente.VerkMahnung", "mahnung" );
	myIvars2.add( "beltavia.verkauf.komponente.VerkMahnPosition", "mahnPosition" );
	myIvars2.add( "beltavia.system.MsBoolean", "isGelöscht" );
	return myIvars2;
}

public void importData(ImportedData importData, XmlElement xmlElement)
{
	// Methode aus Parent
	super.importData(importData,  xmlElement);
}

public NamedObjectIds getAlleFelder()
{
	// Methode aus VerkaufsObject
	return super.getAlleFelder();
}

public String getAsListenElement(ListenElement listEl)
{
	// Methode aus VerkaufsObject
	return super.getAsListenElement(listEl);
}

public String infoString()
{
	return super.infoString();
}

}
