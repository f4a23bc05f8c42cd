/*
 * Calculation component whose new instances carry the fixed avg value 101 and that answers
 * queryProzentDerAuflage with true. When created with a parent, it also registers in the
 * Kalkulation database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.NummerierenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class Nummerieren extends NummerierenGenerated {

/**
 * Shared by the no-arg constructor and _avgIndex, so both report the same value.
 */
protected static final  int AVG= 101;
	
public Nummerieren() {
    super();
    setAvg(AVG);
}
//-------------------------------------------------------------------
public Nummerieren(final Integer aId) {
	// Instances loaded by id do not call setAvg here, unlike the no-arg constructor.
	super (aId);
}
//-------------------------------------------------------------------
public Nummerieren(final MsObject parent) {
    this();
    setParent (parent);
    ((MsKomponentenObject)(Kalkulation.getKalkulation())).getDatabase().addObject(this);
}
//------------------------------------------------------------------
    public int _avgIndex(){
        return AVG;
    }
//-------------------------------------------------------------------
public MsObject getSqlParent() {return parent();}
//-------------------------------------------------------------------
public String infoString() {
	return super.infoString(); 
}
//-------------------------------------------------------------------
public static void main(String[] args) {
        // Prints the toString of a fresh instance without a parent. Because the no-arg constructor
        // is used, the object is not registered in the database.
        MsObject x = new Nummerieren();
    System.out.println("Dummy: " + x.toString());
}
//-------------------------------------------------------------------
	public boolean queryProzentDerAuflage() {return true;}
//-------------------------------------------------------------------
}
