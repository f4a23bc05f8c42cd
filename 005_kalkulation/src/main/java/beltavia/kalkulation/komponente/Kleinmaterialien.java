/*
 * Holds the list of small materials and gives named access to them by fixed list position. Each
 * getter reads the element at one of the index constants, so the list order must match those
 * constants. Besides the lookups, it writes every element as XML under a given parent, builds a
 * four-entry effort selection, and creates a fresh empty instance for use without defaults.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KleinmaterialienGenerated;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Klasse mit der Liste aller Kleinmaterialien.
 *
 */
public class Kleinmaterialien extends KleinmaterialienGenerated {

    /**
     * These are positions into this list. For example, getKleinmaterialAbdecken returns get(3), so
     * inserting or removing an element before that position shifts what every later getter
     * returns.
     */
    protected static final int UNBESTIMMT = 0;
    protected static final int FILMMONTAGE = 1;
    protected static final int FILMRETUSCHE = 2;
    protected static final int ABDECKEN = 3;
    protected static final int AUFSICHTMONTAGE = 4;
    protected static final int PLATTENRETUSCHE = 5;
    protected static final int STANDBOGENERSTELLEN = 6;
    protected static final int PLATTENKONSERVIEREN = 7;

    /**
     * Standardkonstruktor.
     */
    public Kleinmaterialien() {
        super();
    }

    /**
     * Konstruiere Kleinmaterialien mit id.
     */
    public Kleinmaterialien(Integer id) {
        super(id);
    }

    /**
     * Konstruiere Kleinmaterialien mit parent.
     */
    public Kleinmaterialien(MsObject parent) {
        super(parent);
    }

    /**
     * @see AbstractMaterialObject#appendMaterialAsXmlTo(XmlElement)
     */
    public void appendMaterialienAsXmlTo(XmlElement parent) {
        // Walks the list in order and lets each element append itself; every element must be an
        // AbstractMaterialObject or the cast fails.
        for (int i = 0; i < size(); i++) {
            ((AbstractMaterialObject) get(i)).appendMaterialAsXmlTo(parent);
        }
    }

    /**
     * Liefere die Kleinmaterialarten.
     */
    public static NamedObjectIds createNamedObjectIds() {
        // Builds four entries, all in the group Aufwand, numbered 1 to 4 from gering to sehr hoch;
        // being static, it needs no instance.
        NamedObjectIds result = new NamedObjectIds();

        result.newItem("aufwand gering", "Aufwand", 1);
        result.newItem("aufwand normal", "Aufwand", 2);
        result.newItem("aufwand hoch", "Aufwand", 3);
        result.newItem("aufwand sehr hoch", "Aufwand", 4);

        return result;
    }

    /**
     * Liefere Kleinmaterial zum Abdecken.
     */
    public Kleinmaterial getKleinmaterialAbdecken() {
        return get(ABDECKEN);
    }

    /**
     * Liefere Kleinmaterial zum Aufsichtmontieren.
     */
    public Kleinmaterial getKleinmaterialAufsichtMontage() {
        return get(AUFSICHTMONTAGE);
    }

    /**
     * Liefere Kleinmaterial zum Montieren.
     */
    public Kleinmaterial getKleinmaterialFilmMontage() {
        return get(FILMMONTAGE);
    }

    /**
     * Liefere Kleinmaterial zum Filmretuschieren.
     */
    public Kleinmaterial getKleinmaterialFilmretusche() {
        // This method and getKleinmaterialFilmRetusche both return the element at FILMRETUSCHE.
        return get(FILMRETUSCHE);
    }

    /**
     * Liefere Kleinmaterial zum Filmretuschieren.
     */
    public Kleinmaterial getKleinmaterialFilmRetusche() {
        return get(FILMRETUSCHE);
    }

    /**
     * Liefere Kleinmaterial zum Konservieren von Offsetplatten.
     */
    public Kleinmaterial getKleinmaterialKonservieren() {
        return get(PLATTENKONSERVIEREN);
    }

    /**
     * Liefere Kleinmaterial zum Retuschieren von Offsetplatten.
     */
    public Kleinmaterial getKleinmaterialPlattenretusche() {
        return get(PLATTENRETUSCHE);
    }

    /**
     * Liefere Kleinmaterial zum Standbogen erstellen.
     */
    public Kleinmaterial getKleinmaterialStandbogen() {
        return get(STANDBOGENERSTELLEN);
    }

    /**
     * Liefere untergliederten Infostring zurück.
     */
    public String infoString() {
        return super.infoString();
    }

    /**
     * Erzeuge Materialienobjekt ohne Standardwerte.
     */
    public AbstractMaterialien initMaterialienWithoutDefault() {
        // Uses the no-argument constructor, so the result starts empty rather than holding this
        // list's elements.
        return new Kleinmaterialien();
    }

    public static void main(String[] args) {
        // Prints the description of an empty instance built without id or parent.
        MsObject testData = new Kleinmaterialien();
        System.out.println("Dummy: " + testData.toString());
    }

    public String xmlInfoString() {
        // A fixed name, the same for every instance.
        return "Kleinmaterialien";
    }
}
