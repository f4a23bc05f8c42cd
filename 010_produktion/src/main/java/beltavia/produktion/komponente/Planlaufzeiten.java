package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.PlanlaufzeitenGenerated;
import beltavia.system.MsObject;

/**
 * Planlaufzeiten - Container mit Planlaufzeit als Element.
 */
public class Planlaufzeiten extends PlanlaufzeitenGenerated {
    
    /**
     * Planlaufzeiten - Konstruktor. Daten werden nicht initialisiert.
     */
    public Planlaufzeiten() {
        super();
    }
    
    /**
     * Planlaufzeiten - Konstruktor. Setzt die ObjectId.
     * 
     * @param id
     *            Planlaufzeiten ObjectId
     */
    public Planlaufzeiten(Integer id) {
        this();
        setId(id);
    }
    
    /**
     * Planlaufzeiten - neues Planlaufzeiten-Objekt. Daten werden nicht initialisiert.
     * 
     * @param parent
     *            parent
     */
    public Planlaufzeiten(MsObject parent) {
        // Only the parent is set; unlike Planlaufzeit(MsObject), nothing is registered in the
        // database here.
        this();
        setParent(parent);
    }
    
    /**
     * Planlaufzeiten - Dummy-Konstruktor.
     * 
     * @param args
     *            CL-Argumente.
     */
    public static void main(String[] args) {
        MsObject object = new Planlaufzeiten();
        System.out.println("Dummy: " + object.toString());
    }
    
    /**
     * Objekt In Prosa.
     * 
     * @return String textuelle Beschreibung
     */
    public String infoString() {
        return super.infoString();
    }
    
}
