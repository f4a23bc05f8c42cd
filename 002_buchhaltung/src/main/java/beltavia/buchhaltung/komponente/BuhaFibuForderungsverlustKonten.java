/*
 * Holds the bad-debt (Forderungsverlust) accounts of a parent object and creates a new one on
 * request from a number and a tax type.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuForderungsverlustKontenGenerated;
import beltavia.system.MsObject;

public  class
BuhaFibuForderungsverlustKonten

extends BuhaFibuForderungsverlustKontenGenerated

{
    public
    BuhaFibuForderungsverlustKonten()
    {
        super();
    }

    public
    BuhaFibuForderungsverlustKonten(final Integer tableNumber)
    {
        super(tableNumber);
    }

    public
    BuhaFibuForderungsverlustKonten(final MsObject parentObject)
    {
        super(parentObject);
    }

    public static
    void
    main(final String[] args)
    {
        final MsObject testObjekt = new BuhaFibuForderungsverlustKonten();

        System.out.println("Dummy: " + testObjekt.toString());
    }

    public String
    infoString()
    {
        return super.infoString();
    }

    void
    newMethod()
    {
    }

    public void
    queryCreateKonto(final String name, final BuhaUmsatzSteuerArt umsatzSteuerArt)
    {
        // An empty name creates nothing; name must not be null, since equals is called on it.
        if (name.equals("")) {return;}

        // The new account's parent is this collection's parent, not the collection; its
        // constructor registers it with the database before it is added here.
        add(new BuhaFibuForderungsverlustKonto(parent(), name,  umsatzSteuerArt));
    }
}
