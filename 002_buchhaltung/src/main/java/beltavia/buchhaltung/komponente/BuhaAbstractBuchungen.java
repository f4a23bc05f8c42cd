/*
 * Abstract base for booking collections on top of BuhaAbstractBuchungenGenerated. Its constructors
 * and infoString only delegate upward, so all behaviour comes from that superclass.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaAbstractBuchungenGenerated;
import beltavia.system.MsObject;

public abstract class BuhaAbstractBuchungen extends BuhaAbstractBuchungenGenerated {
public BuhaAbstractBuchungen() {
    super();
}

    public BuhaAbstractBuchungen(Integer i) {
        super(i);
    }

    public BuhaAbstractBuchungen(MsObject parent) {
        super(parent);
    }

    public String infoString() {
    return super.infoString();
}
}
