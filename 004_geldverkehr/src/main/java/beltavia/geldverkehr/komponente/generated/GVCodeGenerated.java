/*
 * Holds an MsString name and a ZahlungsArt and lists both after the inherited entries in childs()
 * and ivars(). getZahlungsArt() passes its field to the database's queryLoadObject on every call,
 * while getName() returns its field directly.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.ZahlungsArt;
import beltavia.system.MsObject;
import beltavia.system.MsString;

 /**
  * The no-arg and id constructors create only _name, so _zahlungsArt stays null there; the
  * parent constructor creates both _name and _zahlungsArt.
  */
 public abstract class GVCodeGenerated extends beltavia.geldverkehr.komponente.AbstractGeldverkehrObject
{
	protected beltavia.system.MsString _name;
	protected beltavia.geldverkehr.komponente.ZahlungsArt _zahlungsArt;
/**
 * Passes _zahlungsArt as it currently stands, which is null when no parent was given and
 * setZahlungsArt() has not run.
 */
public beltavia.system.MsChilds childs()
{
	beltavia.system.MsChilds childs = super.childs();
	childs.add("Name",_name);
	childs.add("ZahlungsArt",_zahlungsArt);
	return childs;
}
public GVCodeGenerated()
{
	super();
	_name = new MsString();
}
/**
 * Passes the id to the superclass directly instead of chaining to this(), yet creates the same
 * single value as the no-arg form.
 */
public GVCodeGenerated(Integer oid)
{
	super(oid);
	_name = new MsString();
}
public GVCodeGenerated(MsObject parent)
{
	super(parent);
	_name = new MsString();
	_zahlungsArt = new ZahlungsArt(this);
}
 public beltavia.system.MsString getName()
 {
 return _name;

 } 
 public beltavia.geldverkehr.komponente.ZahlungsArt getZahlungsArt()
 {
 ((beltavia.system.MsKomponentenObject)beltavia.geldverkehr.komponente.Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(_zahlungsArt);			 			
 return _zahlungsArt;

 } 
public String infoString()
{
return super.infoString();

}
public beltavia.system.MsIvars ivars()
{  
	beltavia.system.MsIvars ivars = super.ivars();
	ivars.add("beltavia.system.MsString","name");
	ivars.add("beltavia.geldverkehr.komponente.ZahlungsArt","zahlungsArt");
	return ivars;
}
 public void setName(beltavia.system.MsString name)
 {
 _name =  name;
 } 
 public void setName(String name)
 {
 _name.set(name);
 } 

 /**
  * Replaces the reference, so the next getZahlungsArt() call passes the new object to
  * queryLoadObject.
  */
 public void setZahlungsArt(beltavia.geldverkehr.komponente.ZahlungsArt zahlungsArt)
 {
 _zahlungsArt =  zahlungsArt;
 } 
}
