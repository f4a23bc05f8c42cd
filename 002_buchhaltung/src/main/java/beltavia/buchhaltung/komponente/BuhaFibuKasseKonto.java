/*
 * Cash account tied to one Betrifft chosen from the Buchhaltung's Kassen, with the Kassen cost
 * account type as its KontoArt. On a page save the base class first stores the form data, then the
 * link is written back onto the Betrifft, so account and Betrifft point at each other in the
 * database. When no Betrifft is set yet, the named id shown falls back to the first Kasse.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuTypGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaFibuKasseKontoGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

 public class
BuhaFibuKasseKonto

extends BuhaFibuKasseKontoGenerated

{
    public 
    BuhaFibuKasseKonto()
    {
	super();
    }

    public
    BuhaFibuKasseKonto(final Integer tableNumber)
    {
	super(tableNumber);
    }

    public
    BuhaFibuKasseKonto(final MsObject parentObject)
    {
	super(parentObject);
	MsSystem.getDatabase().addObject(this);
    }

    public static 
    void
    main(final String[] args)
    {
	final MsObject testObjekt = new BuhaFibuKasseKonto();
	System.out.println("Dummy: " +  testObjekt.toString());
    }

    public MsObject
    getSqlParent()
    {
	return this.parent();
    }
   
    public
    BuhaKontoArt
    getKontoArt()
    {
	return ((BuchhaltungGenerated)Buchhaltung.getInstance()).getKontoArten().getKassenKostenKontoArt();
    }

    public String
    infoString()
    {
        return super.infoString();
    }

    public
    BuhaFibuKasseKonto(final MsObject parent, final BuhaAbstractFibuBetrifft betrifft_)
    {
        // this() leaves the parent unset, so the parent is set explicitly before the object is
        // registered with the database, and the Betrifft is set last.
        this();

        this.setParent(parent);
        MsSystem.getDatabase().addObject(this);

        this.setBetrifft(betrifft_);
    }

    public void
    initBetrifft()
    {
    }

    public MsAbstractCollection
    getAlleBetrifft()
    {
	return Buchhaltung.getBuchhaltung().getKassenWithoutDefault();
    }

    public NamedObjectId
    getBetrifftAsNamedObjectId1()
    {
	// With no Betrifft, the first entry of getKassen() is used instead, which relies on that
	// collection having a first entry.
	if (getBetrifft() == null) {return
	    Buchhaltung.getBuchhaltung().getKassen().first().asNamedObjectId();}
	else {return
	    getBetrifft().asNamedObjectId();}
    }

    void
    newMethod()
    {
    }

    public void
    storeThePageDataForKonten(final ParameterHashtable parameters)
    {
	// The base class stores the page fields first; then the Betrifft gets this account as its
	// Konto and its own row is updated, so both sides of the link are saved. getBetrifft() must
	// not be null here.
	super.storeThePageDataForKonten(parameters);
	((BuhaAbstractFibuTypGenerated)getBetrifft()).setKonto((BuhaAbstractFibuKontoMitBetrifft)(this));
	getBetrifft().updateDatabase();
    }
}
