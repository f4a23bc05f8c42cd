/*
 * Holds seven values: three MsString fields, an MsDate, an MsBoolean, a GVEMail and a
 * GVTelefonNummernUsed collection that has this object as parent. All constructors run the no-arg
 * form first, and the id and parent forms then only set the id or parent. getEmail() passes the
 * e-mail object to the database's queryLoadObject on every call, while the other getters return
 * their field directly. Setters either swap in the caller's object or write into the held one, and
 * the phone collection is always refilled in place rather than replaced.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObject;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class GVAnsprechpartnerGenerated extends AbstractGeldverkehrObject
{
	protected beltavia.system.MsString _name;
	protected beltavia.system.MsString _anrede;
	protected beltavia.geldverkehr.komponente.GVEMail _email;
	protected beltavia.system.MsDate _geburtsDatum;
	protected beltavia.system.MsString _bemerkungen;
	protected beltavia.geldverkehr.komponente.GVTelefonNummernUsed _telefonNummern;
	protected beltavia.system.MsBoolean _isGelöscht;
/**
 * Creates every field except _email, which stays null until setEmail() is called.
 */
public GVAnsprechpartnerGenerated()
{
	super();
	this._name = new MsString();
	this._anrede = new MsString();
	this._geburtsDatum = new MsDate();
	this._bemerkungen = new MsString();
	// Only the phone collection is given this object as parent; the plain values are created
	// without one.
	this._telefonNummern = new beltavia.geldverkehr.komponente.GVTelefonNummernUsed(this);
	this._isGelöscht = new MsBoolean();
}
/**
 * Chains to this() so that all fields exist before the id is set.
 */
public GVAnsprechpartnerGenerated(Integer oid)
{
	this();
	setId(oid);
}
public GVAnsprechpartnerGenerated(MsObject parent)
{
	this();
	setParent(parent);
}
public MsChilds childs()
{
	MsChilds childs = super.childs();
	childs.add("Name",_name);
	childs.add("Anrede",_anrede);
	childs.add("Email",_email);
	childs.add("GeburtsDatum",_geburtsDatum);
	childs.add("Bemerkungen",_bemerkungen);
	childs.add("TelefonNummern",_telefonNummern);
	childs.add("IsGelöscht",_isGelöscht);
	return childs;
}
 public beltavia.system.MsString getAnrede()
 {
 return _anrede;

 } 
 public beltavia.system.MsString getBemerkungen()
 {
 return _bemerkungen;

 } 
 /**
  * Unlike the other getters, this one hands _email to the database's queryLoadObject on each call
  * before returning the same reference.
  */
 public beltavia.geldverkehr.komponente.GVEMail getEmail()
 {
 ((beltavia.system.MsKomponentenObject)beltavia.geldverkehr.komponente.Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(_email);			 			
 return _email;

 } 
 public beltavia.system.MsDate getGeburtsDatum()
 {
 return _geburtsDatum;

 } 
 public beltavia.system.MsBoolean getIsGelöscht()
 {
 return _isGelöscht;

 } 
 public beltavia.system.MsString getName()
 {
 return _name;

 } 
 public beltavia.geldverkehr.komponente.GVTelefonNummernUsed getTelefonNummern()
 {
 return _telefonNummern;

 } 
public String infoString()
{
return super.infoString();

}
/**
 * Field names here start lower case where the childs() keys start upper case, as "name" against
 * "Name".
 */
public beltavia.system.MsIvars ivars()
{  
	beltavia.system.MsIvars ivars = super.ivars();
	ivars.add("beltavia.system.MsString","name");
	ivars.add("beltavia.system.MsString","anrede");
	ivars.add("beltavia.geldverkehr.komponente.GVEMail","email");
	ivars.add("beltavia.system.MsDate","geburtsDatum");
	ivars.add("beltavia.system.MsString","bemerkungen");
	ivars.add("beltavia.geldverkehr.komponente.GVTelefonNummernUsed","telefonNummern");
	ivars.add("beltavia.system.MsBoolean","isGelöscht");
	return ivars;
}
 public void setAnrede(beltavia.system.MsString anrede)
 {
 _anrede =  anrede;
 } 
 /**
  * Writes into the existing MsString, so it relies on _anrede not having been replaced by null
  * through the MsString overload.
  */
 public void setAnrede(String anrede)
 {
 _anrede.set(anrede);
 } 

 public void setBemerkungen(beltavia.system.MsString bemerkungen)
 {
 _bemerkungen =  bemerkungen;
 } 
 public void setBemerkungen(String bemerkungen)
 {
 _bemerkungen.set(bemerkungen);
 } 

 public void setEmail(beltavia.geldverkehr.komponente.GVEMail email)
 {
 _email =  email;
 } 

 public void setGeburtsDatum(beltavia.system.MsDate geburtsDatum)
 {
 _geburtsDatum =  geburtsDatum;
 } 

 public void setIsGelöscht(beltavia.system.MsBoolean isGelöscht)
 {
 _isGelöscht =  isGelöscht;
 } 
 public void setIsGelöscht(Boolean isGelöscht)
 {
 _isGelöscht.set(isGelöscht);
 } 
 public void setIsGelöscht(boolean b)
 {
 _isGelöscht.set(b);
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
  * Keeps the existing collection and calls fillFrom on it, so the parent link made in the
  * constructor survives the call.
  */
 public void setTelefonNummern(beltavia.system.MsCollection telefonNummern)
 {
	_telefonNummern.fillFrom(telefonNummern);
 } 
}
