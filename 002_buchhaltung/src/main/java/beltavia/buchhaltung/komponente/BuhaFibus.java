/*
 * Collection class for Fibu objects that adds nothing of its own: the constructors pass their
 * arguments to the generated base class, infoString delegates to it, and main builds an instance
 * and prints it as a standalone check.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibusGenerated;
import beltavia.system.MsObject;

public class BuhaFibus extends
        BuhaFibusGenerated {

    public BuhaFibus() {
    }
    // ----------------------------------------------------------------------	   
    /** Create a new Object with new Id.*/
    public BuhaFibus(MsObject pObjectReference) {
        super(pObjectReference);
    }
    // ----------------------------------------------------------------------	   
    /** Create a object with defined Id.*/
    public BuhaFibus(Integer id) {
        super(id);

    }

    public static void main(String[] argv) {
        MsObject object = new BuhaFibus();
        System.out.println("Dummy: " + object.toString());
    }

    public String infoString() {
        return super.infoString();
    }
}
