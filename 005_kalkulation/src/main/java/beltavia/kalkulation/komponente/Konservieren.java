package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KonservierenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;

/**
 * Klasse für den AVG Konservieren
 */

public class Konservieren extends KonservierenGenerated {

    public Konservieren() {
        super();
        // Starts with type index 0; the ids 46 and 47 in getAvgIds are the values the types stand
        // for.
        setAvgOfTyp(0);
    }

    /**
     * Konstruiere Konservieren mit id.
     */
    public Konservieren(Integer id) {
        super(id);
    }

    /**
     * Konstruiere Konservieren mit parent.
     */
    public Konservieren(MsObject parent) {
        // Chaining to the default constructor sets the type to 0, whereas the id constructor skips
        // this.
        this();

        setParent(parent);

        ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
    }

    public static void main(String[] args) {
        MsObject testData = new Konservieren();
        System.out.println("Dummy: " + testData.toString());
    }

    public MsObject getSqlParent() {
        return parent();
    }

    /**
     * Liefere Infostring zurück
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

        // The ids must match getAvgIds in the same order: 46 positive, 47 negative.
        result.add(new NamedObjectId("positv", 46, "Typ"));
        result.add(new NamedObjectId("negativ", 47, "Typ"));

        return result;
    }

    /**
    * Liefere alle eintragbaren Materialien für einen Konservieren Aggregat.
    * @return Liste der Materialien, um Eintrag zu tätigen.
    */
    public AbstractMaterialien getMaterialienEntsprechendAvg() {
        // Offers the small-material types, while the costs use the single conservation entry
        // chosen in searchMaterialForKosten.
        return Kalkulation.getInstance().getAlleMaterialien().getKleinmaterialTypen();
    }

    /**
     * Liefere die Avg-Ids der Typen (positiv, negativ).
     */
    public int[] getAvgIds() {
        return new int[]{46, 47};
    }

    /**
     * Der Avg zeichnet sich dadurch aus, daß er ausschließlich Kleinmaterial
     * nutzt.
     *
     * @return true, wenn dieser Avg nur Kleinmaterial nutzt, ansonsten false.
     */
    public boolean queryKleinmaterial() {
        return true;
    }

    /**
     * Liefere das Kleinmaterial zum Konservieren, das für die Kosten
     * benutzt wird.
     *
     * @return Material.
     */
    public AbstractMaterialObject searchMaterialForKosten() {
        // Depends on the Kleinmaterialien list having its conservation entry at position 7.
        return Kalkulation.getInstance().getAlleMaterialien().getKleinmaterialien().getKleinmaterialKonservieren();
    }

    /**
     * Dialog für den Materialeintrag.
     */
    public String getMaterialDialog() {
        return "Kleinmaterialien";
    }

    /**
    * Liefere alle eintragbaren Materialien für einen Konservieren Aggregat.
    * @return Liste der Materialien, um Eintrag zu tätigen.
    */
    public NamedObjectIds getMaterialienEntsprechendAvgAsNamedObjectIds() {
        return Kalkulation.getInstance().getAlleMaterialien().getKleinmaterialTypen().asNamedObjectIds();
    }
}
