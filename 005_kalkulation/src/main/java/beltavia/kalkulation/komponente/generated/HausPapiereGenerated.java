package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.HausPapier;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

//----------------------------------------------------------------------------
//Achtung: generiert!
//Änderungen in subklasse!
//
//Collection von HausPapieren
//----------------------------------------------------------------------------

public abstract class HausPapiereGenerated extends MsAbstractCollection
{
public
HausPapiereGenerated() {
    super();
}

public
HausPapiereGenerated(Integer anId) {
    this();
    setId(anId);
}

public
HausPapiereGenerated(MsObject aParent) {
    this();
    setParent(aParent);
}

//Zwingt den Besitzter nnach dem Objekt zu fragen
public
HausPapier get(int index) {
    // Each access loads the element through the database of the current Kalkulation; an index
    // outside 0 to size()-1 fails in elements.get first.
    HausPapier tempObj = (HausPapier)elements.get(index);
    ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(tempObj);
   return tempObj;
} 

//Erleichtert das zugreiffen auf das erste Object
public
HausPapier first() {
    // On an empty collection this fails in get rather than returning null.
    return get(0);
} 

//Erleichtert das zugreiffen auf das letzte Object
public
HausPapier last() {
    // On an empty collection size()-1 is -1, so this fails in get.
    return get(size()-1);
} 

public
String getElementTyp() {
	// Must match the element class name HausPapier.
	return "HausPapier";
}

public
String infoString() {
    return super.infoString();
}
}
