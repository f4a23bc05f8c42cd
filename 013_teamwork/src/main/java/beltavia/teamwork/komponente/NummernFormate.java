package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.teamwork.komponente.generated.NummernFormateGenerated;

public class NummernFormate extends NummernFormateGenerated {

    public NummernFormate () {
    }

    /**
     * Object my Identity filled.
     * @param anIdentity Integer
     */
    public NummernFormate(Integer anIdentity) {
        super(anIdentity);
    }

    /**
     * Here your parent can be chosen.
     * @param aParent MsObject
     */
    public NummernFormate(MsObject aParent) {
        // No database registration happens here. The collection only takes its parent.
        super(aParent);
    }

    public String infoString() {
        return super.infoString();
    }


    public static void main(String argv[]) {
        // The no-argument dummy has no parent and no id and only exercises toString.
        MsObject mDummy = new NummernFormate();
        System.out.println("Dummy: "+mDummy.toString());
    }

}// NummernFormate
