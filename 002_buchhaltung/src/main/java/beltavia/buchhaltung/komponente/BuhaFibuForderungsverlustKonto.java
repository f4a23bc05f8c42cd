/*
 * Represents one bad-debt account: its number and tax type come from the constructor, its KontoArt
 * from the Buchhaltung's account types, and its SQL parent is its object parent. Constructors that
 * take a parent register the object with the system database. XML import is delegated to the
 * Buchhaltung's whole bad-debt account collection.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaFibuForderungsverlustKontoGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public  class
BuhaFibuForderungsverlustKonto

extends BuhaFibuForderungsverlustKontoGenerated

{
    public
    BuhaFibuForderungsverlustKonto()
    {
        super();
    }

    public
    BuhaFibuForderungsverlustKonto(final Integer tableNumber)
    {
        super(tableNumber);
    }

    public
    BuhaFibuForderungsverlustKonto(final MsObject parentObject)
    {
        super(parentObject);

        // Registration happens here, so the constructor below, which chains through this one, only
        // sets fields on an object that is already registered.
        MsSystem.getDatabase().addObject(this);
    }

    public
    BuhaFibuForderungsverlustKonto(final MsObject parentObject
	, final String Konto
	, final BuhaUmsatzSteuerArt umsatzSteuerArt)
    {
        this(parentObject);

        // The string passed as Konto becomes the account number.
        setNummer(Konto);
        setUmsatzSteuer(umsatzSteuerArt);
    }

    public
    BuhaKontoArt
    getKontoArt()
    {
        return ((BuchhaltungGenerated)Buchhaltung.getInstance()).getKontoArten().getForderungsverlustKostenKontoArt();
    }

    public MsObject
    getSqlParent()
    {
        return this.parent();
    }

    /**
     * Neither importedData nor this object is used: the XML element is passed to importKonten on
     * the Buchhaltung's bad-debt account collection.
     */
    public void
    importData(final ImportedData importedData, final XmlElement xmlObject)
    {
        ((BuchhaltungGenerated)Buchhaltung.getBuchhaltung()).getForderungsverlustKonten().importKonten(xmlObject);
    }

    public String
    infoString()
    {
        return super.infoString();
    }

    public static
    void
    main(final String[] args)
    {
        final MsObject testObjekt = new BuhaFibuForderungsverlustKonto();

        System.out.println("Dummy: " + testObjekt.toString());
    }
}
