/*
 * Holds two integer values, ZuschussBogen and ZuschussPromille, as framework value wrappers and
 * publishes them to the framework by name. Getters return the live wrapper, the MsInteger setters
 * swap the wrapper, and the Integer and int setters write into the current one. childs() and
 * ivars() append the two entries after whatever the superclass lists already hold: as display name
 * with wrapper, and as type with field name.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class ZuschussGenerated extends beltavia.kalkulation.komponente.AbstractKalkulationsObject {

protected beltavia.system.MsInteger _zuschussBogen = new beltavia.system.MsInteger();
protected beltavia.system.MsInteger _zuschussPromille = new beltavia.system.MsInteger();

public ZuschussGenerated(){ }
public ZuschussGenerated(Integer _id){
  this();
  this.setId(_id);
}
public ZuschussGenerated(MsObject _parent) {
    this();
    this.setParent(_parent);
    }
public MsInteger getZuschussBogen(){
	return _zuschussBogen;
}

/**
 * Swapping the wrapper detaches any reference a caller kept from getZuschussBogen; the numeric
 * overloads change the value in place instead.
 */
public void setZuschussBogen(MsInteger _zuschussBogen){
  this._zuschussBogen = _zuschussBogen;
}

public void setZuschussBogen(Integer _zuschussBogen){
  this._zuschussBogen.set(_zuschussBogen);
}
public void setZuschussBogen(int _zuschussBogen){
  this._zuschussBogen.set(_zuschussBogen);
}
public MsInteger getZuschussPromille(){
	return _zuschussPromille;
}

public void setZuschussPromille(MsInteger _zuschussPromille){
  this._zuschussPromille = _zuschussPromille;
}

public void setZuschussPromille(Integer _zuschussPromille){
  this._zuschussPromille.set(_zuschussPromille);
}
public void setZuschussPromille(int _zuschussPromille){
  this._zuschussPromille.set(_zuschussPromille);
}
public MsChilds childs() {
  MsChilds childs = super.childs();

  childs.add("ZuschussBogen",_zuschussBogen);
  childs.add("ZuschussPromille",_zuschussPromille);
  return childs;
}

public MsIvars ivars() {
  MsIvars ivars = super.ivars();
  ivars.add("beltavia.system.MsInteger", "zuschussBogen");
  ivars.add("beltavia.system.MsInteger", "zuschussPromille");
  return ivars;
}
public String infoString() {
	return super.infoString();
}
}
