/*
 * A typed collection whose get, first and last methods cast an entry of elements to
 * BuhaUmsatzSteuerSatz and pass it to the database's queryLoadObject before returning it.
 * getElementTyp names that element type.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaUmsatzSteuerSatz;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class BuhaUmsatzSteuerSue4tzeGenerated extends MsAbstractCollection {

    public BuhaUmsatzSteuerSue4tzeGenerated() {
        super();
    }

    public BuhaUmsatzSteuerSue4tzeGenerated(Integer briefID) {
        this();
        setId(briefID);
    }

    public BuhaUmsatzSteuerSue4tzeGenerated(MsObject parent) {
        this();
        setParent(parent);
    }


    public BuhaUmsatzSteuerSatz get(int i) {

        BuhaUmsatzSteuerSatz buhaUmsatzSteuerSatz = (BuhaUmsatzSteuerSatz) elements.get(i);
        MsSystem.getDatabase().queryLoadObject(buhaUmsatzSteuerSatz);
        return buhaUmsatzSteuerSatz;
    }



    public BuhaUmsatzSteuerSatz first() {

        return get(0);
    }

    public BuhaUmsatzSteuerSatz last() {

        // On an empty collection size() - 1 is -1, so last passes -1 to get.
        return get(size() - 1);
    }

    public String getElementTyp() {

        return "BuhaUmsatzSteuerSatz";
    }


    public String infoString() {

         return super.infoString();
    }
}
