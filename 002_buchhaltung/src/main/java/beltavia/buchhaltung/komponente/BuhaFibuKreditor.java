/*
 * Represents a creditor (Kreditor) that points at an outside object id, carries a name, and is
 * booked on a creditor account that other creditors can share. A newly built creditor starts on
 * the default creditor account, the first entry of the Buchhaltung's KreditorKonten. XML import
 * either updates an existing database row or registers the object and adds it to the Kreditoren
 * list. It then reads id, name and account number and links creditor and account in both
 * directions.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuKreditorGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public  class
BuhaFibuKreditor

extends BuhaFibuKreditorGenerated

{
    public
    BuhaFibuKreditor()
    {
	super();
    }

    public
    BuhaFibuKreditor(final Integer tableNumber)
    {
	super(tableNumber);
    }

    public
    BuhaFibuKreditor(final MsObject parentObject)
    {
	super(parentObject);
	MsSystem.getDatabase().addObject(this);
    }

    public
    BuhaFibuKreditor(final MsObject parent, final ObjectId betr, final MsString bezeichnung)
    {
        this(parent);

	setBezeichnung(bezeichnung);
	setBetrifft(betr);

        // initKonto runs last, after the parent constructor has registered the object and the
        // fields are set, and puts the default creditor account into the field directly.
        initKonto();
    }

    public MsObject
    getSqlParent()
    {
	return this.parent();
    }

    public boolean
    hasBetrifftEquals(final ObjectId betr)
    {
        return getBetrifft().equals(betr);
    }

    public void
    importData(final ImportedData importedData, final XmlElement xmlObject)
    {
        // An object already in the database is only updated; otherwise it is added to the database
        // and to the Kreditoren collection, so importing it again does not add it to the list a
        // second time.
        if (Buchhaltung.getBuchhaltung().getDatabase().containsObject(this))
        {
            updateDatabase();
        }

        else
        {
            Buchhaltung.getBuchhaltung().getDatabase().addObject(this);

            Buchhaltung.getBuchhaltung().getKreditoren().add(this);
        }

        this.setParent(Buchhaltung.getBuchhaltung());

        this.setBetrifft(xmlObject.getObjectId("objectId"));

        // The account number from the "fibukonto" element is used to look up the creditor account
        // by exact number.
        final String fibuKontoNummerString = xmlObject.getValue("fibukonto");

        this.setBezeichnung(xmlObject.getValue("name"));

        BuhaAbstractFibuKontoMitVielenBetrifft kreditorKonto = Buchhaltung.getBuchhaltung().getKreditorKonten()
	    .search(fibuKontoNummerString);

        if (kreditorKonto == null)
        {
            // If no account has that number, a new one is created with that number and this
            // creditor's name, which was set from the XML just above.
            kreditorKonto = Buchhaltung.getBuchhaltung().createKreditorKonto(fibuKontoNummerString, getBezeichnung().get());
        }

        this.setKonto(kreditorKonto);

        // The link is kept on both sides: the creditor names its account, and the account's
        // Betrifft list gains the creditor.
        kreditorKonto.addBetrifft(this);
    }

    public String
    infoString()
    {
        return super.infoString();
    }

    public void
    initKonto()
    {
	// Writes the field directly rather than through setKonto, and takes whatever getDefault
	// returns, which is the first creditor account.
	_konto = Buchhaltung.getBuchhaltung().getKreditorKonten().getDefault();
    }

    public String
    objectName1()
    {
	return getBezeichnung().get();
    }

    public boolean
    isKreditor()
    {
        return true;
    }

    public static
    void
    main(final String[] args)
    {
        final MsObject testObjekt = new BuhaFibuKreditor();

        System.out.println("Dummy: " + testObjekt.toString());
    }


    void
    newMethod()
    {
    }
}
