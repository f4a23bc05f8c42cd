package beltavia.geldverkehr.komponente;
import beltavia.geldverkehr.komponente.generated.GeldverkehrGenerated;
import beltavia.system.MsClient;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Geldverkehr der Komponente Geldverkehr
 */
public class Geldverkehr extends GeldverkehrGenerated
{
    /**
     * Shared across all instances; setRechnungsToleranz replaces it for every Geldverkehr.
     */
    protected static MsFixedDecimal	        rechnungsToleranz;

    /**
     * Stays null until setInstance is called.
     */
    protected static Geldverkehr	         instance	        = null;

    /**
     * Stays null until setExportBestände is called.
     */
    public Bestue4nde	      exportBestände	= null;

    /**
     * löscht eine Liste von Bankkonten aus der Datenbank
     * 
     * @param message
     */
    public void removeBankkonten(XmlMessage message)
    {
        XmlElement bankkonten = message.getXmlElement("alleObjecte");
        for (int i = 0; i < bankkonten.getChildren().size(); i++)
        {
            removeBankkonto(bankkonten.getChildren().get(i), "einObject");
        }
    }

    /**
     * löscht ein Bankkonto aus der Datenbank
     * 
     * @param bankkonto
     *            das Konto-Element
     * @param childName
     *            der Name des Kind-Elements dieses Elements, in dem die ID des
     *            BankKontos steht
     */
    public void removeBankkonto(XmlElement bankkonto, String childName)
    {
        // The account is removed from this component's list before the database object, and the
        // change is committed at once, so each account in a batch is committed separately.
        BankKonto bankKonto = (BankKonto) this.getTheObject(new ObjectId(bankkonto.getChild(childName).getText()));
        this.getBankKonten().remove(bankKonto);
        this.getGeldverkehr().getDatabase().removeObject(bankKonto);
        ((MsObject) this.getGeldverkehr().getDatabase()).updateAndCommit();
    }

    /**
     * löscht eine Bankkontobewegung aus der Datenbank
     * 
     * @param geldbewegung
     * @param childName
     */
    public void removeBankkontoBewegung(XmlElement geldbewegung, String childName)
    {
    	// The movement is unlinked from its Kontext's Bewegungen before the database object is
    	// removed, so the Kontext no longer refers to a deleted object.
    	GeldBewegung bankKontoBewegung = (GeldBewegung) this.getTheObject(new ObjectId(geldbewegung.getChild(childName)
                .getText()));
        bankKontoBewegung.getAbstractKontext().getBewegungen().remove(bankKontoBewegung);
        this.getGeldverkehr().getDatabase().removeObject(bankKontoBewegung);
        ((MsObject) this.getGeldverkehr().getDatabase()).updateAndCommit();
    }

    /**
     * löscht mehrere Bankkontobewegungen auf einmal
     * 
     * @param message
     */
    public void removeBankkontoBewegungen(XmlMessage message)
    {
        XmlElement bewegungen = message.getXmlElement("bewegungen");
        for (int i = 0; i < bewegungen.getChildren().size(); i++)
        {
            removeBankkontoBewegung(bewegungen.getChildren().get(i), "bewegung");
        }
    }

    /**
     * löscht mehrere Bestandsänderungen aus der Datenbank
     * 
     * @param message
     */
    public void removeBestaende(XmlMessage message)
    {
        // The entries are read from the first child of items, not from items itself, so the
        // message needs one wrapping element between items and the entries.
        XmlElement items = message.getXmlElement("items").getChild(0);
        for (int i = 0; i < items.getChildren().size(); i++)
        {
            removeBestand(items.getChildren().get(i), "item");
        }
    }

    /**
     * löscht eine Änderung des Bestandes aus der Datenbank
     * 
     * @param bestand
     */
    public void removeBestand(Bestand bestand)
    {
        // Each Vorfall is detached from whichever Personenkonto lists hold it, then its Bestand
        // link is cleared; the Bestand itself is only flagged as deleted, not removed from the
        // database.
        for (int i = 0; i < bestand.getVorfälle().size(); i++)
        {
            AbstractBestandVorfall vorfall = (AbstractBestandVorfall) bestand.getVorfälle().get(i);
            if (vorfall.isBestandAcontoZahlung())
            {
                vorfall.getAbstractPersonenKonto().getBestandAcontoZahlungen().remove(vorfall);
            }
            if (vorfall.isBestandRückzahlung())
            {
                vorfall.getAbstractPersonenKonto().getBestandRückzahlungen().remove(vorfall);
            }
            if (vorfall.isBestandZahlung())
            {
                vorfall.getAbstractPersonenKonto().getBestandZahlungen().remove(vorfall);
            }
            vorfall.setBestand(null);
            vorfall.updateDatabase();

        }
        // The Bestand is flagged after all Vorfälle are saved, so a failure part way leaves it
        // unflagged with some Vorfälle already detached.
        bestand.setIsGelöscht(true);
        bestand.updateDatabase();
    }

    /**
     * löscht eine Änderung des Bestandes aus der Datenbank
     * 
     * @param element
     * @param string
     */
    public void removeBestand(XmlElement element, String string)
    {
        // The ID is taken from the element's own text; the name argument is not used here, unlike
        // the other single-item remove methods.
        Bestand bestand = (Bestand) this.getTheObject(new ObjectId(element.getText()));
        removeBestand(bestand);
    }

    /**
     * löscht eine Empfänger-Gutschrift
     * 
     * @param gutschrift
     * @return true, wenn die Gutschrift gelöscht werden konnte
     */
    public boolean removeEmpfaengerGutschrift(XmlElement gutschrift)
    {
        return removeGutschrift(gutschrift, "geldverkehrID");
    }

    public XmlElement removeEmpfaengerGutschriften(XmlMessage message)
    {
        XmlElement gutschriften = message.getTheMessageElement();
        XmlElement queryRemoveList = new XmlElement();
        for (int i = 0; i < gutschriften.getChildren().size(); i++)
        {
            // The reply entry is keyed by the value of geldverkehrID, whereas the Kunden and
            // Lieferanten variants key it by the element's own key.
            XmlElement kundenGutschrift = queryRemoveList.appendXmlElement(gutschriften.getChild(i).getValue(
                    "geldverkehrID"));
            // The boolean is turned into the text true or false for the queryRemove element.
            kundenGutschrift.addXmlElement(new XmlElement("queryRemove", ""
                    + this.removeEmpfaengerGutschrift(gutschriften.getChildren().get(i))));
        }
        return queryRemoveList;
    }

    /**
     * löscht eine _Forderung_, falls möglich
     * 
     * @param element
     * @return true, wenn die Forderung gelöscht werden konnte
     */
    public boolean removeForderung(XmlElement element)
    {
        XmlElement child = element.getChild("geldverkehrID");
        OffenerPosten posten = (OffenerPosten) this.getTheObject(new ObjectId(child.getText()));
        // Only an open item that reports itself removable is touched; otherwise it stays unchanged
        // and false goes back to the caller.
        if (posten.queryRemovable())
        {
            // Deletion here is only a flag written to the database; the object stays in storage.
            posten.setIsGelöscht(true);
            posten.updateDatabase();
            return true;
        }
        return false;
    }

    /**
     * löscht eine Liste von Forderungen, falls möglich
     * 
     * @param message
     * @return XmlElement in der Form <forderungen> <forderungsID>
     *         <queryRemove>________</queryRemove> </forderungsID> ...
     *         </forderungen>
     */
    public XmlElement removeForderungen(XmlMessage message)
    {
        XmlElement element = message.getTheMessageElement();
        XmlElement remElement = new XmlElement("forderungen");
        for (int i = 0; i < element.getChildren().size(); i++)
        {
            // Each reply entry takes the key of the incoming element and holds one queryRemove
            // child with true or false, matching the form given above.
            remElement.appendXmlElement(element.getChild(i).getKey()).addXmlElement(
                    new XmlElement("queryRemove", ""
                            + this.removeForderung(element.getChildren().get(i))));
        }
        return remElement;
    }

    /**
     * removes the Kontexte listed in the message from the database.
     * 
     * @param message
     */
    public void removeForderungsverlusteKontexte(XmlMessage message)
    {
        XmlElement items = message.getXmlElement("Kontexte");
        for (int i = 0; i < items.getChildren().size(); i++)
        {
            removeKontext(items.getChildren().get(i), "kontext");
        }
    }

    public void removeGuthabenVerrechnungKontexte(XmlMessage message)
    {
        XmlElement items = message.getXmlElement("Kontexte");
        for (int i = 0; i < items.getChildren().size(); i++)
        {
            removeKontext(items.getChildren().get(i), "kontext");
        }
    }

    public void removeGutschrift(ObjectId geldverkehrID)
    {
        AbstractGeschue4ftsVorfall gutschrift = (AbstractGeschue4ftsVorfall) this.getTheObject(geldverkehrID);
        gutschrift.setIsGelöscht(true);
        gutschrift.updateDatabase();
    }

    /**
     * löscht die Gutschrift, falls möglich
     * 
     * @param gutschrift
     * @param childName
     * @return true, wenn gelöscht
     */
    public boolean removeGutschrift(XmlElement gutschrift, String childName)
    {
        XmlElement child = gutschrift.getChild(childName);
        AbstractGeschue4ftsVorfall vorfall = (AbstractGeschue4ftsVorfall) this.getTheObject(new ObjectId(child.getText()));
        if (vorfall.queryRemovable())
        {
            vorfall.setIsGelöscht(true);
            vorfall.updateDatabase();
            return true;
        }
        return false;
    }

    /**
     * löscht die Gutschrift, falls möglich, und trägt das Ergebnis in query ein
     * 
     * @param query
     * @param gutschrift
     * @param childName
     */
    public void removeGutschrift(XmlElement query, XmlElement gutschrift, String childName)
    {
        // The result is written into query in every case, so the caller always receives a
        // queryRemove entry, even when the Gutschrift stays in place.
        boolean isRemovable = false;
        XmlElement child = gutschrift.getChild(childName);
        AbstractGeschue4ftsVorfall vorfall = (AbstractGeschue4ftsVorfall) this.getTheObject(new ObjectId(child.getText()));
        if (vorfall.queryRemovable())
        {
            vorfall.setIsGelöscht(true);
            // The Gutschrift is taken out of its own Gutschriften list before the open item is
            // recalculated, so the recalculated OffenerBetrag no longer includes it.
            vorfall.getGutschriften().remove(vorfall);
            isRemovable = true;
            if(vorfall.getOffenerPosten() != null)
            	{
            		vorfall.getOffenerPosten().recalcOffenerBetrag();
            	}
            vorfall.updateDatabase();
        }
        else
        {
            isRemovable = false;
        }
        query.addXmlElement("queryRemove", "" + isRemovable);
        // The open item is read again after a possible removal, so offenerPosten and betrag report
        // the state after recalculation; without an open item both are sent as empty strings so
        // the reply always has the same three children.
        if(vorfall.getOffenerPosten() == null)
        {
        	query.addXmlElement("offenerPosten","");
        	query.addXmlElement("betrag","");
        }
        else
        {	query.addXmlElement("offenerPosten",vorfall.getOffenerPosten().getRechnungsID().toString());
        	query.addXmlElement("betrag",vorfall.getOffenerPosten().getOffenerBetrag().toString());
        }   	
    }

    public XmlElement removeGutschriften(XmlMessage message)
    {
        XmlElement gutschriften = message.getTheMessageElement();
        XmlElement queryRemoveList = new XmlElement("gutschriften");
        for (int i = 0; i < gutschriften.getChildren().size(); i++)
        {
            XmlElement kundenGutschrift = queryRemoveList.appendXmlElement(gutschriften.getChild(i).getKey());
            // Unlike the other Gutschriften batches, the entry is filled by removeGutschrift
            // itself, with queryRemove, offenerPosten and betrag.
            this.removeGutschrift(kundenGutschrift, gutschriften.getChildren().get(i), "geldverkehrID");
        }
        return queryRemoveList;
    }

    public void removeKasse(XmlElement kasse, String kasseIDText)
    {
        Kasse k = (Kasse) this.getTheObject(new ObjectId(kasse.getChild(kasseIDText).getText()));
        this.getKassen().remove(k);
        this.getGeldverkehr().getDatabase().removeObject(k);
        ((MsObject) this.getGeldverkehr().getDatabase()).updateAndCommit();
    }

    public void removeKassen(XmlMessage message)
    {
        XmlElement items = message.getXmlElement("items");
        for (int i = 0; i < items.getChildren().size(); i++)
        {
            removeKasse(items.getChildren().get(i), "item");
        }
    }

    /**
     * löscht eine Kassenbewegung aus der Datenbank
     * 
     * @param geldBewegung
     * @param childName
     */
    public void removeKassenBewegung(XmlElement geldBewegung, String childName)
    {
        Bewegung kasseBewegung = (Bewegung) this.getTheObject(new ObjectId(geldBewegung.getChild(childName).getText()));
        kasseBewegung.getAbstractKontext().getBewegungen().remove(kasseBewegung);
        this.getGeldverkehr().getDatabase().removeObject(kasseBewegung);
        ((MsObject) this.getGeldverkehr().getDatabase()).updateAndCommit();
    }

    /**
     * löscht mehrere Kassenbewegungen auf einmal
     * 
     * @param message
     */
    public void removeKassenBewegungen(XmlMessage message)
    {
        XmlElement bewegungen = message.getXmlElement("items");
        for (int i = 0; i < bewegungen.getChildren().size(); i++)
        {
            removeKassenBewegung(bewegungen.getChildren().get(i), "item");
        }
    }

    public void removeKonten(XmlMessage message)
    {
        XmlElement element = message.getTheMessageElement();
        for (int i = 0; i < element.getChildren().size(); i++)
        {
            removeKonto(element.getChildren().get(i));
        }
    }

    public void removeKontext(XmlElement kontext, String childName)
    {
        AbstractKontext kt = (AbstractKontext) this.getTheObject(new ObjectId(kontext.getChild(childName).getText()));
        // The Kontext is removed from the Verlustfeststellungs list whatever kind it is; both
        // Kontext batch methods come through here.
        this.getVerlustFeststellungsKontexte().remove(kt);
        this.getGeldverkehr().getDatabase().removeObject(kt);
        ((MsObject) this.getGeldverkehr().getDatabase()).updateAndCommit();
    }

    public void removeKonto(XmlElement element)
    {
        XmlElement child = element;
        // The account ID is read from the first child of the element, whatever its name.
        AbstractPersonenKonto konto = (AbstractPersonenKonto) this.getTheObject(new ObjectId(child.getChild(0)
                .getText()));
        // Accounts are only flagged as deleted, not removed from the database.
        konto.setIsGelöscht(true);
        konto.updateDatabase();
    }

    /**
     * löscht eine Kreditkarte aus der Datenbank
     * 
     * @param kreditkarte
     *            das Kreditkarten-Element
     * @param childName
     *            der Name des Kind-Elements dieses Elements, in dem die ID der
     *            Kreditkarte steht
     */
    public void removeKreditkarte(XmlElement kreditkarte, String childName)
    {
        Kreditkarte kk = (Kreditkarte) this.getTheObject(new ObjectId(kreditkarte.getChild(childName).getText()));
        this.getKreditkarten().remove(kk);
        this.getGeldverkehr().getDatabase().removeObject(kk);
        ((MsObject) this.getGeldverkehr().getDatabase()).updateAndCommit();
    }

    /**
     * löscht mehrere Kreditkarten aus der Datenbank
     * 
     * @param message
     */
    public void removeKreditkarten(XmlMessage message)
    {
        XmlElement kreditkarten = message.getXmlElement("items");
        for (int i = 0; i < kreditkarten.getChildren().size(); i++)
        {
            removeKreditkarte(kreditkarten.getChildren().get(i), "item");
        }
    }

    /**
     * löscht eine Kreditkartenabrechnung
     * 
     * @param kreditkartenbewegung
     * @param childName
     */
    public void removeKreditkartenAbrechnung(XmlElement kreditkartenbewegung, String childName)
    {
        KreditKartenAbrechnung ma = (KreditKartenAbrechnung) this.getTheObject(new ObjectId(kreditkartenbewegung.getChild(
                childName).getText()));
        // The Abrechnung is unlinked from its Kreditkarte before the database object is removed.
        ma.getKreditkarte().getAbrechnungen().remove(ma);
        this.getGeldverkehr().getDatabase().removeObject(ma);
        ((MsObject) this.getGeldverkehr().getDatabase()).updateAndCommit();
    }

    /**
     * löscht mehrere Kreditkartenabrechnungen auf einmal
     * 
     * @param message
     */
    public void removeKreditkartenAbrechnungen(XmlMessage message)
    {
        XmlElement bewegungen = message.getXmlElement("bewegungen");
        for (int i = 0; i < bewegungen.getChildren().size(); i++)
        {
            removeKreditkartenAbrechnung(bewegungen.getChildren().get(i), "bewegung");
        }
    }

    /**
     * löscht eine Kundengutschrift, falls möglich
     * 
     * @param queryRemoveElement
     * @return true, wenn die Gutschrift gelöscht werden konnte
     */
    public boolean removeKundenGutschrift(XmlElement queryRemoveElement)
    {
        return removeGutschrift(queryRemoveElement, "geldverkehrID");
    }

    /**
     * Kundengutschriften löschen
     * 
     * @param message
     * @return XmlElement in der Form <query> <KundenGutschriftID>
     *         <queryRemove>________</queryRemove> </KundenGutschriftID> ...
     *         </query>
     */
    public XmlElement removeKundenGutschriften(XmlMessage message)
    {
        XmlElement gutschriften = message.getTheMessageElement();
        XmlElement queryRemoveList = new XmlElement();
        for (int i = 0; i < gutschriften.getChildren().size(); i++)
        {
            XmlElement kundenGutschrift = queryRemoveList.appendXmlElement(gutschriften.getChild(i).getKey());
            kundenGutschrift.addXmlElement(new XmlElement("queryRemove", ""
                    + this.removeKundenGutschrift(gutschriften.getChildren().get(i))));
        }
        return queryRemoveList;
    }

    /**
     * löscht eine Lieferanten-Gutschrift
     * 
     * @param gutschrift
     * @return true, wenn die Gutschrift gelöscht werden konnte
     */
    public boolean removeLieferantenGutschrift(XmlElement gutschrift)
    {
        return removeGutschrift(gutschrift, "geldverkehrID");
    }

    public XmlElement removeLieferantenGutschriften(XmlMessage message)
    {
        XmlElement gutschriften = message.getTheMessageElement();
        XmlElement queryRemoveList = new XmlElement("gutschriften");
        for (int i = 0; i < gutschriften.getChildren().size(); i++)
        {
            XmlElement kundenGutschrift = queryRemoveList.appendXmlElement(gutschriften.getChild(i).getKey());
            kundenGutschrift.addXmlElement(new XmlElement("queryRemove", ""
                    + this.removeLieferantenGutschrift(gutschriften.getChildren().get(i))));
        }
        return queryRemoveList;
    }

    /**
     * löscht eine Rückzahlungsvereinbarung aus der Datenbank
     * 
     * @param rückzahlung
     * @param childName
     */
    public void removeRückzahlungVereinbarung(XmlElement rückzahlung, String childName)
    {
        AbstractKontext kt = (AbstractKontext) this.getTheObject(new ObjectId(rückzahlung.getChild(childName).getText()));
        this.getRückzahlungsVereinbarungen().remove(kt);
        this.getGeldverkehr().getDatabase().removeObject(kt);
        ((MsObject) this.getGeldverkehr().getDatabase()).updateAndCommit();
    }

    /**
     * löscht mehrere Rückzahlungsvereinbarungen auf einmal
     * 
     * @param message
     */
    public void removeRückzahlungVereinbarungen(XmlMessage message)
    {
        XmlElement bewegungen = message.getXmlElement("items");
        for (int i = 0; i < bewegungen.getChildren().size(); i++)
        {
            removeRückzahlungVereinbarung(bewegungen.getChildren().get(i), "item");
        }
    }

    /**
     * löscht eine _Verbindlichkeit_, falls möglich
     * 
     * @param element
     * @return true, wenn die Verbindlichkeit gelöscht werden konnte oder nicht
     *         gefunden wurde
     */
    public boolean removeVerbindlichkeit(XmlElement element)
    {
        XmlElement child = element.getChild("geldverkehrID");
        AbstractGeschue4ftsVorfall vorfall = (AbstractGeschue4ftsVorfall) this.getTheObject(new ObjectId(child.getText()));
        // A missing object counts as removed, so the caller gets true for an ID that no longer
        // exists; this differs from the other remove methods, which would fail on a null object.
        if (vorfall == null)
        {
            return true;
        }
        if (vorfall.queryRemovable())
        {
            // Removal goes through the open item's Personenkonto, so this path requires a non-null
            // OffenerPosten once queryRemovable has said yes.
            vorfall.getOffenerPosten().getPersonenKonto().getOffenePosten().removeAlsoFromDatabase(vorfall);
            return true;
        }
        return false;
    }

    /**
     * löscht eine Liste von Verbindlichkeiten, falls möglich
     * 
     * @param message
     * @return XmlElement in der Form <query> <geldverkehrID>
     *         <queryRemove>________</queryRemove> </geldverkehrID> ...
     *         </query>
     */
    public XmlElement removeVerbindlichkeiten(XmlMessage message)
    {
        XmlElement element = message.getTheMessageElement();
        XmlElement queryElement = new XmlElement();
        for (int i = 0; i < element.getChildren().size(); i++)
        {
            queryElement.appendXmlElement(element.getChild(i).getKey()).addXmlElement(
                    new XmlElement("queryRemove", ""
                            + this.removeVerbindlichkeit(element.getChildren().get(i))));
        }
        return queryElement;
    }

    public void removeVerrechnungsVorgänge(XmlMessage message)
    {
        XmlElement bewegungen = message.getXmlElement("bewegungen");
        for (int i = 0; i < bewegungen.getChildren().size(); i++)
        {
            removeVorgang(bewegungen.getChildren().get(i), "bewegung");
        }
    }

    public void removeVorgang(XmlElement bewegung, String childName)
    {
        Bewegung bwg = (Bewegung) this.getTheObject(new ObjectId(bewegung.getChild(childName).getText()));
        bwg.getAbstractKontext().getBewegungen().remove(bwg);
        this.getGeldverkehr().getDatabase().removeObject(bwg);
        ((MsObject) this.getGeldverkehr().getDatabase()).updateAndCommit();
    }

    /**
     * sucht in der Datenbank nach einem OffenenPosten mit einer bestimmten
     * Rechnungsnummer.
     * 
     * @param vendorInvoiceRefID
     * @return ein OffenerPosten mit der gleichen Rechnungsnummer, oder null
     */
    public OffenerPosten searchRechnungsnummer(String vendorInvoiceRefID)
    {
        // All OffenerPosten in the database are loaded into a fresh list for the search, so the
        // cost grows with their total number.
        OffenePosten offenePosten = new OffenePosten();
        offenePosten.addAll(this.database.search("OffenerPosten").getAllObjects());
        return offenePosten.searchRechnungsnummer(vendorInvoiceRefID);
    }

    /**
     * sendet eine Nachricht an irgendeine Komponente
     * 
     * @param xmlMessage
     */
    public void send(XmlMessage xmlMessage)
    {
        try
        {
            // Messages with an empty theMessage element are not sent at all.
            if (xmlMessage.getXmlElement("theMessage").getChildren().size() > 0)
            {
                ((MsClient) this.getGeldverkehrKomponente()).sendMessage(xmlMessage);
            }
        }
        catch (Exception e)
        {
            // A failed send is only logged; the caller gets no sign of it.
            MsSystem
                    .println("Geldverkehr::send::"
                            + "nicht gesendet");
            MsSystem.printStackTrace(e);
        }
    }

    /**
     * sendet ein Kommando
     * 
     * @param target
     * @param command
     * @param ppp
     */
    protected void sendCommand(String target, String command, ParameterHashtable ppp)
    {
        ((MsClient) this.getGeldverkehrKomponente()).sendCommand(target, command, ppp);
    }

    /**
     * fordert die Buchhaltung auf, die Buchungen einer Zahlung zu entfernen,
     * und wertet die Antwort aus
     * 
     * @param zahlung
     * @return confirmation
     */
    public boolean sendMessageAnBuchhaltungRemoveBuchungen(AbstractZahlung zahlung)
    {
        boolean confirmation = false;
        XmlElement m = out_removeBuchungen(zahlung);
        // This message object is built but not kept; the request actually sent is the one
        // assembled by sendRequestAndWait from the target, command and element m.
        new XmlMessage(MsObject.komponenteVerkauf(), MsObject.komponenteBuchhaltung(), "request",
                "removeBuchungen", m);
        XmlMessage buchhaltungRemoveAnswer = null;
        try
        {
            buchhaltungRemoveAnswer = ((MsClient) getKomponente()).sendRequestAndWait(
                    MsObject.komponenteBuchhaltung(), "removeBuchungen", m);
        }
        catch (Exception e)
        {
            MsSystem.printError("Gesendet an Buchhaltung!!!- removeBuchungen");
        }
        if (buchhaltungRemoveAnswer == null || buchhaltungRemoveAnswer.hasError())
        {
            // The fresh message only replaces the failed answer locally; confirmation stays false
            // on this path.
            buchhaltungRemoveAnswer = new XmlMessage();
        }
        else
        {
            confirmation = in_removeBuchungen(buchhaltungRemoveAnswer);
        }
        return confirmation;
    }

    /**
     * schickt eine Nachricht an irgendeine Komponente
     * 
     * @param msg
     * @return die empfangene Nachricht
     */
    public XmlMessage sendRequestAndWait(XmlMessage msg)
    {
        XmlMessage xmlmsg = null;
        try
        {
            // On any exception null is returned after logging, so callers must check for null.
            xmlmsg = ((MsClient) this.getGeldverkehrKomponente()).sendRequestAndWait(msg);
        }
        catch (Exception e)
        {
            MsSystem.println("" + "No answer..!" + msg.toString());
            MsSystem.printStackTrace(e);
        }
        return xmlmsg;
    }

    /**
     * send a request to another component without waiting for the answer.
     * 
     * @param msg
     */
    public void sendRequestNoWait(XmlMessage msg)
    {
        try
        {
            ((MsClient) this.getGeldverkehrKomponente()).sendMessage(msg);
        }
        catch (Exception e)
        {
            // The log text says no answer although this method never waits for one; it is only the
            // send that failed.
            MsSystem.println("" + "No answer..!" + msg.toString());
            MsSystem.printStackTrace(e);
        }
    }

    /**
     * @param bestand
     *            The bestand to set.
     */
    public void setExportBestände(Bestue4nde bestand)
    {
        this.exportBestände = bestand;
    }

    /**
     * @param geldverkehr
     *            the geldverkehr to set
     */
    public static void setInstance(Geldverkehr geldverkehr)
    {
        Geldverkehr.instance = geldverkehr;
    }

    public void setParent(MsObject parent)
    {
        super.setParent(parent);
    }

    /**
     * Setzt die Rechnungstoleranz.
     * 
     * @param differenz
     */
    public static void setRechnungsToleranz(MsFixedDecimal differenz)
    {
        Geldverkehr.rechnungsToleranz = differenz;
    }

    /**
     * Both objects are written before the single commit, so they land in the same commit.
     */
    void store2Database(MsObject theObject, MsObject theOtherObject)
    {
        theObject.updateDatabase();
        theOtherObject.updateDatabase();
        this.getGeldverkehr().getDatabase().commit();
    }

    void store2Database(MsObject theObject)
    {
        theObject.updateDatabase();
        // The object is committed on its own and then the database is committed as well.
        theObject.commit();
        this.getGeldverkehr().getDatabase().commit();
    }
}
