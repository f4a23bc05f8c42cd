/*
 * Models a credit note (Gutschrift) that belongs to a person account as its parent. It is either a
 * debtor or creditor account, and the note can optionally be tied to one open item
 * (OffenerPosten). Each parent-taking constructor and importData register the object with the
 * Geldverkehr database. Most amounts are derived on demand: getOffenerBetrag works from the linked
 * open item, its payments and this note's credit offsets (GuthabenVerrechnungen). The UI frames
 * reach the data by frame name through getTheDataFor, getNewDataFor and storeTheDataFor. Storing
 * an assignment creates offsets on both sides, recalculates, and hands the bookings to
 * Geldverkehr.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.GutschriftGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class Gutschrift extends GutschriftGenerated {
    
    /**
     * Konstruktor für einen neu zu erzeugenden Rohling
     */
    public Gutschrift () {
        // Only this blank constructor creates the payment collection; the parameterised
        // constructors below get it by calling this() first.
        _zahlungen = new Zahlungen (this);
    }
    
    public Gutschrift (Integer id) {
        super (id);
    }
    
    public Gutschrift (MsObject parent) {
        super (parent);
        ((MsKomponentenObject) Geldverkehr.getGeldverkehr ()).getDatabase ().addObject (this);
    }
    
    
    public Gutschrift (MsObject parent, ObjectId tableId, ObjectId kontoId, MsString gutschriftNr, 
                        MsAmount betrag, MsDate tag) {
        this ();
        // The parent is set before the object is added to the database, and the account ID,
        // number, amount and date are set only after that.
        setParent (parent);
        ((MsKomponentenObject) Geldverkehr.getGeldverkehr ()).getDatabase ().addObject (this);        
        setKontoID (kontoId);
        setGutschriftNr (gutschriftNr);
        setBetrag (betrag);
        setDatum (tag);
    }    
                    
    public Gutschrift (MsObject parent, ObjectId tableId, ObjectId kontoId, MsString gutschriftNr, 
                        MsAmount betrag, ObjectId offenerPostenId) {
        this ();
        setParent (parent);
        ((MsKomponentenObject) Geldverkehr.getGeldverkehr ()).getDatabase ().addObject (this);        
        setKontoID (kontoId);
        setGutschriftNr (gutschriftNr);
        setBetrag (betrag);
        // The open-item ID is resolved to its object through the Geldverkehr instance and linked
        // directly.
        setOffenerPosten ((OffenerPosten) Geldverkehr.getInstance ().getTheObject (offenerPostenId));
    }    
        
    public Gutschrift (MsObject parent, ObjectId tableId, ObjectId kontoId, MsString gutschriftNr, 
                        MsAmount betrag, ObjectId offenerPostenId, MsDate tag) {
        this ();
        setParent (parent);
        ((MsKomponentenObject) Geldverkehr.getGeldverkehr ()).getDatabase ().addObject (this);        
        setKontoID (kontoId);
        setGutschriftNr (gutschriftNr);
        setBetrag (betrag);
        setDatum (tag);
        // The open item is optional in this variant; without one, getRechnungsNrString later
        // yields "---".
        if (offenerPostenId != null)
            setOffenerPosten ((OffenerPosten) Geldverkehr.getInstance ().getTheObject (offenerPostenId));
    }        
    

    public void appendAsXmlForCreatedObject (XmlElement xmlElement) {
        if (getOffenerPosten () != null) {
            // With a linked open item, the element carries the item's invoice ID and its current
            // outstanding amount, not this credit note's own amount.
            xmlElement.addXmlElement ("offenerPosten", getOffenerPosten ().getRechnungsID ().toString ());
            xmlElement.addXmlElement ("betrag", getOffenerPosten ().getOffenerBetrag ().toString ());            
        }
        else
            // the askers read "offenerPosten" always; id 0: no open item to settle
            xmlElement.addXmlElement ("offenerPosten", new ObjectId ().toString ());
    }
        
    public void appendAsXmlTo (XmlElement xmlElement) {
        XmlElement gutschriftElement = new XmlElement ("gutschrift");
        gutschriftElement.addXmlElement ("geldverkehrID", getObjectId ().toString ());
        gutschriftElement.addXmlElement ("gutschriftsID", getKontoID ().toString ());
        // The account element is named "debitor" or "kreditor" depending on the parent account,
        // and it carries the parent's object ID.
        if (getPersonenKonto ().isDebitor ())
            gutschriftElement.addXmlElement ("debitor", ((MsObject) getPersonenKonto ()).getObjectId ().toString ());        
        else
            gutschriftElement.addXmlElement ("kreditor", ((MsObject) getPersonenKonto ()).getObjectId ().toString ());        
        gutschriftElement.addXmlElement ("datum", getDatum ().toString ());
        gutschriftElement.addXmlElement ("betrag", getBetrag ().toStringWithCurrency ());
        xmlElement.addXmlElement (gutschriftElement);
    }
    
    public String getArtString () {
        return ("Gutschrift");
    }
        
    public String getBelegAsString () {
        return (getGutschriftNr ().get ());
    }
    
    public String getBetrifftAsString () {
        return (getRechnungsNrString ());
    }
    
    public AbstractPersonenKonto getPersonenKonto () {
        ((MsKomponentenObject) Geldverkehr.getGeldverkehr ()).getDatabase ().queryLoadObject (parent ());
        return ((AbstractPersonenKonto) parent ());
    }
    
    public String getRechnungsNrString () {
        return (getOffenerPosten () == null ? "---" : getOffenerPosten ().getRechnungsNrString ());   // es kann auch eine 'leere' Gutschrift geben
    }
    
    public String getRgBetragAsString () {
        return (getBetrag ().toString ());
    }
    
    public MsAmount getSkontoBetrag () {
        return (new MsAmount ());
    }
    
    public MsObject getSqlParent () {
        return (parent ());
    }
    
    public void importData (ImportedData importData, XmlElement xmlElement) {
        ((MsKomponentenObject) Geldverkehr.getGeldverkehr ()).getDatabase ().addObject (this);
        // The presence of a "debitorkonto" child selects the debtor side; the debtor side reads
        // the invoice from "rechnung" and the creditor side from "eingangsrechnung".
        if (xmlElement.hasChild ("debitorkonto")) {
            setParent (((MsKomponentenObject) Geldverkehr.getGeldverkehr ()).getImportData ().getObject ("DebitorKonto", xmlElement.getValue ("debitorkonto")));
            setOffenerPosten ((OffenerPosten) ((MsKomponentenObject) Geldverkehr.getGeldverkehr ()).getImportData ().getObject ("OffenerPosten", xmlElement.getValue ("rechnung")));
        } else {
            setParent (((MsKomponentenObject) Geldverkehr.getGeldverkehr ()).getImportData ().getObject ("KreditorKonto", xmlElement.getValue ("kreditorkonto")));
            setOffenerPosten ((OffenerPosten) ((MsKomponentenObject) Geldverkehr.getGeldverkehr ()).getImportData ().getObject ("OffenerPosten", xmlElement.getValue ("eingangsrechnung")));
        }
        ((Geschue4ftsVorfue4lle) getPersonenKonto ().getGutschriften ()).add (this);
        setIsGelöscht (false);
        setKontoID (xmlElement.getObjectId ("objectId"));
        setGutschriftNr (xmlElement.getValue ("nummer"));
        setDatum (xmlElement.queryGetDate ("datum"));
        setBetrag (xmlElement.queryGetAmount ("betrag"));
    }
    
    public String infoString () {
        return (super.infoString ());
    }
    
    public static void main (String args[]) {
        MsObject dummyObject = new Gutschrift ();
        System.out.println ("Dummy: " + dummyObject.toString ());
    }
    
    public String tableName (String table) {
        // Both transaction lists use the same row format.
        if (table.equalsIgnoreCase ("KreditorenVorgänge") || table.equalsIgnoreCase ("DebitorenVorgänge")) {
            return (tableNameKreditorenVorgänge ());
        } else if (table.equalsIgnoreCase ("GuthabenVerrechnungZuordnen")) {
            // Builds seven pipe-separated columns with a fixed "---" first column, for example
            // "---|date|Gutschrift|currency name|open|offset|discount".
            return (new StringBuffer ("---")
            .append ("|")
            .append (getDatum ())
            .append ("|")
            .append ("Gutschrift")
            .append ("|")
            .append (getBetrag ().getWährung ().getName ())
            .append ("|")
            .append (getOffenerBetrag ())
            .append ("|")
            .append (getVerrechnet ())
            .append ("|")
            .append (getSkonto ())
            .toString ());        
        } else
            return (super.tableName (table));
    }
    
    // überschrieben: zählt auch Guthabenverrechnungen und Verlustfeststellungen mit
    public MsAmount calcGezahlt () {
        // The sum of payments and credits is taken in this note's own currency, so that the two
        // added sums are booked into that currency.
        MsAmount result = new MsAmount (getSummeDerZahlungenUndGutschriften (), getBetrag ().getWährung ());
        result.add (getSummeDerGuthabenVerrechnungen ());
        result.add (getSummeDerVerlustFestellungen ());
        return (result);
    }
    
    public GuthabenVerrechnung createGuthabenVerrechnung (MsAmount betrag, AbstractGeschue4ftsVorfall geschue4ftsVorfall) {    // zwischen diesem Guthaben und der geschue4ftsVorfall wird verrechnet
        // The offset is only recorded on this credit note: it gets no date, is not added to the
        // other transaction, and no recalculation or notification follows.
        GuthabenVerrechnung newGuthabenVerrechnung = new GuthabenVerrechnung (this);
        newGuthabenVerrechnung.setBetrag (betrag);
        newGuthabenVerrechnung.setGeschäftsVorfall (geschue4ftsVorfall);
        getGuthabenVerrechnungen ().add (newGuthabenVerrechnung);
        return (newGuthabenVerrechnung);
    }
    
    public GuthabenVerrechnung createVerrechnung (AbstractGeschue4ftsVorfall geschue4ftst) {
        GuthabenVerrechnung dieseGuthabenVerrechnung = new GuthabenVerrechnung (this);
        // The offset amount is whatever the transaction currently reports as offset
        // (getVerrechnet), and it is dated with the component's day date.
        dieseGuthabenVerrechnung.setBetrag (geschue4ftst.getVerrechnet ());
        dieseGuthabenVerrechnung.setDatum (((MsKomponentenObject) Geldverkehr.getGeldverkehr ()).getTagesDatum ());
        dieseGuthabenVerrechnung.setGeschäftsVorfall (geschue4ftst);
        getGuthabenVerrechnungen ().add (dieseGuthabenVerrechnung);
        ((OffenerPosten) geschue4ftst).getGuthabenVerrechnungen ().add (dieseGuthabenVerrechnung);
        // The open amount is recalculated before Geldverkehr is told to refresh the invoices'
        // payment states, so the refresh sees the new figures.
        recalcOffenerBetrag ();
        Geldverkehr.getGeldverkehr ().out_setRechnungenZahlungsstatiGV (this);
        return (dieseGuthabenVerrechnung);
    }
    
    public Vorfue4llePlusStand getAllePostenSortedKumulated () {
        Vorfue4llePlusStand result = new Vorfue4llePlusStand (this);
        // Entries are collected in a fixed order: the credit note itself, payments, offsets, then
        // advance payments. calcStand(true) runs on the assembled list before it is returned.
        result.add (new VorfallPlusStand (this));
        for (int i = 0; i < getZahlungen ().size (); i++) {
            result.add (new VorfallPlusStand (getZahlungen ().get (i)));
        }
        for (int i = 0; i < getGuthabenVerrechnungen ().size (); i++) {
            result.add (new VorfallPlusStand (getGuthabenVerrechnungen ().get (i)));
        }
        for (int i = 0; i < getAnzahlungen ().size (); i++) {
            result.add (new VorfallPlusStand (getAnzahlungen ().get (i)));
        }
        // The open item appears only while no offsets exist.
        if (getOffenerPosten () != null && getGuthabenVerrechnungen ().isEmpty ())
            result.add (new VorfallPlusStand (getOffenerPosten ()));
        result.calcStand (true);
        return (result);
    }
    
    public ParameterHashtable getNewDataFor (String actionName, ParameterHashtable newData) {
        if (actionName.equalsIgnoreCase ("GutschriftZahlungenZuordnenFrame"))
            return (getNewDataForGeldbewegungZahlungenZuordnen (newData));
        else
            return (super.getNewDataFor (actionName, newData));
    }
    
    public ObjectId getObjectIdFürAnzeige () {
        return (getKontoID ());
    }
        
    public MsAmount getOffenerBetrag () {
        if (getOffenerPosten () == null) {  // bei Rohlingen...
            return (calcOffenerBetrag ());
        } else {
            // Takes the difference between what the open item has received and its amount, then
            // subtracts all offsets of this note. For example, a difference of 100 with offsets of
            // 30 gives 70, while offsets of 120 would give -20, which is returned as a zero
            // amount.
            MsAmount result = MsAmount.diffOf (((AbstractGeschue4ftsVorfall) getOffenerPosten ()).calcGezahlt (), getOffenerPosten ().getBetrag ());
            result.sub (getGuthabenVerrechnungen ().getSumme ());
            if (result.getBetrag ().isGreaterZero ())
                return (result);
            else
                return (new MsAmount ());
        }
    }
    
    public ParameterHashtable getTheDataFor (String actionName) {
        if (actionName.equalsIgnoreCase ("GutschriftBearbeitenFrame"))
            return (getTheDataForGutschriftBearbeiten ());
        else if (actionName.equalsIgnoreCase ("GutschriftZahlungenZuordnenFrame"))
            return (getTheDataForGeldbewegungZahlungenZuordnen ());
        else if (actionName.equalsIgnoreCase ("NeueRueckzahlungGutschriftFrame"))
            return (getTheDataForNeueRueckzahlungGutschrift ());
        else
            return (super.getTheDataFor (actionName));
    }
    
    public ParameterHashtable getTheDataForGutschriftBearbeiten () {
        // The constructor argument lists type and name pairs that declare the four entries filled
        // below.
        ParameterHashtable result = new ParameterHashtable (new String[]{"NamedObjectIds", "AlleKontobewegungen", 
                                            "NamedObjectId", "kontobewegungen",
                                            "String", "title",
                                            "NamedObjectIds", "Zahlungen"});
        Vorfue4llePlusStand theElements = getAllePostenSortedKumulated ();
        // The rows are built from the same posting list as the payment IDs, rendered under the
        // "Gutschriften" table name.
        result.putNamedObjectIdsAndId ("AlleKontobewegungen", "kontobewegungen", ((MsAbstractCollection) theElements).asTableIds ("Gutschriften"));
        result.putNamedObjectIds ("Zahlungen", theElements.asNamedObjectIdsZahlungen ());
        result.putString ("title", getBetrifftAsString ());
        return (result);
    }
    
    public ParameterHashtable getTheDataForNeueRueckzahlungGutschrift () {
        ParameterHashtable result = new ParameterHashtable (new String[]{"Amount","betrag", "String", "info"});
        // The repayment amount starts at zero, while the info text shows the current open amount
        // with its currency for guidance.
        result.putAmount ("betrag", new MsAmount ());
        result.putString ("info", getOffenerBetrag ().toStringWithCurrency ());
        return (result);
    }
    
    public ParameterHashtable getThePageDataFor (String pageName) {
        MsSystem.println ("GeldBewegung getThePageDataFor: " + pageName);  
        if (pageName.equalsIgnoreCase ("GeldverkehrGutschriftenFrame"))
            return (getThePageDataForGeldverkehrGutschriften ());
        else
            return (super.getThePageDataFor (pageName));
    }
    
    public ParameterHashtable getThePageDataForGeldverkehrGutschriften () {
        ParameterHashtable result = new ParameterHashtable ();
        // This page needs no data, so an empty table is returned.
        return (result);
    }
    
    public String getZahlBetragAsString () {
        return (getBetrag ().toString ());
    }
    
    public boolean isAktiva () {
        // The note counts as an asset only when its parent account is a creditor.
        return (getPersonenKonto ().isKreditor ());
    }

    public boolean isGutschrift () {
        return (true);
    }
        
    void newMethod () {
    }
            
    public boolean queryAusgeglichen () {
        // The note is settled once the open amount is zero or negative.
        return (!getOffenenBetrag ().isGreaterZero ());
    }
  
    public void storeTheDataFor (String actionName, ParameterHashtable theNewData) {
        // Storing accepts both the general frame name and the credit-note frame name, while
        // getTheDataFor and getNewDataFor recognise only the credit-note name.
        if (actionName.equalsIgnoreCase ("GeldbewegungZahlungenZuordnenFrame") ||
            actionName.equalsIgnoreCase ("GutschriftZahlungenZuordnenFrame"))
            storeTheDataForGeldbewegungZahlungenZuordnen (theNewData);
        else if (actionName.equalsIgnoreCase ("NeueRueckzahlungGutschriftFrame"))
            storeTheDataForNeueRueckzahlungGutschrift (theNewData);
        else
            super.storeTheDataFor (actionName, theNewData);
    }
    
    public void storeTheDataForGeldbewegungZahlungenZuordnen (ParameterHashtable theNewData) {
        Geschue4ftsVorfue4lle theRechnungen = new Geschue4ftsVorfue4lle ();
        theRechnungen.addAll (theNewData.getTheObjectsFromNamedObjectIds ("offeneRechnungen"));
        GuthabenVerrechnungen theBuchungen = new GuthabenVerrechnungen ();
        for (int i = 0; i < theRechnungen.size (); i++) {
            // Only invoices with a non-zero offset amount get a booking. Each createVerrechnung
            // call recalculates and notifies by itself, and the whole batch, possibly empty, goes
            // to Geldverkehr in one command.
            if (theRechnungen.get (i).getVerrechnet ().isNotZero ())
                theBuchungen.add (createVerrechnung (theRechnungen.get (i)));
        }
        Geldverkehr.getGeldverkehr ().out_command_createBuchungVerrechnung (theBuchungen);        
    }
    
    public void storeTheDataForNeueRueckzahlungGutschrift (ParameterHashtable theNewData) {
        // The repayment is created on the parent account with the entered amount, and then the
        // same amount is offset against it.
        RufcckZahlung rückzahlung = getPersonenKonto ().createRückzahlung (theNewData.getAmount ("betrag"));
        createGuthabenVerrechnung (theNewData.getAmount ("betrag"), rückzahlung);
    }
        
    public String tableName () {
        // Six columns: number, account name, invoice number or "---", date, amount, open amount.
        return (new StringBuffer ()
            .append (getGutschriftNr ()) .append ("|")
            .append (getPersonenKonto ().getName ()) .append ("|")
            .append (getBetrifftAsString ()) .append ("|")
            .append (getDatum ()) .append ("|")
            .append (getBetrag ()) .append ("|")
            .append (getOffenerBetrag ())
            .toString ());
    }    
}
