/*
 * Abstract base for bookings on top of BuhaAbstractBuchungGenerated. Its constructors and
 * infoString only delegate upward, so all behaviour comes from that superclass.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaAbstractBuchungGenerated;
import beltavia.system.MsObject;

public abstract class BuhaAbstractBuchung extends BuhaAbstractBuchungGenerated {
public BuhaAbstractBuchung() {
    super();
}

    public BuhaAbstractBuchung(Integer i) {
        super(i);
    }

    public BuhaAbstractBuchung(MsObject parent) {
        super(parent);
    }

    public String infoString() {
    return super.infoString();
}
}
