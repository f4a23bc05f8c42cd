package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KorrekturLesenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Korrekturlesen ist ein Avg, der nur auf Zeichen anspringt.
 *
 */
public class KorrekturLesen extends KorrekturLesenGenerated {

    public KorrekturLesen() {
        super();
        // The fixed work step number 69 is set only by the default constructor; the id constructor
        // does not set it.
        setAvg(69);
    }

    /**
     * Konstruiere KorrekturLesen mit id.
     */
    public KorrekturLesen(Integer id) {
        super(id);
    }

    /**
     * Konstruiere KorrekturLesen mit parent.
     */
    public KorrekturLesen(MsObject parent) {
        // Going through the default constructor ensures step 69 is set before registration.
        this();
        setParent(parent);

        ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
    }

    public static void main(String[] args) {
        MsObject testData = new KorrekturLesen();
        System.out.println("Dummy: " + testData.toString());
    }

    public MsObject getSqlParent() {
        return parent();
    }

    /**
     * Returns an infostring
     */
    public String infoString() {
        return super.infoString();
    }

    /*
     * Korrekturlesen jagt nach Zeichen.
     */
    public boolean queryZeichenProSeite() {
        // Costs are based on characters per page.
        return true;
    }

    /*
     * Korrekturlesen läßt kein Format.
     */
    public boolean queryFormat() {
        // Returns false because no format is used for this step.
        return false;
    }
}
