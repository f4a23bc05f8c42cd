/*
 * Keeps a click price together with its format and colour flag. The parent constructor registers
 * the object with the system database, and setPreisAndUpdate writes a new price through to it.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KlickPreisGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Klasse mit dem Klickpreis und dem dazugeh\u00f6rigen Format
 *
 */
public class KlickPreis extends KlickPreisGenerated {

    /**
     * Standardkonstruktor.
     */
    public KlickPreis() {
        super();
    }

    /**
     * Konstruiere KlickPreis mit id.
     */
    public KlickPreis(Integer id) {
        // Runs the default constructor first, then sets the id; no database registration happens
        // on this path.
        this();
        setId(id);
    }

    /**
     * Konstruiere KlickPreis mit parent.
     */
    public KlickPreis(MsObject parent) {
        this();
        setParent(parent);

        // Registration happens here, so the detailed constructor, which chains to this one,
        // registers the object before format and farbig are set.
        MsSystem.getDatabase().addObject(this);
    }

    public static void main(String[] args) {
        MsObject testData = new KlickPreis();
        System.out.println("Dummy: " + testData.toString());
    }

    public MsObject getSqlParent() {
        return parent();
    }

    /**
     * Liefere untergliederten Infostring zur\u00fcck.
     */
    public String infoString() {
        return super.infoString();
    }

    /**
     * Constructor with initial details.
     */
    public KlickPreis(MsObject mommy, MsFormat format, boolean farbig) {
        this(mommy);

        setFormat(format);
        setQueryFarbig(farbig);
    }

    public void setPreisAndUpdate(MsAmount preis) {
        setPreis(preis);
        // Runs after setPreis so the stored record carries the new price.
        updateDatabase();
    }
}
