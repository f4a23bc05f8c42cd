/*
 * Holds a name, a short name and an AplStatus on top of AbstractKalkulationsObject. The two
 * strings are MsString objects that exist from construction, while the status is loaded from the
 * database of the global Kalkulation each time getStatus is called, and isAktiv builds on that
 * getter. childs() and ivars() register all three under Name/name, KurzName/kurzName and
 * Status/status.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.AplStatus;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;

//----------------------------------------------------------------------------
//Achtung: generiert!
//Änderungen in subklasse!
//
//Allgemeines Behälterobject
//----------------------------------------------------------------------------

public abstract class KalkItemGenerated extends AbstractKalkulationsObject
{
/**
 * Created eagerly, so getName only returns null if setName(MsString) is handed null.
 */
protected MsString _name = new MsString();

protected MsString _kurzName = new MsString();

protected AplStatus _status;

public
KalkItemGenerated() {
    super();
}

public
KalkItemGenerated(Integer anId) {
    this();
    setId(anId);
}

public
KalkItemGenerated(MsObject aParent) {
    this();
    setParent(aParent);
}


public
MsString getName() {
  return _name;
} 
public
void setName(MsString val ){
   _name = val;
}
/**
 * Writes into the current MsString rather than replacing it, unlike setName(MsString), which swaps
 * in the given object.
 */
public
void setName(String val ){
   _name.set(val);
}

public
MsString getKurzName() {
  return _kurzName;
} 
public
void setKurzName(MsString val ){
   _kurzName = val;
}
public
void setKurzName(String val ){
   _kurzName.set(val);
}

public
AplStatus getStatus() {
    ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_status);
   return _status;
} 
public
void setStatus(AplStatus val ){
    _status = val;
}

public MsChilds childs() {
    MsChilds results = super.childs();
    results.add("Name",_name);
    results.add("KurzName",_kurzName);
    results.add("Status",_status);
    return results;
}

public MsIvars ivars() {
    MsIvars ivrs = super.ivars();
    ivrs.add("beltavia.system.MsString","name");
    ivrs.add("beltavia.system.MsString","kurzName");
    ivrs.add("beltavia.kalkulation.komponente.AplStatus","status");
    return ivrs;
}

public
String infoString() {
    return super.infoString();
}


/**
 * Goes through getStatus, so the status is loaded from the database before its isAktiv is asked.
 */
public boolean isAktiv() {
  return getStatus().isAktiv();
}
}
