package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.HausFarbe;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

//----------------------------------------------------------------------------
//Achtung: generiert!
//Änderungen in subklasse!
//
//Zusammenfassung von Textblöcken für Druckfarben
//----------------------------------------------------------------------------

public abstract class HausFarbenGenerated extends MsAbstractCollection
{
public
HausFarbenGenerated() {
    super();
}

public
HausFarbenGenerated(Integer anId) {
    this();
    setId(anId);
}

public
HausFarbenGenerated(MsObject aParent) {
    this();
    setParent(aParent);
}

//Zwingt den Besitzter nnach dem Objekt zu fragen
public
HausFarbe get(int index) {
    // Each access loads the element through the database of the current Kalkulation; an index
    // outside 0 to size()-1 fails in elements.get first.
    HausFarbe tempObj = (HausFarbe)elements.get(index);
    ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(tempObj);
   return tempObj;
} 

//Erleichtert das zugreiffen auf das erste Object
public
HausFarbe first() {
    // On an empty collection this fails in get rather than returning null.
    return get(0);
} 

//Erleichtert das zugreiffen auf das letzte Object
public
HausFarbe last() {
    // On an empty collection size()-1 is -1, so this fails in get.
    return get(size()-1);
} 

public
String getElementTyp() {
	// Must match the element class name HausFarbe.
	return "HausFarbe";
}

public
String infoString() {
    return super.infoString();
}
}
