/*
 * Collection of creditor accounts with a lookup by account number and a default account that new
 * creditors are given.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuKreditorKontenGenerated;
import beltavia.system.MsObject;

 public class
BuhaFibuKreditorKonten

extends BuhaFibuKreditorKontenGenerated

{
    public 
    BuhaFibuKreditorKonten()
    {
	super();
    }

    public
    BuhaFibuKreditorKonten(final Integer tableNumber)
    {
	super(tableNumber);
    }

    public
    BuhaFibuKreditorKonten(final MsObject parentObject)
    {
	super(parentObject);
    }

    public static 
    void
    main(final String[] args)
    {
	final MsObject testObjekt = new BuhaFibuKreditorKonten();
	System.out.println("Dummy: " +  testObjekt.toString());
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

    public BuhaFibuKreditorKonto
    search(final String nummer)
    {
        // Exact string match with equals in index order; the first match is returned, or null when
        // none matches, which BuhaFibuKreditor.importData takes as the cue to create a new
        // account.
        for (int i=0 ; (i<size()) ; i++)
        {
            if (get(i).getNummer().equals(nummer)) {return get(i);}
        }

        return null;
    }

    public
    BuhaFibuKreditorKonto
    getDefault()
    {
	// The default is simply the first element, so the order of the collection decides which
	// account new creditors get.
	return first();
    }
}
