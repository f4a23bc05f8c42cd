/*
 * Collection of cash accounts for a parent object; createKonto adds one account for a given
 * Betrifft.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuKasseKontenGenerated;
import beltavia.system.MsObject;

 public class
BuhaFibuKasseKonten

extends BuhaFibuKasseKontenGenerated

{
    public 
    BuhaFibuKasseKonten()
    {
	super();
    }

    public
    BuhaFibuKasseKonten(final Integer tableNumber)
    {
	super(tableNumber);
    }

    public
    BuhaFibuKasseKonten(final MsObject parentObject)
    {
	super(parentObject);
    }

    public static 
    void
    main(final String[] args)
    {
	final MsObject testObjekt = new BuhaFibuKasseKonten();
	System.out.println("Dummy: " +  testObjekt.toString());
    }

    public String
    infoString()
    {
        return super.infoString();
    }

    public void
    createKonto(final BuhaAbstractFibuBetrifft betrifft)
    {
        // The account is parented to this collection's parent and registered by its own
        // constructor; no check is made for an existing account with the same Betrifft.
        this.add     (new BuhaFibuKasseKonto(this.parent(), betrifft));
    }

    void
    newMethod()
    {
    }
}
