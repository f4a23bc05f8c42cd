/*
 * Holds a name, a short name and a QueryNachkomma flag as framework value wrappers and publishes
 * them to the framework by name. Each getter returns the live wrapper. The wrapper-typed setter
 * swaps in another wrapper, while the plain-value setters write into the current one. childs() and
 * ivars() extend the superclass lists with the same three entries: once as display name and
 * wrapper, once as wrapper type and field name.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class Wue4hrungGenerated extends beltavia.kalkulation.komponente.AbstractKalkulationsObject {

protected beltavia.system.MsString _name = new beltavia.system.MsString();
protected beltavia.system.MsString _kurzName = new beltavia.system.MsString();
protected beltavia.system.MsBoolean _queryNachkomma = new beltavia.system.MsBoolean();

public Wue4hrungGenerated(){ }
public Wue4hrungGenerated(Integer _id){
  this();
  this.setId(_id);
}
public Wue4hrungGenerated(MsObject _parent) {
    this();
    this.setParent(_parent);
    }
public MsString getName(){
	return _name;
}

/**
 * Replaces the wrapper itself, so a wrapper obtained earlier from getName no longer belongs to
 * this object; the String overload keeps the wrapper and changes only its value.
 */
public void setName(MsString _name){
  this._name = _name;
}

public void setName(String _name){
  this._name.set(_name);
}

public MsString getKurzName(){
	return _kurzName;
}

public void setKurzName(MsString _kurzName){
  this._kurzName = _kurzName;
}

public void setKurzName(String _kurzName){
  this._kurzName.set(_kurzName);
}

public MsBoolean getQueryNachkomma(){
	return _queryNachkomma;
}

public void setQueryNachkomma(MsBoolean _queryNachkomma){
  this._queryNachkomma = _queryNachkomma;
}

public void setQueryNachkomma(Boolean _queryNachkomma){
  this._queryNachkomma.set(_queryNachkomma);
}
public void setQueryNachkomma(boolean _queryNachkomma){
  this._queryNachkomma.set(_queryNachkomma);
}
public MsChilds childs() {
  MsChilds childs = super.childs();

  childs.add("Name",_name);
  childs.add("KurzName",_kurzName);
  childs.add("QueryNachkomma",_queryNachkomma);
  return childs;
}

public MsIvars ivars() {
  MsIvars ivars = super.ivars();
  ivars.add("beltavia.system.MsString", "name");
  ivars.add("beltavia.system.MsString", "kurzName");
  ivars.add("beltavia.system.MsBoolean", "queryNachkomma");
  return ivars;
}
public String infoString() {
	return super.infoString();
}
}
