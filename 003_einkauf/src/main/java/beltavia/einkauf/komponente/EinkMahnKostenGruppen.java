/*
 * Adds only constructors, a main and an infoString that defers to the superclass; all other
 * behaviour comes from EinkMahnKostenGruppenGenerated.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkMahnKostenGruppenGenerated;
import beltavia.system.MsObject;

public class EinkMahnKostenGruppen
    extends EinkMahnKostenGruppenGenerated
{
//##begin EinkMahnKostenGruppen.details3
    public EinkMahnKostenGruppen() { super(); }


    public EinkMahnKostenGruppen(Integer id) { super(id); }


    public EinkMahnKostenGruppen(MsObject parent) { super(parent); }


    /**
     * Prints an instance made with the no-argument constructor, which has no parent.
     */
    public static void main(String args[]) {
	MsObject dummy = new EinkMahnKostenGruppen();
	System.out.println("Dummy: " + dummy.toString());
    }

    public String infoString() {
	return super.infoString();
    }


    void newMethod() {

    }

// ##end EinkMahnKostenGruppen.details3
}
