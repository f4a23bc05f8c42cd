/*
 * Represents one product-group account in the Fibu, selected by booking key, which points to the
 * product group it concerns and carries a sales tax type. The choices for that group come from the
 * Buchhaltung's product groups minus the default and dunning-cost groups, and the account kind is
 * always the shared product-group kind. Import is handed to the whole group-account collection,
 * and storing page data first takes over the booking key before the common store runs.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaFibuWarenGruppeKontoGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Gruppenkontenauswahl eines bestimmten Gruppenkontos an Hand des Buchungsschlüssels in der Fibu
 * 
 *  
 */

public class BuhaFibuWarenGruppeKonto extends BuhaFibuWarenGruppeKontoGenerated {

    void newMethod() {
    }

    public MsAbstractCollection getAlleBetrifft() {
        return Buchhaltung.getBuchhaltung().getWarenGruppenWithoutDefaultAndMahnkosten();

    }

    @Override
    public BuhaKontoArt getKontoArt() {
        return ((BuchhaltungGenerated) Buchhaltung.getInstance()).getKontoArten()
                .getWarengruppenKontoArt();
    }

    @Override
    public MsObject getSqlParent() {
        return parent();
    }

    @Override
    public ParameterHashtable createUserDataFor(String buhaWarenGruppe) {
        // The argument is not used; the table declares one String field, name, and fills it with
        // the account's description.
        ParameterHashtable daten = new ParameterHashtable(new String[]{
               "String",
                "name"});
        daten.putString("name", getBezeichnung());
        return daten;
    }

    public BuhaFibuWarenGruppeKonto() {
    }
    // ----------------------------------------------------------------------	   
    public BuhaFibuWarenGruppeKonto(Integer id) {
        super(id);

    }

    // ----------------------------------------------------------------------	   
    public BuhaFibuWarenGruppeKonto(MsObject pObjectReference) {
        super(pObjectReference);
        // Registers the new object with the database; the id and no-argument constructors skip
        // this.
        MsSystem.getDatabase().addObject(this);
    }

    // ----------------------------------------------------------------------
    public BuhaFibuWarenGruppeKonto(MsObject parentRef, String schluessel,
            BuhaUmsatzSteuerArt umsatzSteuer, BuhaAbstractFibuTyp fibuTyp) {
        this(parentRef);
        // The stored number is whatever querySetBuchungsschlüssel returns for the key, not
        // necessarily the raw key.
        setNummer(querySetBuchungsschlüssel(schluessel));
        setBetrifft(fibuTyp);
        setUmsatzSteuer(umsatzSteuer);
    }
    // ----------------------------------------------------------------------	   


    /** Used for import of data. */
    @Override
    public void importData(ImportedData importedData, XmlElement geschaeftsDaten) {
        // The importedData argument is ignored; the XML element is passed on whole to the
        // collection's importGruppeKonten.
        BuhaAbstractFibuKonten gruppenKonten = ((BuchhaltungGenerated) Buchhaltung.getBuchhaltung())
                .getWarenGruppeKonten();
        gruppenKonten.importGruppeKonten(geschaeftsDaten);
    }

    public static void main(String[] argv) {
        MsObject object = new BuhaFibuWarenGruppeKonto();
        System.out.println("Dummy: " + object.toString());
    }

    // ----------------------------------------------------------------------	   
    /**
     Speichert die Seitendaten und übernimmt zusätzlich den Buchungsschlüssel.
     */
    public void storeThePageDataForKonten(ParameterHashtable parameters) {
        // Takes the key from the "buchungsschluessel" parameter first, so the common store, which
        // writes the row, writes it too.
        setBuchungsschlüssel(parameters.getInteger("buchungsschluessel"));
        super.storeThePageDataForKonten(parameters);
    }

    public NamedObjectId getBetrifftAsNamedObjectId1() {
        // Returns a new empty id on each call and does not look at the stored betrifft value.
        return new NamedObjectId();
    }

    public String infoString() {
        return super.infoString();
    }

    @Override
    public boolean isDefaultObject() {
        // Every id up to 4 counts as a default object: id 4 returns true, id 5 false.
        if (getIdAsInt() <= 4) return true;
        return false;
    }
}
