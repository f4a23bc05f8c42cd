/*
 * Holds the list of Textbaustein variants and finds a variant by name, creating it when it is
 * absent.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviTextbausteinVariantenGenerated;
import beltavia.provision.komponente.generated.ProvisionGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;


public class ProviTextbausteinVarianten extends ProviTextbausteinVariantenGenerated {
    
    public ProviTextbausteinVarianten() {
        super();
    }


    public ProviTextbausteinVarianten(Integer oid) {
        super(oid);
    }


    public ProviTextbausteinVarianten(MsObject newParent) {
        super(newParent);
    }


    /**
     * Returns the first entry whose string equals aVariante under MsString.equals. Otherwise it
     * builds a new variant with that string, appends it and returns it via last(). The new
     * variant's parent is the Stammdaten from Provision.getProvision(), not this list's owner.
     */
    public ProviTextbausteinVariante createOderSearchVariante(MsString aVariante) {
        for (int i = 0; i < size(); i++) {
            if (get(i).getString().equals(aVariante)) {
                return get(i);
            }
        }

        add(new ProviTextbausteinVariante(((ProvisionGenerated) Provision.getProvision()).getStammdaten(), aVariante));

        return last();
    }

    //---------------------------------------------------------------------
    // ObjectCardRepresentor - Callback
    //---------------------------------------------------------------------


    public String infoString() {
        return super.infoString();
    }


    public static void main(String[] args) {
        MsObject tele = new ProviTextbausteinVarianten();

        System.out.println("Dummy: " + tele.toString());
    }


    void newMethod() {
    }
}
