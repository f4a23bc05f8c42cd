/*
 * A mobile phone number object that main shows can be used as an MsAbstractTelefonNummer; this
 * class adds only database registration for parent-built objects and the SQL parent link.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.generated.MobilNummerGenerated;

public class MobilNummer extends MobilNummerGenerated {

    public MobilNummer () {
    }

    /**
     * Object my Identity filled.
     * @param anIdentity Integer
     */
    public MobilNummer(Integer anIdentity) {
        super(anIdentity);
    }

    /**
     * Here your parent can be chosen.
     * @param aParent MsObject
     */
    public MobilNummer(MsObject aParent) {
        super(aParent);
        // Registration happens only here, so objects made with no argument or with an id are not
        // handed to the database by this class.
        MsSystem.getDatabase().addObject(this);
    }

    /**
     *
     * @return String
     */
    public String infoString() {
        return super.infoString();
    }


    public static void main(String argv[]) {
        MsAbstractTelefonNummer mDummy = new MobilNummer();
        System.out.println("Dummy: "+mDummy.toString());
    }


    /**
     * The SQL parent is the in-memory parent.
     */
    public MsObject getSqlParent() {
        return this.parent();
    }
}
// MobilNummer
