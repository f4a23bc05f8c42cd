package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.FremdkostenMengeUndPreis;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

//----------------------------------------------------------------------------
//Achtung: generiert!
//Änderungen in subklasse!
//
//Collection von beliebigen Kosten die von ausserhalb der Firma kommen.
//----------------------------------------------------------------------------

public abstract class FremdkostenMengenUndPreiseGenerated extends MsAbstractCollection
{
/**
 * The id and parent constructors chain through this one, so setup done by the superclass
 * constructor always runs before setId or setParent.
 */
public
FremdkostenMengenUndPreiseGenerated() {
    super();
}

public
FremdkostenMengenUndPreiseGenerated(Integer anId) {
    this();
    setId(anId);
}

public
FremdkostenMengenUndPreiseGenerated(MsObject aParent) {
    this();
    setParent(aParent);
}

//Zwingt den Besitzter nnach dem Objekt zu fragen
public
FremdkostenMengeUndPreis get(int index) {
    // Each access asks the database of the current Kalkulation to load the element, so callers
    // always see a loaded object; an index outside 0 to size()-1 fails in elements.get before any
    // load.
    FremdkostenMengeUndPreis tempObj = (FremdkostenMengeUndPreis)elements.get(index);
    ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(tempObj);
   return tempObj;
} 

//Erleichtert das zugreiffen auf das erste Object
public
FremdkostenMengeUndPreis first() {
    // On an empty collection this fails in get, not with a null result.
    return get(0);
} 

//Erleichtert das zugreiffen auf das letzte Object
public
FremdkostenMengeUndPreis last() {
    // On an empty collection size()-1 is -1, so this fails in get.
    return get(size()-1);
} 

public
String getElementTyp() {
	// Type name of the elements as a plain string; it must match the class name
	// FremdkostenMengeUndPreis.
	return "FremdkostenMengeUndPreis";
}

public
String infoString() {
    return super.infoString();
}
}
