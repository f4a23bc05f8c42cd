package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractPlatten;
import beltavia.kalkulation.komponente.Gummituch;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

//----------------------------------------------------------------------------
//Achtung: generiert!
//Änderungen in subklasse!
//
//Collection von Gummitüchern
//----------------------------------------------------------------------------

public abstract class GummitufccherGenerated extends AbstractPlatten
{
public
GummitufccherGenerated() {
    super();
}

public
GummitufccherGenerated(Integer anId) {
    this();
    setId(anId);
}

public
GummitufccherGenerated(MsObject aParent) {
    this();
    setParent(aParent);
}

//Zwingt den Besitzter nnach dem Objekt zu fragen
public
Gummituch get(int index) {
    // Each access loads the element through the database of the current Kalkulation; an index
    // outside 0 to size()-1 fails in elements.get first.
    Gummituch tempObj = (Gummituch)elements.get(index);
    ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(tempObj);
   return tempObj;
} 

//Erleichtert das zugreiffen auf das erste Object
public
Gummituch first() {
    // On an empty collection this fails in get rather than returning null.
    return get(0);
} 

//Erleichtert das zugreiffen auf das letzte Object
public
Gummituch last() {
    // On an empty collection size()-1 is -1, so this fails in get.
    return get(size()-1);
} 

public
String getElementTyp() {
	// Must match the element class name Gummituch.
	return "Gummituch";
}

public
String infoString() {
    return super.infoString();
}
}
