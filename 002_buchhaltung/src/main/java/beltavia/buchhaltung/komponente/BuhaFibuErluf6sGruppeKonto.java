/*
 * Defines a booking account whose Betrifft can be any revenue group, revenue area or revenue
 * group-area held by the Buchhaltung singleton, and whose KontoArt is the Erlös cost account type
 * from the Buchhaltung's account types. The constructors that take a parent register the new
 * object with the system database at once, so later setters work on an already registered object.
 * Page data goes through storeThePageDataForKonten, which sets the booking key before the base
 * class stores the rest. XML import is handed to the Buchhaltung's group-account collection, and
 * XML export writes only the named object id.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaFibuErluf6sGruppeKontoGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public  class
BuhaFibuErluf6sGruppeKonto

extends BuhaFibuErluf6sGruppeKontoGenerated

{
    public
    BuhaFibuErluf6sGruppeKonto()
    {
        super();
    }

    public
    BuhaFibuErluf6sGruppeKonto(final Integer tableNumber)
    {
        super(tableNumber);
    }

    public
    BuhaFibuErluf6sGruppeKonto(final MsObject parentObject)
    {
        super(parentObject);

        MsSystem.getDatabase().addObject(this);
    }

    public
    BuhaFibuErluf6sGruppeKonto(final MsObject parentObject
	, final String buchungsschlüssel
	, final BuhaUmsatzSteuerArt umsatzSteuerArt
	, final BuhaAbstractFibuTyp fibuTyp_)
    {
        this(parentObject);

        // The account number is whatever querySetBuchungsschlüssel returns for the given booking
        // key; Betrifft and tax type are set only after that.
        setNummer(querySetBuchungsschlüssel(buchungsschlüssel));
        setBetrifft(fibuTyp_);
        setUmsatzSteuer(umsatzSteuerArt);
    }

    public
    MsAbstractCollection
    getAlleBetrifft()
    {
        final MsAbstractCollection alleBetrifftes = new MsCollection();

        // Each of the three collections is sorted on its own and then appended in turn, so the
        // result is groups, then areas, then group-areas, sorted inside each block but not across
        // blocks.
        alleBetrifftes.addAll(Buchhaltung.getBuchhaltung().getErlösGruppenWithoutDefault().bubbleSort());
        alleBetrifftes.addAll(Buchhaltung.getBuchhaltung().getErlösBereicheWithoutDefault().bubbleSort());
        alleBetrifftes.addAll(Buchhaltung.getBuchhaltung().getErlösGruppeBereicheWithoutDefault().bubbleSort());

        return alleBetrifftes;
    }

    public
    BuhaKontoArt
    getKontoArt()
    {
        return ((BuchhaltungGenerated)Buchhaltung.getInstance()).getKontoArten().getErlösKostenKontoArt();
    }

    public MsObject
    getSqlParent()
    {
        return this.parent();
    }

    public void
    importData(final ImportedData importedData, final XmlElement xmlObject)
    {
        // Neither the importedData argument nor this object's own state is used; the XML element
        // goes to importGruppeKonten on the Buchhaltung's whole group-account collection.
        Buchhaltung.getBuchhaltung().getErlösGruppeKonten().importGruppeKonten(xmlObject);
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
        final MsObject testObjekt = new BuhaFibuErluf6sGruppeKonto();

        System.out.println("Dummy: " + testObjekt.toString());
    }

    void
    newMethod()
    {
    }

    public NamedObjectId
    getBetrifftAsNamedObjectId1()
    {
        return new NamedObjectId();
    }

    public void
    storeThePageDataForKonten(final ParameterHashtable parameters)
    {
        // The booking key is read from the "buchungsschluessel" parameter first, so the base
        // class, which stores the page fields and writes the row, writes it too.
        ((BuhaAbstractFibuKonto)this).setBuchungsschlüssel(parameters.getInteger("buchungsschluessel"));

        super.storeThePageDataForKonten(parameters);
    }

    public void
    appendAsXmlTo(final XmlElement parent, final String description)
    {
        // Only the named object id is written, as the text of a child element named by
        // description, so a reader gets a reference and not the account's fields.
        parent.addXmlElement(description, this.asNamedObjectId().toString()); 
    }

    @Override
    public boolean
    isDefaultObject()
    {
        // Ids up to and including 4 count as default objects; for example id 4 gives true and id 5
        // gives false.
        if (getIdAsInt() <= 4) {return true;}
        else         {return false;}
    }
}
