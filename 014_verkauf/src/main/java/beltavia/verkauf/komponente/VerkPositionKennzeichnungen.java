package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkPositionKennzeichnungenGenerated;

public class VerkPositionKennzeichnungen extends VerkPositionKennzeichnungenGenerated {

    /**
     * Standardkonstruktor für die VerkPositionKennzeichnungen.
     * Erzeugt ein Objekt vom Typ VerkPositionKennzeichnungen ohne
     * weitere Initialisierungen
     */
    public VerkPositionKennzeichnungen() {
        super();
    }
    public VerkPositionKennzeichnungen(Integer id) {
        super(id);
    }
    /**
     * List of markings belonging to one position, built on the inherited list behaviour.
     */
    public VerkPositionKennzeichnungen(MsObject parent) {
        super(parent);
    }
    public static void main(String[] args) {
        MsObject x = new VerkPositionKennzeichnungen();
        System.out.println("Dummy: "+x.toString());
    }

    /**
     * Rueckgabe des infoString von VerkPositionKennzeichnungen.
     * Erzeugt einen String zur Kurzbeschreibung eines
     * VerkPositionKennzeichnungen
     *
     * @return String
     */
    public String infoString() {
        return super.infoString();
    }
}
