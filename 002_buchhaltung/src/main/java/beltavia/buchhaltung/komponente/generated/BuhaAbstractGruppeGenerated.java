/*
 * Adds two account references to BuhaAbstractFibuTyp, one for half sales tax and one for no sales
 * tax, plus a process ObjectId. The account getters call queryLoadObject on the stored reference
 * before returning it, while the setters only replace the reference. childs and ivars append these
 * three fields to the superclass lists in the same order.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto;
import beltavia.buchhaltung.komponente.BuhaAbstractFibuTyp;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class BuhaAbstractGruppeGenerated extends BuhaAbstractFibuTyp
{


    /**
     * The account fields start as null and are assigned in this class only by their setters; the
     * ObjectId starts as a new instance.
     */
    protected BuhaAbstractFibuKonto _kontoFürHalbeUmsatzsteuer;
	protected BuhaAbstractFibuKonto _kontoFürKeineUmsatzsteuer;
	protected ObjectId _vorgangsId = new ObjectId();


public BuhaAbstractGruppeGenerated()
{
  super();
}


public BuhaAbstractGruppeGenerated(Integer id)
{
	this();
	setId(id);
}


public BuhaAbstractGruppeGenerated(MsObject parent)
{
	this();
	setParent(parent);
}


public abstract void initKontoFürHalbeUmsatzsteuer();


/**
 * queryLoadObject is called on the field itself, and then that same reference is returned; the
 * setter makes no such call.
 */
public BuhaAbstractFibuKonto getKontoFürHalbeUmsatzsteuer()
{
	MsSystem.getDatabase().queryLoadObject(_kontoFürHalbeUmsatzsteuer);
	return _kontoFürHalbeUmsatzsteuer;
}


public void setKontoFürHalbeUmsatzsteuer(BuhaAbstractFibuKonto konto)
{
	_kontoFürHalbeUmsatzsteuer = konto;
}


public abstract void initKontoFürKeineUmsatzsteuer();


public BuhaAbstractFibuKonto getKontoFürKeineUmsatzsteuer()
{
	MsSystem.getDatabase().queryLoadObject(_kontoFürKeineUmsatzsteuer);
	return _kontoFürKeineUmsatzsteuer;
}


public void setKontoFürKeineUmsatzsteuer(BuhaAbstractFibuKonto konto)
{
	_kontoFürKeineUmsatzsteuer = konto;
}


public ObjectId getVorgangsId()
{
	return _vorgangsId;
}


public void setVorgangsId(ObjectId id)
{
	_vorgangsId = id;
}


/**
 * Appends the fields under capitalised names; each has a matching ivars entry below in the same
 * order.
 */
public MsChilds childs()
{
	MsChilds childs = super.childs();

	childs.add("KontoFürHalbeUmsatzsteuer", _kontoFürHalbeUmsatzsteuer);
	childs.add("KontoFürKeineUmsatzsteuer", _kontoFürKeineUmsatzsteuer);
	childs.add("VorgangsId", _vorgangsId);
	return childs;
}


public MsIvars ivars()
{
	MsIvars ivars = super.ivars();
	ivars.add("beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto", "kontoFürHalbeUmsatzsteuer");
	ivars.add("beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto", "kontoFürKeineUmsatzsteuer");
	ivars.add("beltavia.system.ObjectId", "vorgangsId");
	return ivars;
}


/**
 * This method and the next three only forward to the superclass and add nothing for the fields
 * declared here.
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
