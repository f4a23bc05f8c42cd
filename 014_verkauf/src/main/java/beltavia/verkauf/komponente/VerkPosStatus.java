package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkPosStatusGenerated;

public class VerkPosStatus extends VerkPosStatusGenerated {

    /**
     * Standardkonstruktor fuer die VerkPositionStatus.
     * Erzeugt ein Objekt vom Typ VerkPositionStatus ohne
     * weitere Initialisierungen
     */
    public VerkPosStatus() {
        super();
    }
    public VerkPosStatus(Integer id) {
        super(id);
    }
    /**
     * Sets the parent before registering with the database, so persistence can resolve the owner
     * through getSqlParent.
     */
    public VerkPosStatus(MsObject parent) {
        super();
        setParent(parent);
        MsSystem.getDatabase().addObject(this);
    }
    public static void main(String[] args) {
        MsSymbol x = new VerkPosStatus();
        System.out.println("Dummy: "+x.toString());
    }

    /**
     * Uses the in-memory parent as the SQL parent for persistence.
     */
    public MsObject getSqlParent() {
        return parent();
    }

    /**
     * Rueckgabe des infoString von VerkPositionStatus.
     * Erzeugt einen String zur Kurzbeschreibung eines
     * VerkPositionStatus
     *
     * @return String
     */
    public String infoString() {
        return super.infoString();
    }

}
