/*
 * A NummernStellen entry of the kind that the number display offers in its list and stores under
 * the key nummernstellen. It registers parent-built objects with the database and uses its string
 * attribute as its name.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.generated.NummernStellenGenerated;

public class NummernStellen extends NummernStellenGenerated {

    public NummernStellen() {
    }

    /**
     * Object my Identity filled.
     *
     * @param anIdentity Integer
     */
    public NummernStellen(Integer anIdentity) {
        super(anIdentity);
    }

    /**
     * Here your parent can be chosen.
     *
     * @param aParent     MsObject
     */
    public NummernStellen(MsObject aParent) {
        super(aParent);
        // Only parent-built objects are registered here; no-argument and id-built objects are not.
        MsSystem.getDatabase().addObject(this);
    }

    public String infoString() {
        return super.infoString();
    }

    public MsObject getSqlParent() {
        return this.parent();
    }

    public static void main(String argv[]) {
        MsObject mDummy = new NummernStellen();
        System.out.println("Dummy: " + mDummy.toString());
    }

    void newMethod() {
    }

    public String objectName() {
        // The name is the value of the generated string attribute, so two entries with equal
        // strings show equal names.
        return this.getString().get();
    }

}
// NummernStellen
