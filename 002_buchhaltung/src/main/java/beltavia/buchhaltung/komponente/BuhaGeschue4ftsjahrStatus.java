package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaGeschue4ftsjahrStatusGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;

public class BuhaGeschue4ftsjahrStatus extends
        BuhaGeschue4ftsjahrStatusGenerated {

    void newMethod() {
    }
    // ----------------------------------------------------------------------	   
    @Override
    public MsObject getSqlParent() {
        return parent();
    }

    /** @return boolean true, wenn das Geschäftsjahr ein laufendes Geschäftsjahr bezeichnet.
     */
    public boolean isAktuell() {
        // The status with id 1 marks the running year. The meaning is tied to the record id, not
        // to a field.
        if (getIdAsInt() == 1) return true;
        return false;
    }

    public BuhaGeschue4ftsjahrStatus() {
    }
    // ----------------------------------------------------------------------	   
    /** Create a new Object with new Id.*/
    public BuhaGeschue4ftsjahrStatus(MsObject pObjectReference) {
        super(pObjectReference);
        // Each status is registered with the database when it is created from a parent reference.
        MsSystem.getDatabase().addObject(this);
    }
    // ----------------------------------------------------------------------	   
    /** Create a object with defined Id.*/
    public BuhaGeschue4ftsjahrStatus(Integer id) {
        super(id);

    }

    /** @return boolean true, wenn das Geschäftsjahr ein vorläufiges Geschäftsjahr bezeichnet.
     */
    public boolean isVorläufig() {
        // The status with id 2 marks a provisional year.
        if (getIdAsInt() == 2) return true;
        return false;
    }

    public static void main(String[] argv) {
        MsSymbol symbol = new BuhaGeschue4ftsjahrStatus();
        System.out.println("Dummy: " + symbol.toString());
    }

    public String infoString() {
        return super.infoString();
    }
}
