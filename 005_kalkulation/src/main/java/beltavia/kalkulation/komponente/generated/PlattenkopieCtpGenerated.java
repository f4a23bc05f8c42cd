/*
 * An AbstractPlattenkopieAvg subtype whose one piece of logic takes its material from the print
 * job's press, not from its own state; constructors only set an id or parent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractPlattenkopieAvg;
import beltavia.system.MsObject;

public abstract class PlattenkopieCtpGenerated extends AbstractPlattenkopieAvg {
    public PlattenkopieCtpGenerated() {
    }
    public PlattenkopieCtpGenerated(Integer id) {
        this();
        setId(id);
    }
    public PlattenkopieCtpGenerated(MsObject parent) {
       this();
        setParent(parent);
    }
    public String infoString() {
        return (super.infoString());
    }
    // the CTP plate of the press assigned to the print job is the material
    public void initializeMaterial()
        { setMaterial (((AbstractDruckmaschineGenerated) ((DruckarbeitGenerated) getDruckarbeit()).getApl()).getCtpPlatte()); }
}
