/*
 * VorstufenAvg step that sets its Avg to the Ausschiessen entry of LeistungDescription in each of
 * its three constructors, after the superclass setup.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

public class Ausschiessen extends VorstufenAvg {

    /**
     * Creates new Ausschiessen
     */
    public Ausschiessen() {
        super();
        setAvg(LeistungDescription.getAusschiessen());
    }
    public Ausschiessen(Integer myId) {
        super(myId);
        setAvg(LeistungDescription.getAusschiessen());
    }

    public Ausschiessen(MsObject parent) {
        super(parent);
        setAvg(LeistungDescription.getAusschiessen());
    }
}
