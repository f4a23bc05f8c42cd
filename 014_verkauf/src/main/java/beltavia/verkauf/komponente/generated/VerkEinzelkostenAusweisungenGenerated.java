/*
 * Typed MsSymbols collection of VerkEinzelkostenAusweisung symbols, the same type
 * VerkEinzelkostenPositionGenerated holds as its Ausweisung. Access goes through get, which casts
 * the element and loads it through the sales database's queryLoadObject; first and last delegate
 * to get.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.verkauf.komponente.VerkEinzelkostenAusweisung;
import beltavia.verkauf.komponente.Verkauf;

/**
 * Collection VerkEinzelkostenAusweisung
 */
public abstract class VerkEinzelkostenAusweisungenGenerated extends MsSymbols
{

    public VerkEinzelkostenAusweisungenGenerated()
    {
    }
    
    public VerkEinzelkostenAusweisungenGenerated(Integer anId)
    {
        this();
        this.setId(anId);
    }
    
    public VerkEinzelkostenAusweisungenGenerated(MsObject aParent)
    {
        this();
        this.setParent(aParent);
    }
    
    /* ------------------get-----------------*/
    

    public VerkEinzelkostenAusweisung get(int index)
    {
        // A stored element of another type makes this cast throw ClassCastException.
        VerkEinzelkostenAusweisung element = (VerkEinzelkostenAusweisung) elements.get(index);
        Verkauf.getVerkauf().getDatabase().queryLoadObject(element);
        return element;
    }

    public VerkEinzelkostenAusweisung first()
    {
        return get(0);
    }
    
    public VerkEinzelkostenAusweisung last()
    {
        return get(this.size() - 1);
    }
    
    /* ------------------get-----------------*/

    @Override
    public String getElementTyp()
    {
        // Gives the element type as a plain class name, the same class get casts its elements to.
        return "VerkEinzelkostenAusweisung";
    }

    
    @Override
    public String infoString()
    {
        return super.infoString();
    }
}
