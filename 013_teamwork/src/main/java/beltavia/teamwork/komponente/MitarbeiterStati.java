package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.teamwork.komponente.generated.MitarbeiterStatiGenerated;

public class MitarbeiterStati extends MitarbeiterStatiGenerated {

    public MitarbeiterStati () {
    }

    /**
     * Object my Identity filled.
     * @param anIdentity Integer
     */
    public MitarbeiterStati(Integer anIdentity) {
        super(anIdentity);
    }

    /**
     * Here your parent can be chosen.
     * @param aParent MsObject
     */
    public MitarbeiterStati(MsObject aParent) {
        super(aParent);
    }

    public static void main(String argv[]) {
        MsObject mDummy = new MitarbeiterStati();
        System.out.println("Dummy: "+mDummy.toString());
    }
    /**
     *
     * @return String
     */
    public String infoString() {
        return super.infoString();
    }

    /**
     * Searches the loaded status objects for the absent status.
     * @return MitarbeiterStatus
     */
    public MitarbeiterStatus getAbwesend() {
        // Returns the first loaded status whose id is 2. If nothing is loaded or none matches, a
        // new status built with the no-argument constructor is returned instead, so callers never
        // get null.
        int i;
        for (i=0;i<this.size();i++) {
            if (this.get(i).isAbwesend()) {
                return this.get(i);
            }
        }
        // This fallback object is not added to the database, because only the parent constructor
        // of MitarbeiterStatus registers itself.
        return new MitarbeiterStatus();
    }

    /**
     * Searches the loaded status objects for the retired status.
     * @return MitarbeiterStatus
     */
    public MitarbeiterStatus getAusgeschieden() {
        // Same search as getAbwesend, but for id 3. It also returns a fresh, unregistered status
        // when nothing matches.
        int i;
        for (i=0;i<this.size();i++) {
            if (this.get(i).isAusgeschieden()) {
                return this.get(i);
            }
        }
        return new MitarbeiterStatus();
    }

    void newMethod() {
    }

    /**
     * Searches the loaded status objects for the active status; falls back to the first one.
     * @return MitarbeiterStatus
     */
    public MitarbeiterStatus getActive() {
        // Looks for id 1. Unlike the other two lookups, a miss falls back to the first loaded
        // element rather than to a new object.
        int i;
        for (i=0;i<this.size();i++) {
            if (this.get(i).isActive()) {
                return this.get(i);
            }
        }
        return this.first();
    }


}
// MitarbeiterStati
