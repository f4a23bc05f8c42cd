/*
 * Holds the accounts for granted cash discounts (gewährte Skonti) of a parent object and creates a
 * new one on request from a number and a tax type.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuGewue4hrteSkontiKontenGenerated;
import beltavia.system.MsObject;

public  class
BuhaFibuGewue4hrteSkontiKonten

extends BuhaFibuGewue4hrteSkontiKontenGenerated

{
    public
    BuhaFibuGewue4hrteSkontiKonten()
    {
        super();
    }

    public
    BuhaFibuGewue4hrteSkontiKonten(final Integer tableNumber)
    {
        super(tableNumber);
    }

    public
    BuhaFibuGewue4hrteSkontiKonten(final MsObject parentObject)
    {
        super(parentObject);
    }

    public static
    void
    main(final String[] args)
    {
        final MsObject testObjekt = new BuhaFibuGewue4hrteSkontiKonten();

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
        add(new BuhaFibuGewue4hrteSkontiKonto(parent(), name,  umsatzSteuerArt));
    }
}
