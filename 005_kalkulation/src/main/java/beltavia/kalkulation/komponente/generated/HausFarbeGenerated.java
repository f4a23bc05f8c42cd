/*
 * Links a single AbstractDruckStoff held in _farbe to the calculation object model. getFarbe has
 * the database of the global Kalkulation load the colour before returning it, while setFarbe
 * stores a reference without loading. childs() and ivars() add the colour under the names Farbe
 * and farbe.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractDruckStoff;
import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

//----------------------------------------------------------------------------
//Achtung: generiert!
//Änderungen in subklasse!
//
//Ein Haustext für Druckfarben
//----------------------------------------------------------------------------

public abstract class HausFarbeGenerated extends AbstractKalkulationsObject
{
/**
 * Has no initialiser, so it stays null until setFarbe or subclass code assigns it.
 */
protected AbstractDruckStoff _farbe;

public
HausFarbeGenerated() {
    super();
}

public
HausFarbeGenerated(Integer anId) {
    this();
    setId(anId);
}

public
HausFarbeGenerated(MsObject aParent) {
    this();
    setParent(aParent);
}


/**
 * Abstract hook left to subclasses; nothing in this class calls it.
 */
public abstract void initFarbe();

public
AbstractDruckStoff getFarbe() {
    ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_farbe);
   return _farbe;
} 
public
void setFarbe(AbstractDruckStoff val ){
    _farbe = val;
}

public MsChilds childs() {
    MsChilds results = super.childs();
    results.add("Farbe",_farbe);
    return results;
}

public MsIvars ivars() {
    MsIvars ivrs = super.ivars();
    ivrs.add("beltavia.kalkulation.komponente.AbstractDruckStoff","farbe");
    return ivrs;
}

public
String infoString() {
    return super.infoString();
}
}
