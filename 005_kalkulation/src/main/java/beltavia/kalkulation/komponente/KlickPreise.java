package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KlickPreiseGenerated;
import beltavia.system.MsObject;

/**
 * Klasse mit, f\u00fcr alle Formate variablen, Klick Soll und Klick Ist
 *
 */
public class KlickPreise extends KlickPreiseGenerated {

    /**
     * Standardkonstruktor.
     */
    public KlickPreise() {
        super();
    }

    /**
     * Konstruiere KlickPreise mit id.
     */
    public KlickPreise(Integer id) {
        // Unlike KlickPreis, neither this constructor nor the parent constructor registers the
        // object with the database.
        this();
        setId(id);
    }

    /**
     * Konstruiere KlickPreise mit parent.
     */
    public KlickPreise(MsObject parent) {
        this();
        setParent(parent);
    }

    public static void main(String[] args) {
        MsObject testData = new KlickPreise();
        System.out.println("Dummy: " + testData.toString());
    }

    /**
     * Liefere untergliederten Infostring zur\u00fcck.
     */
    public String infoString() {
        return super.infoString();
    }
}
