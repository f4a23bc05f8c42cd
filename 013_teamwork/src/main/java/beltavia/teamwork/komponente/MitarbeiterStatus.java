/*
 * An employee status whose kind depends only on its numeric id: id 1 counts as active, 2 as absent
 * and 3 as retired, and any other id answers false to all three checks. The status collection
 * finds its active, absent and retired entries by asking each loaded member these questions in
 * turn.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.generated.MitarbeiterStatusGenerated;

public class MitarbeiterStatus extends MitarbeiterStatusGenerated {

    private int TÄTIG;
    private int ABWESEND;
    private int AUSGESCHIEDEN;

    public MitarbeiterStatus () {
    }

    /**
     * Object my Identity filled.
     * @param anIdentity Integer
     */
    public MitarbeiterStatus(Integer anIdentity) {
        super(anIdentity);
    }

    /**
     * Here your parent can be chosen.
     * @param aParent MsObject
     */
    public MitarbeiterStatus(MsObject aParent) {
        super(aParent);
        // Only this constructor hands the new object to the database from MsSystem.getDatabase();
        // the no-argument and id constructors do not.
        MsSystem.getDatabase().addObject(this);
    }

    public String infoString() {
        return super.infoString();
    }

    public boolean isAbwesend() {
        if (this.getIdAsInt() == 2) {return true;}
        return false;
    }
    
    public boolean isAusgeschieden() {
        if (this.getIdAsInt() == 3) {return true;}
        return false;
    }

    /**
     * The SQL parent is simply the in-memory parent.
     */
    public MsObject getSqlParent() {
        return this.parent();
    }

    public static void main(String argv[]) {
        MsObject mDummy = new MitarbeiterStatus();
        System.out.println("Dummy: "+mDummy.toString());
    }

    void newMethod() {
    }

    public boolean isActive() {
        if (this.getIdAsInt() == 1) {return true;}
        return false;
    }
}
// MitarbeiterStatus
