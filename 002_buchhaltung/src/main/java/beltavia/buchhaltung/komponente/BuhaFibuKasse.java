/*
 * Represents a cash register (Kasse) that points at a Betrifft object by id and is labelled by its
 * Bezeichnung, which also serves as its info string. BuhaFibuKassen scans these objects with
 * hasBetrifftEquals to find the account that belongs to a given Betrifft.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuKasseGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

 public class
BuhaFibuKasse

extends BuhaFibuKasseGenerated

{
    public 
    BuhaFibuKasse()
    {
		super();
    }

    public
    BuhaFibuKasse(final Integer tableNumber)
    {
	super(tableNumber);
    }

    public
    BuhaFibuKasse(final MsObject parentObject)
    {
	super(parentObject);
	MsSystem.getDatabase().addObject(this);
    }

    public static 
    void
    main(final String[] args)
    {
	final MsObject testObjekt = new BuhaFibuKasse();
	System.out.println("Dummy: " +  testObjekt.toString());
    }

    public MsObject
    getSqlParent()
    {
	return this.parent();
    }

    public String
    infoString()
    {
        return getBezeichnung().get();
    }

    public boolean
    isKasse()
    {
        return true;
    }

    public boolean
    hasBetrifftEquals(final ObjectId betr)
    {
        // Compares the stored Betrifft id with equals; getBetrifft() must not be null here.
        return getBetrifft().equals(betr);
    }

    /**
     * this() leaves the parent unset, so the parent is set and the object registered with the
     * database before Bezeichnung and Betrifft are filled in.
     */
    public
    BuhaFibuKasse(final MsObject parent, final ObjectId betr, final MsString bezeichnung)
    {
        this();

        this.setParent(parent);
        MsSystem.getDatabase().addObject(this);

        setBezeichnung(bezeichnung);
        setBetrifft(betr);
    }

    void
    newMethod()
    {
    }
}
