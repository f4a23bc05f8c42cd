package beltavia.geldverkehr.komponente;
import beltavia.geldverkehr.database.SqlGutschrift;
import beltavia.geldverkehr.komponente.generated.GeldverkehrGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsProzent;
import beltavia.system.MsString;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class Geldverkehr extends GeldverkehrGenerated
 {


    /**
     * Stores the dunning interest from "zinsbetrag" on the open item found under "ID" and saves it
     * immediately.
     */
    private void in_createMahnverbindlichkeitOffenePosten(XmlElement theMessageMahnfoderung) {
        ObjectId opId = new ObjectId(extractChildText(theMessageMahnfoderung, "ID"));
        MsAmount mahnZinsenBetrag = new MsAmount(extractChildText(theMessageMahnfoderung, "zinsbetrag"));

        OffenerPosten offenerPosten = (OffenerPosten)getTheObject(opId);

        offenerPosten.setMahnZinsenBetrag(mahnZinsenBetrag);
        offenerPosten.updateDatabase();
    }


    /**
     * Books one incoming invoice as a liability on the debtor account named by "kontoID" and moves
     * the down payments listed under "positionen" onto it. The returned CreatedObject pairs the
     * "rechnung" id with the new entry so the caller can match its own records.
     */
    public CreatedObject in_createVerbindlichkeit(XmlElement theMessageGeldverkehrDb) {

            ObjectId personenKontoId = new ObjectId(extractChildText(theMessageGeldverkehrDb, "kontoID"));
            ObjectId vorgangsId = new ObjectId(extractChildText(theMessageGeldverkehrDb, "rechnung"));
            MsString rechnungsnummer = new MsString(extractChildText(theMessageGeldverkehrDb, "rechnungsnummer"));
            MsAmount netto = new MsAmount(extractChildText(theMessageGeldverkehrDb, "rechnungsbetrag"));
            MsProzent skontoProzent1 = new MsProzent(extractChildText(theMessageGeldverkehrDb, "skontoprozent1"));
            MsInteger skontoTage1 = new MsInteger(extractChildText(theMessageGeldverkehrDb, "skontotage1"));
            MsProzent skontoProzent2 = new MsProzent(extractChildText(theMessageGeldverkehrDb, "skontoprozent2"));
            MsInteger skontoTage2 = new MsInteger(extractChildText(theMessageGeldverkehrDb, "skontotage2"));
            MsInteger zahlungsziel = new MsInteger(extractChildText(theMessageGeldverkehrDb, "zahlungsziel"));
            MsDate  datum = new MsDate(extractChildText(theMessageGeldverkehrDb, "datum"));

            DebitorKonto pK = (DebitorKonto)((Geldverkehr.this).getTheObject(personenKontoId));
            Geschue4ftsVorfue4lle offenePosten = (Geschue4ftsVorfue4lle)pK.getOffenePosten();

            // The amounts, cash discount rates and periods, payment term and date are passed
            // through unchanged. Any rules on them apply inside createVerbindlichkeit.
            AbstractGeschue4ftsVorfall vl = offenePosten.createVerbindlichkeit(
                    (Geldverkehr)this, vorgangsId,rechnungsnummer,  netto, 
                    skontoProzent1,  skontoTage1,  skontoProzent2,  skontoTage2,  zahlungsziel,
                    datum
                    );

            XmlElement anzahlungenFuerPositionen = theMessageGeldverkehrDb.getChild("positionen");

            // Each child of "positionen" holds one AnzahlungenFuerPosition id as text. An id of 0
            // means no down payments for that position, so that entry is skipped rather than
            // looked up.
            for( int ii = 0; ii < anzahlungenFuerPositionen.getChildren().size(); ii++) {
                ObjectId anzahlungIds = new ObjectId(anzahlungenFuerPositionen.getChildren().get(ii).getText());
                if( anzahlungIds.getIdAsInt() != 0) {
                    AnzahlungenFuerPosition afp = (AnzahlungenFuerPosition)( getTheObject(anzahlungIds)) ;

                    // Every down payment is first pointed at the new entry and saved, then added
                    // to the entry's own list. recalcOffenerBetrag runs after each add, so the
                    // open amount already reflects all moved payments once the loop ends. Both
                    // casts require createVerbindlichkeit to return an OffenerPosten.
                    for(int iii = 0; iii < afp.getAnzahlungen().size(); iii++) {
                         afp.getAnzahlungen().getAnzahlung(iii).setOffenerPosten((OffenerPosten)vl);
                         afp.getAnzahlungen().get(iii).updateDatabase();
                         ((OffenerPosten)vl).getAnzahlungen().add(afp.getAnzahlungen().get(iii));
                         ((OffenerPosten)vl).recalcOffenerBetrag();
                    }

                }
            }

            return( new CreatedObject(vorgangsId, vl) );

    }


    /**
     * Handles each child of the first element under "theMessage" as one invoice, in order. The
     * answer maps every "rechnung" id to its created liability under "theMessage".
     */
    public ParameterHashtable in_createVerbindlichkeiten(XmlMessage theXmlGeldverkehrDb)  {

            XmlElement theMessageGeldverkehrDb = theXmlGeldverkehrDb.getXmlElement("theMessage").getChild(0);
            CreatedObjects liste = new CreatedObjects();

            for( int i = 0; i < theMessageGeldverkehrDb.getChildren().size(); i++) {
                CreatedObject createdObject = in_createVerbindlichkeit(theMessageGeldverkehrDb.getChildren().get(i));
                liste.add(createdObject);
            }

            ParameterHashtable phTransReturn = new ParameterHashtable("XmlElement", "theMessage");

            XmlElement xmlClientProcessID = liste.asXmlElement("verbindlichkeiten", "verbindlichkeit", "verbindlichkeitsID", "rechnung");
            phTransReturn.putXmlElement("theMessage" , xmlClientProcessID);

        return( phTransReturn);

    }



    /**
     * Same processing as in_createVerbindlichkeiten, but the answer is stored under the key
     * "XmlAnswer" instead of "theMessage".
     */
    public ParameterHashtable in_createVerbindlichkeiten_OLD(XmlMessage theXmlGeldverkehrDb)  {

            XmlElement theMessageGeldverkehrDb = theXmlGeldverkehrDb.getXmlElement("theMessage").getChild(0);
            CreatedObjects liste = new CreatedObjects();

            for( int i = 0; i < theMessageGeldverkehrDb.getChildren().size(); i++) {
                CreatedObject createdObject = in_createVerbindlichkeit(theMessageGeldverkehrDb.getChildren().get(i));
                liste.add(createdObject);
            }

            ParameterHashtable phTransReturn = new ParameterHashtable(
                 new String[]{"XmlElement",  "XmlAnswer" }
                );

            XmlElement xmlClientProcessID = liste.asXmlElement("verbindlichkeiten", "verbindlichkeit", "verbindlichkeitsID", "rechnung");
            phTransReturn.putXmlElement("XmlAnswer" , xmlClientProcessID);

        return( phTransReturn);

    }



    public  ParameterHashtable in_getDtaData(XmlMessage theXmlMessage) {
            ParameterHashtable phTransParams = theXmlMessage.getParameter();
            Bestand bestand = (Bestand)phTransParams.getTheObjectFromObjectId("bestand");
            ParameterHashtable phTransReturn = new ParameterHashtable("XmlElement", "dtaData");
            phTransReturn.putXmlElement("dtaData", bestand.getDTA(getTagesDatum()).getAsXmlElement());
            return(phTransReturn);
    }

    public ParameterHashtable in_getExtId(XmlMessage theMessageExtId ) {

        ObjectId offenerPostenID = theMessageExtId.getObjectId("offenerPosten");
        MsObject theObject = (MsObject)getTheObject(offenerPostenID);
        ParameterHashtable ph = new ParameterHashtable("ObjectId", "extId");
        // If no object exists for the id, the table is returned without an "extId" entry.
        if(theObject != null){
            ObjectId extId = ((OffenerPosten)theObject).getExtID();
            ph.putObjectId("extId" , extId);

        }
        return(ph);
    }



    /**
     * Echoes "kontoID" and "kreditorID" back next to the balance, so each result element can be
     * matched to its request. The balance is formatted with its currency.
     */
    public XmlElement in_getGuthaben(XmlElement theMessageElement) {

        XmlElement resultElement = new XmlElement("kreditor");

        ObjectId kreditorIDId = new ObjectId(extractChildText(theMessageElement, "kreditorID"));
        ObjectId kontoIdId = new ObjectId(extractChildText(theMessageElement, "kontoID"));
        AbstractPersonenKonto fkv = (AbstractPersonenKonto)getTheObject(kontoIdId);
        MsAmount guthaben = fkv.getGuthaben();
        resultElement.addXmlElement("kontoID", kontoIdId.toString());
        resultElement.addXmlElement("kreditorID", kreditorIDId.toString());
        resultElement.addXmlElement("guthaben", guthaben.toStringWithCurrency());

        return(resultElement);
    }


    /**
     * Builds one "kreditor" element per request child, in request order, under "kreditoren".
     */
    public ParameterHashtable in_getGuthabenAlle(XmlMessage theMessage) {
        XmlElement theMessageElement = theMessage.getXmlElement("theMessage").getChild(0);
        XmlElement resultElement = new XmlElement ("kreditoren") ;
        for( int i = 0; i < theMessageElement.getChildren().size(); i++ ){
                    XmlElement kreditorResultElement = in_getGuthaben(theMessageElement.getChildren().get(i));
                    resultElement.addXmlElement(kreditorResultElement);
        }
        ParameterHashtable ph = new ParameterHashtable("XmlElement", "theMessage");
        ph.putXmlElement("theMessage", resultElement);
        return(ph);
    }




    public  ParameterHashtable in_getInfoAnzahlung(XmlMessage theMessage) {
        ObjectId anzahlungsID = theMessage.getObjectId("anzahlungID");
        // A default id returns an empty table with no "info", "betrag" or "queryAusgleich".
        if(anzahlungsID.isDefault())
            return(new ParameterHashtable());

        AnzahlungenFuerPosition anzahlung = (AnzahlungenFuerPosition)getTheObject(anzahlungsID);
        ParameterHashtable ph = new ParameterHashtable(
                                    new String[]{
                                                    "String",   "info",
                                                    "Amount",   "betrag",
                                                    "Boolean",  "queryAusgleich"
                                                 }
        );
        ph.putString("info", anzahlung.anzahlungString());
        ph.putAmount("betrag", anzahlung.anzahlungsBetrag());
        ph.putBoolean("queryAusgleich", anzahlung.queryAusgleich());


        return(ph);
    }

    public  ParameterHashtable in_getKontoauszug(XmlMessage theMessageQuery) {

            ParameterHashtable params = theMessageQuery.getParameter();
            AbstractPersonenKonto fkv = (AbstractPersonenKonto)params.getTheObjectFromObjectId("debitorID");

            ParameterHashtable ph = new ParameterHashtable("XmlElement", "kontoauszug");

            if(fkv != null) {
                MsDate datum = theMessageQuery.getDate("bewegungenSeit");
                // The statement covers movements from "bewegungenSeit" up to the current date. If
                // no account is found for "debitorID", the table comes back without "kontoauszug".
                MsDateRange msDateRange = new MsDateRange(datum, new MsDate());
                    XmlElement kontoauszug = fkv.createXmlForAusgabedialogKontoauszug(msDateRange);
                    ph.putXmlElement("kontoauszug", kontoauszug);
            }


       return(ph);

    }


    public ParameterHashtable in_getKontoInfo(XmlElement parms) {

            ObjectId bankKontoVerlangtId = new ObjectId(extractChildText(parms, "bankKonto"));
            BankKonto thisBankKonto = null;
            // Bank account id 0 selects the default account from getBankKonten(); any other id is
            // looked up directly.
            if(bankKontoVerlangtId.getIdAsInt() == 0){
                thisBankKonto = getBankKonten().getDefaultKonto();
            } else {
                thisBankKonto = (BankKonto)getTheObject(bankKontoVerlangtId);
            }

            ParameterHashtable resHaFt = new ParameterHashtable( new String[] { "XmlElement", "theMessage" } );


                        XmlElement resultElement = new XmlElement("result");
                        // Bank name, account number and bank code are read without null checks, so
                        // the chosen account must exist and have a bank.
                        resultElement.addXmlElement("bank", thisBankKonto.getBank().getName());
                        resultElement.addXmlElement("kontonummer", thisBankKonto.getKontoNummer().toString());
                        resultElement.addXmlElement("blz", thisBankKonto.getBank().getBlz());

                        resHaFt.putXmlElement("theMessage", resultElement);

            return(resHaFt);
    }



    /**
     * Unwraps the first element under "theMessage" and delegates to the element overload.
     */
    public  ParameterHashtable in_getKontoInfo(XmlMessage theMessageQuery) {

       ParameterHashtable resHaFt = in_getKontoInfo(theMessageQuery.getXmlElement("theMessage").getChild(0));

       return(resHaFt);
    }



    public  ParameterHashtable in_getRechnungsZahlungsstatus(XmlMessage theMessageQuery) {

            ObjectId offenerPostenID = theMessageQuery.getObjectId("offenerPosten");
            // A default id yields an empty table with none of the three amounts, so callers must
            // check for the keys.
            if(offenerPostenID.isDefault()) {
                return(new ParameterHashtable());
            }

            OffenerPosten offenerPosten = (OffenerPosten)getTheObject(offenerPostenID);


                ParameterHashtable ph = new ParameterHashtable(
                                    new String[]{
                                                    "Amount",   "bereitsGezahlt",
                                                    "Amount",   "gewaehrterSkonto",
                                                    "Amount",   "offenerBetrag"
                                                 }
                );

                MsAmount bereitsGezahlt = offenerPosten.getBereitsGezahlt();
                MsAmount skontoGezahlt = offenerPosten.getSkontoGezahlt();
                ph.putAmount("bereitsGezahlt", bereitsGezahlt);
                ph.putAmount("gewaehrterSkonto", skontoGezahlt);
                // The open amount is the entry's amount less what has been paid and the cash
                // discount granted. For example, 1000.00 with 700.00 paid and 20.00 discount gives
                // 1000.00 - (700.00 + 20.00) = 280.00.
                ph.putAmount("offenerBetrag", MsAmount.diffOf(offenerPosten.getBetrag() , MsAmount.sumOf( bereitsGezahlt, skontoGezahlt)));

            return(ph);
    }



    public ParameterHashtable in_getUnsereBankkonten()  {

            XmlElement thisElement = new XmlElement("result");

            XmlElement theMessageGeldverkehrDb = new XmlElement();
            // Only accounts returned by getBankKontenNichtGelöschteOhneDefault are listed. Each
            // entry's name is the account number and short name joined by one space.
            BankKonten bankKonten = getBankKontenNichtGelöschteOhneDefault();

            for( int i = 0; i < bankKonten.size(); i++) {
                XmlElement bankKontoElement = new XmlElement("bankKonto");
                XmlElement bankKontoElementID = new XmlElement("ID", bankKonten.get(i).createObjectId().toString());
                XmlElement bankKontoElementName = new XmlElement("name", bankKonten.get(i).getKontoNummer() + " " + bankKonten.get(i).getKurzName());
                bankKontoElement.addXmlElement(bankKontoElementID);
                bankKontoElement.addXmlElement(bankKontoElementName);

                thisElement.addXmlElement(bankKontoElement);
            }

            ParameterHashtable phTransReturn = new ParameterHashtable(new String[]{ "XmlElement", "theMessage"  });
            phTransReturn.putXmlElement("theMessage" , thisElement);


            return(phTransReturn);
    }




    /**
     * The message content is not read; the result is the same as the parameterless overload.
     */
    public ParameterHashtable in_getUnsereBankkonten(XmlMessage theXmlMessage) {
        return(in_getUnsereBankkonten());
    }



    /**
     * Updates the credit note with "gutschriftsID" if the "gutschrift" SQL search finds it.
     * Otherwise a customer invoice credit note is created from the same element. Only an existing
     * note gets "gutschriftsbetrag" and "datum" overwritten here.
     */
    public CreatedObject in_queryCreateGutschrift(XmlElement theMessageGutschriften) {
            ObjectId gutschriftsId = new ObjectId(extractChildText(theMessageGutschriften, "gutschriftsID"));

            Gutschrift gutschrift = ((SqlGutschrift)((Geldverkehr)this).database.searchClassname("gutschrift")).searchGutschrift(gutschriftsId);
            if(gutschrift == null)  {
               return(in_createKundenRechnungsGutschrift(theMessageGutschriften));
            }
            MsAmount betrag = theMessageGutschriften.queryGetAmount("gutschriftsbetrag");
            gutschrift.setBetrag(betrag);

            MsDate neuDatum = theMessageGutschriften.queryGetDate("datum");
            gutschrift.setDatum(neuDatum);
            // Amount and date are both set before one updateDatabase, so they are saved together.
            gutschrift.updateDatabase();
            return(new CreatedObject(gutschriftsId, gutschrift));
    }



    /**
     * Each child of the first element under "theMessage" is updated or created through
     * in_queryCreateGutschrift. The answer lists every "gutschrift" with its id under
     * "theMessage".
     */
    public ParameterHashtable in_queryCreateLieferantenGutschriften(XmlMessage theXmlGutschriften) {
            XmlElement theMessageGutschriften = theXmlGutschriften.getXmlElement("theMessage").getChild(0);
            CreatedObjects liste = new CreatedObjects();

            for( int i = 0; i < theMessageGutschriften.getChildren().size(); i++) {
                CreatedObject createdObject = in_queryCreateGutschrift(theMessageGutschriften.getChildren().get(i));
                liste.add(createdObject);

            }

            ParameterHashtable phTransReturn = new ParameterHashtable("XmlElement", "theMessage");

            XmlElement xmlgutschriftenids = liste.asXmlElement("lieferantengutschriften", "lieferantengutschrift", "gutschriftsID", "gutschrift");
            phTransReturn.putXmlElement("theMessage" , xmlgutschriftenids);


        return(phTransReturn);

    }



    /**
     * Sends the payment's bookings as "removeBuchungen" through out_queryRemoveBuchungen. Only
     * that call's answer decides the returned flag; nothing is removed here.
     */
    public ParameterHashtable in_queryRemoveBuchungen(XmlMessage theXmlMessage) {
        ParameterHashtable ph = theXmlMessage.getParameter();
        AbstractZahlung zahlung = (AbstractZahlung)ph.getTheObjectFromNamedObjectId("zahlung");

        XmlElement buchungen = new XmlElement("buchungen");
        zahlung.appendAsXmlTo(buchungen , "removeBuchungen");

        boolean queryOk = out_queryRemoveBuchungen(buchungen);
        ParameterHashtable phReturn = new ParameterHashtable("Boolean", "queryRemoveBuchungen");
        phReturn.putBoolean("queryRemoveBuchungen", queryOk);

        return(phReturn);
    }

    /**
     * Stores the "buhaID" for every bank account listed under the first element of "theMessage".
     * Each "bankID" must resolve to a BankKonto.
     */
    public void in_registerBanken(XmlMessage theXmlGeldverkehr) {

        XmlElement theMessageGeldverkehr = theXmlGeldverkehr.getXmlElement("theMessage").getChildren().get(0);
        for (int idx = 0; idx < theMessageGeldverkehr.getChildren().size(); idx++) {

            BankKonto ba = (BankKonto) getTheObject(theMessageGeldverkehr.getChild(idx).getValue("bankID"));
            ba.setBuhaFibuBank(theMessageGeldverkehr.getChild(idx).getObjectId("buhaID"));
            ba.updateDatabase();
        }
    }

    /**
     * Payments whose "geldverkehrID" resolves to nothing are skipped. The others get "buchungsID"
     * as their booking id and are saved one at a time.
     */
    public void in_registerBuhaIds(XmlMessage theXmlGeldverkehr) {

        XmlElement theMessageGeldverkehr = theXmlGeldverkehr.getXmlElement("theMessage").getChildren().get(0);
        for (int idx = 0; idx < theMessageGeldverkehr.getChildren().size(); idx++) {

            XmlElement parms = theMessageGeldverkehr.getChild(idx);
            MsObject abbaZahlungObject = getTheObject(parms.queryGetObjectId("geldverkehrID"));

            if(abbaZahlungObject != null)  {
                Zahlung abbaZahlung = (Zahlung)abbaZahlungObject;
                abbaZahlung.setBuhaID(parms.queryGetObjectId("buchungsID"));
                abbaZahlung.updateDatabase();
            }
        }
    }



    public void in_registerVorgangIds(XmlMessage theMessageGeldverkehr2) {

        XmlElement theMessage = theMessageGeldverkehr2.getXmlElement("theMessage").getChildren().get(0);
        for (int idx = 0; idx < theMessage.getChildren().size(); idx++) {
        }
    }



    /**
     * Reads "queryRemove" from the first child of the first element under "theMessage". Any
     * further children are ignored.
     */
    public boolean in_removeBuchungen(XmlMessage theXmlMessage) {
        XmlElement theMessageRemoveBuchungen = theXmlMessage.getXmlElement("theMessage").getChildren().get(0);
        XmlElement result = theMessageRemoveBuchungen.getChildren().get(0);
        return(result.queryGetBoolean("queryRemove").get());
    }



    /**
     * A dunning claim is removed only if queryRemovable allows it. Removal deletes its dunning
     * positions and marks it deleted, so the record stays stored. The return value tells whether
     * that happened.
     */
    public boolean in_removeMahnverbindlichkeit(XmlElement theMessage) {

        XmlElement mafo = theMessage.getChild("geldverkehrID");
        MahnForderung mahnforderung = (MahnForderung)getTheObject(new ObjectId(mafo.getText()));
        if(mahnforderung.queryRemovable()) {
            mahnforderung.removeMahnpositionen();
            mahnforderung.setIsGelöscht(true);
            mahnforderung.updateDatabase();
            return(true);
        } else {
            return(false);
        }

    }


    /**
     * For each child, the answer holds an element with the child's key and a "queryRemove" of
     * "true" or "false". The caller can then see which claims were kept.
     */
    public XmlElement in_removeMahnverbindlichkeit(XmlMessage theXmlMessage) {

        XmlElement theMessage = theXmlMessage.getTheMessageElement();
        XmlElement resultMessage = new XmlElement();

        for( int idx = 0; idx < theMessage.getChildren().size(); idx++) {
            XmlElement resultElement1 = theMessage.getChild(idx);
            XmlElement resultElement2 = resultMessage.appendXmlElement(resultElement1.getKey());

            XmlElement resultElement3 = new XmlElement("queryRemove", "" + in_removeMahnverbindlichkeit(theMessage.getChildren().get(idx)));
            resultElement2.addXmlElement(resultElement3);

        }

        return(resultMessage);

    }




    /**
     * Produces exactly the same answer as in_removeMahnverbindlichkeit(XmlMessage).
     */
    public XmlElement in_removeMahnverbindlichkeiten(XmlMessage theXmlMessage) {

        XmlElement theMessage = theXmlMessage.getTheMessageElement();
        XmlElement resultMessage = new XmlElement();

        for( int idx = 0; idx < theMessage.getChildren().size(); idx++) {
            XmlElement resultElement1 = theMessage.getChild(idx);
            XmlElement resultElement2 = resultMessage.appendXmlElement(resultElement1.getKey());

            XmlElement resultElement3 = new XmlElement("queryRemove", "" + in_removeMahnverbindlichkeit(theMessage.getChildren().get(idx)));
            resultElement2.addXmlElement(resultElement3);

        }

        return(resultMessage);
    }



    public void in_updateDebitorEinkaufKontoID(XmlElement transientMessage) {

        // The account found under "twnGeldverkehrId" receives "kontoId" through setLieferantenID.
        KreditorKonto deb = (KreditorKonto)getTheObject(transientMessage.getValue("twnGeldverkehrId"));

        deb.setLieferantenID(transientMessage.getObjectId("kontoId"));  
        deb.updateDatabase();
    }

    public void in_updateDebitorenEinkaufKontenIDs(XmlMessage theMessage) {
        XmlElement debitoren = theMessage.getXmlElement("theMessage").getChild(0);
        for(int i= 0 ; i < debitoren.getChildren().size() ; i++) {
          in_updateDebitorEinkaufKontoID(debitoren.getChildren().get(i));
        }
    }

    public void in_updateDebitorenProvisionKontenIDs(XmlMessage theMessage) {
        XmlElement debitoren = theMessage.getXmlElement("theMessage").getChild(0);
        for(int i= 0 ; i < debitoren.getChildren().size() ; i++) {
          in_updateDebitorProvisionKontoID(debitoren.getChildren().get(i));
        }
    }

    public void in_updateDebitorProvisionKontoID(XmlElement transientMessage) {

        // The account found under "geldverkehrID" receives "proviID" through setLieferantenID, the
        // same setter used for "kontoId".
        KreditorKonto deb = (KreditorKonto)getTheObject(transientMessage.getValue("geldverkehrID"));
        deb.setLieferantenID(transientMessage.getObjectId("proviID"));
        deb.updateDatabase();
    }

    public void in_updateGutschriftEinkaufID(XmlElement theXmlMessage) {
        // An "einkID" of 0 leaves the credit note unchanged.
        if (theXmlMessage.getObjectId("einkID").getIdAsInt() == 0)
          return;

        Gutschrift gutschrift = (Gutschrift)getTheObject(theXmlMessage.getValue("geldverkehrID"));
        gutschrift.setKontoID(theXmlMessage.queryGetObjectId("einkID"));
        gutschrift.updateDatabase();
    }

    public void in_updateGutschriftenEinkaufIDs(XmlMessage theXmlMessage) {
        XmlElement theMessage = theXmlMessage.getXmlElement("theMessage").getChild(0);
        for(int i= 0 ; i < theMessage.getChildren().size() ; i++) {
          in_updateGutschriftEinkaufID(theMessage.getChildren().get(i));
        }
    }

    public void in_updateGutschriftenProvisionIDs(XmlMessage theXmlMessage) {
        XmlElement theMessage = theXmlMessage.getXmlElement("theMessage").getChild(0);
        for(int i= 0 ; i < theMessage.getChildren().size() ; i++) {
          in_updateGutschriftProvisionID(theMessage.getChildren().get(i));
        }
    }

    public void in_updateGutschriftenVerkaufIDs(XmlMessage theXmlMessage) {
        XmlElement theMessage = theXmlMessage.getXmlElement("theMessage").getChild(0);
        for(int i= 0 ; i < theMessage.getChildren().size() ; i++) {
          in_updateGutschriftVerkaufID(theMessage.getChildren().get(i));
        }
    }

    public void in_updateGutschriftProvisionID(XmlElement theXmlMessage) {
        // A "proviID" of 0 leaves the credit note unchanged.
        if (theXmlMessage.getObjectId("proviID").getIdAsInt() == 0)
          return;

        Gutschrift gutschrift = (Gutschrift)getTheObject(theXmlMessage.getValue("geldverkehrID"));
        gutschrift.setKontoID(theXmlMessage.queryGetObjectId("proviID"));
        gutschrift.updateDatabase();
    }

    public void in_updateGutschriftVerkaufID(XmlElement theXmlMessage) {
        // A "verkID" of 0 leaves the credit note unchanged.
        if (theXmlMessage.getObjectId("verkID").getIdAsInt() == 0)
          return;

        Gutschrift gutschrift = (Gutschrift)getTheObject(theXmlMessage.getValue("geldverkehrID"));
        gutschrift.setKontoID(theXmlMessage.queryGetObjectId("verkID"));
        gutschrift.updateDatabase();
    }

}
