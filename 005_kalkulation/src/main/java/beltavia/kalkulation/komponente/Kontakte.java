package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KontakteGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;

/**
 * Klasse für den Avg Kontakte.
 *
 */

public class Kontakte extends KontakteGenerated {

    public Kontakte() {
        super();
        // Starts with type index 0; the id constructor does not reset it.
        setAvgOfTyp(0);
    }

    /**
     * Konstruiere Kontakte mit id.
     */
    public Kontakte(Integer id) {
        super(id);
    }

    /**
     * Konstruiere Kontakte mit parent.
     */
    public Kontakte(MsObject parent) {
        this();

        setParent(parent);

        ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
    }

    public static void main(String[] args) {
        MsObject testData = new Kontakte();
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

    /**
     * Liefere alle Bezeichner für die verschiedenen Typen,
     * in denen ich den Avg durch Zahlen ersetze.
     */
    public NamedObjectIds getAlleTypenAsNamedObjectIds() {
        NamedObjectIds result = new NamedObjectIds();

        // The ids must stay in step with getAvgIds: 38 keeps the tonal value, 39 reverses it.
        result.add(new NamedObjectId("gleicher Tonwert", 38, "Typ"));
        result.add(new NamedObjectId("Tonwert  umkehren", 39, "Typ"));

        return result;
    }

    /**
     * Liefere die Avg-Ids der Typen (gleicher Tonwert, Tonwert umkehren).
     */
    public int[] getAvgIds() {
        return new int[]{38, 39};
    }

    public void initialize() {
        super.initialize();
        // Runs after the base initialization so the development station is set up on an already
        // initialized object.
        initEntwicklungsApl();
    }

    /**
     * Bezugsgröße der Kosten.
     */
    public String getBezugsgroesseAnzahlTeile() {
        return "pro Kopie";
    }

    /**
     * Dialog für den Materialeintrag.
     */
    public String getMaterialDialog() {
        return "SpezifikationFilme";
    }
}
