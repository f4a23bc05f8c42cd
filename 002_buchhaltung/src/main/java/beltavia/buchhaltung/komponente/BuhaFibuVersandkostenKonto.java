/*
 * Represents one shipping-cost account in the Fibu whose SQL parent is its parent object. Its
 * account kind comes from the shared Buchhaltung rather than from its own data. Creating it with a
 * parent reference registers it with the database before number and sales tax type are set.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaFibuVersandkostenKontoGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class BuhaFibuVersandkostenKonto extends
        BuhaFibuVersandkostenKontoGenerated {

    void newMethod() {
    }
    // ----------------------------------------------------------------------	   
    public BuhaKontoArt getKontoArt() {
        // The cast to BuchhaltungGenerated gives access to getKontoArten; every instance returns
        // the same shipping-cost kind.
        return ((BuchhaltungGenerated) Buchhaltung.getInstance())
                .getKontoArten().getVersandKostenKontoArt();
    }
    
    public BuhaFibuVersandkostenKonto() {
    }
    // ----------------------------------------------------------------------	   
    /** Create a object with defined Id.*/
    public BuhaFibuVersandkostenKonto(Integer id) {
        super(id);
    }
    // ----------------------------------------------------------------------	   
    public BuhaFibuVersandkostenKonto(MsObject pObjectReference) {
        super(pObjectReference);
        // Only this constructor adds the object to the database; the id and no-argument
        // constructors do not.
        MsSystem.getDatabase().addObject(this);
    }
    // ----------------------------------------------------------------------	   
    public MsObject getSqlParent() {
        return parent();
    }
    // ----------------------------------------------------------------------	   
    public String infoString() {
        return super.infoString();
    }

    public static void main(String[] argv) {
        MsObject object = new BuhaFibuVersandkostenKonto();
        System.out.println("Dummy: " + object.toString());
    }

    // ----------------------------------------------------------------------
    public BuhaFibuVersandkostenKonto(MsObject   parentRef, String nummer, BuhaUmsatzSteuerArt umsatzSteuer) {
        // Chaining to the parent constructor first means the account is already registered when
        // nummer and umsatzSteuer are stored.
        this(parentRef);
        setNummer(nummer);
        setUmsatzSteuer(umsatzSteuer);
    }
}
