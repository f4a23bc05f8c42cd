/*
 * Abstract object extending AbstractVerkaufsObject with two value fields, the MsInteger _mahnstufe
 * and the MsAmount _amount. Both are created with the object, and their getters return them
 * directly without any database call. childs() and ivars() append the two fields to the superclass
 * lists, and the other overrides only delegate.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;

public abstract class VerkMahngebufchrGenerated extends AbstractVerkaufsObject
{
protected MsInteger _mahnstufe = new MsInteger();
protected MsAmount _amount = new MsAmount();
public VerkMahngebufchrGenerated()
{
	super();
}

public VerkMahngebufchrGenerated(Integer id)
{
	this();
	setId(id);
}

public VerkMahngebufchrGenerated(MsObject parent)
{
	this();
	setParent(parent);
}

public MsInteger getMahnstufe()
{
	return _mahnstufe;
}

/**
 * Replaces the instance. The Integer and int overloads write into the current instance, so after
 * this call they alter the caller's object, and after a null argument they throw
 * NullPointerException.
 */
public void setMahnstufe(MsInteger mahnstufe)
{
	this._mahnstufe = mahnstufe;
}

public void setMahnstufe(Integer mahnstufe)
{
	_mahnstufe.set(mahnstufe);
}

public void setMahnstufe(int mahnstufe)
{
	_mahnstufe.set(mahnstufe);
}

public MsAmount getAmount()
{
	return _amount;
}

public void setAmount(MsAmount amount)
{
	this._amount = amount;
}

public MsChilds childs()
{
	// Entry names are capitalised here and lower-case in ivars(); both lists follow the superclass
	// entries.
	MsChilds myChilds1 = super.childs();
	myChilds1.add( "Mahnstufe", _mahnstufe );
	myChilds1.add( "Amount", _amount );
	return myChilds1;
}

public MsIvars ivars()
{
	MsIvars myIvars2 = super.ivars();
	myIvars2.add( "beltavia.system.MsInteger", "mahnstufe" );
	myIvars2.add( "beltavia.system.MsAmount", "amount" );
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
