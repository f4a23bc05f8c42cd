/*
 * Concrete booking-account collection that adds nothing to BuhaAbstractFibuKonten and only passes
 * each constructor's argument on to the matching super constructor.
 */
package beltavia.buchhaltung.komponente;

import beltavia.system.MsObject;

public  class
BuhaFibuKonten

extends BuhaAbstractFibuKonten

{
    public
    BuhaFibuKonten() {super();}

    public
    BuhaFibuKonten(final Integer tableNumber) {super(tableNumber);}

    public
    BuhaFibuKonten(final MsObject parentObject) {super(parentObject);}
}
