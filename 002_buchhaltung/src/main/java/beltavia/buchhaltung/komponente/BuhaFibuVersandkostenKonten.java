/*
 * Holds shipping-cost Fibu accounts as a collection and hands out single accounts by their
 * position in it. The three tax accessors read fixed positions, so the stored order decides which
 * account serves full, half or no sales tax, while getDefault takes the first entry. The two Old
 * methods ignore the stored accounts and return an empty list.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuVersandkostenKontenGenerated;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;

/**
 * Kontenverwaltung für die Fibu
 * 
 *  
 */

public class BuhaFibuVersandkostenKonten extends
        BuhaFibuVersandkostenKontenGenerated {

    void newMethod() {
    }

    /** Liefert eine leere Liste.
     *  @return MsCollection
     */
    public MsCollection getAlleKontenHalbOld() {
        // A fresh collection is built on each call, so no two callers get the same list instance.
        return new MsCollection();
    }

    /** Liefert eine leere Liste.
     *   @return MsCollection
     */
    public MsCollection getAlleKontenKeineOld() {
        return new MsCollection();
    }

    // ----------------------------------------------------------------------
    /** Liefert das Konto für halbe Umsatzsteuer.
     * 
     * @return BuhaAbstractFibuKonto	
     */
    public BuhaAbstractFibuKonto getKontoFürHalbeUmsatzsteuer() {
        // Position 2 holds the half-rate account; the two accessors below read positions 3 and 1.
        return (BuhaAbstractFibuKonto) get(2);
    }
    // ----------------------------------------------------------------------
    public BuhaAbstractFibuKonto getKontoFürKeineUmsatzsteuer() {
        return (BuhaAbstractFibuKonto) get(3);
    }
    // ----------------------------------------------------------------------
    public BuhaAbstractFibuKonto getKontoFürVolleUmsatzsteuer() {
        return (BuhaAbstractFibuKonto) get(1);
    }

    public BuhaFibuVersandkostenKonten() {
    }
    // ----------------------------------------------------------------------	   
    /** Create a new Object with new Id.*/
    public BuhaFibuVersandkostenKonten(MsObject pObjectReference) {
        // Only passes the reference on; unlike the single shipping-cost account, this collection
        // is not added to the database here.
        super(pObjectReference);
    }
    // ----------------------------------------------------------------------	   
    /** Create a object with defined Id.*/
    public BuhaFibuVersandkostenKonten(Integer id) {
        super(id);

    }


    public static void main(String[] argv) {
        // Builds an instance with the no-argument constructor and prints it as a standalone check.
        MsObject object = new BuhaFibuVersandkostenKonten();
        System.out.println("Dummy: " + object.toString());
    }

    public String infoString() {
        return super.infoString();
    }

    public BuhaFibuVersandkostenKonto getDefault() {
        return first();
    }
}
