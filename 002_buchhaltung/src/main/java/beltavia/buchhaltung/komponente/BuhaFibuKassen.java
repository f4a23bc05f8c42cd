/*
 * Collection of Kasse objects that finds the account belonging to a Betrifft id and creates new
 * Kassen.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuKassenGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

 public class
BuhaFibuKassen

extends BuhaFibuKassenGenerated

{
    public 
    BuhaFibuKassen()
    {
	super();
    }

    public
    BuhaFibuKassen(final Integer tableNumber)
    {
	super(tableNumber);
    }

    public
    BuhaFibuKassen(final MsObject parentObject)
    {
	super(parentObject);
    }

    public static 
    void
    main(final String[] args)
    {
	final MsObject testObjekt = new BuhaFibuKassen();
	System.out.println("Dummy: " +  testObjekt.toString());
    }

    public String
    infoString()
    {
        return super.infoString();
    }

    public BuhaAbstractFibuKonto
    searchKontoFürBetrifft(final ObjectId betrifft)
    {
	// Linear scan in index order: the first Kasse whose Betrifft equals the id wins and its Konto
	// is returned; with no match, or an empty collection, the result is null.
	for ( int i = 0 ; (i<size()   ) ; i++)
	{
	    if (get(i).hasBetrifftEquals(betrifft))
	    {
	        return get(i).getKonto();
	    }
	}

 	return null;
    }

    public void
    createKasse(final MsObject parent, final ObjectId betreffendes, final MsString bezeichnung)
    {
	// The Kasse constructor sets the parent, registers with the database and fills in Bezeichnung
	// and Betrifft before the Kasse is added here.
	add(new BuhaFibuKasse(parent, betreffendes, bezeichnung));
    }

    void
    newMethod()
    {
    }
}
