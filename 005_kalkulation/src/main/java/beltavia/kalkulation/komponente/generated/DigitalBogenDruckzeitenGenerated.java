/*
 * Specialises DigitalDruckzeiten only in the element type name it reports. The constructors chain
 * to the no-argument one before setting an id or parent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.DigitalDruckzeiten;
import beltavia.system.MsObject;

public abstract class DigitalBogenDruckzeitenGenerated extends DigitalDruckzeiten {

    //- Konstruktor
    public DigitalBogenDruckzeitenGenerated() { super(); }

    public DigitalBogenDruckzeitenGenerated(Integer pId) { this(); setId( pId ); }

    public DigitalBogenDruckzeitenGenerated(MsObject pParent) { this(); setParent(pParent); }

    /**
     * Declares no typed get here, so element access is whatever DigitalDruckzeiten provides.
     */
    public String getElementTyp(){
        return "DigitalBogenDruckzeit";
    }

    public String infoString() {
        return super.infoString();
    }
}
