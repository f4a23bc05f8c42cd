package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KomponenteGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Eine Komponente.
 */
public class Komponente
  extends KomponenteGenerated {

    /**
     * Class dummy constructor (which may be usefull for test).
     */
    public Komponente() {
        super();
    };

    /**
     * Constructor for a komponente with id.
     */
    public Komponente(Integer theID) {
        super(theID);
    }

    /**
     * Constructor for a komponente with parent.
     */
    public Komponente(MsObject theParent) {
        super(theParent);

        ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);

        initialize();
    }

    public static void main(String[] args) {
        MsObject testData = new Komponente();
        System.out.println("Dummy: " + testData.toString());
    }

    /**
     * Returns the parent.
     */
    public MsObject getSqlParent() {
        return parent();
    }

    /**
     * Returns an infostring (this is just in order to test instantiation)
     */
    public String infoString() {
        return super.infoString();
    }

    /**
     * Intentionally does nothing here.
     */
    public void initKomponente() {
    }
}
