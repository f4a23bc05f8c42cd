/*
 * Extends MsEMail with one MsBoolean flag, _isGelöscht. The flag is created in the no-arg
 * constructor, which the id and parent forms run first, and it is listed after the inherited
 * entries in childs() and ivars().
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.system.MsBoolean;

public abstract class GVEMailGenerated extends beltavia.system.MsEMail
{
	protected beltavia.system.MsBoolean _isGelöscht;
public GVEMailGenerated()
{
	super();
	_isGelöscht = new MsBoolean();
}
public GVEMailGenerated(Integer oid)
{
	this();
	setId(oid);
}
public GVEMailGenerated(beltavia.system.MsObject parent)
{
	this();
	setParent(parent);
}
 public beltavia.system.MsBoolean getIsGelöscht()
 {
 return _isGelöscht;

 } 
 public void setIsGelöscht(beltavia.system.MsBoolean isGelöscht)
 {
 _isGelöscht =  isGelöscht;
 } 
 /**
  * The Boolean and boolean overloads write into the existing flag, so childs() keeps reporting the
  * same instance, while the MsBoolean overload replaces it.
  */
 public void setIsGelöscht(Boolean isGelöscht)
 {
 _isGelöscht.set(isGelöscht);
 } 
 public void setIsGelöscht(boolean b)
 {
 _isGelöscht.set(b);
 } 
public beltavia.system.MsChilds childs()
{
	beltavia.system.MsChilds childs = super.childs();
	childs.add("IsGelöscht",_isGelöscht);
	return childs;
}
public beltavia.system.MsIvars ivars()
{  
	beltavia.system.MsIvars ivars = super.ivars();
	ivars.add("beltavia.system.MsBoolean","isGelöscht");
	return ivars;
}
public String infoString()
{
return super.infoString();

}
}
