package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KonfektionierenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;

/**
 * Klasse für den Avg Konfektionieren.
 *
 */

public class Konfektionieren extends KonfektionierenGenerated {

    /**
     * Fixed index of this work step, returned by _avgIndex.
     */
    protected static final int AVG = 126;

    /**
     * Default constructor.
     */
    public Konfektionieren() {
        super();
    }

    /**
     * Konstruktor für gegebene ID.
     */
    public Konfektionieren(Integer theId) {
        super(theId);
    }

    /**
     * Konstruktor für gegebenen parent.
     */
    public Konfektionieren(MsObject theParent) {
        super(theParent);

        ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
    }

    /**
     * Konstruktor für gegebenen parent und Produktteile.
     */
    public Konfektionieren(MsObject theParent, AbstractProduktteil theProduktteile) {
        super(theParent);

        ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);

        // Set after registration; calcGewichtProduktteilIn needs it and fails if it is null.
        setProduktteileOderAggregat(theProduktteile);
    }

    /**
     * Gebe die Zahl des Avg's zurück.
     * @return AVG.
     */
    public int _avgIndex() {
        return AVG;
    }

    /**
     * Konfektionieren erzeugt keine neuen Produktteile.
     * @return false.
     */
    public boolean createsProduktteile() {
        return false;
    }

    /**
     * Liefere den parent.
     * @return parent.
     */
    public MsObject getSqlParent() {
        return parent();
    }

    /**
     * Liefere einen Infostring.
     * @return infostring.
     */
    public String infoString() {
        return super.infoString();
    }

    /**
     * Hauptprogramm zum testen der Klasse.
     */
    public static void main(String[] args) {
        MsObject testData = new Konfektionieren();
        System.out.println("Dummy: " + testData.toString());
    }

    /**
     * Konfektionieren wird nicht in Prozent der Auflage abgerechnet.
     * @return false
     */
    public boolean queryProzentDerAuflage() {
        return false;
    }

    /**
     * Liefere das Gewicht des eingehenden Produktteils bzw. Aggregats.
     *
     */
    public MsMenge calcGewichtProduktteilIn() {
        return getProduktteileOderAggregat().calcGewicht();
    }
}
