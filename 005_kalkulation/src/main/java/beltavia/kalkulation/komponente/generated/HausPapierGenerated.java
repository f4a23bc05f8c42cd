/*
 * Links a single AbstractPapierFarbe held in _papier to the calculation object model. getPapier
 * asks the database of the global Kalkulation to load the paper object before returning it, while
 * setPapier only stores the reference. childs() and ivars() add it under the names Papier and
 * papier.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.AbstractPapierFarbe;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

//----------------------------------------------------------------------------
//Achtung: generiert!
//Änderungen in subklasse!
//
//Ein Verbindungobject für Papierarten
//----------------------------------------------------------------------------

public abstract class HausPapierGenerated extends AbstractKalkulationsObject
{
/**
 * No initialiser, so it is null until setPapier or subclass code assigns it.
 */
protected AbstractPapierFarbe _papier;

public
HausPapierGenerated() {
    super();
}

public
HausPapierGenerated(Integer anId) {
    this();
    setId(anId);
}

public
HausPapierGenerated(MsObject aParent) {
    this();
    setParent(aParent);
}


/**
 * Abstract hook for subclasses; no method in this class calls it.
 */
public abstract void initPapier();

public
AbstractPapierFarbe getPapier() {
    ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_papier);
   return _papier;
} 
public
void setPapier(AbstractPapierFarbe val ){
    _papier = val;
}

public MsChilds childs() {
    MsChilds results = super.childs();
    results.add("Papier",_papier);
    return results;
}

public MsIvars ivars() {
    MsIvars ivrs = super.ivars();
    ivrs.add("beltavia.kalkulation.komponente.AbstractPapierFarbe","papier");
    return ivrs;
}

public
String infoString() {
    return super.infoString();
}
}
