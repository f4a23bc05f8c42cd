package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.GestrichenTyp;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

//----------------------------------------------------------------------------
//Achtung: generiert!
//Änderungen in subklasse!
//
//Liste von Gestrichen-Typen
//----------------------------------------------------------------------------

public abstract class GestrichenTypenGenerated extends MsSymbols  {

    public GestrichenTypenGenerated() {
        super();
    }

    public GestrichenTypenGenerated(Integer anId) {
        this();
        setId(anId);
    }

    public GestrichenTypenGenerated(MsObject aParent) {
        this();
        setParent(aParent);
    }

    //Zwingt den Besitzter nnach dem Objekt zu fragen
    public GestrichenTyp get(int index) {
        // The element is loaded through the database of the current Kalkulation on every access;
        // an index outside 0 to size()-1 fails in elements.get first.
        GestrichenTyp tempObj = (GestrichenTyp) elements.get(index);
        ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(tempObj);
        return tempObj;
    } 
    
    //Erleichtert das zugreiffen auf das erste Object
    public GestrichenTyp first() {
        // On an empty list this fails in get rather than returning null.
        return get(0);
    } 
    
    //Erleichtert das zugreiffen auf das letzte Object
    public GestrichenTyp last() {
        // On an empty list size()-1 is -1, so this fails in get.
        return get(size()-1);
    } 
    
    public String getElementTyp() {
        // Must match the element class name GestrichenTyp.
        return "GestrichenTyp";
    }
    
    public String infoString() {
        return super.infoString();
    }
}
