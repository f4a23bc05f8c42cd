/*
 * Adds one ObjectId field, _kundenID, to the account from AbstractPersonenKonto and lists it after
 * the inherited entries in childs() and ivars(). Every constructor creates a fresh ObjectId, so
 * getKundenID() returns a non-null object unless setKundenID() was given null.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.system.ObjectId;

public abstract class DebitorKontoGenerated extends beltavia.geldverkehr.komponente.AbstractPersonenKonto
{
	protected beltavia.system.ObjectId _kundenID;
public DebitorKontoGenerated()
{
	super();
	_kundenID = new ObjectId();
}
public DebitorKontoGenerated(Integer oid)
{
	super(oid);
	_kundenID = new ObjectId();
}
public DebitorKontoGenerated(beltavia.system.MsObject parent)
{
	super(parent);
	_kundenID = new ObjectId();
}
 public beltavia.system.ObjectId getKundenID()
 {
 return _kundenID;

 } 
 public void setKundenID(beltavia.system.ObjectId kundenID)
 {
 _kundenID =  kundenID;
 } 
public beltavia.system.MsChilds childs()
{
	beltavia.system.MsChilds childs = super.childs();
	childs.add("KundenID",_kundenID);
	return childs;
}
public beltavia.system.MsIvars ivars()
{  
	beltavia.system.MsIvars ivars = super.ivars();
	ivars.add("beltavia.system.ObjectId","kundenID");
	return ivars;
}
public String infoString()
{
return super.infoString();

}
}
