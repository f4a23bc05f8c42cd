package beltavia.geldverkehr.komponente;
import beltavia.geldverkehr.database.SqlOffenerPosten;
import beltavia.geldverkehr.komponente.generated.GeldverkehrGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsVersion;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.Listen;
import beltavia.system.schickimicki.Notizen;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.geldverkehr.komponente.generated.AbstractGeschue4ftsVorfallGenerated;
import beltavia.geldverkehr.komponente.generated.AbstractZahlungGenerated;
import beltavia.geldverkehr.komponente.generated.VerlustFeststellungsKontextGenerated;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsAmount;
import beltavia.system.MsProzent;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.geldverkehr.komponente.generated.AbstractBestandGenerated;
import beltavia.geldverkehr.komponente.generated.BankKontenGenerated;
import beltavia.geldverkehr.komponente.generated.Bestue4ndeGenerated;
import beltavia.geldverkehr.komponente.generated.BewegungsTypenGenerated;
import beltavia.geldverkehr.komponente.generated.DebitorKontoGenerated;
import beltavia.geldverkehr.komponente.generated.KassenGenerated;
import beltavia.geldverkehr.komponente.generated.KreditkarteGenerated;
import beltavia.geldverkehr.komponente.generated.KreditkartenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.geldverkehr.komponente.generated.PersonenKontenGenerated;
import beltavia.system.AusgabeDialogParameter;
import beltavia.system.MsCurrency;
import beltavia.system.MsStrings;
import beltavia.system.xmlmessages.XmlDocument;
import beltavia.geldverkehr.komponente.generated.AbstractPersonenKontoGenerated;
import beltavia.geldverkehr.komponente.generated.AnzahlungGenerated;
import beltavia.geldverkehr.komponente.generated.AnzahlungenFuerPositionGenerated;
import beltavia.geldverkehr.komponente.generated.AnzahlungenGenerated;
import beltavia.geldverkehr.komponente.generated.BankKontoGenerated;
import beltavia.geldverkehr.komponente.generated.KasseGenerated;
import beltavia.geldverkehr.komponente.generated.KreditorKontoGenerated;
import beltavia.geldverkehr.komponente.generated.MahnForderungGenerated;
import beltavia.geldverkehr.komponente.generated.OffenerPostenGenerated;
import beltavia.system.MsString;
import beltavia.geldverkehr.database.SqlGutschrift;
import beltavia.geldverkehr.database.GeldverkehrSqlDatabase;
import beltavia.geldverkehr.database.SqlGeldBewegung;
import beltavia.geldverkehr.database.SqlGeldverkehr;
import beltavia.system.MsNil;
import beltavia.system.xmlmessages.XmlElements;
import beltavia.system.MsClient;
import beltavia.geldverkehr.komponente.generated.AbstractBewegungGenerated;
import beltavia.geldverkehr.komponente.generated.AbstractKontextMitPersonenKontoGenerated;
import beltavia.geldverkehr.komponente.generated.VerrechnungsKontextGenerated;
import beltavia.geldverkehr.komponente.generated.BewegungenGenerated;
import beltavia.geldverkehr.komponente.generated.ParameterGenerated;

/**
 * Extends the generated base, which holds the collection fields (_banken, _bankKonten, _bestände
 * and the rest) and their getters; this subclass fills those fields in its constructors and adds
 * frame dispatch, message handling, export and deletion logic on top.
 */
public class Geldverkehr extends GeldverkehrGenerated {

    /**
     * Version of this component; getVersion returns it, and loadRootData passes its number
     * together with the number stored in the database to queryConvert, so changing it affects
     * which conversion the database runs at load time.
     */
    protected static MsVersion _version =
        new MsVersion(GeldverkehrKomponente.class, "1.58", "19.9.2007");
    /**
     * Shared by all instances because it is static; getRechnungsToleranz reads it and
     * setRechnungsToleranz replaces the whole object, so callers that kept the old reference keep
     * the old value.
     */
    protected static MsFixedDecimal rechnungsToleranz = new MsFixedDecimal(0, 1, 2);
    /**
     * The single shared instance, null until setInstance (called by loadRootData) or initInstance
     * sets it; getInstance and getGeldverkehr both return this field, so code that runs before
     * loading gets null from them.
     */
    protected static Geldverkehr instance;
    /**
     * Batches chosen in the batch-edit frame by
     * storeTheDataForGeldverkehrBestaendeBearbeitenFrame; the export frame walks this list, and
     * while it is still null storeTheDataForGeldverkehrBestandExportieren returns without doing
     * anything.
     */
    public Bestue4nde exportBestände = null;
    /**
     * Account picked in the bank-movement default frame by
     * getNewDataForBankkontoBewegungDefaultFrame; while null, getAktuellesBankKonto returns the
     * default account instead.
     */
    protected BankKonto aktuellesBankKonto;

    /**
     * Creates only an id and none of the collection owners the other two constructors build; main
     * uses it before openDatabase and loadRootData, which then load the object's data from the
     * database.
     */
    public Geldverkehr() {
        createId();
    }

    /**
     * Passes the id to the base and builds each collection owner with this object as parent, so
     * the collections can reach the component; unlike the parent constructor it creates no
     * BankVorfallCodes, GVCodes, notes or lists.
     */
    public Geldverkehr(Integer id) {
        super(id);
        _banken = new Banken(this);
        _bankKonten = new BankKonten(this);
        _personenKonten = new PersonenKonten(this);
        _kassen = new Kassen(this);
        _bestände = new Bestue4nde(this);
        _verrechnungsKontexte = new VerrechnungsKontexte(this);
        _verlustFeststellungsKontexte = new VerlustFeststellungsKontexte(this);
        _aContoVereinbarungen = new AContoVereinbarungen(this);
        _rückzahlungsVereinbarungen = new RufcckzahlungsVereinbarungen(this);
        _zahlungsArten = new ZahlungsArten(this);
        _kreditkarten = new Kreditkarten(this);
        _währungen = new Wue4hrungen(this);
        _zahlungsArten = new ZahlungsArten(this);
    }

    /**
     * Used by initInstance with MsNil as parent; it builds every collection owner, including the
     * bank transaction codes, GV codes, notes and lists, while the parent argument itself is not
     * stored here.
     */
    public Geldverkehr(MsObject parent) {
        _banken = new Banken(this);
        _bankKonten = new BankKonten(this);
        _bankVorfallCodes = new BankVorfallCodes(this);
        _personenKonten = new PersonenKonten(this);
        _kassen = new Kassen(this);
        _bestände = new Bestue4nde(this);
        _verrechnungsKontexte = new VerrechnungsKontexte(this);
        _verlustFeststellungsKontexte = new VerlustFeststellungsKontexte(this);
        _aContoVereinbarungen = new AContoVereinbarungen(this);
        _rückzahlungsVereinbarungen = new RufcckzahlungsVereinbarungen(this);
        _zahlungsArten = new ZahlungsArten(this);
        _kreditkarten = new Kreditkarten(this);
        _währungen = new Wue4hrungen(this);
        _gvCodes = new GVCodes(this);
        notizen = new Notizen(this);
        listen = new Listen(this);
    }

    /**
     * Appends every element of konten to the collection returned by getPersonenKonten; no check
     * against accounts already present is made here.
     */
    public void addPersonenKonten(MsCollection konten) {
        getPersonenKonten().addAll(konten);
    }

    /**
     * Reads the "anzahlungen" element of the request and answers with a table declaring one
     * XmlElement entry, "XmlAnswer", built from the CreatedObjects held in _model with the tags
     * debitorkonto, kontoID and kundenID.
     */
    public ParameterHashtable createAnzahlungenFuerVerbindlichkeiten(XmlMessage xmlMessage) {
        // Input Konten suchen
        XmlElement list_with_Anzahlungen =
            xmlMessage.getXmlElement("anzahlungen");
        CreatedObjects _model = new CreatedObjects();
        for (int i = 0; i < list_with_Anzahlungen.getChildren().size(); i++) {
        }
        // Output Konten wegschreiben
        ParameterHashtable parameter =
            new ParameterHashtable(new String[] { "XmlElement", "XmlAnswer" });
        // The answer tags are the same as those used for created debtor accounts, so the asking
        // side reads this reply in that format.
        parameter.putXmlElement(
            "XmlAnswer",
            _model.asXmlElement("debitorkonto", "kontoID", "kundenID"));
        return parameter;
    }

    /**
     * Same shape as createAnzahlungenFuerVerbindlichkeiten: it reads "anzahlungen" and answers
     * under "XmlAnswer" with the CreatedObjects in _model, tagged debitorkonto, kontoID and
     * kundenID.
     */
    public ParameterHashtable createAnzahlungFuerForderung(XmlMessage xmlMessage) {
        // Input Konten suchen
        XmlElement list_with_Anzahlungen =
            xmlMessage.getXmlElement("anzahlungen");
        CreatedObjects _model = new CreatedObjects();
        for (int i = 0; i < list_with_Anzahlungen.getChildren().size(); i++) {
        }
        // Output Konten wegschreiben
        ParameterHashtable parameter =
            new ParameterHashtable(new String[] { "XmlElement", "XmlAnswer" });
        parameter.putXmlElement(
            "XmlAnswer",
            _model.asXmlElement("debitorkonto", "kontoID", "kundenID"));
        return parameter;
    }

    /**
     * Writes the plain-text cover sheet that goes with a DTA data carrier and returns the file
     * name it used. The sheet lists the export date, the bank, the batch name with the current
     * export number, the record count and both checksums of the C records, and the sender's bank
     * code and account, each value padded to a fixed column width, then the address, today's date
     * and a signature line.
     */
    public String createBegleitschein(
        DTA dta, 
        String outputPath, 
        MsInteger anzahl_disketten) {
        // Width each value is padded to by DTA_row.fillCharRight with spaces, so all values of the
        // right-hand column end at the same position after the fixed labels.
        int NUMBER_SIZE = 31;
        // The path is joined with the platform's separator, so outputPath must not end with one
        // or the name gets a doubled one. anzahl_disketten is appended to the name, e.g.
        // "Begleitschein3.TXT", so each diskette gets its own sheet.
        String filename = 
            outputPath + java.io.File.separator 
            + "Begleitschein" + anzahl_disketten + ".TXT";
        // eraseFile runs before anything is written, so a sheet left from an earlier export with
        // the same number is not mixed with this one.
        BankFileTool f = new BankFileTool(filename);
        f.eraseFile();
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append("BITTE AUSFÜHREN / BUCHUNGSTAG AM: SOFORT\n");
        strBuffer.append("________________________________________\n\n");
        strBuffer.append("Datenträger Begleitschein");
        strBuffer.append(" - Belegloser Datenträgeraustausch\n\n");
        // The batch's export date is written as day, month, four-digit year, hour and minute with
        // no separators; exportBestand sets that date before it calls this method.
        strBuffer.append(
            "Sammelüberweisungsauftrag"
                + "  *  erstellt am "
                + dta.getBestand()
                    .getExportDatum().toStringWithDateFormat("ddMMyyyyHHmm")
                + "\n\n");
        // The name comes from the bank of the batch's bank account, so a batch without a bank
        // account fails here with a null reference.
        strBuffer.append(
            "beauftragtes Institut: "
                + dta.getBestand().getBankKonto().getBank().getName().get()
                + "\n\n");
        // The export number from the parameters is the same one exportBestand uses for the DTA
        // file name, and it is read here before exportBestand increments it, so file and sheet
        // carry the same number.
        strBuffer.append(
            "Bestandsname: ÜW-Bestand Nr."
                + getParameter().getDtaExportNummer()
                + " "
                + dta.getBestand().getBankKonto().getBank().getKurzName().get()
                + "\n");
        strBuffer.append(
            "___________________________________________________________\n");
        // Diskette number and file name are fixed texts, not taken from the batch or the
        // parameters.
        strBuffer.append(
            "Disketten-Nr.               "
                + DTA_row.fillCharRight(
                    NUMBER_SIZE,
                    " ",
                    "TWDATEN")
                + "\n");
        strBuffer.append(
            "Dateiname                   "
                + DTA_row.fillCharRight(NUMBER_SIZE, " ", "DTAUS0.DTA")
                + "\n\n");
        // The sum is the batch amount as text, padded to the column width like the other values.
        strBuffer.append(
            "Summe EU Datensätze C       "
                + DTA_row.fillCharRight(
                    NUMBER_SIZE,
                    " ",
                    dta.getBestand().getBetrag().toString())
                + "\n");
        // Counts the C records as the number of entries in the batch's Vorfälle; the casts only
        // reach size() through the collection base type.
        strBuffer.append(
            "Anzahl   Datensätze C       "
                + DTA_row.fillCharRight(
                    NUMBER_SIZE,
                    " ",
                    ""
                        + ((MsAbstractCollection) ((AbstractBestand) dta.getBestand())
                            .getVorfälle()).size())
                + "\n\n");
        // Checksum of the account-number field of all C records, as summed by the DTA object's
        // record set.
        strBuffer.append(
            "Prüfsumme Kontonummern      "
                + DTA_row.fillCharRight(
                    NUMBER_SIZE,
                    " ",
                    ""
                        + dta.getSaetzeC().getSummeFeld5_KntNr())
                + "\n");
        // Checksum of the bank-code field of all C records from the same record set.
        strBuffer.append(
            "Prüfsumme Bankleitzahlen    "
                + DTA_row.fillCharRight(
                    NUMBER_SIZE,
                    " ","" 
                        + dta.getSaetzeC().getSummeFeld4_BLZ())
                + "\n\n");
        // Sender bank code and account are those of the batch's bank account, the account the
        // transfers are made from.
        strBuffer.append(
            "Bankleitzahl Absenderbank   "
                + DTA_row.fillCharRight(
                    NUMBER_SIZE,
                    " ",
                    ""
                        + dta.getBestand().getBankKonto().getBank().getBlz())
                + "\n");
        strBuffer.append(
            "Kontonummer  Absender       "
                + DTA_row.fillCharRight(
                    NUMBER_SIZE,
                    " ",
                    ""
                        + dta.getBestand().getBankKonto().getKontoNummer())
                + "\n\n");
        strBuffer.append(
            "Absender Name: "
                + dta.getBestand().getBankKonto().getInhaber()
                + "\n");
        strBuffer.append(
            "___________________________________________________________\n\n");
        // Place line: the address from the parameters and today's date as returned by
        // getTagesDatum, which comes from the stored parameters.
        strBuffer.append(
            getParameter().getAdresse()
                + ", den "
                + getTagesDatum().toString()
                + "\n\n\n\n");
        strBuffer.append("________________________\n");
        strBuffer.append("      Unterschrift  \n");
        // The whole text is written by a single logln call once the buffer is complete.
        f.logln(strBuffer);
        return filename;
    }

    /*
     * Erstellt Bestand für BankKonto  
     */
    public void createBestand(Anzahlung anzahlung) {
        // Builds a transfer batch for one down payment; the cast assumes its bank-or-cash target
        // is a BankKonto, so a down payment booked to a cash box ends here with a
        // ClassCastException.
        BankKonto bankKonto = (BankKonto) anzahlung.getBankOderKasse();

        // BestandVorgang erstellen und in Collection speichern
        Bestand bestand = new Bestand(this);
        // The batch total is the full down payment amount, while the batch payment below carries
        // the still-open amount; after a partial payment the two differ.
        bestand.setBetrag(anzahlung.getBetrag());
        bestand.setBankVorfallCode(
            getBankVorfallCodes().getDATAEinreichungÜberweisungCode());
        // The batch goes into the shared instance's collection, which is this object once
        // loadRootData has run.
        getInstance().getBestände().add(bestand);
        BestandZahlung bestandZahlung = new BestandZahlung(anzahlung.getAbstractPersonenKonto());
        bestandZahlung.setGeschäftsVorfall(anzahlung);
        bestandZahlung.setBetrag(anzahlung.getOffenerBetrag());
        bestandZahlung.setBestand(bestand);
        bestandZahlung.setDatum(getTagesDatum());
        // The batch payment is linked to both its account's list and the batch's Vorfälle;
        // removeBestand undoes both links, so both must be set here.
        anzahlung.getAbstractPersonenKonto().getBestandZahlungen().add(bestandZahlung);
        bestand.getVorfälle().add(bestandZahlung);

        bestand.setBankKonto(bankKonto);
        // The number is taken after the bank account is set, as the last change before the batch
        // is written.
        bestand.setNummer(bestand.getBelegnummerNEU());
        // store2Database writes the batch, commits it and commits the shared database.
        store2Database(bestand);
    }

    /**
     * Supplier lump-sum credit notes arrive with the same fields (kontoID, gutschrift,
     * gutschriftsnummer, gutschriftsbetrag, datum) as customer ones, so the customer method
     * creates them.
     */
    public CreatedObject createLieferantenPauschalGutschrift(XmlElement input) {
        return in_createKundenPauschalGutschrift(input);
    }

    /**  
     ** Pauschale Gutschriften für Lieferanten erstellen
    */
    public ParameterHashtable createLieferantenPauschalGutschriften(XmlMessage xmlMessage) {
        // Input Konten suchen
        XmlElement gutschriften =
            xmlMessage.getXmlElement("lieferantengutschriften");
        // Each child of "lieferantengutschriften" becomes one credit note; the answer lists them
        // under "XmlAnswer" with the credit-note id and the asker's id, in the order of the
        // request.
        CreatedObjects _model = new CreatedObjects();
        for (int i = 0; i < gutschriften.getChildren().size(); i++) {
            _model.add(
                createLieferantenPauschalGutschrift(
                    gutschriften.getChildren().get(i)));
        }
        // Output Konten wegschreiben
        ParameterHashtable parameter =
            new ParameterHashtable(new String[] { "XmlElement", "XmlAnswer" });
        parameter.putXmlElement(
            "XmlAnswer",
            _model.asXmlElement(
                "lieferantengutschriften",
                "lieferantengutschrift",
                "gutschriftsID",
                "gutschrift"));
        return parameter;
    }

    /**
     * Erstellt die XML-Daten for einen Blocktitel für das Rechnungsbuch
     * 
     * @param _isDebitor   soll der Blocktitel für Debitoren aufgebaut werden
     * @return XmlElement  daten XML-Code
     */
    public XmlElement createXmlBlockTitleForRechnungsbuch(boolean _isDebitor) {
        // Column titles of the invoice book in output order; the customer book gets 8 keys
        // (number, Kunde, date, currency, amount, discount, credit, open), the supplier book 9,
        // with "fremde Nummer" and "Lieferant" in place of "Kunde".
        XmlElement blocktitel = new XmlElement("titel");
        blocktitel.addXmlElement(
            new XmlElement(
                "key",
                "Rechnungs-Nr"));
        if (!_isDebitor) {
            blocktitel.addXmlElement(
                new XmlElement(
                    "key",
                    "fremde Nummer"));
            blocktitel.addXmlElement(
                new XmlElement(
                    "key",
                    "Lieferant"));
        }
        else
            blocktitel.addXmlElement(
                new XmlElement(
                    "key",
                    "Kunde"));
        blocktitel.addXmlElement(
            new XmlElement(
                "key",
                "Datum"));
        blocktitel.addXmlElement(
            new XmlElement(
                "key",
                "Währung"));
        blocktitel.addXmlElement(
            new XmlElement(
                "key",
                "Rg.Betrag"));
        blocktitel.addXmlElement(
            new XmlElement(
                "key",
                "Skonto"));
        blocktitel.addXmlElement(
            new XmlElement(
                "key",
                "Gutschrift"));
        blocktitel.addXmlElement(
            new XmlElement("key", "Offen"));
        return blocktitel;
    }

    /**
     * Each bank account appends its own XML under "banken"; out_sendMessagesWgImportStammdaten
     * passes the accounts without the default one.
     */
    public XmlElement createXmlForBanken(BankKonten bankKonten) {
        XmlElement _xmlBanken = new XmlElement("banken");
        for (int i = 0; i < bankKonten.size(); i++)
            bankKonten.get(i).appendAsXmlTo(_xmlBanken);
        return _xmlBanken;
    }

    /**
     * Credit notes of all non-deleted purchasing accounts, each appended by the collection's
     * appendAsXmlTo under "Gutschriften".
     */
    public XmlElement createXmlForEinkaufGutschriften() {
        XmlElement _messg = new XmlElement("Gutschriften");
        getAlleEinkaufsKonten().getAlleGutschriften().appendAsXmlTo(_messg);
        return _messg;
    }

    /**
     * Uses the import form of the account XML, the same form the master-data messages send to the
     * purchasing component.
     */
    public XmlElement createXmlForEinkaufLieferanten() {
        XmlElement lieferanten = new XmlElement("Lieferanten");
        getAlleEinkaufsKonten().appendAsXmlForImportTo(
            lieferanten);
        return lieferanten;
    }

    /**
     * Open items of all non-deleted purchasing accounts under "Rechnungen", sent to purchasing by
     * out_sendMessagesWgImportBewegungsdaten.
     */
    public XmlElement createXmlForEinkaufRechnungen() {
        XmlElement _messg = new XmlElement("Rechnungen");
        getAlleEinkaufsKonten().getAlleOffenePosten().appendAsXmlTo(_messg);
        return _messg;
    }

    /**
     * Builds the open-items print data: theMessage holds an "Ausdruck" element with print date and
     * time, and an element named by ausdruckName holding the title, then "alleOffenePosten" with
     * the column titles and the per-account entries. The progress maximum is set to the number of
     * accounts before the accounts are serialised.
     */
    public XmlElement createXmlForOffenePosten(PersonenKonten personenKonten, boolean debitorKonten, String ausdruckName) {
        XmlElement _messg = new XmlElement("theMessage");
        XmlElement DebOffenePostenAlleAusdruck = new XmlElement("Ausdruck");
        _messg.addXmlElement(DebOffenePostenAlleAusdruck);
        // Date and time come from two separate reads of the current time.
        DebOffenePostenAlleAusdruck.addXmlElement("datum",""+ MsDate.getNow().toString());
        DebOffenePostenAlleAusdruck.addXmlElement("uhrzeit",""+MsDate.getNow().getTimeString());
        XmlElement DebOffenePostenAlle = new XmlElement(ausdruckName);
        _messg.addXmlElement(DebOffenePostenAlle);
        DebOffenePostenAlle.addXmlElement(createXmlOpTitel(debitorKonten));
        XmlElement alleOffenePosten =
            new XmlElement("alleOffenePosten");
        DebOffenePostenAlle.addXmlElement(alleOffenePosten);
        alleOffenePosten.addXmlElement(createXmlOpBlocktitel(debitorKonten));

        sendMessageJobMaximum(personenKonten.size());
        alleOffenePosten.addXmlElement(personenKonten.createXmlForOffenePosten(debitorKonten));
        return _messg;
    }

    public XmlElement createXmlForOffenePostenDebitoren() {
        // Alle Debitor-offene-Posten als XML exportieren
        PersonenKonten DebitorenKonten = getAlleDebitorKonten();
        // Debtor print data goes under "OffenePostenDebitoren" and uses the debtor titles and
        // columns.
        return createXmlForOffenePosten(DebitorenKonten, true, "OffenePostenDebitoren");
    }

    public XmlElement createXmlForOffenePostenKreditoren() {
        // Alle Kreditor-offene-Posten als XML exportieren
        PersonenKonten KreditorenKonten = getAlleKreditorKonten();
        // Creditor print data goes under "OffenePostenKreditoren" and uses the creditor titles,
        // whose column list includes the external number.
        return createXmlForOffenePosten(KreditorenKonten, false, "OffenePostenKreditoren");        
    }

    /**
     * Überprüft welches Print-Template ausgegeben werden soll, 
     * also welcher Daten-XML-Code dafür erstellt werden muss. <br>
     * <br>
     * Dann wird dieser Daten-XML-Code geliefert.
     * 
     * @param printFrameName     der Frame der vorher die zusätzlichen Ausgabe-Parameter abgefragt hat
     * @param xmlMessage         der Request, der dieses Print-Template erst angefordert hat. 
     * @return XmlElement daten, oder null, wenn der Frame unbekannt ist
     */
    public XmlElement createXmlForPrintJob(String printFrameName, XmlMessage xmlMessage) {
        // Frame names are compared ignoring case; both invoice-book frames take the date range
        // from the request's parameters, vonDatum and bisDatum, while the two open-items lists
        // take none.
        if (printFrameName.equalsIgnoreCase("AusgabedialogRechnungsausgangsbuchFrame"))
            return createXmlForRechnungsausgangsbuch(xmlMessage.getParameter());
        else if (printFrameName.equalsIgnoreCase("AusgabedialogRechnungseingangsbuchFrame"))
            return createXmlForRechnungseingangsbuch(xmlMessage.getParameter());
        else if (printFrameName.equalsIgnoreCase("AusgabeDialogOffenePostenDebitorenFrame"))
            return createXmlForOffenePostenDebitoren();
        else if (printFrameName.equalsIgnoreCase("AusgabeDialogOffenePostenKreditorenFrame"))
            return createXmlForOffenePostenKreditoren();
        else 
            return null;
    }

    /**
     * Commission recipients in the import form, under "ProvisionsEmpfaenger" inside theMessage.
     */
    public XmlElement createXmlForProviEmpfänger() {
        XmlElement _messg = new XmlElement("theMessage");
        XmlElement liste = _messg.appendXmlElement("ProvisionsEmpfaenger");
        getAlleProvisionsKonten().appendAsXmlForImportTo(liste);
        return _messg;
    }

    /**
     * Credit notes of the commission accounts, placed under an element named "Rechnungen" like the
     * invoices.
     */
    public XmlElement createXmlForProviGutschriften() {
        XmlElement _messg = new XmlElement("theMessage");
        XmlElement rechnungen = _messg.appendXmlElement("Rechnungen");
        ((MsAbstractCollection) getAlleProvisionsKonten().getAlleGutschriften()).appendAsXmlTo(rechnungen);
        return _messg;
    }

    /**
     * Open items of all non-deleted commission accounts under "Rechnungen".
     */
    public XmlElement createXmlForProviRechnungen() {
        XmlElement _messg = new XmlElement("theMessage");
        XmlElement rechnungen = _messg.appendXmlElement("Rechnungen");
        ((MsAbstractCollection) getAlleProvisionsKonten().getAlleOffenePosten()).appendAsXmlTo(rechnungen);
        return _messg;
    }

    /**
     * Combines recipients and their open items in one message; recipients use appendAsXmlTo here,
     * not the import form used by createXmlForProviEmpfänger.
     */
    public XmlElement createXmlForProvision() {
        XmlElement _messg = new XmlElement("theMessage");
        // Provisionsempfaenger exportieren
        XmlElement _liste = _messg.appendXmlElement("ProvisionsEmpfaenger");
        getAlleProvisionsKonten().appendAsXmlTo(_liste);
        
        // Rechnungen exportieren
        XmlElement rechnungen = _messg.appendXmlElement("Rechnungen");
        ((MsAbstractCollection) getAlleProvisionsKonten().getAlleOffenePosten()).appendAsXmlTo(rechnungen);
        return _messg;
    }

    /**
     * Loads the open items of one side (true for debtors, false for creditors) from the open-item
     * table and recalculates their open amounts before serialising, so the sales or purchasing
     * component receives amounts that include all recorded payments.
     */
    public XmlElement createXmlForRechnungenUpdate(boolean debitor) {
        XmlElement rechnungen = new XmlElement("Rechnungen");
        Geschue4ftsVorfue4lle alleRechnungen =
            ((SqlOffenerPosten) database.searchClassname("OffenerPosten")).getOffenePosten(debitor);
        alleRechnungen.recalcOffenerBetrag();
        ((MsAbstractCollection) alleRechnungen).appendAsXmlTo(rechnungen);
        return rechnungen;
    }

    /**
     * Outgoing invoice book for a date range: header, period, column titles, one row per debtor
     * invoice in the range and a sum row. Any exception is printed and the message built up to
     * that point is still returned.
     */
    public XmlElement createXmlForRechnungsausgangsbuch(MsDateRange dateRange) {
        XmlElement _messg = new XmlElement("theMessage");
        try {
            // The progress maximum is the number of debtor accounts, set before the invoices are
            // collected.
            sendMessageJobMaximum(getAlleDebitorKonten().size());
            // Rechnungsausgangsbuch als XML exportieren
            _messg.addXmlElement(createXmlHeaderForRechnungsbuch(dateRange));
            XmlElement rechnungsausgangsbuch =
                _messg.appendXmlElement("Rechnungsausgangsbuch");
            rechnungsausgangsbuch.addXmlElement(createXmlPeriode(dateRange));
            rechnungsausgangsbuch.addXmlElement(createXmlBlockTitleForRechnungsbuch(true));
            Geschue4ftsVorfue4lle alleRechnungen =
                getAlleDebitorKonten().getAlleRechnungen(dateRange);
            for (int i = 0; i < alleRechnungen.size(); i++) {
                rechnungsausgangsbuch.addXmlElement(
                    alleRechnungen.get(i).asXmlElementRechnungsbuch(
                        true));
            }
            rechnungsausgangsbuch.addXmlElement(
                alleRechnungen.asXmlSummeForRechnungsbuch(true));
        } catch (Exception e) {
            MsSystem.printStackTrace(e);
        }
        return _messg;
    }

    /**
     * Builds the range from the filter's vonDatum and bisDatum, as the print dispatch passes the
     * request parameters.
     */
    public XmlElement createXmlForRechnungsausgangsbuch(ParameterHashtable filter) {
        MsDate vonDatum = filter.getDatum("vonDatum");
        MsDate bisDatum = filter.getDatum("bisDatum");
        return createXmlForRechnungsausgangsbuch(new MsDateRange(vonDatum,bisDatum));
    }

    /**
     * Incoming invoice book, built like the outgoing one from creditor invoices with the supplier
     * columns; it sets no progress maximum, and an exception is printed while the partial message
     * is returned.
     */
    public XmlElement createXmlForRechnungseingangsbuch(MsDateRange dateRange) {
        XmlElement _messg = new XmlElement("theMessage");
        try {
            // Rechnungseingangsbuch als XML exportieren
            _messg.addXmlElement(createXmlHeaderForRechnungsbuch(dateRange));                    
            XmlElement rechnungseingangsbuch =
                _messg.appendXmlElement("Rechnungseingangsbuch");
                rechnungseingangsbuch.addXmlElement(createXmlPeriode(dateRange));
                rechnungseingangsbuch.addXmlElement(createXmlBlockTitleForRechnungsbuch(false));
                Geschue4ftsVorfue4lle alleRechnungen =
                    getAlleKreditorKonten().getAlleRechnungen(dateRange);
            for (int i = 0; i < alleRechnungen.size(); i++) {
                rechnungseingangsbuch.addXmlElement(
                    alleRechnungen.get(i).asXmlElementRechnungsbuch(
                        false));
            }
            rechnungseingangsbuch.addXmlElement(
                alleRechnungen.asXmlSummeForRechnungsbuch(
                    false));
        } catch (Exception e) {
            MsSystem.printStackTrace(e);
        }
        return _messg;
    }

    /**
     * Same filter handling as the outgoing book: the two dates form the range.
     */
    public XmlElement createXmlForRechnungseingangsbuch(ParameterHashtable filter) {
        MsDate vonDatum = filter.getDatum("vonDatum");
        MsDate bisDatum = filter.getDatum("bisDatum");
        return createXmlForRechnungseingangsbuch(new MsDateRange(vonDatum,bisDatum));
    }

    /**
     * Credit notes of all non-deleted debtor accounts under "Gutschriften", sent to sales after a
     * movement import.
     */
    public XmlElement createXmlForVerkaufGutschriften() {
        XmlElement gutSchriften = new XmlElement("Gutschriften");
        getAlleDebitorKonten().getAlleGutschriften().appendAsXmlTo(gutSchriften);
        return gutSchriften;
    }

    /**
     * Debtor accounts in the import form under "Kunden", sent to sales after a master-data import.
     */
    public XmlElement createXmlForVerkaufKunden() {
        XmlElement kunden = new XmlElement("Kunden");
        getAlleDebitorKonten().appendAsXmlForImportTo(kunden);
        return kunden;
    }
 

	/**
	 * Open items of all non-deleted debtor accounts under "Rechnungen".
	 */
	public XmlElement createXmlForVerkaufRechnungen() {
		XmlElement doc = new XmlElement("Rechnungen");
		Geschue4ftsVorfue4lle rechnungenFuerPrintJob = getAlleDebitorKonten().getAlleOffenePosten();
		rechnungenFuerPrintJob.appendAsXmlTo( doc );
		return doc;
	}

	/**
	 * The period argument is not read; the header carries the print date and the time, both from
	 * MsDate("today").
	 */
	public XmlElement createXmlHeaderForRechnungsbuch(MsDateRange period) {
		XmlElement doc = new XmlElement("ausdruck");
		doc.addXmlElement( new XmlElement("datum", ((MsObject)new MsDate( "today" )).toString()) );
		doc.addXmlElement( new XmlElement("uhrzeit", new MsDate( "today" ).getTimeString()) );
		return doc;
	}

	/**
	 * Open-items columns: 8 keys for debtors (Debitor, Rechnung, Datum, Betrag, Mahnung, Stufe,
	 * Mahnzinsen, offen) and 9 for creditors, which add "fremde Nr" after the invoice column.
	 */
	public XmlElement createXmlOpBlocktitel(boolean isDebitoren) {
		XmlElement doc = new XmlElement("titel");
		if (isDebitoren){
			doc.addXmlElement( "key", "Debitor");
		}else {
			doc.addXmlElement( "key", "Kreditor");
		}
		doc.addXmlElement( "key", "Rechnung");
		if (!isDebitoren){
			doc.addXmlElement( "key", "fremde Nr");
		}		
		doc.addXmlElement( "key", "Datum");
		doc.addXmlElement( "key", "Betrag");
		doc.addXmlElement( "key", "Mahnung");
		doc.addXmlElement( "key", "Stufe");
		doc.addXmlElement( "key", "Mahnzinsen");
		doc.addXmlElement( "key", "offen");
		return doc;
	}

	/**
	 * Static helper building a summary element named name with one key and one value child.
	 */
	public static XmlElement createXmlOpSumme(String name, String key, String value) {
		XmlElement doc = new XmlElement(name);
		doc.addXmlElement( "key",   key);
		doc.addXmlElement( "value", value);
		return doc;
	}

	/**
	 * Two title lines: the list name and the sort note, both chosen by side.
	 */
	public XmlElement createXmlOpTitel(boolean isDebitoren) {
		XmlElement doc = new XmlElement("titel");
		if (isDebitoren){
			doc.addXmlElement( "key", "Offene Posten Debitoren");
			doc.addXmlElement( "key", "Sortiert nach Debitorname");
		}else {
			doc.addXmlElement( "key", "Offene Posten Kreditoren");
			doc.addXmlElement( "key", "Sortiert nach Kreditorname");
		}
		return doc;
	}

	/**
	 * Writes the start and end of the range as text under abDatum and endDatum.
	 */
	public XmlElement createXmlPeriode(MsDateRange periode) {
		XmlElement doc = new XmlElement("periode");
		doc.addXmlElement( "abDatum",   periode.getFrom().toString());
		doc.addXmlElement( "endDatum", periode.getTo().toString());
		return doc;
	}

	/**
	 * Spreads verrechnungsBetrag over the selected items in list order: each item gets a payment
	 * of the smaller of the remaining amount and its own open amount, in the item's currency.
	 * Example: 100 over items open 60 and 70 gives payments of 60 and 40; once nothing remains,
	 * later items get payments of 0.
	 */
	private void createZahlungenForGuthabenverrechnung(AbstractPersonenKonto personenKonto, Bewegung geldBewegung,
			MsAmount verrechnungsBetrag,
			Geschue4ftsVorfue4lle selectedObjectsAsNamedObjectIds) {
		// The loop works on the value returned by copy() and reduces it with sub after each
		// payment.
		MsFixedDecimal offenerBetrag = verrechnungsBetrag.copy().getBetrag(); 
		for (int index = 0; index < ((MsAbstractCollection)selectedObjectsAsNamedObjectIds).size(); index++) {
			AbstractGeschue4ftsVorfall vorfall = selectedObjectsAsNamedObjectIds.get(index);
			MsFixedDecimal verrechnungsbetragZuZahlung = MsFixedDecimal.min(offenerBetrag, selectedObjectsAsNamedObjectIds.get(index).getOffenerBetrag().getBetrag());
			AbstractZahlungGenerated zahlung = new Zahlung(geldBewegung);
			// Each payment is attached to the movement here and to its item below, so both sides
			// list it.
			geldBewegung.getZahlungen().add(zahlung);
			zahlung.setBetrag(new MsAmount(verrechnungsbetragZuZahlung,((AbstractGeschue4ftsVorfallGenerated)vorfall).getBetrag().getWährung() ));
			offenerBetrag.sub(verrechnungsbetragZuZahlung);
			zahlung.setGeschäftsVorfall(vorfall);
			vorfall.getZahlungen().add(zahlung);
		}
	}

	/**
	 * Deletes the object chosen in a list frame and answers with that frame's data rebuilt
	 * afterwards. Most dialogs mark the object deleted, drop it from its in-memory collection and
	 * call updateAndCommit; movement frames instead remove the movement from the database. Each
	 * dialog name is tested with its own if, so a name outside these branches only triggers the
	 * rebuild.
	 */
	public ParameterHashtable deleteObject(String dialogName, ObjectId objectId) {
		if (dialogName.equalsIgnoreCase("GeldverkehrBankkontenFrame")) {
			BankKonto bankKonto = (BankKonto) Geldverkehr.getInstance().getTheObject(objectId);
			// Marking deleted and removing from the collection keeps the row in the database while
			// the non-deleted lists no longer show it.
			bankKonto.setIsGelöscht(true);
			this.getBankKonten().remove( bankKonto );
			((MsObject) bankKonto).updateAndCommit();
		}
		if (dialogName.equalsIgnoreCase("GeldverkehrKassenFrame")) {
			Kasse bankKonto = (Kasse) Geldverkehr.getInstance().getTheObject(objectId);
			bankKonto.setIsGelöscht(true);
			this.getKassen().remove( bankKonto );
			((MsObject) bankKonto).updateAndCommit();
		}
		if (dialogName.equalsIgnoreCase("GeldverkehrKreditkartenFrame")) {
			Kreditkarte bankKonto = (Kreditkarte) Geldverkehr.getInstance().getTheObject(objectId);
			bankKonto.setIsGelöscht( true );
			this.getKreditkarten().remove( bankKonto );
			((MsObject) bankKonto).updateAndCommit();
		}
		if (dialogName.equalsIgnoreCase("GeldverkehrAcontozahlungenFrame")) {
			AContoVereinbarung kVereinbarung = (AContoVereinbarung) Geldverkehr.getInstance().getTheObject(objectId);
			kVereinbarung.setIsGelöscht(true);
			((MsAbstractCollection)this.getAContoVereinbarungen()).remove( kVereinbarung );
			((MsObject) kVereinbarung).updateAndCommit();
		}
		if (dialogName.equalsIgnoreCase("GeldverkehrRueckzahlungenFrame")) {
			RufcckzahlungsVereinbarung rvereinbarung = (RufcckzahlungsVereinbarung) Geldverkehr.getInstance().getTheObject(objectId);
			rvereinbarung.setIsGelöscht(true);
			this.getRückzahlungsVereinbarungen().remove( rvereinbarung );
			((MsObject)rvereinbarung).updateAndCommit();
		}
		if (dialogName.equalsIgnoreCase("GeldverkehrVerrechnungenFrame")) {
			VerrechnungsKontext verrechnungskontext = (VerrechnungsKontext) Geldverkehr.getInstance().getTheObject(objectId);
			verrechnungskontext.setIsGelöscht(true);
			((MsAbstractCollection)this.getVerrechnungsKontexte()).remove( verrechnungskontext );
			((MsObject)verrechnungskontext).updateAndCommit();
		}
		if (dialogName.equalsIgnoreCase("GeldverkehrForderungsverlusteFrame")) {
			VerlustFeststellungsKontext ausfallKontext = (VerlustFeststellungsKontext) Geldverkehr.getInstance().getTheObject(objectId);
			((VerlustFeststellungsKontextGenerated)ausfallKontext).setIsGelöscht(true);
			((MsAbstractCollection)this.getVerlustFeststellungsKontexte()).remove( ausfallKontext );
			((MsObject)ausfallKontext).updateAndCommit();
		}
		if (dialogName.equalsIgnoreCase("AcontozahlungenVorgaengeFrame")) {
			// For a down payment the first payment is marked deleted as well and its movement's
			// status set to true; if more than one payment exists, an error is printed and only
			// the first one is handled.
			AContoZahlung aContoZahlung = (AContoZahlung) Geldverkehr.getInstance().getTheObject(objectId);
			aContoZahlung.setIsGelöscht(true);
			aContoZahlung.getZahlungen().first().setIsGelöscht(true);
			aContoZahlung.getZahlungen().first().getAbstractBewegung().setStatus( true );
			if (aContoZahlung.getZahlungen().size() > 1) {
				MsSystem.printError("Fehler, 2 Zahlungen in Acontozahlung");
			}
			((MsObject)aContoZahlung).updateAndCommit();
		}
		if (dialogName.equalsIgnoreCase("RueckzahlungenVorgaengeFrame")) {
		}
		// Bank and cash movement frames share this branch; the movement is cast to GeldBewegung
		// whichever frame sent it.
		if (dialogName.equalsIgnoreCase("BankKontoBewegungDefaultFrame")
				|| dialogName.equalsIgnoreCase("BankKontoBewegungFrame")
				|| dialogName.equalsIgnoreCase("KassenbewegungenDefaultFrame")
				|| dialogName.equalsIgnoreCase("GeldverkehrKassenbewegungenFrame")) {
			GeldBewegung geldbewegung = (GeldBewegung) getTheObject(objectId);
			// If the movement belongs to a batch, that batch is handed to setBackBestand before
			// the movement is removed.
			if (geldbewegung.getBestand()!= null){
				getGeldverkehr().getBestände().setBackBestand(geldbewegung.getBestand()); 
			}
			// Removes the movement from its context's list and from the database, then commits the
			// whole component.
			geldbewegung.getAbstractKontext().getBewegungen().removeAlsoFromDatabase(geldbewegung);
			this.commit();
		}
		// Refunds are marked deleted and removed from the account's refund list; updateDatabase
		// writes the row without a commit here.
		if (dialogName.equalsIgnoreCase("RueckzahlungenVorgaengeFrame")) {
			RufcckZahlung rueckzahlung =(RufcckZahlung)Geldverkehr.getInstance().getTheObject(objectId);
			rueckzahlung.setIsGelöscht(true);
			rueckzahlung.getPersonenKonto().getRückzahlungen().remove( rueckzahlung );
			((MsObject)rueckzahlung).updateDatabase();
		}
		// The frame's data is built again after the change, so the returned list reflects the
		// deletion.
		ParameterHashtable data = getTheDataFor(dialogName);
		NamedObjectIds bewegungen = data.getNamedObjectIds("AlleKontoBewegungen");
		int size = ((MsAbstractCollection) bewegungen).size();
		return data;		
	}

	@Override
	public void executePatch(
			String name,
			XmlElement xmlElement) {
		// Only the patch named "addZahlungen" is handled here; every other name goes to the base
		// implementation.
		if (name.equals("addZahlungen")) {
			executePatchAddZahlungen(xmlElement);
		}
		else 
			super.executePatch(name, xmlElement);
	}

	public void executePatchAddZahlungen(XmlElement xmlContents) {
		// Import data is created on first use only; the loop then imports each child and a single
		// commit follows for all of them, so an exception part-way leaves nothing committed by
		// this method.
		this.queryInitImportData("");
		for (int i = 0; i < xmlContents.getChildren().size(); i++) {
			XmlElement element = xmlContents.getChild(i);
			importPatchAddZahlungen(element);				
		}
		this.commit();		
	}

	public void executePrintJob(XmlMessage message) {
		// Resolves the request's reference object and lets it build the print data for the dialog
		// named in the request.
		MsObject geldverkehrsobjekt = getTheObject(message.getBezugsobjekt());
		((MsAbstractObject) geldverkehrsobjekt).createXmlForPrintJob( message.getDialog(),message );
	}

	/**
	 * The file name is <directory>/<export name><number>.DTA (the platform's separator), for example "C:\x\DTA7.DTA" for
	 * number 7. Any existing file of that name is erased first.
	 */
	public void exportBestand(Bestand bestand, ParameterHashtable listDialogs) {
		// The export number is read once before the try and used for the DTA file name; the cover
		// sheet gets the same object, and only after both are written is the number incremented
		// and saved.
		MsInteger nummer = getParameter().getDtaExportNummer();
		try {
			String verzeichnisname = listDialogs.getString( "exportverzeichnis").get();
			// The chosen directory is stored in the parameters, so the export frame offers it
			// again next time.
			getParameter().setExportVerzeichnis( verzeichnisname );
			// The execution date from the dialog is converted through its text form into a new
			// MsDate.
			MsDate ueberweisungsDatum = new MsDate( listDialogs.getDatum( "ausfuehrungsdatum").toString());
			BankFileTool tool = new BankFileTool(verzeichnisname+java.io.File.separator+getParameter().getDtaExportName()+nummer+".DTA");
			tool.eraseFile();
			// The DTA content is built for the execution date, and the batch records that date as
			// its export date.
			DTA dta = bestand.getDTA(ueberweisungsDatum);
			tool.log(dta.getString());
			MsDate today = getTagesDatum();
			bestand.setExportDatum( ueberweisungsDatum );
			bestand.updateDatabase();
			
			// Begleitschein
			createBegleitschein(dta, verzeichnisname, nummer);
			// Incrementing only after file and sheet are written means a failure earlier leaves
			// the number unchanged, and the next export writes to the same file name, erasing the
			// failed file first.
			getParameter().getDtaExportNummer().increment();
			getParameter().updateDatabase();
		} catch (Exception e) {
			// Any exception is printed and swallowed; the caller is not told that the export
			// failed.
			MsSystem.printStackTrace(e,"Fehler in Geldverkehr::storeTheDataForGeldverkehrBestandExportieren");
		}
	}

	/**
	 * Builds an amount from the text of the child named key; a missing child yields an amount
	 * built from an empty text.
	 */
	private MsAmount extractAmount(XmlElement element, String key) {
		return new MsAmount( extractChildText(element, key));
	}

	/**
	 * Returns the text of the child named key, logging the key and the element when the child is
	 * missing or has no text; the result is an empty string rather than null in those cases, so
	 * the typed helpers below get "" instead of failing on null.
	 */
	private String extractChildText(XmlElement element, String key) {
		String help = null;
		try {
			help = element.getChild( key ).getText();
		}
		catch(Exception exc) {
			MsSystem.printError("Geldverkehr::extractChildText(): <"+key+">  not found");
			MsSystem.printError("in :"+element);
			MsSystem.printStackTrace(exc);
		}
		if (help == null) {
			MsSystem.printError("Geldverkehr::extractChildText(): <"+key+">  not found");
			MsSystem.printError("in :"+element);
		}
		if (help == null || help == "")
			help = "";
		return help;
	}

	/**
	 * Same as extractAmount, under a name used by the dunning methods.
	 */
	private MsAmount extractMsAmount(XmlElement element, String amount) {
		return new MsAmount( extractChildText(element, amount));
	}

	/**
	 * Date from the child's text; a missing child gives a date built from an empty text.
	 */
	private MsDate extractMsDate(XmlElement element, String amount) {
		return new MsDate( extractChildText(element, amount));
	}

	/**
	 * Integer from the child's text, with the same empty-text rule.
	 */
	private MsInteger extractMsInteger(XmlElement element, String amount) {
		return new MsInteger( extractChildText(element, amount));
	}

	/**
	 * Resolves the child's text as an object id through getTheObject.
	 */
	private MsObject extractObject(XmlElement element, String amount) {
		return getTheObject( extractObjectID(element, amount));
	}

	/**
	 * Object id from the child's text.
	 */
	private ObjectId extractObjectID(XmlElement element, String amount) {
		return new ObjectId( extractChildText(element, amount));
	}

	/**
	 * Percentage from the child's text, with the same empty-text rule.
	 */
	private MsProzent extractProzent(XmlElement element, String amount) {
		return new MsProzent( extractChildText(element, amount));
	}

	/**
	 * Returns a new collection holding the non-deleted agreements; adding or removing entries in
	 * it leaves the owned collection unchanged.
	 */
	public AContoVereinbarungen getAContoVereinbarungenNichtGelöscht(){
		MsAbstractCollection help =super.getAContoVereinbarungen().getAlleNichtGelöschte();
		AContoVereinbarungen besteAContoVereinbarungenMitSchulden = new  AContoVereinbarungen();;
		besteAContoVereinbarungenMitSchulden.addAll(help);
		return besteAContoVereinbarungenMitSchulden;
	}

	/**
	 * Falls back to the default bank account while no account has been picked in the movement
	 * frame.
	 */
	public BankKonto getAktuellesBankKonto() {
		if (aktuellesBankKonto != null)
			return aktuellesBankKonto;
		else 
			return getDefaultBankKonto();
	}

	/**
	 * Non-deleted debtor accounts, as selected by the account collection; most debtor lists and
	 * exports in this class start here.
	 */
	public PersonenKonten getAlleDebitorKonten() {
		return getPersonenKonten().getDebitorKontenNichtGelöscht();
	}

	/**
	 * Non-deleted purchasing accounts, the source of the purchasing exports.
	 */
	public PersonenKonten getAlleEinkaufsKonten() {
		return getPersonenKonten().getEinkaufsKontenNichtGelöscht();
	}

	/**
	 * Two fixed choices, Auszahlung with id 1 and Einzahlung with id 2, both of type Zahlungsart.
	 */
	public NamedObjectIds getAlleKreditorenvorgaenge(){
		NamedObjectIds ret= new NamedObjectIds();
		ret.newItem("Auszahlung",1,"Zahlungsart");
		ret.newItem("Einzahlung",2,"Zahlungsart");
		return ret;
	}

	/**
	 * Non-deleted creditor accounts.
	 */
	public PersonenKonten getAlleKreditorKonten() {
		return getPersonenKonten().getKreditorKontenNichtGelöscht();
	}

	/**
	 * Open down payments of the non-deleted debtor accounts.
	 */
	public Geschue4ftsVorfue4lle getAlleOffeneAnzahlungenDebitoren() {
		return getPersonenKonten().getDebitorKontenNichtGelöscht().getAlleOffeneAnzahlungenDebitoren();
	}

	/**
	 * Collects the unassigned money movements of all debtor accounts that hold a credit, loading
	 * each account's movements from the database.
	 */
	public Bewegungen getAlleOffenenBewegungen() {
		Bewegungen bewegungenNichtZugeordnet = new Bewegungen();
		PersonenKonten personenKonten = getAlleDebitorKonten().getKontenMitGuthaben();
		for (int i = 0; i < ((MsAbstractCollection)personenKonten).size(); i++) {
			AbstractPersonenKonto personenKonto = personenKonten.get(i);
			Bewegungen bewegungen = personenKonto.getGeldBewegungenFromSql();
			bewegungenNichtZugeordnet.addAll(bewegungen.getBewegungenNichtZugeordnet());
		}
		return bewegungenNichtZugeordnet;
	}

	/**
	 * Open refunds of the non-deleted debtor accounts.
	 */
	public Geschue4ftsVorfue4lle getAlleOffenenRückzahlungenDebitoren() {
		return getAlleDebitorKonten().getAlleOffenenRückzahlungen();
	}

	/**
	 * Loads the open debtor invoices from the database through getOffenePostenDebitoren.
	 */
	public Geschue4ftsVorfue4lle getAlleOffeneRechnungenDebitoren() {
		return getOffenePostenDebitoren();
	}

	/**
	 * Open creditor items, filtered from all open items loaded from the database.
	 */
	public Geschue4ftsVorfue4lle getAlleOffeneRechnungenKreditoren() {
		return getOffenePosten().getOffenePostenKreditoren();
	}

	/**
	 * Non-deleted commission accounts.
	 */
	public PersonenKonten getAlleProvisionsKonten() {
		return getPersonenKonten().getProvisionsKontenNichtGelöscht();
	}

	/**
	 * Three assignment states in fixed order: any, done, and none-or-partial.
	 */
	public static NamedObjectIds getAlleStatiAsNamedObjectIds() {
		NamedObjectIds ret= new NamedObjectIds();
		ret.add(ZuordnungsArten.getBeliebig().asNamedObjectId());
		ret.add(ZuordnungsArten.getErfolgt().asNamedObjectId());
		ret.add(ZuordnungsArten.getKeineOderTeilweise().asNamedObjectId());
		return ret;
	}

	/**
	 * Looks the bank up by its code and returns the default bank when the code is unknown, so null
	 * results only when the default bank is null too.
	 */
	public Bank getBank(String blz) {
		Bank ret = getBanken().getBank(blz);
		if (ret == null)
			return getBanken().getDefaultBank();
		else 
			return ret;
	}

	/**
	 * New collection of the bank accounts not marked deleted, the default account included if it
	 * is not marked.
	 */
	public BankKonten getBankKontenNichtGelöscht(){
		MsAbstractCollection help = super.getBankKonten().getAlleNichtGelöschte();
		BankKonten bankKontenNotDeleted = new BankKonten();
		bankKontenNotDeleted.addAll(help);
		return bankKontenNotDeleted;
	}

	/**
	 * Non-deleted accounts without the default one; if that leaves none, the default account is
	 * added, so the lists built from this never start empty.
	 */
	public BankKonten getBankKontenNichtGelöschteOhneDefault(){
		BankKonten bankKontenNotDeletedNotDefault;
		MsAbstractCollection help = super.getBankKonten().getAlleNichtGelöschteOhneDefault();
		bankKontenNotDeletedNotDefault = new BankKonten();
		bankKontenNotDeletedNotDefault.addAll(help);
		if (bankKontenNotDeletedNotDefault.isEmpty()){
			bankKontenNotDeletedNotDefault.add(getBankKonten().getDefaultKonto());
		}
		return bankKontenNotDeletedNotDefault;
	}

	/**
	 * Treats the account at index 0 as the default and copies those from index 1 on; with one
	 * account or none, the owned collection itself is returned, default included. Example: 3
	 * accounts give a list of the accounts at indexes 1 and 2.
	 */
	public BankKonten getBankKontenOhneDefault(){
		BankKonten bankKontenWithoutDefault = new BankKonten();
		if (getBankKonten().size() > 1){
			for (int i = 1; i < getBankKonten().size(); i++){
				bankKontenWithoutDefault.add(getBankKonten().get(i));
			}
			return bankKontenWithoutDefault;
		}
		else 
			return getBankKonten();
	}

	/**
	 * Linear search by bank code over all banks; returns null when none matches.
	 */
	public Bank getBankOLD(String blz) {
		for (int i = 0; i < ((MsAbstractCollection)getBanken()).size(); i++) {
			if (getBanken().get(i).getBlz().equals(blz))
				return getBanken().get(i);
		}
		return null;
	}

	/**
	 * Bank accounts first, then cash boxes, both non-deleted and without the default entry.
	 */
	public AbstractKontexte getBankundKassenKonten() {
		AbstractKontexte bankundKassenKonten = new AbstractKontexte();
		bankundKassenKonten.addAll(getBankKontenNichtGelöschteOhneDefault());
		bankundKassenKonten.addAll(getKassenNichtGelöschtOhneDefault());
		return bankundKassenKonten;
	}

	/**
	 * Filters the owned batch collection directly, starting at index 1 so the first entry is left
	 * out, and keeps batches whose deleted flag is false.
	 */
	public Bestue4nde getBeständeNichtGelöscht(){
		super.getBestände().getAlleNichtGelöschte();
		Bestue4nde result = new Bestue4nde();
		for (int i=1;(i<getBestände().size());i++){
			if (!getBestände().get(i).getIsGelöscht().get()){
				result.add(getBestände().get(i));
			}
		}
		return result;
	}

	/**
	 * Keeps every non-deleted batch, the first entry included.
	 */
	public Bestue4nde getBeständeNichtGelöschtWithDefault(){
		MsAbstractCollection temp = super.getBestände().getAlleNichtGelöschte();
		Bestue4nde result = new Bestue4nde();
		result.addAll(temp);
		return result;
	}

	/**
	 * Batches from index 1 on that are neither deleted nor assigned.
	 */
	public Bestue4nde getBeständeNichtZugeordnet(){
		super.getBestände().getAlleNichtGelöschte();
		Bestue4nde result = new Bestue4nde();
		for (int i=1;(i<getBestände().size());i++){
			if (!getBestände().get(i).getIsGelöscht().get()){
			if (!getBestände().get(i).queryZugeordnet()){
				result.add(getBestände().get(i));
			}
			}
		}
		return result;
	}

	/**
	 * Starts with the first non-deleted batch, then adds from index 1 on every batch that is not
	 * assigned; unlike getBeständeNichtZugeordnet, this loop tests only the assignment.
	 */
	public Bestue4nde getBeständeNichtZugeordnetWithDefault(){
		MsAbstractCollection temp = super.getBestände().getAlleNichtGelöschte();
		Bestue4nde result = new Bestue4nde();
		result.add(temp.getElement(0)); // empty!
		for (int i=1;(i<getBestände().size());i++){
			if (!getBestände().get(i).queryZugeordnet()){
				result.add(getBestände().get(i));
			}
		}
		return result;
	}

	/**
	 * Batches from index 1 on that are not deleted and are assigned.
	 */
	public Bestue4nde getBeständeZugeordnet(){
		super.getBestände().getAlleNichtGelöschte();
		Bestue4nde result = new Bestue4nde();
		for (int i=1;(i<getBestände().size());i++){
			if (!getBestände().get(i).getIsGelöscht().get()){
			if (getBestände().get(i).queryZugeordnet()){
				result.add(getBestände().get(i));
			}
			}
		}
		return result;
	}

	/**
	 * Refund movements of the account from cash boxes first, then bank accounts, both non-deleted;
	 * the cash boxes exclude the default one.
	 */
	public Bewegungen getBewegungenForRückzahlungen(AbstractPersonenKonto konto){
		Bewegungen alleRückzahlungen = new Bewegungen();
		Kassen kassenTemp = getKassenNichtGelöscht();
		alleRückzahlungen.addAll(kassenTemp.getBewegungenForRückzahlungen(konto));
		BankKonten bankKonten = getBankKontenNichtGelöscht();
		alleRückzahlungen.addAll(bankKonten.getBewegungenForRückzahlungen(konto));
		return alleRückzahlungen;
	}

	/**
	 * Movements of the account across all bank accounts and cash boxes; each collection decides
	 * which movements count as not deleted.
	 */
	public Bewegungen getBewegungenNichtGelöscht(AbstractPersonenKonto konto){
		Bewegungen result = new Bewegungen();
		result.addAll(getBankKonten().getBewegungenNichtGelöscht(konto));
		result.addAll(getKassen().getBewegungenNichtGelöscht(konto));
		return result;
	}

	/**
	 * Movement types from index 1 on, leaving out the first entry.
	 */
	public BewegungsTypen getBewegungsTypenWithoutDefault(){
		BewegungsTypen result = new BewegungsTypen(this);
		for (int i=1;i<getBewegungsTypen().size();i++){
			result.add(getBewegungsTypen().get(i));
		}
		return result;
	}

	/**
	 * The bank account set in the parameters wins; without one, the first account of the
	 * collection is used.
	 */
	public BankKonto getDefaultBankKonto(){
		if (getParameter().getBankKonto()!=null)	{
			return getParameter().getBankKonto();
		}
		return getBankKonten().first();
	}

	/**
	 * First non-deleted cash box without the default one.
	 */
	public Kasse getDefaultKasse(){
		return getKassenNichtGelöschtOhneDefault().first();
	}

	public Bestue4nde getExportBestände(){
		return exportBestände;
	}

	/**
	 * Same field as getInstance; null before loading.
	 */
	public static Geldverkehr getGeldverkehr() {
		return instance;
	}

	/**
	 * The parent is expected to be the component object; the cast fails for any other parent.
	 */
	public GeldverkehrKomponente getGeldverkehrKomponente(){
		return (GeldverkehrKomponente)parent();
	}

	/**
	 * New collection of the settled credit notes of non-deleted debtor accounts.
	 */
	public Geschue4ftsVorfue4lle getGutschriftenAusgeglichen(){
		Geschue4ftsVorfue4lle result = new Geschue4ftsVorfue4lle();
		result.addAll(getAlleDebitorKonten().getGutschriftenAusgeglichen());
		return result;
	}

	/**
	 * New collection of the unsettled credit notes of non-deleted debtor accounts.
	 */
	public Geschue4ftsVorfue4lle getGutschriftenNichtAusgeglichen(){
		Geschue4ftsVorfue4lle result = new Geschue4ftsVorfue4lle();
		result.addAll(getAlleDebitorKonten().getGutschriftenNichtAusgeglichen());
		return result;
	}

	public static Geldverkehr getInstance() {
		return instance;
	}

	/**
	 * Leaves out the default cash box, the same selection as getKassenNichtGelöschtOhneDefault.
	 */
	public Kassen getKassenNichtGelöscht(){
		MsAbstractCollection temp = super.getKassen().getAlleNichtGelöschteOhneDefault(); // Default darf nicht kopiert werden !!
		Kassen result = new Kassen();
		result.addAll(temp);
		return result;
	}

	public Kassen getKassenNichtGelöschtOhneDefault(){
		MsAbstractCollection temp = super.getKassen().getAlleNichtGelöschteOhneDefault(); // Default darf nicht kopiert werden !!
		Kassen result = new Kassen();
		result.addAll(temp);
		return result;
	}

	/**
	 * Debtor accounts with a credit first, then creditor accounts with a credit.
	 */
	public PersonenKonten getKontenMitGuthaben(){
		PersonenKonten result = new PersonenKonten();
		result.addAll(getAlleDebitorKonten().getKontenMitGuthaben());
		result.addAll(getAlleKreditorKonten().getKontenMitGuthaben());
		return result;
	}

	/**
	 * Keeps the non-deleted credit cards whose bank account equals the movement's bank account.
	 */
	public Kreditkarten getKreditkarten(GeldBewegung bewegung)	{
		Kreditkarten result = new Kreditkarten();
		for (int i=0;i<getKreditkartenNichtGelöscht().size();i++){
			KreditkarteGenerated kreditkarte = getKreditkartenNichtGelöscht().get(i);
			if (kreditkarte.getBankKonto().equals(bewegung.getBankKonto()))	{
				result.add(kreditkarte);
			}
		}
		return result;
	}

	public Kreditkarten getKreditkartenNichtGelöscht(){
		MsAbstractCollection temp = super.getKreditkarten().getAlleNichtGelöschteOhneDefault();
		Kreditkarten result = new Kreditkarten();
		result.addAll(temp);
		return result;
	}

	/**
	 * Limit choices for the transfer frame: an empty entry with id 1, then 1000 to 10000 with ids
	 * 2 to 6; getNewDataForGeldverkehrUeberweisungenBearbeiten builds its limit from the chosen
	 * entry's name.
	 */
	public NamedObjectIds getLimitbetraege(){
		NamedObjectIds result = new NamedObjectIds();
		result.newItem("",1,"Limitbetrag");
		result.newItem("1000",2,"Limitbetrag");
		result.newItem("2000",3,"Limitbetrag");
		result.newItem("3000",4,"Limitbetrag");
		result.newItem("5000",5,"Limitbetrag");
		result.newItem("10000",6,"Limitbetrag");
		return result;
	}

	/**
	 * Possible refund items of the account from every non-deleted bank account, the default one
	 * included.
	 */
	public Bewegungen getMöglicheRückzahlungsPosten(AbstractPersonenKonto konto){
		Bewegungen result = new Bewegungen();

		BankKonten bankKonten = getBankKontenNichtGelöscht();
		for (int i=0;i<bankKonten.size();i++){
			result.addAll(bankKonten.get(i).getMöglicheRückzahlungsPosten(konto));
		}
		return result;
	}

	/**
	 * Component name used as the sender in the messages this class builds.
	 */
	public String getName(){
		return MsObject.komponenteGeldverkehr();
	}

	/**
	 * Dispatches a frame's request for refreshed data, sent with the frame's current values, to
	 * the matching builder by name ignoring case; an unknown frame gets an empty table.
	 */
	public ParameterHashtable getNewDataFor(String frameName,ParameterHashtable currentData){
		if (frameName.equalsIgnoreCase("GeldverkehrGutschriftenBearbeitenFrame"))	{
			return getNewDataForGeldverkehrGutschriftenBearbeiten(currentData);
		}
		if (frameName.equalsIgnoreCase("GeldverkehrBestaendeBearbeitenFrame"))	{
			return getNewDataForGeldverkehrBestaendeBearbeiten(currentData);
		}
		if (frameName.equalsIgnoreCase("GeldverkehrUebernahmeKontoauszuegeFrame"))	{
			return getBankKonten().getDefaultKonto().getNewDataForÜbernahmeKontoauszügeFrame(currentData);
		}
		if (frameName.equalsIgnoreCase("BankkontoBewegungDefaultFrame"))	{
			return getNewDataForBankkontoBewegungDefaultFrame(currentData);
		}
		if (frameName.equalsIgnoreCase("GeldverkehrUeberweisungenBearbeitenFrame"))	{
			return getNewDataForGeldverkehrUeberweisungenBearbeiten(currentData);
		}
		if (frameName.equalsIgnoreCase("KreditorenkontoFrame"))	{
			return getNewDataForKreditorenkonto(currentData);
		}
		if (frameName.equalsIgnoreCase("DebitorenkontoFrame"))	{
			return getNewDataForDebitorenkonto(currentData);
		}
		if (frameName.equalsIgnoreCase("NeuesBankkontoFrame"))	{
			return getNewDataForNeuesBankkontoFrame(currentData);
		}
		if (frameName.equalsIgnoreCase("GeldverkehrLastschriftenDebitorenFrame"))	{
			return getNewDataForGeldverkehrLastschriftenDebitoren(currentData);
		}
		if (frameName.equalsIgnoreCase("NeueRueckzahlungFrame"))	{
			return getNewDataForNeueRueckzahlung(currentData);
		}
		if (frameName.equalsIgnoreCase("NeueAContozahlungFrame"))	{
			return getNewDataForNeueAContozahlung(currentData);
		}
		if (frameName.equalsIgnoreCase("NeueGuthabenVerrechnungFrame"))	{
			return getNewDataForNeueGuthabenVerrechnung(currentData);
		}

		if (frameName.equalsIgnoreCase("RechnungsausgangbuchFrame"))	{
			return getNewDataForRechnungsbuch(currentData,true);
		}
		if (frameName.equalsIgnoreCase("RechnungseingangbuchFrame"))	{
			return getNewDataForRechnungsbuch(currentData,false);
		}

		return new ParameterHashtable();
	}

	public ParameterHashtable getNewDataForBankkontoBewegungDefaultFrame(ParameterHashtable currentData){
		// Remembers the chosen account so that a later getTheDataFor for the same frame returns
		// that account's data.
		aktuellesBankKonto = (BankKonto)currentData.getTheObjectFromNamedObjectId("bankKonto");
		return aktuellesBankKonto.getTheDataForBankkontoBewegung();
	}

	/**
	 * Debtor account view: postings sorted and cumulated as of the reference date, kontoIsNew true
	 * when the account has no postings, and the customer id as fremdeId.
	 */
	public ParameterHashtable getNewDataForDebitorenkonto(ParameterHashtable currentData){
		ParameterHashtable result = new ParameterHashtable(new String[]{"NamedObjectIds",
														"alleDebitorenvorgaenge",
														"NamedObjectId",
														"debitorenvorgaenge",
														"Boolean", "kontoIsNew",
														"ObjectId", "fremdeId"}

						);

		DebitorKonto konto = (DebitorKonto)currentData.getTheObjectFromNamedObjectId("konto");
		result.putNamedObjectIdsAndId("alleDebitorenvorgaenge",
										"debitorenvorgaenge",
										konto.getAllePostenSortedKumulated(currentData.getDatum("stichtag"))
															.asTableIds("DebitorenVorg\u00e4nge"));
		result.putBoolean("kontoIsNew", konto.getAllePosten().size() == 0);
		result.putObjectId("fremdeId", konto.getKundenID());
		return result;
	}

	/**
	 * The three display flags are checked in order and each true flag overwrites the list, so
	 * "nichtZugeordneteAnzeigen" wins when several are set; with none set, the list entry stays
	 * unfilled.
	 */
	public ParameterHashtable getNewDataForGeldverkehrBestaendeBearbeiten(ParameterHashtable currentData){
		ParameterHashtable result = new ParameterHashtable(new String[]{"NamedObjectIds","alleZahlungsbestaende","NamedObjectId","zahlungsbestaende"});
		if (currentData.getBoolean("alleAnzeigen").get())	{
			result.putNamedObjectIdsAndId("alleZahlungsbestaende","zahlungsbestaende",getBeständeNichtGelöscht().asTableIds());
		}
		if (currentData.getBoolean("zugeordneteAnzeigen").get())	{
			result.putNamedObjectIdsAndId("alleZahlungsbestaende","zahlungsbestaende",getBeständeZugeordnet().asTableIds());
		}
		if (currentData.getBoolean("nichtZugeordneteAnzeigen").get())	{
			result.putNamedObjectIdsAndId("alleZahlungsbestaende","zahlungsbestaende",getBeständeNichtZugeordnet().asTableIds());
		}
		return result;
	}

	/**
	 * The list is first filled with the unsettled credit notes, then built again from the flags,
	 * each true flag adding its set. Number and invoice filters apply when their texts are not
	 * empty. With only a start date the end becomes today; with only an end date the start becomes
	 * a fixed early date; with no start date no date filter applies.
	 */
	public ParameterHashtable getNewDataForGeldverkehrGutschriftenBearbeiten(ParameterHashtable currentData){
		ParameterHashtable result = new ParameterHashtable("NamedObjectIds","alleGutschriften","NamedObjectId","gutschriften");
		result.putNamedObjectIdsAndId("alleGutschriften","gutschriften",getGutschriftenNichtAusgeglichen().asTableIds());
		Gutschriften gutschriften = new Gutschriften();
		if (currentData.getBoolean("alle").get())	{
			gutschriften.addAll(getPersonenKonten().getAlleGutschriften());
		}
		if (currentData.getBoolean("offene").get())	{
			gutschriften.addAll(getGutschriftenNichtAusgeglichen());
		}
		if (currentData.getBoolean("nichtOffene").get())	{
			gutschriften.addAll(getGutschriftenAusgeglichen());
		}
		String gutschriftsNummer = currentData.getString("gutschriftsNummer").get();
		if (gutschriftsNummer.length()>0)	{
			gutschriften=gutschriften.selectWithGutschrift(gutschriftsNummer);
		}
		String rechnungsNummer = currentData.getString("rechnungsNummer").get();
		if (rechnungsNummer.length()>0)	{
			gutschriften=gutschriften.selectWithRechnung(rechnungsNummer);
		}
		MsDate vonDatum = currentData.getDatum("vonDatum");
		MsDate bisDatum = currentData.getDatum("bisDatum");
		if (!vonDatum.isEmpty() && bisDatum.isEmpty())	{
			bisDatum = getTagesDatum();
		}
		if (vonDatum.isEmpty() && !bisDatum.isEmpty())	{
			vonDatum = new MsDate("1.1.1900");
		}
		if (!vonDatum.isEmpty())	{
			gutschriften=gutschriften.selectWithDate(new MsDateRange(vonDatum,bisDatum));
		}
		result.putNamedObjectIdsAndId("alleGutschriften","gutschriften",gutschriften.asTableIds());
		return result;
	}

	/**
	 * The two flags choose the source: all open debtor invoices or those due by the reference
	 * date, the due ones winning when both are set; one of them must be set, because result2 stays
	 * null otherwise. Open down payments are added, then only items with direct debit and no batch
	 * are kept, their temp2 values cleared and their total given as the due sum.
	 */
	public ParameterHashtable getNewDataForGeldverkehrLastschriftenDebitoren(ParameterHashtable currentData){
		boolean nurFaelligeRechnungen = currentData.getBoolean("nurfaelligeRechnungen").get();
		boolean alleOffenenRechnungen = currentData.getBoolean("alleOffenenRechnungen").get();
		MsDate bezugsdatumFaelligkeit = currentData.getDatum("bezugsdatumFaelligkeit");
		ParameterHashtable result = new ParameterHashtable(new String[]{	"NamedObjectIds",
															"alleOffeneRechnungen",
															"NamedObjectId",
															"offeneRechnungen",
															"String",
															"waehrungAusgewaehlt",
															"String",
															"summeZuZahlenAusgewaehlteRechnungen",
															"String",
															"waehrungLastschriften",
															"String",
															"summeFaelligeLastschriften"});

		Geschue4ftsVorfue4lle result2 = null;
		if (alleOffenenRechnungen)	{
			result2 = getAlleOffeneRechnungenDebitoren().getOffeneVorfälleNichtGelöscht();
		}
		if (nurFaelligeRechnungen)	{
			result2 = getPersonenKonten().
						getDebitorKontenNichtGelöscht().getAlleOffeneFaelligenRechnungen(
																				bezugsdatumFaelligkeit)
																				.getOffeneVorfälleNichtGelöscht(
																				);
		}
		result2.addAll(getAlleOffeneAnzahlungenDebitoren());
		Geschue4ftsVorfue4lle offeneRechnungen =	result2.
													getVorfälleMitLastschriftOhneBestand();
		offeneRechnungen.setTemp2Null();
		result.putNamedObjectIdsAndId("alleOffeneRechnungen",
										"offeneRechnungen",
										offeneRechnungen.asTableIds("LastschriftenDebitoren"));
		// Currency labels are fixed texts and the selected sum starts at 0 until the user selects
		// items.
		result.putString("waehrungAusgewaehlt","Euro");
		result.putString("summeZuZahlenAusgewaehlteRechnungen","0");
		result.putString("waehrungLastschriften","Euro");
		result.putString("summeFaelligeLastschriften","" + offeneRechnungen.getSumme());
		return result;
	}

	public ParameterHashtable getNewDataForGeldverkehrUeberweisungenBearbeiten(ParameterHashtable theData) {
		// -----------------------------------------------
		// Bearbeitung nur eines Teils der offenen Posten
		// -----------------------------------------------

		boolean skontofaellig = theData.getBoolean("faelligUndSkontofaellig").get();
		// Three mutually exclusive choices: all open creditor invoices, those due, or those due
		// including discount-due ones; they are checked in that order and a later true one
		// replaces the earlier list, so one of them must be set.
		boolean faellig = theData.getBoolean("faelligeRechnungen2").get();
		boolean alle = theData.getBoolean("offeneRechnungen").get();

		MsDate bezugsdatum = theData.getDatum("bezugsdatumFaelligkeit");

		//
		// filtern der aktuellen posten
		//
		Geschue4ftsVorfue4lle theFilteredRechnungen = null;

		if(alle) {
			theFilteredRechnungen = getAlleOffeneRechnungenKreditoren();
		}
		if(faellig) {
			theFilteredRechnungen = getPersonenKonten().getKreditorKontenNichtGelöscht().getAlleOffeneFaelligenRechnungen(bezugsdatum);
		}
		if(skontofaellig) {
			theFilteredRechnungen = getPersonenKonten().getKreditorKontenNichtGelöscht().getAlleOffeneFaelligenUndSkontofälligenRechnungen(bezugsdatum);
		}


		// Keeps items payable by transfer that are open, not deleted and not in a batch. The
		// preselection takes those dated on or before the reference date up to the limit named by
		// the chosen limit entry, and false leaves temp2 untouched.
		Geschue4ftsVorfue4lle vorfuehrungsVorfaelle = theFilteredRechnungen.getÜberweisungen().getOffenePostenNichtGelöscht().getOffeneVorfälleNichtGelöscht().getVorfälleOhneBestand();
		return getTheDataForGeldverkehrUeberweisungenBearbeiten(vorfuehrungsVorfaelle, vorfuehrungsVorfaelle.getVorfälleWithDateLowerOrEqual(theData.getDatum("bezugsdatumFaelligkeit")).getUntilLimit(new MsFixedDecimal(theData.getNamedObjectId("limitbetrag").getName())), false);
	}

	/**
	 * Creditor account view: postings sorted and cumulated as of the reference date, and
	 * kontoIsNew true when the account has none.
	 */
	public ParameterHashtable getNewDataForKreditorenkonto(ParameterHashtable theData) {

		ParameterHashtable result = new ParameterHashtable (
		  new String[] {
			"NamedObjectIds","alleKreditorenvorgaenge",
			"NamedObjectId","kreditorenvorgaenge",
			"Boolean","kontoIsNew"
		       });

		KreditorKonto kreditor = (KreditorKonto) theData.getTheObjectFromNamedObjectId("kreditor");

		result.putNamedObjectIdsAndId("alleKreditorenvorgaenge","kreditorenvorgaenge",
		  kreditor.getAllePostenSortedKumulated(theData.getDatum("stichtag"))
		    .asTableIds("KreditorenVorgänge"));
		result.putBoolean("kontoIsNew",(kreditor.getAllePosten().size() == 0));

		return result;
	}

	/**
	 * Offers the creditor accounts that hold a credit, with the debtor from the request as the
	 * selected account.
	 */
	public ParameterHashtable getNewDataForNeueAContozahlung(ParameterHashtable theData) {
		AbstractPersonenKonto debitor = (AbstractPersonenKonto)theData.getTheObjectFromNamedObjectId("debitor");
		return getTheDataForNeueRueckzahlung(
				getPersonenKonten().getKreditorKontenNichtGelöscht().getKontenMitGuthaben(),
				debitor
			);
	}

	/**
	 * Fills the credit-settlement frame for the chosen side: a movement type with id 1 means
	 * creditor. The chosen account is kept when it belongs to that side, otherwise the first
	 * account of the side is selected. The offered amount is the smaller of the credit total and
	 * the settlement items' total, in the items' currency; example: credit 80 and items 120 give
	 * 80.
	 */
	protected ParameterHashtable getNewDataForNeueGuthabenVerrechnung(ParameterHashtable theData) {
		boolean anKreditor = theData.getNamedObjectId("bewegungstyp").getObjectId().getIdAsInt() == 1;

		AbstractPersonenKonto urheber = (AbstractPersonenKonto)theData.getTheObjectFromNamedObjectId("urhebertypDerBwegung");

		ParameterHashtable result = new ParameterHashtable (
			new String[] {
				"String","stichtag",
					"NamedObjectIds","bewegungstypen",
					"NamedObjectId","bewegungstyp",
					"NamedObjectIds","urhebertypenDerBwegung",
					"NamedObjectId","urhebertypDerBwegung",
					"String","verrechnungswaehrung",
					"String","guthabenbetrag",
					"String","verrechnungswaehrung1",
					"String","verrechnungsbetrag",
					"Boolean","queryMarked"
			});

		result.putString("stichtag",getTagesDatum().toString());
		result.putNamedObjectIds("bewegungstypen",getPersonenKonten().getUrhebertypenKreDeb());
		result.putNamedObjectId("bewegungstyp",anKreditor?getPersonenKonten().getUrhebertypenKreDeb().get(0):getPersonenKonten().getUrhebertypenKreDeb().get(1));

		result.putNamedObjectIds("urhebertypenDerBwegung",anKreditor
				? ((MsAbstractCollection)getPersonenKontenNichtGelöscht().getKreditorKontenNichtGelöscht()).asNamedObjectIds()
				: ((MsAbstractCollection)getPersonenKontenNichtGelöscht().getDebitorKontenNichtGelöscht()).asNamedObjectIds()
			);
		if ( (anKreditor && urheber.isKreditor())
		     || (!anKreditor && urheber.isDebitor()) ) {
			result.putNamedObjectId("urhebertypDerBwegung",urheber.asNamedObjectId());
		}
		else {
			result.putNamedObjectId("urhebertypDerBwegung",(anKreditor
									?(((PersonenKontenGenerated)getPersonenKontenNichtGelöscht().getKreditorKontenNichtGelöscht()).get(0)).asNamedObjectId()
									:(((PersonenKontenGenerated)getPersonenKontenNichtGelöscht().getDebitorKontenNichtGelöscht()).get(0)).asNamedObjectId()));
		}


		MsAmount guthabenbetrag = urheber.getGuthabenPosten().getGesamtBetragAsAmount();
		MsAmount verrechnungsbetrag = urheber.getVerrechnungsPosten().getGesamtBetragAsAmount();

		MsFixedDecimal minBetrag = MsFixedDecimal.min(guthabenbetrag.getBetrag(),verrechnungsbetrag.getBetrag());
		verrechnungsbetrag = new MsAmount(minBetrag,verrechnungsbetrag.getWährung());

		result.putString("verrechnungswaehrung",guthabenbetrag.getWährung().toString());
		result.putString("guthabenbetrag",guthabenbetrag.getBetrag().toString());
		result.putString("verrechnungswaehrung1",verrechnungsbetrag.getWährung().toString());
		result.putString("verrechnungsbetrag",verrechnungsbetrag.getBetrag().toString());
		// queryMarked is true when both the credit and the offered amount are non-zero.
		result.putBoolean("queryMarked",(guthabenbetrag.isNotZero() && verrechnungsbetrag.isNotZero()));
		return result;
	}

	/**
	 * Rebuilds the refund frame for the debtor picked in the request.
	 */
	public ParameterHashtable getNewDataForNeueRueckzahlung(ParameterHashtable theData) {
		AbstractPersonenKonto debitor = (AbstractPersonenKonto)theData.getTheObjectFromNamedObjectId("debitor");
		return getTheDataForNeueRueckzahlung(debitor);
	}

	/**
	 * Looks the bank up by the entered code and returns its name and short name; getBank falls
	 * back to the default bank, so an unknown code shows the default bank's names.
	 */
	public ParameterHashtable getNewDataForNeuesBankkontoFrame(ParameterHashtable theData) {
		ParameterHashtable result =
			new ParameterHashtable(
					new String[] {
						"String","name",
						"String","kuerzel"
					}
				);
		Bank bank = getBank(theData.getString("blz").get());
		if (bank != null) {
			result.putString("name",bank.getName());
			result.putString("kuerzel",bank.getKurzName());
		}
		else {
			result.putString("name","--");
			result.putString("kuerzel","--");
		}
		return result;
	}

	/**
	 * The dates come from the request, and the flag tells getTheDataForRechnungsbuch which side to
	 * load.
	 */
	public ParameterHashtable getNewDataForRechnungsbuch(ParameterHashtable theData, boolean ausgangsbuch) {
		return getTheDataForRechnungsbuch(theData.getDatum("vonDatum"),theData.getDatum("bisDatum"),ausgangsbuch);
	}

	/**
	 * Batches not assigned and not deleted, as selected by the batch collection.
	 */
	public Bestue4nde getNichtZugeordneteBeständeNichtGelöscht() {
		return getBestände().getNichtZugeordneteBeständeNichtGelöscht();
	}

	/**
	 * Unassigned money movements of all non-deleted bank accounts.
	 */
	public Bewegungen getNichtZugeordneteGeldbewegungen() {
		return getBankKontenNichtGelöscht().getNichtZugeordneteGeldbewegungen();
	}

	/**
	 * Loads all open items from the open-item table; gives the same result as getOffenePosten().
	 */
	public Geschue4ftsVorfue4lle getOffeneOffenePosten() {
		return ((SqlOffenerPosten)getDatabase().search("OffenerPosten")).getOffenePosten();
	}

	public Geschue4ftsVorfue4lle getOffenePosten() {
		return ((SqlOffenerPosten)getDatabase().search("OffenerPosten")).getOffenePosten();
	}

	public Geschue4ftsVorfue4lle getOffenePosten(String kontoKey) {
		return ((SqlOffenerPosten)getDatabase().search("OffenerPosten")).getOffenePosten(kontoKey);
	}

	/**
	 * Both dates are formatted as four-digit year, month and day separated by dots before they go
	 * to the database query.
	 */
	public Geschue4ftsVorfue4lle getOffenePosten(boolean debitor, MsDate vonDatum, MsDate bisDatum) {
		return ((SqlOffenerPosten)getDatabase().search("OffenerPosten")).getOffenePosten(
				debitor, 
				vonDatum.toStringWithDateFormat("yyyy.MM.dd"), bisDatum.toStringWithDateFormat("yyyy.MM.dd"));
	}

	/**
	 * Open invoices of debtors from the database; false in getOffenePostenKreditoren selects
	 * creditors.
	 */
	public Geschue4ftsVorfue4lle getOffenePostenDebitoren() {
		return ((SqlOffenerPosten)getDatabase().search("OffenerPosten")).getOffeneRechnungen(true);
	}

	public Geschue4ftsVorfue4lle getOffenePostenKreditoren() {
		return ((SqlOffenerPosten)getDatabase().search("OffenerPosten")).getOffeneRechnungen(false);
	}

	/**
	 * New collection of the personal accounts not marked deleted.
	 */
	public PersonenKonten getPersonenKontenNichtGelöscht() {
		MsAbstractCollection tmp = (MsAbstractCollection)(super.getPersonenKonten()).getAlleNichtGelöschte();
		PersonenKonten result = new PersonenKonten();
		result.addAll(tmp);
		return result;
	}

	/**
	 * Maps internal job names to printed titles by substring, checked in the order shown; a name
	 * matching none is returned unchanged.
	 */
	public String getPrintJobName(String jobName) {
		if (jobName.indexOf("Rechnungsausgangsbuch") >= 0) {
			return "Rechnungsausgangsbuch";
		}
		if (jobName.indexOf("Rechnungseingangsbuch") >= 0) {
			return "Rechnungseingangsbuch";
		}
		if (jobName.indexOf("OffenePostenListeDebitoren") >= 0) {
			return "Offene Posten Liste - Debitoren";
		}
		if (jobName.indexOf("OffenePostenListeKreditoren") >= 0) {
			return "Offene Posten Liste - Kreditoren";
		}
		return jobName;
	}

	public static MsFixedDecimal getRechnungsToleranz() {
		return rechnungsToleranz;
	}

	public void getRequestandWait() {
		// does nothing
	}

	public RufcckzahlungsVereinbarungen getRückzahlungsVereinbarungenNichtGelöscht() {
		MsAbstractCollection tmp = (MsAbstractCollection)(super.getRückzahlungsVereinbarungen()).getAlleNichtGelöschte();
		RufcckzahlungsVereinbarungen result = new RufcckzahlungsVereinbarungen();
		result.addAll(tmp);
		return result;
	}

	public MsObject getSqlParent() {
		return this.parent();
	}

	/**
	 * Dispatches a frame's initial data request by name. Open-items output dialogs are matched by
	 * prefix, case-sensitively, before the others, which compare ignoring case; unknown frames go
	 * to the base class.
	 */
	public ParameterHashtable getTheDataFor(String frameName) {

		if (frameName.startsWith("AusgabeDialogOffenePosten")) {
			return getTheDataForAusgabedialogOffenePosten();
		}

		if (frameName.equalsIgnoreCase("GeldverkehrUebernahmeKontoauszuegeFrame")) {
			return getBankKonten().getDefaultKonto().getTheDataForGeldverkehrUebernahmeKontoauszuege();
		}

		if (frameName.equalsIgnoreCase("GeldverkehrBankkontenFrame")) {
			return getTheDataForGeldverkehrBankkonten();
		}
		if (frameName.equalsIgnoreCase("BankkontoBewegungDefaultFrame")) {
			// Uses the account last chosen in the movement frame, or the default account when none
			// was chosen.
			return getAktuellesBankKonto().getTheDataFor(frameName);
		}
		if (frameName.equalsIgnoreCase("GeldverkehrNeueBewegungFrame")) {
			return getDefaultBankKonto().getTheDataForGeldverkehrNeueBewegung();
		}
		if (frameName.equalsIgnoreCase("BankkontoAnsprechpartnerFrame")) {
			return getTheDataForBankkontoAnsprechpartner();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrKassenFrame")) {
			return getTheDataForGeldverkehrKassen();
		}
		if (frameName.equalsIgnoreCase("KassenbewegungenDefaultFrame")) {
			return getDefaultKasse().getTheDataFor(frameName);
		}
		if (frameName.equalsIgnoreCase("GeldverkehrKreditkartenFrame")) {
			return getTheDataForGeldverkehrKreditkarten();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrRueckzahlungenFrame")) {
			return getTheDataForGeldverkehrRueckzahlungen();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrUeberweisungenBearbeitenFrame")) {
			return getTheDataForGeldverkehrUeberweisungenBearbeiten();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrVerrechnungenFrame")) {
			return getTheDataForGeldverkehrVerrechnungen();
		}
		if (frameName.equalsIgnoreCase("KreditorenkontoFrame")) {
			return getTheDataForKreditorenkonto();
		}
		if (frameName.equalsIgnoreCase("DebitorenkontoFrame")) {
			return getTheDataForDebitorenkonto();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrForderungsverlusteFrame")) {
			return getTheDataForGeldverkehrForderungsverluste();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrGutschriftenBearbeitenFrame")) {
			return getTheDataForGeldverkehrGutschriften();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrNeueAcontozahlungenFrame")) {
			return getTheDataForGeldverkehrNeueAcontozahlungen();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrNeueRueckzahlungenFrame")) {
			return getTheDataForGeldverkehrNeueRückzahlungen();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrAcontozahlungenFrame")) {
			return getTheDataForGeldverkehrAcontozahlungen();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrGuthabenVerrechnungVorgaengeFrame")) {
			return getTheDataForGeldverkehrGuthabenVerrechnungVorgaenge();
		}
		if (frameName.equalsIgnoreCase("GuthabenAbspracheNeuFrame")) {
			return getTheDataForGuthabenAbspracheNeu();
		}
		if (frameName.equalsIgnoreCase("ForderungsverlustNeuFrame")) {
			return getTheDataForForderungsverlustNeu();
		}
		if (frameName.equalsIgnoreCase("NeuesBankkontoFrame")) {
			return getTheDataForNeuesBankkonto();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrLastschriftenDebitorenFrame")) {
			return getTheDataForGeldverkehrLastschriftenDebitoren();
		}
		if (frameName.equalsIgnoreCase("NeueKreditkarteFrame")) {
			return getTheDataForNeueKreditkarte();
		}
		if (frameName.equalsIgnoreCase("NeueKasseFrame")) {
			return getTheDataForNeueKasse();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrBestaendeBearbeitenFrame")) {
			return getTheDataForGeldverkehrBestaendeBearbeiten();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrParameterFrame")) {
			return getTheDataForGeldverkehrParameter();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrBestandExportierenFrame")) {
			return getTheDataForGeldverkehrBestandExportieren();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrNeueVerrechnungenFrame")) {
			return getTheDataForGeldverkehrNeueVerrechnungen();
		}
		if (frameName.equalsIgnoreCase("RueckzahlungenVorgaengeFrame")) {
			return getTheDataForRueckzahlungenVorgaenge();
		}
		if (frameName.equalsIgnoreCase("NeueRueckzahlungFrame")) {
			return getTheDataForNeueRueckzahlung();
		}
		if (frameName.equalsIgnoreCase("NeueAcontozahlungFrame")) {
			return getTheDataForNeueAContozahlung();
		}
		if (frameName.equalsIgnoreCase("AcontozahlungenVorgaengeFrame")) {
			return getTheDataForAcontozahlungenVorgaenge();
		}
		if (frameName.equalsIgnoreCase("NeueGuthabenVerrechnungFrame")) {
			return getTheDataForNeueGuthabenVerrechnung();
		}
		if (frameName.equalsIgnoreCase("AusgabedialogRechnungsausgangsbuchFrame")) {
			return getTheDataForAusgabedialogRechnungsbuch();
		}
		if (frameName.equalsIgnoreCase("AusgabedialogRechnungseingangsbuchFrame")) {
			return getTheDataForAusgabedialogRechnungsbuch();
		}
		if (frameName.equalsIgnoreCase("RechnungsausgangbuchFrame")) {
			// Both invoice books open on the current calendar year from getDatumJahresanfang to
			// getDatumJahresende.
			return getTheDataForRechnungsbuch(getDatumJahresanfang(),getDatumJahresende(),true);
		}
		if (frameName.equalsIgnoreCase("RechnungseingangbuchFrame")) {
			return getTheDataForRechnungsbuch(getDatumJahresanfang(),getDatumJahresende(),false);
		}
		if (frameName.equalsIgnoreCase("OffenePostenDebitorenFrame")) {
			return getTheDataForOffenePostenDebitoren();
		}
		if (frameName.equalsIgnoreCase("OffenePostenKreditorenFrame")) {
			return getTheDataForOffenePostenKreditoren();
		}

		return super.getTheDataFor(frameName);
	}

	public ParameterHashtable getTheDataForAcontozahlungenVorgaenge() {
		// Down payments in batches of the non-deleted creditor accounts, shown with the
		// AcontozahlungenVorgänge table layout.
		ParameterHashtable result =
			new ParameterHashtable(
					new String[] {
						"NamedObjectIds",
						"alleacontozahlungenvorgaenge",
						"NamedObjectId",
						"acontozahlungenVorgaenge"
					}
				);
		result.putNamedObjectIdsAndId(
				"alleacontozahlungenvorgaenge",
				"acontozahlungenVorgaenge",
				((MsAbstractCollection)getPersonenKonten().getKreditorKontenNichtGelöscht().getAlleBestandAcontozahlungen()).asTableIds("AcontozahlungenVorgänge"));
		return result;
	}

	public ParameterHashtable getTheDataForAusgabedialogOffenePosten() {
		// Parameter des Ausgabedialogs sowie Parameter der Datenbank
		AusgabeDialogParameter theAusgabedialogParameter = new AusgabeDialogParameter();
		// The output dialog's parameters are built for the component object of the shared
		// instance.
		return theAusgabedialogParameter.getTheDataForAusgabeDialogParameter(getInstance().getGeldverkehrKomponente());
	}

	public ParameterHashtable getTheDataForAusgabedialogRechnungsbuch() {
		// Parameter des Ausgabedialogs sowie Parameter der Datenbank
		AusgabeDialogParameter theAusgabedialogParameter = new AusgabeDialogParameter();
		// Starts from the output dialog parameters and adds a start and end date set to the
		// current year before appending the dialog table.
		ParameterHashtable result = theAusgabedialogParameter.getTheDataForAusgabeDialogParameter(getInstance().getGeldverkehrKomponente());

		ParameterHashtable theColdetail = new ParameterHashtable(
				new String[] {
					"Datum","vonDatum",
					"Datum","bisDatum"
				}
			);
		theColdetail.putDatum("vonDatum",getDatumJahresanfang());
		theColdetail.putDatum("bisDatum",getDatumJahresende());

		theColdetail.addTable(result);
		return theColdetail;
	}

	public ParameterHashtable getTheDataForBankkontoAnsprechpartner() {
		ParameterHashtable result =
			new ParameterHashtable(new String[] {"NamedObjectIds","dieBankkonten","NamedObjectId","bankkonten"});
		// Non-deleted bank accounts, the default one included, as table rows.
		result.putNamedObjectIdsAndId("dieBankkonten","bankkonten",((MsAbstractCollection)getBankKontenNichtGelöscht()).asTableIds());
		return result;
	}

	public ParameterHashtable getTheDataForDebitorenkonto()
	{
		// Opens the debtor frame with the first non-deleted debtor account other than the default
		// one.
		return ((PersonenKontenGenerated)getPersonenKonten().getDebitorKontenNichtGelöschtWithoutDefault()).get(0).getTheDataForDebitorenkonto();
	}

	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * neue Verlustfeststellung.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForForderungsverlustNeu() {
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"kunden",
					"NamedObjectId",
					"debitor",
					"NamedObjectIds",
					"waehrungen",
					"NamedObjectId",
					"verlustausweisungswaehrung",
					"String",
					"bemerkungen" });

		// Only debtors without an existing loss statement are offered, matching the early return
		// in storeTheDataForForderungsverlustNeu.
		theData.putNamedObjectIdsAndId(
			"kunden",
			"debitor",
			this
				.getPersonenKonten()
				.getDebitorKontenNichtGelöscht()
				.getAllWithoutVerlustfeststellung()
				.asNamedObjectIds());

		theData.putNamedObjectIdsAndId(
			"waehrungen",
			"verlustausweisungswaehrung",
			this.getWährungen().asNamedObjectIds());

		theData.putString("bemerkungen", "");
		return theData;
	}

	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-Acontozahlungen.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrAcontozahlungen() {
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"DerZahlungsurheber",
					"NamedObjectId",
					"zahlungsurheber1" });
		// Non-deleted down-payment agreements as table rows.
		theData.putNamedObjectIdsAndId(
			"DerZahlungsurheber",
			"zahlungsurheber1",
			this.getAContoVereinbarungen().getAlleNichtGelöschte().asTableIds());
		return theData;
	}

	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-Bankkonten.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrBankkonten() {
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"dieBankkonten",
					"NamedObjectId",
					"bankkonten" });
		// The list leaves out the default account, while the page data comes from the account at
		// index 1 of the non-deleted list, which needs at least two non-deleted accounts.
		theData.putNamedObjectIdsAndId(
			"dieBankkonten",
			"bankkonten",
			this.getBankKontenNichtGelöscht().getAlleOhneDefault().asTableIds());
		theData.addBoolean("queryPageData", true);
		theData.addTable(
			this.getBankKontenNichtGelöscht().get(1).getThePageDataFor(
				"GeldverkehrBankkontenFrame"));

		return theData;
	}

	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-Bestaende.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrBestaendeBearbeiten() {
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"alleZahlungsbestaende",
					"NamedObjectId",
					"zahlungsbestaende",
					"Boolean",
					"alleAnzeigen",
					"Boolean",
					"zugeordneteAnzeigen",
					"Boolean",
					"nichtZugeordneteAnzeigen" });

		// The frame opens on the unassigned batches, and the flags are set to match that choice.
		theData.putNamedObjectIdsAndId(
			"alleZahlungsbestaende",
			"zahlungsbestaende",
			this.getBeständeNichtZugeordnet().asTableIds());
		theData.putBoolean("alleAnzeigen", false);
		theData.putBoolean("zugeordneteAnzeigen", false);
		theData.putBoolean("nichtZugeordneteAnzeigen", true);
		return theData;
	}

	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-BestandExportieren.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrBestandExportieren() {
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"String",
					"exportverzeichnis",
					"Datum",
					"ausfuehrungsdatum" });

		// Offers the export directory stored by the last export and today's date as execution
		// date.
		theData.putString(
			"exportverzeichnis",
			this.getParameter().getExportVerzeichnis());

		theData.putDatum("ausfuehrungsdatum", this.getTagesDatum());
		return theData;
	}

	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-Forderungsverluste.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrForderungsverluste() {
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"DerVerlustbringer",
					"NamedObjectId",
					"verlustbringer" });
		// Non-deleted loss-statement contexts as table rows.
		theData.putNamedObjectIdsAndId(
			"DerVerlustbringer",
			"verlustbringer",
			this.getVerlustFeststellungsKontexteNichtGelöscht().asTableIds());
		return theData;
	}

	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-GuthabenVerrechnungsvorgaenge.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrGuthabenVerrechnungVorgaenge() {

		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"DieGuthabenVerrechnungsvorgaenge",
					"NamedObjectId",
					"guthabenVerrechnungsvorgaenge" });
		// Debtor and creditor accounts holding a credit, shown with the
		// GuthabenVerrechnungVorgaenge layout.
		theData.putNamedObjectIdsAndId(
			"DieGuthabenVerrechnungsvorgaenge",
			"guthabenVerrechnungsvorgaenge",
			this
				.getKontenMitGuthaben()
				.asTableIds("GuthabenVerrechnungVorgaenge"));

		return theData;
	}

	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-Gutschriften.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrGutschriften() {
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"alleGutschriften",
					"NamedObjectId",
					"gutschriften",
					"Boolean",
					"alle",
					"Boolean",
					"offene",
					"Boolean",
					"nichtOffene",
					"Datum",
					"vonDatum",
					"Datum",
					"bisDatum",
					"String",
					"gutschriftsNummer",
					"String",
					"rechnungsNummer" });

		// The frame opens on unsettled credit notes with "offene" set, empty dates and empty
		// number filters, matching the first branch of
		// getNewDataForGeldverkehrGutschriftenBearbeiten.
		theData.putNamedObjectIdsAndId(
			"alleGutschriften",
			"gutschriften",
			this.getGutschriftenNichtAusgeglichen().asTableIds());
		theData.putBoolean("alle", false);
		theData.putBoolean("offene", true);
		theData.putBoolean("nichtOffene", false);
		theData.putDatum("vonDatum", new MsDate());
		theData.putDatum("bisDatum", new MsDate());
		theData.putString("gutschriftsNummer", "");
		theData.putString("rechnungsNummer", "");
		return theData;
	}

	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-Kassen.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrKassen() {
		// Non-deleted cash boxes without the default one.
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"dieKassen",
					"NamedObjectId",
					"kassen" });

		theData.putNamedObjectIdsAndId(
			"dieKassen",
			"kassen",
			this.getKassenNichtGelöscht().asTableIds());

		return theData;
	}

	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-Kreditkarten.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrKreditkarten() {

		// Nur unter VisualAge: offene Posten aktualisieren
		if (MsSystem.queryVisualAge())
			this.out_sendMessagesWgUpdateOffenePosten();

		// When running under VisualAge, the open items are sent to sales and purchasing before the
		// card list is built.
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"DieKreditkarten",
					"NamedObjectId",
					"kreditkarten" });

		theData.putNamedObjectIdsAndId(
			"DieKreditkarten",
			"kreditkarten",
			this.getKreditkartenNichtGelöscht().asTableIds());

		return theData;
	}

	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-LastschriftenDebitoren.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrLastschriftenDebitoren() {
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"alleOffeneRechnungen",
					"NamedObjectId",
					"offeneRechnungen",
					"String",
					"waehrungAusgewaehlt",
					"String",
					"summeZuZahlenAusgewaehlteRechnungen",
					"String",
					"waehrungLastschriften",
					"String",
					"summeFaelligeLastschriften",
					"Boolean",
					"nurfaelligeRechnungen",
					"Boolean",
					"alleOffenenRechnungen",
					"NamedObjectIds",
					"bankkonten",
					"NamedObjectId",
					"bankkonto",
					"Datum",
					"bezugsdatumFaelligkeit" });

		// The initial list combines all open debtor invoices and down payments, keeping those with
		// direct debit and no batch; the list object returned for the invoices is extended in
		// place by addAll.
		Geschue4ftsVorfue4lle gv = this.getAlleOffeneRechnungenDebitoren();
		gv.addAll(this.getAlleOffeneAnzahlungenDebitoren());
		Geschue4ftsVorfue4lle gvlastschrift =
			gv.getVorfälleMitLastschriftOhneBestand();
		theData.putNamedObjectIdsAndId(
			"alleOffeneRechnungen",
			"offeneRechnungen",
			gvlastschrift.asTableIds("LastschriftenDebitoren"));

		theData.putString("waehrungAusgewaehlt", "Euro");
		theData.putString("summeZuZahlenAusgewaehlteRechnungen", "0");
		theData.putString("waehrungLastschriften", "Euro");
		theData.putString(
			"summeFaelligeLastschriften",
			("" +gvlastschrift.getSumme()));
		// The due-only flag starts set, so the frame's first refresh uses the due invoices as of
		// the reference date.
		theData.putBoolean("nurfaelligeRechnungen", true);
		theData.putBoolean("alleOffenenRechnungen", false);

		// Bank accounts offered for the debits leave out the default account.
		theData.putNamedObjectIdsAndId(
			"bankkonten",
			"bankkonto",
			this
				.getBankKontenNichtGelöscht()
				.getAlleOhneDefault()
				.asNamedObjectIds());

		theData.putDatum("bezugsdatumFaelligkeit", new MsDate());
		return theData;
	}

	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-NeueAcontozahlungen.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrNeueAcontozahlungen() {
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"Boolean",
					"debitor",
					"Boolean",
					"kreditor",
					"NamedObjectIds",
					"kreditoren",
					"NamedObjectId",
					"einKreditor",
					"NamedObjectIds",
					"debitoren",
					"NamedObjectId",
					"einDebitor",
					"NamedObjectIds",
					"alleBankkontenDesGeldverkehrs",
					"NamedObjectId",
					"bankkonto",
					"NamedObjectIds",
					"waehrungen",
					"NamedObjectId",
					"ausweisungswaehrung",
					"Boolean",
					"status",
					"Boolean",
					"status1",
					"String",
					"bemerkungen" });

		// Debtor side preselected; each side lists only accounts without a down-payment agreement.
		theData.putBoolean("debitor", true);
		theData.putBoolean("kreditor", false);
		theData.putNamedObjectIdsAndId(
			"kreditoren",
			"einKreditor",
			this
				.getPersonenKonten()
				.getKreditorKontenNichtGelöscht()
				.getAllWithoutAcontovereinbarung()
				.asNamedObjectIds());

		theData.putNamedObjectIdsAndId(
			"debitoren",
			"einDebitor",
			this
				.getPersonenKonten()
				.getDebitorKontenNichtGelöscht()
				.getAllWithoutAcontovereinbarung()
				.asNamedObjectIds());

		// All non-deleted bank accounts, default included, with status active and a placeholder
		// remark.
		theData.putNamedObjectIdsAndId(
			"alleBankkontenDesGeldverkehrs",
			"bankkonto",
			this.getBankKontenNichtGelöscht().asNamedObjectIds());

		theData.putNamedObjectIdsAndId(
			"waehrungen",
			"ausweisungswaehrung",
			this.getWährungen().asNamedObjectIds());

		theData.putBoolean("status", true);
		theData.putBoolean("status1", false);
		theData.putString("bemerkungen", new String("Bemerkung"));
		return theData;
	}

	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-NeueRueckzahlungen.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrNeueRückzahlungen() {
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"Boolean",
					"debitor",
					"Boolean",
					"kreditor",
					"NamedObjectIds",
					"kreditoren",
					"NamedObjectId",
					"einKreditor",
					"NamedObjectIds",
					"debitoren",
					"NamedObjectId",
					"einDebitor",
					"NamedObjectIds",
					"alleBankkontenDesGeldverkehrs",
					"NamedObjectId",
					"bankkonto",
					"NamedObjectIds",
					"waehrungen",
					"NamedObjectId",
					"ausweisungswaehrung",
					"Boolean",
					"status",
					"Boolean",
					"status1",
					"String",
					"bemerkungen" });

		// Same form as the down-payment agreements, listing accounts without a refund agreement.
		theData.putBoolean("debitor", true);
		theData.putBoolean("kreditor", false);
		theData.putNamedObjectIdsAndId(
			"kreditoren",
			"einKreditor",
			this
				.getPersonenKonten()
				.getKreditorKontenNichtGelöscht()
				.getAllWithoutRückzahlungsvereinbarung()
				.asNamedObjectIds());

		theData.putNamedObjectIdsAndId(
			"debitoren",
			"einDebitor",
			this
				.getPersonenKonten()
				.getDebitorKontenNichtGelöscht()
				.getAllWithoutRückzahlungsvereinbarung()
				.asNamedObjectIds());

		theData.putNamedObjectIdsAndId(
			"alleBankkontenDesGeldverkehrs",
			"bankkonto",
			this.getBankKontenNichtGelöscht().asNamedObjectIds());

		theData.putNamedObjectIdsAndId(
			"waehrungen",
			"ausweisungswaehrung",
			this.getWährungen().asNamedObjectIds());

		theData.putBoolean("status", true);
		theData.putBoolean("status1", false);
		theData.putString("bemerkungen", new String("Bemerkung"));
		return theData;
	}

	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-NeueVerrechnungen.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrNeueVerrechnungen() {
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"kunden",
					"NamedObjectId",
					"debitor",
					"NamedObjectIds",
					"lieferantenOderProvisionsempfaenger",
					"NamedObjectId",
					"kreditor",
					"NamedObjectIds",
					"waehrungen",
					"NamedObjectId",
					"verrechnungswaehrung",
					"Boolean",
					"verrechnungsstatus",
					"Boolean",
					"verrechnungsstatus1",
					"String",
					"bemerkungen" });

		// All non-deleted debtors and creditors can be paired; an existing pair is reused when
		// stored.
		theData.putNamedObjectIdsAndId(
			"kunden",
			"debitor",
			this
				.getPersonenKonten()
				.getDebitorKontenNichtGelöscht()
				.asNamedObjectIds());
		theData.putNamedObjectIdsAndId(
			"lieferantenOderProvisionsempfaenger",
			"kreditor",
			this
				.getPersonenKonten()
				.getKreditorKontenNichtGelöscht()
				.asNamedObjectIds());

		theData.putNamedObjectIdsAndId(
			"waehrungen",
			"verrechnungswaehrung",
			this.getWährungen().asNamedObjectIds());
		theData.putBoolean("verrechnungsstatus", true);
		theData.putBoolean("verrechnungsstatus1", false);
		theData.putString("bemerkungen", "");
		return theData;
	}

	/**
	 * Hier werden die Parameterwerte angezeigt.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrParameter() {
		// Shows the stored parameters: discount tolerance, import and export directories, DTA
		// export name, address and the bank accounts without the default one.
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"Amount",
					"skontotoleranz",
					"String",
					"exportverzeichnis",
					"String",
					"importverzeichnis",
					"String",
					"dtaexportname",
					"String",
					"adresse",
					"NamedObjectIds",
					"banken",
					"NamedObjectId",
					"bank" });

		theData.putAmount(
			"skontotoleranz",
			this.getParameter().getSkontoToleranz());

		theData.putString(
			"exportverzeichnis",
			this.getParameter().getExportVerzeichnis());
		theData.putString(
			"importverzeichnis",
			this.getParameter().getImportVerzeichnis());

		theData.putString(
			"dtaexportname",
			this.getParameter().getDtaExportName());
		theData.putString("adresse", this.getParameter().getAdresse());
		theData.putNamedObjectIds(
			"banken",
			this.getBankKontenNichtGelöschteOhneDefault().asNamedObjectIds());

		// Without a stored account, the first account of the collection becomes the parameter's
		// account in memory before it is shown.
		if (this.getParameter().getBankKonto() == null)
			this.getParameter().setBankKonto(this.getBankKonten().first());

		theData.putNamedObjectId(
			"bank",
			this.getParameter().getBankKonto().asNamedObjectId());

		// Remembers the account shown, so storeTheDataForGeldverkehrParameter can tell whether the
		// user picked another one and only then inform sales.
		this.getParameter().tempVerkaufBankKonto =
			this.getParameter().getBankKonto();

		return theData;
	}

	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-Rueckzahlungen.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrRueckzahlungen() {
		// Non-deleted refund agreements as table rows.
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"DerZahlungsurheber",
					"NamedObjectId",
					"zahlungsurheber2" });
		theData.putNamedObjectIdsAndId(
			"DerZahlungsurheber",
			"zahlungsurheber2",
			this
				.getRückzahlungsVereinbarungenNichtGelöscht()
				.asTableIds());
		return theData;
	}

	/**
	 * Die offenen Kreditorenrechnungen mit Überweisung ohne Bestand und die
	 * offenen Rückzahlungen an Debitoren werden aufbereitet.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrUeberweisungenBearbeiten() {
		// Initial transfer data: open creditor invoices payable by transfer and not in a batch,
		// plus open refunds to debtors, with nothing preselected.
		Geschue4ftsVorfue4lle allePosten = this.getAlleOffeneRechnungenKreditoren();
		//Filtert alle, die nicht mit Überweisung bezahlbar sind.
		Geschue4ftsVorfue4lle gvposten =
			allePosten.getÜberweisungen().getVorfälleOhneBestand();
		gvposten.addAll(this.getAlleOffenenRückzahlungenDebitoren());

		return getTheDataForGeldverkehrUeberweisungenBearbeiten(
			gvposten,
			new Geschue4ftsVorfue4lle(),
			false);
	}

	/**
	 * @return ParameterHashtable
	 * @param vorfälleGesamt GeschäftsVorfälle
	 * @param ausgewählteVorfälleGesamt GeschäftsVorfälle
	 * @param setTemp2Null boolean
	 */
	public ParameterHashtable getTheDataForGeldverkehrUeberweisungenBearbeiten(
		Geschue4ftsVorfue4lle vorfälleGesamt,
		Geschue4ftsVorfue4lle ausgewählteVorfälleGesamt,
		boolean setTemp2Null) {
			
		// Shared builder for the transfer frame: the open items, the preselected items, their
		// totals and the choices of account, limit currency and limit amount.
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"AlleOffeneRechnungen",
					"NamedObjectId",
					"offeneRechnungen2",
					"NamedObjectIds",
					"ausgewaehlteRechnungen",
					"String",
					"summeAusgewaehlt",
					"String",
					"summeZuZahlenAusgewaehlteRechnungen",
					"String",
					"summeFaellig",
					"String",
					"summeFaelligeRechnungen",
					"String",
					"summeFaelligUndSkonto",
					"String",
					"summeFaelligUndSkontofaellig",
					"Boolean",
					"faelligUndSkontofaellig",
					"Boolean",
					"faelligeRechnungen2",
					"Boolean",
					"offeneRechnungen",
					"NamedObjectIds",
					"bankkonten",
					"NamedObjectId",
					"bankkonto",
					"NamedObjectIds",
					"limitwaehrungen",
					"NamedObjectId",
					"limitwaehrung",
					"NamedObjectIds",
					"limitbetraege",
					"NamedObjectId",
					"limitbetrag",
					"Datum",
					"bezugsdatumFaelligkeit"});

		getGeldverkehr().getBeständeNichtGelöscht().getGeschäftsVorfälle();
		
		// Clearing temp2 first resets any value the items carry from an earlier selection.
		if (setTemp2Null)
    		vorfälleGesamt.setTemp2Null();
		theData.putNamedObjectIdsAndId(
			"AlleOffeneRechnungen",
			"offeneRechnungen2",
			vorfälleGesamt.asTableIds("UeberweisungenBearbeiten"));

		theData.putNamedObjectIds(
			"ausgewaehlteRechnungen",
			ausgewählteVorfälleGesamt.asTableIds());
			
		theData.putString("summeAusgewaehlt", "Euro");
		theData.putString("summeZuZahlenAusgewaehlteRechnungen", "0");
		theData.putString("summeFaellig", "Euro");
		// The due sum is the total of all listed items; the discount sum covers items with
		// discount due as of now.
		theData.putString(
			"summeFaelligeRechnungen",
			vorfälleGesamt.getGesamtBetrag().toString());
		theData.putString("summeFaelligUndSkonto", "Euro");
		theData.putString(
			"summeFaelligUndSkontofaellig",
			vorfälleGesamt
				.getOffenePostenSkontofaellig(MsDate.getNow())
				.getGesamtBetragAsAmount()
				.toString());
		theData.putBoolean("faelligUndSkontofaellig", false);
		theData.putBoolean("faelligeRechnungen2", false);
		theData.putBoolean("offeneRechnungen", true);

		// Bank accounts offered leave out the default one, falling back to it when it is the only
		// one.
		theData.putNamedObjectIdsAndId(
			"bankkonten",
			"bankkonto",
			this
				.getBankKontenNichtGelöschteOhneDefault()
				.asNamedObjectIds());

		theData.putNamedObjectIdsAndId(
			"limitwaehrungen",
			"limitwaehrung",
			this.getWährungen().asNamedObjectIds());

		theData.putNamedObjectIdsAndId(
			"limitbetraege",
			"limitbetrag",
			this.getLimitbetraege());

		theData.putDatum("bezugsdatumFaelligkeit", new MsDate());

		return theData;
	}

	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-Verrechnungen.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrVerrechnungen() {
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"DieVerrechnungen",
					"NamedObjectId",
					"verrechnungen" });
		// Debtor-creditor settlements of all settlement contexts as table rows.
		theData.putNamedObjectIdsAndId(
			"DieVerrechnungen",
			"verrechnungen",
			this.getVerrechnungenDebKred().asTableIds());
		return theData;
	}

    @Override
    public void importBewegungsdaten(String dateiName) {
        // After the base import the open amounts are recalculated and committed, then the update
        // messages are written, so the files carry the recalculated amounts.
        super.importBewegungsdaten(dateiName);
        recalcOffenerBetrag();
        out_sendMessagesWgImportBewegungsdaten();
    }

    @Override
    public void importStammdaten(String dateiName) {
        // After the base import the master-data messages for customers, suppliers, recipients and
        // banks are written.
        super.importStammdaten(dateiName);
        out_sendMessagesWgImportStammdaten();
    }

    public void in_answer_createBuchung(XmlElement xmlMessage) {
        // Stores the bookkeeping id from "buchungsID" on the payment named by "geldverkehrID".
        AbstractZahlung zahlung = (AbstractZahlung) getTheObject(xmlMessage.queryGetObjectId("geldverkehrID"));
        zahlung.setBuhaID(xmlMessage.queryGetObjectId("buchungsID"));
    }

    public void importBanken() {
        // Reads the bank-code file line by line, skipping the header row and printing progress
        // every 100 lines.
        ImportStringReader r = new ImportStringReader();
        MsStrings bankenlist = r.readFile("C:\\work\\blz_20060904.csv");
        // erste Zeile ist die Kopfzeile
        for (int i = 1; i < bankenlist.size(); i++) {
            if (i % 100 == 0) MsSystem.println("reading Bank:" + i);
            importEineBank(bankenlist.get(i).get());
        }
    }

    public void importEineBank(String zeile) {
        // Removes every double quote before splitting on commas, so a comma inside a quoted field
        // splits that field too.
        StringBuffer sbZeile = new StringBuffer();
        for (int i = 0; i < zeile.length(); i++) {
            if (zeile.charAt(i) != '"') sbZeile.append(zeile.charAt(i));
        }
        String[] zeilenteile = MsSystem.asSubstrings(',', sbZeile.toString());
        // Rows whose second field is "2" are skipped.
        if (zeilenteile[1].equals("2"))
            return;

        // An existing bank with this code is updated in place; otherwise a new bank is created and
        // reported.
        Bank b = getBanken().getBankForImport(zeilenteile[0]);
        if (b == null) {
            b = new Bank(this);
            MsSystem.printError("Neue Bank: " + zeilenteile[0] + " " + zeilenteile[2]);
        }
        // Fields by position: code, then name (also used as short name), postal code, place, short
        // description, PAN and BIC at indexes 2 to 7.
        b.setBlz(zeilenteile[0]);
        b.setName(zeilenteile[2]);
        b.setKurzName(zeilenteile[2]);
        b.setPlz(zeilenteile[3]);
        b.setOrt(zeilenteile[4]);
        b.setKurzBeschreibung(zeilenteile[5]);
        b.setPan(zeilenteile[6]);
        b.setBic(zeilenteile[7]);
        b.updateDatabase();
    }

    public ObjectId getUndefined(String classId) {
        // Placeholder bookkeeping ids for new bank accounts and cash boxes until bookkeeping
        // answers with its own; any other class gets a generic undefined id.
        return classId.equals("buhaBank") ? new ObjectId("buhafibubank:1")
                : classId.equals("buhaKasse") ? new ObjectId("buhafibukasse:1")
                : new ObjectId("undefined:1");
    }

    public void importPatch(String filename) {
        // Reads the patch file and applies its "Data" element through executePatchAddZahlungen,
        // which commits once at the end.
        XmlDocument xmlDocument = new XmlDocument();
        xmlDocument.buildFromFilename(filename);
        executePatchAddZahlungen(xmlDocument.getRootElement().getChild("Data"));
    }

    public void importPatchAddZahlungen(XmlElement data) {
        // Looks the item up by the "objectId" value in the import data; unknown ids are skipped,
        // and a found object must be an OffenerPosten.
        MsObject o = getImportData().getObject("objectId", data.getValue("objectId"));
        if (o == null) return;
        ((OffenerPosten) o).importZahlung(getImportData().getImportedClasses(),
                data.getChild("zahlung"),
                true, "");
    }

    public MsVersion getVersion() {
        return _version;
    }

    public VerrechnungenDebKred getVerrechnungenDebKred() {
        // Debtor-creditor settlements of the settlement contexts.
        return getVerrechnungsKontexte().getVerrechnungenDebKred();
    }

    public VerrechnungsKontexte getVerrechnungsKontexteNichtGelöscht() {
        // New collection of the settlement contexts not marked deleted.
        MsAbstractCollection alleNichtGelöschte = super.getVerrechnungsKontexte().getAlleNichtGelöschte();
        VerrechnungsKontexte kontexte = new VerrechnungsKontexte();
        kontexte.addAll(alleNichtGelöschte);
        return kontexte;
    }

    public VerlustFeststellungen getVerlustFeststellungenFor(AbstractPersonenKonto konto) {
        // Loss statements recorded for one account.
        return getVerlustFeststellungsKontexte().getVerlustFeststellungenFor(konto);
    }

    public VerlustFeststellungsKontexte getVerlustFeststellungsKontexteNichtGelöscht() {
        // New collection of the loss-statement contexts not marked deleted.
        MsAbstractCollection alleNichtGelöschte = getVerlustFeststellungsKontexte().getAlleNichtGelöschte();
        VerlustFeststellungsKontexte kontexte = new VerlustFeststellungsKontexte();
        kontexte.addAll(alleNichtGelöschte);
        return kontexte;
    }

    public NamedObjectIds getWährungen_old() {
        // Three fixed currency entries with ids 1 to 3.
        NamedObjectIds result = new NamedObjectIds();
        result.newItem("Euro", 1, "Währung");
        result.newItem("Dollar", 2, "Währung");
        result.newItem("Yen", 3, "Währung");
        return result;
    }

    // ---------------------HilfsMethoden



    public static Wue4hrung getWährung(MsAmount amount) {
        // Reads the currency of the amount and looks it up through the currency overload.
        return getWährung(amount.getWährung());
    }

    // Währungs-IDs beginnen bei 1, die Liste bei 0
    public static Wue4hrung getWährung(MsCurrency currency) {
        // Example: a currency with id 3 maps to the element at index 2; this reads the static
        // instance, which must be loaded.
        return instance.getWährungen().get(currency.getIdAsInt() - 1);
    }

    public MsObject getTheObject(ObjectId anObjectId) {
        // Asks the database to create the object for the id and load it, then returns whatever the
        // database holds under that id, which several callers check for null.
        MsObject object = database.queryCreateObject(anObjectId);
        database.queryLoadObject(object);
        return database.getObject(anObjectId);
    }

    public MsObject getTheObject(String anObjectIdAsString) {
        // Parses the text as an object id first, so the text must be in the id format the database
        // uses.
        return getTheObject(new ObjectId(anObjectIdAsString));
    }

    public ParameterHashtable getTheDataForNeueKreditkarte() {
        // Fields of the new credit card frame, mostly empty; the currency list is built from the
        // bank accounts' currencies through the reflection getter named getWährungReflection, and
        // the account currency shows "??" until one is picked.
        ParameterHashtable tableAttributes = new ParameterHashtable(
                new String[]{"String", "kreditkartenorganisation",
                        "String", "organisationskurzbezeichnung",
                        "NamedObjectIds", "lieferanten", "NamedObjectId", "lieferant",
                        "String", "kartennummer",
                        "Datum", "gueltigkeitsdatum",
                        "String", "karteninhaber",
                        "NamedObjectIds", "alleBankkonten", "NamedObjectId", "bankkonto",
                        "NamedObjectIds", "alleWaehrungen", "NamedObjectId", "waehrungen", "String", "kontowaehrung",
                        "Boolean", "kartenstatus",
                        "Boolean", "kartenstatus1",
                        "String", "bemerkung"
                });
        tableAttributes.putString("kreditkartenorganisation", "");
        tableAttributes.putString("organisationskurzbezeichnung", "");
        tableAttributes.putNamedObjectIdsAndId("lieferanten", "lieferant", getPersonenKonten().getKreditorKontenNichtGelöscht().asNamedObjectIds());
        tableAttributes.putString("kartennummer", "");
        tableAttributes.putDatum("gueltigkeitsdatum", getTagesDatum());
        tableAttributes.putString("karteninhaber", "");
        tableAttributes.putNamedObjectIdsAndId("alleBankkonten", "bankkonto", getBankKontenNichtGelöschteOhneDefault().asNamedObjectIds());
        tableAttributes.putNamedObjectIdsAndId("alleWaehrungen", "waehrungen", getBankKontenNichtGelöschteOhneDefault().asNamedObjectIds("getWährungReflection"));
        tableAttributes.putString("kontowaehrung", "??");

        tableAttributes.putBoolean("kartenstatus", true);
        tableAttributes.putBoolean("kartenstatus1", false);
        tableAttributes.putString("bemerkung", "");
        return tableAttributes;
    }

    public ParameterHashtable getTheDataForNeuesBankkonto() {
        // Fields of the new bank account frame, empty except for the currency list and status; the
        // first currency is preselected.
        ParameterHashtable tableAttributes = new ParameterHashtable(
                new String[]{"String", "bankbezeichnung",
                        "String", "bankkurzbezeichnung",
                        "String", "bankleitzahl",
                        "String", "kontonummer",
                        "String", "kontoinhaber",
                        "NamedObjectIds", "waehrungen", "NamedObjectId", "kontowaehrung",
                        "Boolean", "kontostatus",
                        "Boolean", "kontostatus1",
                        "String", "bemerkung"
                });
        tableAttributes.putString("bankbezeichnung", "");
        tableAttributes.putString("bankkurzbezeichnung", "");
        tableAttributes.putString("bankleitzahl", "");
        tableAttributes.putString("kontonummer", "");
        tableAttributes.putString("kontoinhaber", "");
        tableAttributes.putNamedObjectIds("waehrungen", getWährungen().asNamedObjectIds());
        tableAttributes.putNamedObjectId("kontowaehrung", getWährungen().get(0).asNamedObjectId());
        tableAttributes.putBoolean("kontostatus", true);
        tableAttributes.putBoolean("kontostatus1", false);
        tableAttributes.putString("bemerkung", "");
        return tableAttributes;
    }

    public ParameterHashtable getTheDataForKreditorenkonto() {
        // Opens the creditor frame with the first non-deleted creditor account other than the
        // default one.
        return getPersonenKonten().getKreditorKontenNichtGelöschtWithoutDefault().get(0).getTheDataForKreditorenkonto();
    }

    public ParameterHashtable getTheDataForGuthabenAbspracheNeu() {
        // Debtor side preselected, with all non-deleted accounts of both sides and all currencies
        // offered.
        ParameterHashtable tableAttributes = new ParameterHashtable(
                new String[]{"Boolean", "debitor",
                        "Boolean", "kreditor",
                        "NamedObjectIds", "kreditoren", "NamedObjectId", "einKreditor",
                        "NamedObjectIds", "debitoren", "NamedObjectId", "einDebitor",
                        "NamedObjectIds", "waehrungen", "NamedObjectId", "verrechnungswaehrung"
                });
        tableAttributes.putBoolean("debitor", true);
        tableAttributes.putBoolean("kreditor", false);
        tableAttributes.putNamedObjectIdsAndId("kreditoren", "einKreditor", getPersonenKonten().getKreditorKontenNichtGelöscht().asNamedObjectIds());
        tableAttributes.putNamedObjectIdsAndId("debitoren", "einDebitor", getPersonenKonten().getDebitorKontenNichtGelöscht().asNamedObjectIds());
        tableAttributes.putNamedObjectIdsAndId("waehrungen", "verrechnungswaehrung", getWährungen().asNamedObjectIds());
        return tableAttributes;
    }

    public ParameterHashtable getTheDataForNeueKasse() {
        // Fields of the new cash box frame, empty except for the currency list and an active
        // status.
        ParameterHashtable tableAttributes = new ParameterHashtable(
                new String[]{"String", "kassenbezeichnung",
                        "String", "kassenkurzbezeichnung",
                        "NamedObjectIds", "waehrungen", "NamedObjectId", "kassenwaehrung",
                        "Boolean", "kassenstatus",
                        "Boolean", "kassenstatus1",
                        "String", "bemerkung"
                });
        tableAttributes.putString("kassenbezeichnung", "");
        tableAttributes.putString("kassenkurzbezeichnung", "");
        tableAttributes.putNamedObjectIdsAndId("waehrungen", "kassenwaehrung", getWährungen().asNamedObjectIds());
        tableAttributes.putBoolean("kassenstatus", true);
        tableAttributes.putBoolean("kassenstatus1", false);
        tableAttributes.putString("bemerkung", "");
        return tableAttributes;
    }

    // ---------------------Rückzahlungen



    public ParameterHashtable getTheDataForNeueRueckzahlung() {
        // The refund frame lists the debtor accounts holding a credit.
        return getTheDataForNeueRueckzahlung(getPersonenKonten().getDebitorKontenNichtGelöscht().getKontenMitGuthaben());
    }

    public ParameterHashtable getTheDataForNeueAContozahlung() {
        // The down-payment frame reuses the refund layout with all non-deleted creditor accounts.
        return getTheDataForNeueRueckzahlung(getPersonenKonten().getKreditorKontenNichtGelöscht());
    }

    public ParameterHashtable getTheDataForNeueRueckzahlung(PersonenKonten konten) {
        // Preselects the first account when the list is not empty and passes null otherwise, which
        // yields empty movements and zero amounts.
        return (konten.isEmpty())
                ? getTheDataForNeueRueckzahlung(konten, null)
                : getTheDataForNeueRueckzahlung(konten, konten.first());
    }

    public ParameterHashtable getTheDataForNeueRueckzahlung(AbstractPersonenKonto konto) {
        // Single-account form: the account list stays empty, the movements are the account's
        // refund movements, the maximum movement is the first movement's amount or 0, and a null
        // account shows "---".
        ParameterHashtable ht = new ParameterHashtable(
                new String[]{"NamedObjectIds", "banken", "NamedObjectId", "bank",
                        "NamedObjectIds", "debitorkonten",
                        "NamedObjectId", "debitor",
                        "NamedObjectIds", "kontobewegungen",
                        "NamedObjectId", "kontobewegung",
                        "Amount", "betrag",
                        "Amount", "maxBewegung",
                        "Amount", "maxGuthaben",
                        "String", "info",
                        "Boolean", "queryUeberweisungsbestand",
                        "Boolean", "queryUeberweisungsbestand1"
                });

        ht.putNamedObjectIdsAndId("debitorkonten", "debitor", new NamedObjectIds());
        Bewegungen bews = (konto == null) ? new Bewegungen() : konto.getBewegungenForRückzahlungen();
        ht.putNamedObjectIdsAndId("kontobewegungen", "kontobewegung", bews.asNamedObjectIds());
        ht.putAmount("maxBewegung", (bews.isEmpty()) ? new MsAmount(0) : bews.first().getBetrag());
        ht.putAmount("betrag", new MsAmount());
        ht.putAmount("maxGuthaben", (konto == null) ? new MsAmount() : konto.getGuthaben());
        ht.putString("info", (konto == null) ? "---" : konto.getGuthabenAsString());
        ht.putBoolean("queryUeberweisungsbestand", false);
        ht.putBoolean("queryUeberweisungsbestand1", true);
        ht.putNamedObjectIdsAndId("banken", "bank", getBankKontenNichtGelöschteOhneDefault().asNamedObjectIds());
        return ht;
    }

    public ParameterHashtable getTheDataForNeueRueckzahlung(PersonenKonten konten, AbstractPersonenKonto konto) {
        // List form: the accounts appear both as table rows and as choices; amounts and info come
        // from konto, the first entry when the list is not empty.
        ParameterHashtable ht = new ParameterHashtable(
                new String[]{"NamedObjectIds", "banken", "NamedObjectId", "bank",
                        "NamedObjectIds", "kontenMitGuthaben",
                        "NamedObjectIds", "debitorkonten",
                        "NamedObjectId", "debitor",
                        "NamedObjectIds", "kontobewegungen",
                        "NamedObjectId", "kontobewegung",
                        "Amount", "betrag",
                        "Amount", "maxBewegung",
                        "Amount", "maxGuthaben",
                        "String", "info",
                        "Boolean", "queryUeberweisungsbestand",
                        "Boolean", "queryUeberweisungsbestand1"
                }); // NamedObjectIds sind Konten, die einen Guthabenbestand haben
        ht.putNamedObjectIds("kontenMitGuthaben", konten.asTableIds("tableNameForRückzahlung"));
        ht.putNamedObjectIdsAndId("debitorkonten", "debitor", konten.asNamedObjectIds());
        Bewegungen bews = (konto == null) ? new Bewegungen() : konto.getBewegungenForRückzahlungen();
        ht.putNamedObjectIdsAndId("kontobewegungen", "kontobewegung", bews.asNamedObjectIds());
        ht.putAmount("maxBewegung", (bews.isEmpty()) ? new MsAmount(0) : bews.first().getBetrag());
        ht.putAmount("betrag", new MsAmount());
        ht.putAmount("maxGuthaben", (konten.isEmpty()) ? new MsAmount() : konto.getGuthaben());
        ht.putString("info", (konten.isEmpty()) ? "---" : konto.getGuthabenAsString());
        ht.putBoolean("queryUeberweisungsbestand", false);
        ht.putBoolean("queryUeberweisungsbestand1", true);
        ht.putNamedObjectIdsAndId("banken", "bank", getBankKontenNichtGelöschteOhneDefault().asNamedObjectIds());
        return ht;
    }

    public ParameterHashtable getTheDataForNeueGuthabenVerrechnung() {
        // Default credit-settlement data: creditor accounts offered, amounts from new empty
        // amounts, and queryMarked set.
        ParameterHashtable ht = new ParameterHashtable(
                new String[]{"String", "stichtag",
                        "NamedObjectIds", "bewegungstypen",
                        "NamedObjectId", "bewegungstyp",
                        "NamedObjectIds", "urhebertypenDerBwegung",
                        "NamedObjectId", "urhebertypDerBwegung",
                        "String", "verrechnungswaehrung",
                        "String", "guthabenbetrag",
                        "String", "verrechnungswaehrung1",
                        "String", "verrechnungsbetrag",
                        "Boolean", "queryMarked"
                });
        ht.putString("stichtag", getTagesDatum().toString());
        ht.putNamedObjectIdsAndId("bewegungstypen", "bewegungstyp", getPersonenKonten().getUrhebertypenKreDeb());
        ht.putNamedObjectIdsAndId("urhebertypenDerBwegung", "urhebertypDerBwegung", getPersonenKonten().getKreditorKontenNichtGelöscht().asNamedObjectIds());
        MsAmount guthabenbetrag = new MsAmount();
        MsAmount verrechnungsbetrag = new MsAmount();
        ht.putString("verrechnungswaehrung", guthabenbetrag.getWährung().toString());
        ht.putString("guthabenbetrag", guthabenbetrag.getBetrag().toString());
        ht.putString("verrechnungswaehrung1", verrechnungsbetrag.getWährung().toString());
        ht.putString("verrechnungsbetrag", verrechnungsbetrag.getBetrag().toString());

        ht.putBoolean("queryMarked", true);
        return ht;
    }

    public ParameterHashtable getTheDataForRueckzahlungenVorgaenge() {
        // Refunds of non-deleted debtor accounts, leaving out refunds marked deleted.
        ParameterHashtable ht = new ParameterHashtable(
                new String[]{"NamedObjectIds", "allerueckzahlungenvorgaenge",
                        "NamedObjectId", "rueckzahlungenVorgaenge"});

        ht.putNamedObjectIdsAndId("allerueckzahlungenvorgaenge",
                "rueckzahlungenVorgaenge",
                getPersonenKonten().getDebitorKontenNichtGelöscht().getAlleRückzahlungen().getAlleNichtGelöschte().asTableIds("RückzahlungenVorgänge"));
        return ht;
    }

    public ParameterHashtable getTheDataForRechnungsbuch(MsDate vonDatum, MsDate bisDatum, boolean queryMarked) {
        // The flag chooses the side for getOffenePosten, true for the outgoing (debtor) book; both
        // books use the RechnungsAusgangsbuch table layout.
        AusgabeDialogParameter ausgabeDialogParameter = new AusgabeDialogParameter();
        ParameterHashtable ht = new ParameterHashtable(new String[]{"Datum", "vonDatum", "Datum", "bisDatum", "NamedObjectIds", "ids"});
        ht.putDatum("vonDatum", vonDatum);
        ht.putDatum("bisDatum", bisDatum);
        ht.putNamedObjectIds("ids", getOffenePosten(queryMarked, vonDatum, bisDatum).asTableIds("RechnungsAusgangsbuch"));
        return ht;
    }

    public ParameterHashtable getTheDataForOffenePostenKreditoren() {
        // Open creditor invoices in the invoice-book table layout.
        ParameterHashtable ht = new ParameterHashtable(new String[]{"NamedObjectIds", "ids"});
        ht.putNamedObjectIds("ids", getOffenePostenKreditoren().asTableIds("RechnungsAusgangsbuch"));
        return ht;
    }

    public ParameterHashtable getTheDataForOffenePostenDebitoren() {
        // Open debtor invoices in the invoice-book table layout.
        ParameterHashtable ht = new ParameterHashtable(new String[]{"NamedObjectIds", "ids"});
        ht.putNamedObjectIds("ids", getOffenePostenDebitoren().asTableIds("RechnungsAusgangsbuch"));
        return ht;
    }

    public ParameterHashtable getTheDataForOffenePostenDebitoren(MsDate vonDatum, MsDate bisDatum) {
        AusgabeDialogParameter ausgabeDialogParameter = new AusgabeDialogParameter();
        // Debtor invoices restricted to the date range, along with the two dates.
        ParameterHashtable ht = new ParameterHashtable(new String[]{"Datum", "vonDatum", "Datum", "bisDatum", "NamedObjectIds", "ids"});
        ht.putDatum("vonDatum", vonDatum);
        ht.putDatum("bisDatum", bisDatum);
        ht.putNamedObjectIds("ids", getOffenePostenDebitoren().getVorfälleInDateRange(vonDatum, bisDatum).asTableIds("RechnungsAusgangsbuch"));
        return ht;
    }

/*

  Public Zugriff auf die Methoden des Geldverkehrs

*/

public void in_answer_createBuchungen(XmlMessage input) {
  // theMessage's first child holds one element per booking; each one carries a payment id and its
  // bookkeeping id.
  XmlElement rootElement = input.getXmlElement("theMessage") ,
             currElem;
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
    in_answer_createBuchung(currElem);
  }
}

public ParameterHashtable in_createAnzahlungenFuerForderung(XmlMessage input) {
  // Each child of the first element asks for one down payment on a sales order; the answer lists
  // them under "anzahlungen" with the ids anzahlungFuerPositionID and auftrag.
  XmlElement rootElement = input.getXmlElement("theMessage");
  XmlElement currElem;
  CreatedObjects createdObjects = new CreatedObjects();
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
    createdObjects.add(in_createAnzahlungFuerForderung(currElem));
  }
  ParameterHashtable result = new ParameterHashtable("XmlElement" , "theMessage");
  result.putXmlElement("theMessage" , createdObjects.asXmlElement("anzahlungen" , "anzahlung" , "anzahlungFuerPositionID" , "auftrag"));
  return result;
}

public ParameterHashtable in_createAnzahlungenFuerVerbindlichkeit(XmlMessage input) {
  // Each child asks for down payments on one position; the answer uses the tag "position" as the
  // asker's id.
  XmlElement rootElement = input.getXmlElement("theMessage");
  XmlElement currElem;
  CreatedObjects createdObjects = new CreatedObjects();
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
    createdObjects.add(in_createAnzahlungFuerVerbindlichkeit(currElem));
  }
  ParameterHashtable result = new ParameterHashtable("XmlElement" , "theMessage");
  result.putXmlElement("theMessage" , createdObjects.asXmlElement("anzahlungen" , "anzahlung" , "anzahlungFuerPositionID" , "position"));
  return result;
}

public CreatedObject in_createAnzahlungFuerForderung(XmlElement forderung) {
  // Creates the down payment through the account's collection and answers with the order id paired
  // with the account.
  ObjectId auftrag = new ObjectId(extractChildText(forderung,"auftrag"));
  MsString auftragsNummer = new MsString(extractChildText(forderung,"auftragsnummer"));
  AbstractPersonenKonto personenKonto;
  personenKonto = (AbstractPersonenKonto)getTheObject(extractChildText(forderung,"kontoID"));
  personenKonto.getAnzahlungen().createAnzahlung(this,auftrag,auftragsNummer);
  return new CreatedObject(auftrag, personenKonto);
}

public CreatedObject in_createAnzahlungFuerVerbindlichkeit(XmlElement forderung) {
  // Position and number are read with getChild directly, so a missing element fails here instead
  // of being logged like kontoID.
  ObjectId position = new ObjectId(forderung.getChild("position").getText());
  MsString nummer = new MsString(forderung.getChild("nummer").getText());
  AnzahlungenFuerPosition anzFuerVerb;
  AbstractPersonenKonto personenKonto;
  personenKonto = (AbstractPersonenKonto)getTheObject(extractChildText(forderung,"kontoID"));
  anzFuerVerb = personenKonto.getAlleAnzahlungenFuerPosition().createAnzahlungenfuerPosition(personenKonto,position,nummer);
  return new CreatedObject(position, anzFuerVerb);
}

public CreatedObject in_createBank2(XmlElement createBankNachricht) {
  // 1 Objekt schreiben.
  ObjectId kassenID = new ObjectId(createBankNachricht.getChild("geldID").getText()),
           bukaKassenID = new ObjectId(createBankNachricht.getChild("buhaID").getText());
  BankKonto bankKonto = (BankKonto)getTheObject(kassenID);
  bankKonto.setBuhaFibuBank(bukaKassenID);
  store2Database(bankKonto);
  return null;
}

public ParameterHashtable in_createBanken2(XmlMessage input) {
  // Applies each bookkeeping answer for a bank account; the reply is an empty table.
  XmlElement rootElement = input.getXmlElement("theMessage"),
             currElem;
  CreatedObjects createdObjects = new CreatedObjects();
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
    createdObjects.add(in_createBank2(currElem));
  }
  return new ParameterHashtable();
}

public ParameterHashtable in_createDebitorKonten(XmlMessage input) {
  // Creates one debtor account per child and answers with account id and customer id pairs.
  XmlElement rootElement = input.getXmlElement("theMessage");
  XmlElement currElem;
  CreatedObjects createdObjects = new CreatedObjects();
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
   	createdObjects.add(in_createDebitorKonto(currElem));
  }
  ParameterHashtable result = new ParameterHashtable("XmlElement" , "theMessage");
  result.putXmlElement("theMessage" , createdObjects.asXmlElement("debitorkonten" , "debitorkonto" , "kontoID" , "kundenID"));
  return result;
}

public CreatedObject in_createDebitorKonto(XmlElement sonto) {
  // Name, account number and holder are read with getChild directly; the bank is resolved from the
  // id text in "bank".
  ObjectId kundenID = new ObjectId(sonto.getChild("kundenID").getText());
  MsString name = new MsString(sonto.getChild("name").getText()),
           bankKonto = new MsString(sonto.getChild("bankkonto").getText()),
           inhaber = new MsString(sonto.getChild("inhaber").getText());
  Bank bank = (Bank)getTheObject(extractChildText(sonto,"bank"));
  AbstractPersonenKonto debitorKonto;
  debitorKonto = getPersonenKonten().createDebitorKonto(this,kundenID,name,bank,bankKonto,inhaber);
  return new CreatedObject(kundenID, debitorKonto);
}

public CreatedObject in_createEmpfaengerGutschrift(XmlElement empfGutsch) {
  // Creates a credit note for a recipient on the account named by kontoID, linked to the open item
  // whose id is in offenerPosten.
  ObjectId kontoID = new ObjectId(extractChildText(empfGutsch,"kontoID")),
           gutschriftID = new ObjectId(extractChildText(empfGutsch,"gutschriftID")),
           offenerPosten;
  MsString gutschriftsnummer = new MsString(extractChildText(empfGutsch,"gutschriftsnummer"));
  MsAmount gutschriftsbetrag = new MsAmount(extractChildText(empfGutsch,"gutschriftsbetrag"));
  MsDate datum = new MsDate(extractChildText(empfGutsch,"datum"));
  AbstractGeschue4ftsVorfall gutschrift = null;
  offenerPosten = new ObjectId(extractChildText(empfGutsch,"offenerPosten"));
  gutschrift = ((AbstractPersonenKonto)getTheObject(kontoID)).getGutschriften().createGutschrift(this,kontoID,gutschriftID,gutschriftsnummer,gutschriftsbetrag,offenerPosten,datum);
  return new CreatedObject(gutschriftID, gutschrift);
}

public ParameterHashtable in_createEmpfaengerGutschriften(XmlMessage input) {
  // Answers with the created credit notes keyed by kontoID and tagged "gutschrift".
  XmlElement rootElement = input.getXmlElement("theMessage"),
             currElem;
  CreatedObjects createdObjects = new CreatedObjects();
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
    createdObjects.add(in_createEmpfaengerGutschrift(currElem));
  }
  ParameterHashtable result;
  result = new ParameterHashtable("XmlElement" , "theMessage");
  result.putXmlElement("theMessage" , createdObjects.asXmlElement("empfaengergutschriften" , "empfaengergutschrift" , "kontoID" , "gutschrift"));
  return result;
}

public CreatedObject in_createForderung(XmlElement forderung) {
  // Creates a claim on the creditor account, then walks the "anzahlungen" children, each holding
  // an AnzahlungenFuerPosition id; id 0 is skipped. Every down payment of a found group is linked
  // to the new item, written, added to its down payments and the open amount recalculated after
  // each, so the last recalculation includes all of them.
  ObjectId rechnungsID = new ObjectId(extractChildText(forderung,"rechnungsID")),
           zahlungsartID = new ObjectId(extractChildText(forderung,"zahlungsartID")),
           kontoID = new ObjectId(extractChildText(forderung,"kontoID"));
  MsString rechnungsnr = new MsString(extractChildText(forderung,"rechnungsnummer")),
           fremdeNr = new MsString(extractChildText(forderung,"fremdeNummer"));
  MsProzent skontoProzent1 = new MsProzent(extractChildText(forderung,"skontoprozent1")),
            skontoProzent2 = new MsProzent(extractChildText(forderung,"skontoprozent2"));
  MsAmount rechnungsbetrag = new MsAmount(extractChildText(forderung,"rechnungsbetrag"));
  MsInteger skontoTage1 = new MsInteger(extractChildText(forderung,"skontotage1")),
            zahlungsziel = new MsInteger(extractChildText(forderung,"zahlungsziel")),
            skontoTage2 = new MsInteger(extractChildText(forderung,"skontotage2"));
  MsDate datum = new MsDate(extractChildText(forderung,"datum"));
  KreditorKonto kreditorKonto = null;
  AbstractGeschue4ftsVorfall offPosten = null;
  AnzahlungenFuerPosition anzFuerPosition;
  kreditorKonto = (KreditorKonto)getTheObject(kontoID);
  offPosten = kreditorKonto.getOffenePosten().createForderung(this,rechnungsID,rechnungsnr,fremdeNr,rechnungsbetrag,zahlungsartID,skontoProzent1,skontoTage1,skontoProzent2,skontoTage2,zahlungsziel,datum);
  XmlElement anzahlungszuordung = forderung.getChild("anzahlungen");
  for (int i = 0 ; i < anzahlungszuordung.getChildren().size() ; i++) {
    ObjectId anzahlungsID = new ObjectId(anzahlungszuordung.getChildren().get(i).getText());
    if(anzahlungsID.getIdAsInt() != 0) {
      anzFuerPosition = (AnzahlungenFuerPosition)getTheObject(anzahlungsID);
      for (int j = 0 ; j < anzFuerPosition.getAnzahlungen().size() ; j++) {
        anzFuerPosition.getAnzahlungen().getAnzahlung(j).setOffenerPosten((OffenerPosten)offPosten);
        ((MsObject)anzFuerPosition.getAnzahlungen().get(j)).updateDatabase();
        ((OffenerPosten)offPosten).getAnzahlungen().add(anzFuerPosition.getAnzahlungen().get(j));
        ((OffenerPosten)offPosten).recalcOffenerBetrag();
      }
    }
  }
  return new CreatedObject(rechnungsID, offPosten);
}

public ParameterHashtable in_createForderungen(XmlMessage input) {
  // Answers with the created claims tagged forderungsID and rechnungsID.
  XmlElement rootElement = input.getXmlElement("theMessage");
  XmlElement currElem;
  CreatedObjects createdObjects = new CreatedObjects();
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
    createdObjects.add(in_createForderung(currElem));
  }
  ParameterHashtable result = new ParameterHashtable("XmlElement" , "theMessage");
  result.putXmlElement("theMessage" , createdObjects.asXmlElement("forderungen" , "forderung" , "forderungsID" , "rechnungsID"));
  return result;
}

public CreatedObject in_createKasse2(XmlElement createKasseNachricht) {
  // 1 Objekte schreiben.
  ObjectId kassenID = new ObjectId(createKasseNachricht.getChild("kassenID").getText()),
           bukaKasse = new ObjectId(createKasseNachricht.getChild("buhakasse").getText());
  Kasse kasse = (Kasse)getTheObject(kassenID);
  kasse.setBuhaFibuKasse(bukaKasse);
  kasse.updateDatabase();
  return null;
}

public ParameterHashtable in_createKassen2(XmlMessage input) {
  // Applies each bookkeeping answer for a cash box; called from storeTheDataForNeueKasse with the
  // answer or the default message.
  XmlElement rootElement = input.getXmlElement("theMessage"),
             currElem;
  CreatedObjects createdObjects = new CreatedObjects();
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
    createdObjects.add(in_createKasse2(currElem));
  }
  return new ParameterHashtable();
}

public ParameterHashtable in_createKreditorKonten(XmlMessage input, boolean isDerNebenBuchhaltung) {
  // The flag is passed on to each created creditor account unchanged.
  XmlElement rootElement = input.getXmlElement("theMessage");
  XmlElement currElem;
  CreatedObjects createdObjects = new CreatedObjects();
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
    createdObjects.add(in_createKreditorKonto(currElem,isDerNebenBuchhaltung));
  }
  ParameterHashtable result = new ParameterHashtable("XmlElement" , "theMessage");
  result.putXmlElement("theMessage" , createdObjects.asXmlElement("kreditorkonten" , "kreditorkonto" , "kontoID" , "kreditorID"));
  return result;
}

public CreatedObject in_createKreditorKonto(XmlElement sonto,boolean nebenbuchhaltung) {
  // All fields go through extractChildText, so missing fields are logged and become empty; the
  // bank comes from "bankID".
  ObjectId kreditorID = new ObjectId(extractChildText(sonto,"kreditorID"));
  MsString name = new MsString(extractChildText(sonto,"name")),
           bankKonto = new MsString(extractChildText(sonto,"bankkonto")),
           inhaber = new MsString(extractChildText(sonto,"inhaber"));
  Bank bank = (Bank)getTheObject(extractChildText(sonto,"bankID"));
  AbstractPersonenKonto kreditorKonto;
  kreditorKonto = getPersonenKonten().createKreditorKonto(this,kreditorID,name,bank,bankKonto,inhaber,nebenbuchhaltung);
  return new CreatedObject(kreditorID, kreditorKonto);
}

public CreatedObject in_createKundenPauschalGutschrift(XmlElement gutsch) {
  // The credit note's id is read from "gutschrift", not "gutschriftsID" as in the invoice-linked
  // credit notes.
  ObjectId kontoID = new ObjectId(extractChildText(gutsch,"kontoID")),
           gutschriftID = new ObjectId(extractChildText(gutsch,"gutschrift"));
  MsString gutschriftsnummer = new MsString(extractChildText(gutsch,"gutschriftsnummer"));
  MsAmount gutschriftsbetrag = new MsAmount(extractChildText(gutsch,"gutschriftsbetrag"));
  AbstractPersonenKonto personenKonto;
  AbstractGeschue4ftsVorfall kundenGutschrift;
  personenKonto = (AbstractPersonenKonto)getTheObject(kontoID);
  MsDate datum = new MsDate(extractChildText(gutsch,"datum"));
  kundenGutschrift = personenKonto.getGutschriften().createPauschalGutschrift(this,kontoID,gutschriftID,gutschriftsnummer,gutschriftsbetrag,datum);
  return new CreatedObject(gutschriftID, kundenGutschrift);
}

public ParameterHashtable in_createKundenPauschalGutschriften(XmlMessage input) {
  // Answers with the lump-sum credit notes tagged gutschriftsID and gutschrift.
  XmlElement rootElement = input.getXmlElement("theMessage"),
             currElem;
  CreatedObjects gutschriften = new CreatedObjects();
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
    gutschriften.add(in_createKundenPauschalGutschrift(currElem));
  }
  ParameterHashtable result = new ParameterHashtable("XmlElement" , "theMessage");
  result.putXmlElement("theMessage" , gutschriften.asXmlElement("kundengutschriften" , "kundengutschrift" , "gutschriftsID" , "gutschrift"));
  return result;
}

public CreatedObject in_createKundenRechnungsGutschrift(XmlElement gutsch) {
  // Creates a credit note that may point to an open item: a default id in "offenerPosten" means
  // none, and null is passed. Otherwise, once the credit note exists, the item's open amount is
  // recalculated so it includes the credit.
  ObjectId kontoID = new ObjectId(extractChildText(gutsch,"kontoID")),
           gutschriftID = new ObjectId(extractChildText(gutsch,"gutschriftsID"));
  MsString gutschriftsnummer = new MsString(extractChildText(gutsch,"gutschriftsnummer"));
  MsAmount gutschriftsbetrag = new MsAmount(extractChildText(gutsch,"gutschriftsbetrag"));
  AbstractPersonenKonto personenKonto;
  AbstractGeschue4ftsVorfall kundenGutschrift;
  ObjectId offenerPosten = null;
  boolean getIDOffenePosten;
  getIDOffenePosten = (gutsch.queryGetObjectId("offenerPosten")).isDefault();
  if (!getIDOffenePosten) offenerPosten = new ObjectId(extractChildText(gutsch,"offenerPosten"));
  personenKonto = (AbstractPersonenKonto)getTheObject(kontoID);
  MsDate datum = new MsDate(extractChildText(gutsch,"datum"));
  kundenGutschrift = personenKonto.getGutschriften().createGutschrift(this,kontoID,gutschriftID,gutschriftsnummer,gutschriftsbetrag,offenerPosten,datum);
  if(!getIDOffenePosten && getTheObject(offenerPosten) instanceof OffenerPosten)
    ((OffenerPosten)getTheObject(offenerPosten)).recalcOffenerBetrag();
  return new CreatedObject(gutschriftID, kundenGutschrift);
}

public ParameterHashtable in_createKundenRechnungsGutschriften(XmlMessage input) {
  // Answers with the created credit notes tagged gutschriftsID and gutschrift.
  XmlElement rootElement = input.getXmlElement("theMessage"),
             currElem;
  CreatedObjects gutschriften = new CreatedObjects();
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
    gutschriften.add(in_createKundenRechnungsGutschrift(currElem));
  }
  ParameterHashtable result = new ParameterHashtable("XmlElement" , "theMessage");
  result.putXmlElement("theMessage" , gutschriften.asXmlElement("kundengutschriften" , "kundengutschrift" , "gutschriftsID" , "gutschrift"));
  return result;
}

public CreatedObject in_createLieferantenRechnungsGutschrift(XmlElement gutsch) {
  // Supplier credit notes use the same fields and creation path as customer ones.
  return in_createKundenRechnungsGutschrift(gutsch);
}

public ParameterHashtable in_createLieferantenRechnungsGutschriften(XmlMessage input) {
  XmlElement rootElement = input.getXmlElement("theMessage"),
             currElem;
  CreatedObjects gutschriften = new CreatedObjects();
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
    gutschriften.add(in_createLieferantenRechnungsGutschrift(currElem));
  }
  ParameterHashtable result = new ParameterHashtable("XmlElement" , "theMessage");
  result.putXmlElement("theMessage" , gutschriften.asXmlElement("lieferantengutschriften" , "lieferantengutschrift" , "gutschriftsID" , "gutschrift"));
  return result;
}

public CreatedObject in_createMahnforderung(XmlElement mahnforderung) {
  // Creates a dunning claim on a creditor account; the date defaults to today's date from
  // getTagesDatum when no "datum" element is present, and the answer is keyed by the account's
  // supplier id.
  ObjectId  kontoID = this.extractObjectID(mahnforderung , "kontoID");
  MsAmount mahngebuehren = this.extractMsAmount(mahnforderung, "mahngebuehren");
  KreditorKonto kreditorKonto = (KreditorKonto) this.getTheObject(kontoID);
  MsDate datum = new MsDate(getTagesDatum());
  if (mahnforderung.hasChild("datum"))
    datum = extractMsDate(mahnforderung , "datum");
  ObjectId mahnID = mahnforderung.queryGetObjectId("mahnID");
  String betrifft = mahnforderung.getValue("betrifft");
  AbstractGeschue4ftsVorfall mahnForderung = kreditorKonto.getMahnforderungen().createMahnForderung(this, kontoID, mahngebuehren, datum , mahnID , betrifft);
  ObjectId auftrag = kreditorKonto.getLieferantenID();
  return new CreatedObject(auftrag, mahnForderung);
}

public ParameterHashtable in_createMahnforderungen(XmlMessage input) {
  // Answers with the dunning claims tagged mahnID and kontoID.
  XmlElement rootElement = input.getXmlElement("theMessage"),
             currElem;
  CreatedObjects mahns = new CreatedObjects();
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
    mahns.add(in_createMahnforderung(currElem));
  }
  ParameterHashtable result = new ParameterHashtable("XmlElement" , "theMessage");
  result.putXmlElement("theMessage" , mahns.asXmlElement("mahnforderungen" , "mahnforderung" , "mahnID" , "kontoID"));
  return result;
}

public CreatedObject in_createMahnverbindlichkeit(XmlElement mahnverb) {
  // Creates a dunning claim on a debtor account and one dunning position per child of
  // "offenePosten".
  ObjectId kontoID = new ObjectId(extractChildText(mahnverb,"kontoID"));
  MsAmount mahngebuehren = new MsAmount(extractChildText(mahnverb,"mahngebuehren"));
  MsDate datum = new MsDate(extractChildText(mahnverb,"datum"));
  DebitorKonto debitorKonto = (DebitorKonto)getTheObject(kontoID);
  ObjectId mahnID = mahnverb.queryGetObjectId("mahnID");
  String betrifft = mahnverb.getValue("betrifft");
  
  MahnForderung mahnForderung;
  mahnForderung = (MahnForderung) debitorKonto.getMahnforderungen().createMahnForderung(this,kontoID,mahngebuehren,datum,mahnID,betrifft);

  debitorKonto.getKundenID();
  for(int j=0; j < mahnverb.getChild("offenePosten").getChildren().size(); j++)
    in_createMahnverbindlichkeitOffenePosten(mahnForderung,mahnverb.getChild("offenePosten").getChildren().get(j));

  return new CreatedObject(mahnID, mahnForderung);
}

public ParameterHashtable in_createMahnverbindlichkeiten(XmlMessage input) {
  // Answers with the dunning claims tagged mahnID and ID.
  XmlElement rootElement = input.getXmlElement("theMessage");
  XmlElement currElem;
  CreatedObjects createdObjects = new CreatedObjects();
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
    createdObjects.add(in_createMahnverbindlichkeit(currElem));
  }
  ParameterHashtable result = new ParameterHashtable("XmlElement" , "theMessage") ;
  result.putXmlElement("theMessage" , createdObjects.asXmlElement("mahnverbindlichkeiten" , "mahnverbindlichkeit" , "mahnID" , "ID"));
  return result;
}

private void in_createMahnverbindlichkeitOffenePosten(MahnForderung mahnForderung,XmlElement offPosten) {
  // Each position records the claim's date, the item's open amount at that moment, the interest
  // and the dunning level, and is linked to both claim and item.
  ObjectId ID = new ObjectId(extractChildText(offPosten,"ID"));
  MsAmount zinsbetrag = new MsAmount(extractChildText(offPosten,"zinsbetrag"));
  OffenerPosten offenerPosten = (OffenerPosten)getTheObject(ID);
  MsInteger mahnstufe = offPosten.queryGetInteger("mahnstufe");
  MahnPosition mahnPosition = new MahnPosition(mahnForderung,mahnForderung.getDatum(),offenerPosten.getOffenerBetrag(),zinsbetrag,offenerPosten,mahnstufe);
  mahnForderung.getMahnPositionen().add(mahnPosition);
  offenerPosten.getMahnPositionen().add(mahnPosition);
}

    private void in_createMahnverbindlichkeitOffenePosten(XmlElement theMessageMahnfoderung) {
        // Sets the interest amount on the item named by "ID" and writes it; no position is
        // created.
        ObjectId opId = new ObjectId(extractChildText(theMessageMahnfoderung, "ID"));
        MsAmount mahnZinsenBetrag = new MsAmount(extractChildText(theMessageMahnfoderung, "zinsbetrag"));

        OffenerPosten offenerPosten = (OffenerPosten)getTheObject(opId);

        offenerPosten.setMahnZinsenBetrag(mahnZinsenBetrag);
        offenerPosten.updateDatabase();
    }

    public CreatedObject in_createVerbindlichkeit(XmlElement theMessageGeldverkehrDb) {

            // Creates a liability on a debtor account, then links the down payments of each
            // AnzahlungenFuerPosition listed under "positionen", skipping id 0, the same way as
            // in_createForderung.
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

            AbstractGeschue4ftsVorfall vl = offenePosten.createVerbindlichkeit(
                    this, vorgangsId,rechnungsnummer,  netto, 
                    skontoProzent1,  skontoTage1,  skontoProzent2,  skontoTage2,  zahlungsziel,
                    datum
                    );

            XmlElement anzahlungenFuerPositionen = theMessageGeldverkehrDb.getChild("positionen");

            for( int ii = 0; ii < anzahlungenFuerPositionen.getChildren().size(); ii++) {
                ObjectId anzahlungIds = new ObjectId(anzahlungenFuerPositionen.getChildren().get(ii).getText());
                if( anzahlungIds.getIdAsInt() != 0) {
                    AnzahlungenFuerPosition afp = (AnzahlungenFuerPosition)( getTheObject(anzahlungIds)) ;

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

    public ParameterHashtable in_createVerbindlichkeiten(XmlMessage theXmlGeldverkehrDb)  {

            // Processes the children of theMessage's first element and answers under "theMessage"
            // with tags verbindlichkeitsID and rechnung.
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

    public ParameterHashtable in_createVerbindlichkeiten_OLD(XmlMessage theXmlGeldverkehrDb)  {

            // Same processing as in_createVerbindlichkeiten, answering under "XmlAnswer" instead
            // of "theMessage".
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
            // Builds the DTA data of the batch named in the parameters for today's date and
            // returns it as XML.
            ParameterHashtable phTransParams = theXmlMessage.getParameter();
            Bestand bestand = (Bestand)phTransParams.getTheObjectFromObjectId("bestand");
            ParameterHashtable phTransReturn = new ParameterHashtable("XmlElement", "dtaData");
            phTransReturn.putXmlElement("dtaData", bestand.getDTA(getTagesDatum()).getAsXmlElement());
            return(phTransReturn);
    }

    public ParameterHashtable in_getExtId(XmlMessage theMessageExtId ) {

        // Answers with the item's external id, or an empty table when the id resolves to nothing.
        ObjectId offenerPostenID = theMessageExtId.getObjectId("offenerPosten");
        MsObject theObject = (MsObject)getTheObject(offenerPostenID);
        ParameterHashtable ph = new ParameterHashtable("ObjectId", "extId");
        if(theObject != null){
            ObjectId extId = ((OffenerPosten)theObject).getExtID();
            ph.putObjectId("extId" , extId);

        }
        return(ph);
    }

    public XmlElement in_getGuthaben(XmlElement theMessageElement) {

        // Reports the credit of one account, with its account and creditor ids, as a "kreditor"
        // element.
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

    public ParameterHashtable in_getGuthabenAlle(XmlMessage theMessage) {
        // One "kreditor" element per child, collected under "kreditoren".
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
        // A default id gets an empty table; otherwise the group's info text, amount and settlement
        // flag.
        ObjectId anzahlungsID = theMessage.getObjectId("anzahlungID");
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

            // A missing debtor gives a table without the statement; otherwise the statement covers
            // movements from "bewegungenSeit" up to now.
            ParameterHashtable params = theMessageQuery.getParameter();
            AbstractPersonenKonto fkv = (AbstractPersonenKonto)params.getTheObjectFromObjectId("debitorID");

            ParameterHashtable ph = new ParameterHashtable("XmlElement", "kontoauszug");

            if(fkv != null) {
                MsDate datum = theMessageQuery.getDate("bewegungenSeit");
                MsDateRange msDateRange = new MsDateRange(datum, new MsDate());
                    XmlElement kontoauszug = fkv.createXmlForAusgabedialogKontoauszug(msDateRange);
                    ph.putXmlElement("kontoauszug", kontoauszug);
            }


       return(ph);

    }

    public ParameterHashtable in_getKontoInfo(XmlElement parms) {

            // Id 0 selects the default bank account; the answer carries the bank name, account
            // number and bank code.
            ObjectId bankKontoVerlangtId = new ObjectId(extractChildText(parms, "bankKonto"));
            BankKonto thisBankKonto = null;
            if(bankKontoVerlangtId.getIdAsInt() == 0){
                thisBankKonto = getBankKonten().getDefaultKonto();
            } else {
                thisBankKonto = (BankKonto)getTheObject(bankKontoVerlangtId);
            }

            ParameterHashtable resHaFt = new ParameterHashtable( new String[] { "XmlElement", "theMessage" } );


                        XmlElement resultElement = new XmlElement("result");
                        resultElement.addXmlElement("bank", thisBankKonto.getBank().getName());
                        resultElement.addXmlElement("kontonummer", thisBankKonto.getKontoNummer().toString());
                        resultElement.addXmlElement("blz", thisBankKonto.getBank().getBlz());

                        resHaFt.putXmlElement("theMessage", resultElement);

            return(resHaFt);
    }

    public  ParameterHashtable in_getKontoInfo(XmlMessage theMessageQuery) {

       // Reads the first child of theMessage as parameters.
       ParameterHashtable resHaFt = in_getKontoInfo(theMessageQuery.getXmlElement("theMessage").getChild(0));

       return(resHaFt);
    }

    public  ParameterHashtable in_getRechnungsZahlungsstatus(XmlMessage theMessageQuery) {

            // A default id gets an empty table.
            ObjectId offenerPostenID = theMessageQuery.getObjectId("offenerPosten");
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
                // Open amount is the invoice amount minus paid and discount together; example:
                // 1000 with 700 paid and 20 discount gives 280.
                ph.putAmount("offenerBetrag", MsAmount.diffOf(offenerPosten.getBetrag() , MsAmount.sumOf( bereitsGezahlt, skontoGezahlt)));

            return(ph);
    }

    public ParameterHashtable in_getUnsereBankkonten()  {

            // Lists non-deleted accounts without the default one, each with its id and a name of
            // account number and short name.
            XmlElement thisElement = new XmlElement("result");

            XmlElement theMessageGeldverkehrDb = new XmlElement();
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

    public ParameterHashtable in_getUnsereBankkonten(XmlMessage theXmlMessage) {
        // The message is not read; the same list is returned for any request.
        return(in_getUnsereBankkonten());
    }

    public CreatedObject in_queryCreateGutschrift(XmlElement theMessageGutschriften) {
            // Updates amount and date of an existing credit note; an unknown id creates it through
            // the invoice-credit path instead.
            ObjectId gutschriftsId = new ObjectId(extractChildText(theMessageGutschriften, "gutschriftsID"));

            Gutschrift gutschrift = ((SqlGutschrift)this.database.searchClassname("gutschrift")).searchGutschrift(gutschriftsId);
            if(gutschrift == null)  {
               return(in_createKundenRechnungsGutschrift(theMessageGutschriften));
            }
            MsAmount betrag = theMessageGutschriften.queryGetAmount("gutschriftsbetrag");
            gutschrift.setBetrag(betrag);

            MsDate neuDatum = theMessageGutschriften.queryGetDate("datum");
            gutschrift.setDatum(neuDatum);
            gutschrift.updateDatabase();
            return(new CreatedObject(gutschriftsId, gutschrift));
    }

    public ParameterHashtable in_queryCreateLieferantenGutschriften(XmlMessage theXmlGutschriften) {
            // Answers with the credit notes tagged gutschriftsID and gutschrift.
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

    public ParameterHashtable in_queryRemoveBuchungen(XmlMessage theXmlMessage) {
        // Asks bookkeeping whether the payment's bookings may be removed and answers with its
        // verdict, false when no answer came.
        ParameterHashtable ph = theXmlMessage.getParameter();
        AbstractZahlung zahlung = (AbstractZahlung)ph.getTheObjectFromNamedObjectId("zahlung");

        XmlElement buchungen = new XmlElement("buchungen");
        zahlung.appendAsXmlTo(buchungen , "removeBuchungen");

        boolean queryOk = out_queryRemoveBuchungen(buchungen);
        ParameterHashtable phReturn = new ParameterHashtable("Boolean", "queryRemoveBuchungen");
        phReturn.putBoolean("queryRemoveBuchungen", queryOk);

        return(phReturn);
    }

    public void in_registerBanken(XmlMessage theXmlGeldverkehr) {

        // Each child names a bank account by "bankID" and carries its bookkeeping id in "buhaID".
        XmlElement theMessageGeldverkehr = theXmlGeldverkehr.getXmlElement("theMessage").getChildren().get(0);
        for (int idx = 0; idx < theMessageGeldverkehr.getChildren().size(); idx++) {

            BankKonto ba = (BankKonto) getTheObject(theMessageGeldverkehr.getChild(idx).getValue("bankID"));
            ba.setBuhaFibuBank(theMessageGeldverkehr.getChild(idx).getObjectId("buhaID"));
            ba.updateDatabase();
        }
    }

    public void in_registerBuhaIds(XmlMessage theXmlGeldverkehr) {

        // Each child names a payment by "geldverkehrID"; ids that resolve to nothing are skipped,
        // others get their bookkeeping id and are written.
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

    public boolean in_removeBuchungen(XmlMessage theXmlMessage) {
        // Reads "queryRemove" from the first child of the first child of theMessage.
        XmlElement theMessageRemoveBuchungen = theXmlMessage.getXmlElement("theMessage").getChildren().get(0);
        XmlElement result = theMessageRemoveBuchungen.getChildren().get(0);
        return(result.queryGetBoolean("queryRemove").get());
    }

    public boolean in_removeMahnverbindlichkeit(XmlElement theMessage) {

        // Removes the dunning claim only when it is removable: its positions go first, then it is
        // marked deleted and written; the result tells the caller whether that happened.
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

    public XmlElement in_removeMahnverbindlichkeit(XmlMessage theXmlMessage) {

        // One element per request child, named by the child's key and holding "queryRemove" true
        // or false.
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

    public XmlElement in_removeMahnverbindlichkeiten(XmlMessage theXmlMessage) {

        // Same handling as in_removeMahnverbindlichkeit(XmlMessage).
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

        // Sets the supplier id from "kontoId" on the creditor account named by "twnGeldverkehrId".
        KreditorKonto deb = (KreditorKonto)getTheObject(transientMessage.getValue("twnGeldverkehrId"));

        deb.setLieferantenID(transientMessage.getObjectId("kontoId"));  
        deb.updateDatabase();
    }

    public void in_updateDebitorenEinkaufKontenIDs(XmlMessage theMessage) {
        // Applies each child of theMessage's first element.
        XmlElement debitoren = theMessage.getXmlElement("theMessage").getChild(0);
        for(int i= 0 ; i < debitoren.getChildren().size() ; i++) {
          in_updateDebitorEinkaufKontoID(debitoren.getChildren().get(i));
        }
    }

    public void in_updateDebitorenProvisionKontenIDs(XmlMessage theMessage) {
        // Applies each child of theMessage's first element.
        XmlElement debitoren = theMessage.getXmlElement("theMessage").getChild(0);
        for(int i= 0 ; i < debitoren.getChildren().size() ; i++) {
          in_updateDebitorProvisionKontoID(debitoren.getChildren().get(i));
        }
    }

    public void in_updateDebitorProvisionKontoID(XmlElement transientMessage) {

        // Sets the supplier id from "proviID" on the creditor account named by "geldverkehrID".
        KreditorKonto deb = (KreditorKonto)getTheObject(transientMessage.getValue("geldverkehrID"));
        deb.setLieferantenID(transientMessage.getObjectId("proviID"));
        deb.updateDatabase();
    }

    public void in_updateGutschriftEinkaufID(XmlElement theXmlMessage) {
        // An id of 0 means purchasing has no id yet, so nothing is changed.
        if (theXmlMessage.getObjectId("einkID").getIdAsInt() == 0)
          return;

        Gutschrift gutschrift = (Gutschrift)getTheObject(theXmlMessage.getValue("geldverkehrID"));
        gutschrift.setKontoID(theXmlMessage.queryGetObjectId("einkID"));
        gutschrift.updateDatabase();
    }

    public void in_updateGutschriftenEinkaufIDs(XmlMessage theXmlMessage) {
        // Applies each child of theMessage's first element.
        XmlElement theMessage = theXmlMessage.getXmlElement("theMessage").getChild(0);
        for(int i= 0 ; i < theMessage.getChildren().size() ; i++) {
          in_updateGutschriftEinkaufID(theMessage.getChildren().get(i));
        }
    }

    public void in_updateGutschriftenProvisionIDs(XmlMessage theXmlMessage) {
        // Applies each child of theMessage's first element.
        XmlElement theMessage = theXmlMessage.getXmlElement("theMessage").getChild(0);
        for(int i= 0 ; i < theMessage.getChildren().size() ; i++) {
          in_updateGutschriftProvisionID(theMessage.getChildren().get(i));
        }
    }

    public void in_updateGutschriftenVerkaufIDs(XmlMessage theXmlMessage) {
        // Applies each child of theMessage's first element.
        XmlElement theMessage = theXmlMessage.getXmlElement("theMessage").getChild(0);
        for(int i= 0 ; i < theMessage.getChildren().size() ; i++) {
          in_updateGutschriftVerkaufID(theMessage.getChildren().get(i));
        }
    }

    public void in_updateGutschriftProvisionID(XmlElement theXmlMessage) {
        // An id of 0 is skipped, as in the purchasing case.
        if (theXmlMessage.getObjectId("proviID").getIdAsInt() == 0)
          return;

        Gutschrift gutschrift = (Gutschrift)getTheObject(theXmlMessage.getValue("geldverkehrID"));
        gutschrift.setKontoID(theXmlMessage.queryGetObjectId("proviID"));
        gutschrift.updateDatabase();
    }

    public void in_updateGutschriftVerkaufID(XmlElement theXmlMessage) {
        // An id of 0 is skipped, as in the purchasing case.
        if (theXmlMessage.getObjectId("verkID").getIdAsInt() == 0)
          return;

        Gutschrift gutschrift = (Gutschrift)getTheObject(theXmlMessage.getValue("geldverkehrID"));
        gutschrift.setKontoID(theXmlMessage.queryGetObjectId("verkID"));
        gutschrift.updateDatabase();
    }

    public void in_updateKreditorKontenIDs(XmlMessage xmlMessage) {
        // Applies each child of theMessage's first element.
        XmlElement xmlTheMessage = (XmlElement)(xmlMessage.getXmlElement("theMessage").getChild(0));
        for (int i = 0; i < xmlTheMessage.getChildren().size(); i++) {
            XmlElement xmlKreditorKontoID = (XmlElement)(xmlTheMessage.getChildren().get(i));
            in_updateKreditorKontoID(xmlKreditorKontoID);
        }
    }

    public void in_updateKreditorKontoID(XmlElement xmlKreditorKontoID) {
        // Loads a DebitorKonto by "geldverkehrID" and stores the id from "verkID" as its customer
        // id.
        DebitorKonto kreditorKonto = (DebitorKonto)getTheObject(xmlKreditorKontoID.getValue("geldverkehrID"));
        kreditorKonto.setKundenID(xmlKreditorKontoID.getObjectId("verkID"));
        kreditorKonto.updateDatabase();
    }

    public ParameterHashtable in_updateOffenePosten(XmlMessage xmlMessage) {
        // Sends the open items to sales and purchasing and answers with an empty table.
        out_sendMessagesWgUpdateOffenePosten();
        ParameterHashtable parameterHashtable = new ParameterHashtable();
        return parameterHashtable;
    }

    public void in_updateRechnungEinkaufID(XmlElement xmlRechnung) {
        // Stores the purchasing invoice id from "rechnungsID" on the item named by "forderungsID".
        OffenerPosten posten = (OffenerPosten)getTheObject(xmlRechnung.getValue("forderungsID"));
        posten.setRechnungsID(xmlRechnung.getObjectId("rechnungsID"));
        posten.updateDatabase(); }

    public void in_updateRechnungenEinkaufIDs(XmlMessage xmlMessage) {
        XmlElement xmlRechnungen = (XmlElement) xmlMessage.getXmlElement("theMessage").getChild(0);
        // Reports progress for each invoice as it is updated.
        int anz = (xmlRechnungen.getChildren()).size();
        XmlElements rechnungen = xmlRechnungen.getChildren();
        for (int i = 0; i < (xmlRechnungen.getChildren()).size(); i++) {
            outStatus(i, "Geldverkehr: updateRechnungenEinkaufIDs: "+i+" von "+anz);
            in_updateRechnungEinkaufID((XmlElement)(xmlRechnungen.getChildren()).get(i));
        } }

    public void in_updateRechnungenProviIDs(XmlMessage xmlMessage) {
        // Applies each child of theMessage's first element.
        XmlElement xmlRechnungen = (XmlElement)(xmlMessage.getXmlElement("theMessage").getChild(0));
        for (int i = 0; i < xmlRechnungen.getChildren().size(); i++) {
            XmlElement xmlRechnung = (XmlElement)(xmlRechnungen.getChildren().get(i));
            in_updateRechnungProviID(xmlRechnung);
        }
    }

    public void in_updateRechnungenVerkaufIDs(XmlMessage xmlMessage) {
        // Reports progress for each invoice as it is updated.
        XmlElement xmlRechnungen = (XmlElement)xmlMessage.getXmlElement("theMessage").getChild(0);
        int anz = xmlRechnungen.getChildren().size();
        XmlElements rechnungen = xmlRechnungen.getChildren();
        for (int i = 0; i < anz; i++) {
            outStatus(i, "Geldverkehr updateRechnungen: "+i+" von "+anz);
            in_updateRechnungVerkaufID((XmlElement)rechnungen.get(i));
        }
    }

    public void in_updateRechnungProviID(XmlElement xmlRechnung) {
        // Stores the commission invoice id from "proviID" on the item named by "geldverkehrID".
        OffenerPosten posten = (OffenerPosten)getTheObject(xmlRechnung.getValue("geldverkehrID"));
        posten.setRechnungsID(xmlRechnung.getObjectId("proviID"));
        posten.updateDatabase();
    }

    public void in_updateRechnungVerkaufID(XmlElement xmlRechnung) {
        // An id of 0 means sales has no id yet, so the item is left unchanged.
        if (xmlRechnung.getObjectId("verkID").getIdAsInt()==0) {
            return;
        }
        OffenerPosten posten = (OffenerPosten)getTheObject(xmlRechnung.getValue("geldverkehrID"));
        posten.setRechnungsID(xmlRechnung.getObjectId("verkID"));
        posten.updateDatabase();
    }

    public CreatedObject in_updateVerbindlichkeit(XmlElement xmlVerbindlichkeit) {
        // Reads the same fields as in_createVerbindlichkeit but updates the item named by
        // "geldverkehrID" instead of creating one.
        ObjectId kontoID = new ObjectId(extractChildText(xmlVerbindlichkeit, "kontoID"));
        ObjectId rechnungsID = new ObjectId(extractChildText(xmlVerbindlichkeit, "rechnung"));
        MsString rechnungsNummer = new MsString(extractChildText(xmlVerbindlichkeit, "rechnungsnummer"));
        MsAmount betrag = new MsAmount(extractChildText(xmlVerbindlichkeit, "rechnungsbetrag"));
        MsProzent prozent1 = new MsProzent(extractChildText(xmlVerbindlichkeit, "skontoprozent1"));
        MsInteger skontotage1 = new MsInteger(extractChildText(xmlVerbindlichkeit, "skontotage1"));
        MsProzent prozent2 = new MsProzent(extractChildText(xmlVerbindlichkeit, "skontoprozent2"));
        MsInteger skontotage2 = new MsInteger(extractChildText(xmlVerbindlichkeit, "skontotage2"));
        MsInteger zahlungsziel = new MsInteger(extractChildText(xmlVerbindlichkeit, "zahlungsziel"));
        MsDate datum = new MsDate(extractChildText(xmlVerbindlichkeit, "datum"));
        AbstractPersonenKonto korrespondenzKonto = (AbstractPersonenKonto)getTheObject(kontoID);
        OffenerPosten posten = (OffenerPosten)getTheObject(extractChildText(xmlVerbindlichkeit, "geldverkehrID"));
        // The payment type is set before updateWith, which writes the row; updateWith does not change it.
        posten.setZahlungsArt((ZahlungsArt)extractObject(xmlVerbindlichkeit, "zahlungsartID"));

        // the open item already has its id, only its data is updated
        posten.updateWith( rechnungsID //rechnung
                , rechnungsNummer
                ,  betrag
                , prozent1
                ,  skontotage1
                ,  prozent2
                ,  skontotage2
                ,  zahlungsziel
                ,  datum
         );
        return new CreatedObject(rechnungsID, posten);
    }

    public ParameterHashtable in_updateVerbindlichkeiten(XmlMessage xmlMessage) {
        // Answers with the updated items tagged verbindlichkeitsID and rechnung.
        XmlElement xmlVerbindlichkeiten = (XmlElement)(xmlMessage.getXmlElement("theMessage").getChild(0));
        CreatedObjects offenePosten = new CreatedObjects();
        for (int i = 0; i < xmlVerbindlichkeiten.getChildren().size(); i++) {
            XmlElement xmlVerbindlichkeit = (XmlElement)(xmlVerbindlichkeiten.getChildren().get(i));

            offenePosten.add(in_updateVerbindlichkeit(xmlVerbindlichkeit));
        }
        ParameterHashtable parameterHashtable = new ParameterHashtable("XmlElement", "theMessage");
        parameterHashtable.putXmlElement("theMessage", offenePosten.asXmlElement("verbindlichkeiten","verbindlichkeit", "verbindlichkeitsID", "rechnung"));
        return parameterHashtable;
    }

    public void in_updateVerbindlichkeitID(XmlElement xmlVerbindlichkeit) {

        // Stores the invoice id from "rechnungsID" on the item named by "forderungsID".
        OffenerPosten posten = (OffenerPosten)getTheObject(xmlVerbindlichkeit.getValue("forderungsID"));
        posten.setRechnungsID(xmlVerbindlichkeit.getObjectId("rechnungsID"));
        posten.updateDatabase();
    }

    public String infoString() {
        return super.infoString();
    }

    public void initInstance() {
        // Builds the object under MsNil, opens its database and loads its root data; loadRootData
        // sets the shared instance to this same object.
        instance = new Geldverkehr(MsNil.getInstance());
        instance.openDatabase();
        MsSystem.println("Geldverkehr main: vor loadRootData");
        instance.loadRootData();
    }

    public void loadAll() {
        MsSystem.println("Geldverkehr - loadAll");
        // Progress maximum is an estimate from the highest ids: 30 per debtor and creditor id plus
        // one per movement and item id. Example: 10 debtors, 5 creditors, 200 movements and 100
        // items give 300 + 150 + 200 + 100 = 750.
        int maxItems =
                30 * database.getMaxIdFromTable("DebitorKonto") +
                        30 * database.getMaxIdFromTable("KreditorKonto") +
                        database.getMaxIdFromTable("GeldBewegung") +
                        database.getMaxIdFromTable("OffenerPosten")
                ;
        // The maximum is set only when a component is attached.
        if (getKomponente() != null) {
            getKomponente().setMaxItems(maxItems);
        }
        // Accounts are loaded before movements and items.
        database.createAndLoadAll(30, "DebitorKonto");
        database.createAndLoadAll(30, "KreditorKonto");
        database.createAndLoadAll("GeldBewegung");
        database.createAndLoadAll("OffenerPosten");
        MsSystem.println("Geldverkehr - loadAll - Ende");
    }

    public void loadLast2Years() {
        // Collects the payments of the movements from the last two years and has the database
        // create their objects in one call.
        SqlGeldBewegung sqlGeldBewegung = (SqlGeldBewegung)database.search("geldbewegung");
        Bewegungen bewLast2Years = sqlGeldBewegung.getGeldbewegungenDerLetzten2Jahre();
        MsAbstractCollection zahlungen = new MsCollection();
        for (int i = 0; i < bewLast2Years.size(); i++ ) {
              zahlungen.addAll(bewLast2Years.get(i).getZahlungen());
        }
        database.createAllObjects("zahlung", zahlungen);
    }

    public void loadRootData() {
        // setInstance runs before the first-start check, so code reached from GeldverkehrErststart
        // can use getInstance; the row is then registered, loaded and its stored version compared
        // with the code's version.
        SqlGeldverkehr table = (SqlGeldverkehr)database.search("Geldverkehr");
        setInstance(this);
        if (GeldverkehrErststart.queryErststart(this)) new GeldverkehrErststart(this).create();
        table.addObjectSimple(this);
        database.loadObject(this);
        database.queryConvert(getVersion().getNummer(), getVersionsNummerFromDatabase());
    }

    public  static void main(String[] args) {
        // Opens, loads the root data and then everything; with an argument only the named import
        // runs, then commit and exit.
        Geldverkehr geldverkehr = new Geldverkehr();
        geldverkehr.openDatabase();
        // lädt Geldverkehr, ohne alles welches dort verknüpft ist
        geldverkehr.loadRootData();
        // das laden wir nun ...
        geldverkehr.loadAll();

        if (args.length > 0) {
            geldverkehr.testImport(args[0]);
            geldverkehr.commit();
            System.exit(0);
        }
        // Without an argument: default import, open-items update, patch file, then a single
        // commit.
        geldverkehr.testImport();
        geldverkehr.out_sendMessagesWgUpdateOffenePosten();
        MsSystem.println("Los gehts!");
        geldverkehr.importPatch("c:\\data\\import_kunde\\patch-gv.xml");
        geldverkehr.commit();

        MsSystem.println("Done");
    }

    void newMethod() {
    }

    public void openDatabase() {
        // Registers the database and this object with MsSystem before opening, so code that asks
        // MsSystem finds them; must run before loadRootData.
        database = new GeldverkehrSqlDatabase(this, "geldverkehr");
        MsSystem.setDatabase(database);
        MsSystem.setKomponentenObject(this);
        database.open();
        database.setQueryLoading(true);
    }

    public static void out(XmlMessage xmlMessage, String name) {
        // Prints the message and writes it as a formatted file named after name.
        MsSystem.println("XmlAntwort: "+xmlMessage.toStringFormatted());
        xmlMessage.createFileFormatted("c:\\temp\\"+name+".xml");
    }

    public ParameterHashtable out_command_createBuchungAcontozahlungVonDebitor(VorfallOderZahlung zahlung) {
        // Builds the booking message and sends it to bookkeeping without waiting; the parameters
        // are returned to the caller.
        ParameterHashtable parameters = out_command_createBuchungBankZahlungKrediDebi(zahlung);
        ((MsClient) getGeldverkehrKomponente()).sendRequest(MsObject.komponenteBuchhaltung(), "createBuchungAcontozahlungVonDebitor", parameters);
        return parameters;
    }

    public ParameterHashtable out_command_createBuchungBankZahlungKrediDebi(VorfallOderZahlung zahlung) {
        // Wraps the payment's booking XML in "buchungen" under "theMessage".
        ParameterHashtable parameter = new ParameterHashtable("XmlElement", "theMessage");
        XmlElement xmlBuchungen = new XmlElement("buchungen");
        zahlung.appendAsXmlTo(xmlBuchungen);
        parameter.putXmlElement("theMessage", xmlBuchungen);
        return parameter;
    }

    public XmlMessage out_command_createBuchungenForderungsverlustDebitor(Vorfue4lleOderZahlungen debis) {
        // Bookings are appended only when the first entry's transaction is a debtor's; otherwise
        // the request goes out with an empty list. The list must not be empty, since the first
        // entry is read.
        ParameterHashtable parameter = new ParameterHashtable("XmlElement", "theMessage");
        XmlElement xmlBuchungen = new XmlElement("buchungen");
        String command = "createBuchungForderungsverlustDebitor";
        if (debis.get(0).getGeschäftsVorfall().isDebitor()) {
            for (int i = 0; i < debis.size(); i++) {
                debis.get(i).appendAsXmlTo(xmlBuchungen, command);
            }
        }
        parameter.putXmlElement("theMessage", xmlBuchungen);
        XmlMessage cmd =
                new XmlMessage(getName(), MsObject.komponenteBuchhaltung(), "request", command, parameter);
        XmlMessage xmlAntwort = sendRequestAndWait(cmd);
        return xmlAntwort;
    }

    public XmlMessage out_command_createBuchungenForderungsverlustDebitor(Zahlungen debis) {
        // Returns null without sending when the first payment's transaction is not a debtor's.
        ParameterHashtable parameter = new ParameterHashtable("XmlElement", "theMessage");
        XmlElement xmlBuchungen = new XmlElement("buchungen");
        String command = "createBuchungForderungsverlustDebitor";
        if (!(debis.get(0).getGeschäftsVorfall().isDebitor())) {
            return null;
        }
        for (int i = 0; i < debis.size(); i++) {
            debis.get(i).appendAsXmlTo(xmlBuchungen, command);
        }
        parameter.putXmlElement("theMessage", xmlBuchungen);
        XmlMessage cmd =
                new XmlMessage(getName(), MsObject.komponenteBuchhaltung(), "request", "createBuchungForderungsverlustDebitor", parameter);
        XmlMessage xmlAntwort = sendRequestAndWait(cmd);
        return xmlAntwort;
    }

    public XmlMessage out_command_createBuchungRueckzahlungVonKreditor(VorfallOderZahlung zahlung) {
        // Sends the payment's booking to bookkeeping and waits for the answer.
        ParameterHashtable parameters = out_command_createBuchungBankZahlungKrediDebi(zahlung);
        XmlMessage xmlAntwort = sendRequestAndWait(new XmlMessage(getName(), MsObject.komponenteBuchhaltung(),
                "request", "createBuchungRueckzahlungVonKreditor", parameters));
        return xmlAntwort;
    }

    public XmlMessage out_command_createBuchungVerrechnung(GuthabenVerrechnungen verrechnungen) {
        // The command name is chosen from the side of the first entry and used for every entry.
        ParameterHashtable parameter = new ParameterHashtable("XmlElement", "theMessage");
        XmlElement xmlBuchungen = new XmlElement("buchungen");
        String command = "";
        if (verrechnungen.get(0).getGeschäftsVorfall().isDebitor()) {
            command = "createBuchungVerrechnungVonDebitor";
        } else {
            command = "createBuchungVerrechnungVonKreditor";
        }
        for (int i = 0; i < verrechnungen.size(); i++) {
            verrechnungen.get(i).appendAsXmlTo(xmlBuchungen, command);
        }
        parameter.putXmlElement("theMessage", xmlBuchungen);
        XmlMessage cmd = new XmlMessage(getName(), MsObject.komponenteBuchhaltung(), "request", command,xmlBuchungen);
        XmlMessage xmlAntwort = sendRequestAndWait(cmd);
        return xmlAntwort;
    }

    public XmlMessage out_command_createBuchungVerrechnung(Zahlungen zahlungen) {
        // Same choice of command from the first payment, applied to every payment.
        ParameterHashtable parameter = new ParameterHashtable("XmlElement", "theMessage");
        XmlElement xmlBuchungen = new XmlElement("buchungen");
        String command = "";
        if (zahlungen.get(0).getGeschäftsVorfall().isDebitor()) {
            command = "createBuchungVerrechnungVonDebitor";
        } else {
            command = "createBuchungVerrechnungVonKreditor";
        }
        for (int i = 0; i < zahlungen.size(); i++) {
            zahlungen.get(i).appendAsXmlTo(xmlBuchungen, command);
        }
        parameter.putXmlElement("theMessage", xmlBuchungen);
        XmlMessage cmd = new XmlMessage(getName(), MsObject.komponenteBuchhaltung(), "request", command,xmlBuchungen);
        XmlMessage xmlAntwort = sendRequestAndWait(cmd);
        return xmlAntwort;
    }

    public XmlElement out_createBuchungBankZahlungenFuerKreditorMahngebuehren(Zahlung zahlung) {
        // Booking XML for a creditor dunning fee paid by bank.
        XmlElement xmlElement = new XmlElement("buchungen");
        zahlung.appendAsXmlTo(xmlElement, "createBuchungBankZahlungenFuerKreditorMahngebuehren");
        return xmlElement;
    }

    public XmlElement out_createBuchungDebitorZahlungenFuerMahnkosten(Zahlung zahlung) {
        // Booking XML for debtor dunning costs.
        XmlElement xmlElement = new XmlElement("buchungen");
        zahlung.appendAsXmlTo(xmlElement, "createBuchungDebitorZahlungenFuerMahnkosten");
        return xmlElement;
    }

    public XmlMessage out_createBuchungenBankZahlungen(Vorfue4lleOderZahlungen vorfaelle) {
        // Collects only payments made by a money movement for an open item or a down payment. The
        // command follows the first entry's side, and with nothing collected an empty message is
        // returned without sending, which out_createZahlungen checks with isEmpty.
        XmlElement xmlElement = new XmlElement("buchungen");

        for (int i = 0; i < vorfaelle.size(); i++) {
            VorfallOderZahlung vorfallOderZahlung = vorfaelle.get(i);
            if (vorfallOderZahlung.isZahlung() && vorfallOderZahlung.getAbstractBewegung().isGeldbewegung() &&
                    (vorfallOderZahlung.getGeschäftsVorfall().isOffenerPosten() ||
                            vorfallOderZahlung.getGeschäftsVorfall().isAnzahlung())
                    ) {
                ((Zahlung) vorfallOderZahlung).appendAsXmlTo(xmlElement);
            }
        }
        String tag = vorfaelle.get(0).getGeschäftsVorfall().isDebitor() ? "createBuchungBankZahlungVonDebitor" :
                "createBuchungBankZahlungAnKreditor";
        if (xmlElement.getChildren().size()>0 ) {
            XmlMessage cmd = new XmlMessage(getName(), MsObject.komponenteBuchhaltung(), "request", tag, xmlElement);
            return sendRequestAndWait(cmd);
        }
        return new XmlMessage();
    }

    public XmlElement out_createBuchungenKasseZahlungen(Vorfue4lleOderZahlungen vorfaelle) {
        // Collects dunning claims paid by a money movement and sends them without waiting when
        // there are any; the result is null.
        XmlElement xmlElement = new XmlElement("buchungen");
        String tag = "createBuchungenKasse";
        for (int i = 0; i < vorfaelle.size(); i++) {
            VorfallOderZahlung vorfallOderZahlung = vorfaelle.get(i);
            if (vorfallOderZahlung.getGeschäftsVorfall().isMahnforderung() &&
                    vorfallOderZahlung.getAbstractBewegung().isGeldbewegung()) {
                vorfallOderZahlung.appendAsXmlTo(xmlElement);
            }
        }
        if ((xmlElement.getChildren().size()>0))
        {
         XmlMessage cmd = new XmlMessage(getName(), MsObject.komponenteBuchhaltung(), "request", tag, xmlElement);
         send(cmd);
        }
        return null;
    }

    public XmlMessage out_createBuchungenMahnungen(Vorfue4lleOderZahlungen forderungen) {
        // Collects dunning claims and positions paid by a money movement, with the command chosen
        // by the first entry's side; an empty message is returned when none qualify.
        XmlElement xmlElement = new XmlElement("buchungen");
        String cmdBuildKons = "";
        cmdBuildKons = forderungen.get(0).getGeschäftsVorfall().isDebitor() ?
                "createBuchungDebitorZahlungenFuerMahnkosten" :
                "createBuchungBankZahlungenFuerKreditorMahngebuehren";
        for (int i = 0; i < forderungen.size(); i++) {
            VorfallOderZahlung vorfallOderZahlung = forderungen.get(i);
            if ((vorfallOderZahlung.getGeschäftsVorfall().isMahnforderung() ||
                    vorfallOderZahlung.getGeschäftsVorfall().isMahnposition()) &&
                    vorfallOderZahlung.getAbstractBewegung().isGeldbewegung()) {
                vorfallOderZahlung.appendAsXmlTo(xmlElement);
            }
        }
        if (xmlElement.getChildren().size() > 0) {
            return sendRequestAndWait(new XmlMessage(getName(), MsObject.komponenteBuchhaltung(), "request",
                    cmdBuildKons, xmlElement));
        }
        return new XmlMessage();
    }

    public XmlMessage out_createBuchungenSkonti(Vorfue4lleOderZahlungen zahlungen) {
        // Collects payments on open items with a non-zero discount; an empty message is returned
        // when none qualify.
        XmlElement xmlElement = new XmlElement("buchungen");
        String cmdBuildKons = "";
        cmdBuildKons = zahlungen.get(0).getGeschäftsVorfall().isDebitor() ?
                "createBuchungSkontoDebitor" :
                "createBuchungSkontoKreditor";
        for (int i = 0; i < zahlungen.size(); i++) {
            VorfallOderZahlung zahlung = zahlungen.get(i);
            if (zahlung.getGeschäftsVorfall().isOffenerPosten() &&
                    zahlung.isZahlung() &&
                    zahlung.getSkontoBetrag().isNotZero()) {
                ((Zahlung) zahlung).appendAsXmlTo(xmlElement, cmdBuildKons);
            }
        }
        if (xmlElement.getChildren().size() > 0) {
            return sendRequestAndWait(new XmlMessage(getName(), MsObject.komponenteBuchhaltung(), "request",
                    cmdBuildKons, xmlElement));
        }
        return new XmlMessage();
    }

    public XmlElement out_createBuchungForderungsverlustDebitor(Zahlung zahlung) {
        // Booking XML for one payment written off as a debtor loss.
        XmlElement xmlBuchungen = new XmlElement("buchungen");
        zahlung.appendAsXmlTo(xmlBuchungen,"createBuchungForderungsverlustDebitor");
        return xmlBuchungen;
    }

    public XmlElement out_createBuchungGuthabenverrechnungFuerDebitorMahnkosten(Zahlung zahlung) {
        // Booking XML for debtor dunning costs settled from a credit.
        XmlElement xmlElement = new XmlElement("buchungen");
        zahlung.appendAsXmlTo(xmlElement, "createBuchungGuthabenverrechnungFuerDebitorMahnkosten");
        return xmlElement;
    }

///////////////////////    outgoing messages    ///////////////////////////////////////////////////////////////////////////

	public XmlElement out_createBuchungGuthabenverrechnungFuerKreditorMahngebuehren(Zahlung zahlung) {
		// Booking XML for creditor dunning fees settled from a credit.
		XmlElement buchungen = new XmlElement("buchungen");
		zahlung.appendAsXmlTo(buchungen, "createBuchungGuthabenverrechnungFuerKreditorMahngebuehren");
		return buchungen;
	}

	public XmlElement out_createBuchungKasseZahlungAnKreditor(Zahlung zahlung) {
		// Booking XML for a cash payment to a creditor.
		XmlElement buchungen = new XmlElement("buchungen");
		zahlung.appendAsXmlTo(buchungen, "createBuchungKasseZahlungAnKreditor");
		return buchungen;
	}

	public XmlElement out_createBuchungKasseZahlungVonDebitor(Zahlung zahlung) {
		// Booking XML for a cash payment from a debtor.
		XmlElement buchungen = new XmlElement("buchungen");
		zahlung.appendAsXmlTo(buchungen, "createBuchungKasseZahlungVonDebitor");
		return buchungen;
	}

	public XmlElement out_createBuchungRueckzahlungAnDebitor(Zahlung zahlung) {
		// Booking XML for a refund to a debtor.
		XmlElement buchungen = new XmlElement("buchungen");
		zahlung.appendAsXmlTo(buchungen, "createBuchungRueckzahlungAnDebitor");
		return buchungen;
	}

	public XmlMessage out_createBuchungSkonto(Zahlungen zahlungen) {
		// Command follows the first payment's side; returns null when no bookings were appended,
		// otherwise the answer.
		XmlElement buchungen = new XmlElement("buchungen");
		String messageTypeName = "";
		if ((( Zahlung ) zahlungen.get(0)).getGeschäftsVorfall().isDebitor()) {
			messageTypeName = "createBuchungSkontoDebitor";
		}
		else {
			messageTypeName = "createBuchungSkontoKreditor";
		}

		for (int i=0; i<zahlungen.size(); i++) {
			(( Zahlung ) zahlungen.get(i)).appendAsXmlTo(buchungen, messageTypeName);
		}

		if (buchungen.getChildren().size()>0) {
			XmlMessage message = new XmlMessage(getName(), MsObject.komponenteBuchhaltung(), "request", messageTypeName, buchungen);
			return sendRequestAndWait(message);
		}
		else {
			return null;
		}
	}

	public XmlElement out_createBuchungSkontoDebitor(Zahlung zahlung) {
		// Booking XML for a debtor discount.
		XmlElement buchungen = new XmlElement("buchungen");
		zahlung.appendAsXmlTo(buchungen, "createBuchungSkontoDebitor");
		return buchungen;
	}

	public XmlElement out_createBuchungSkontoKreditor(Zahlung zahlung) {
		// Booking XML for a creditor discount.
		XmlElement buchungen = new XmlElement("buchungen");
		zahlung.appendAsXmlTo(buchungen, "createBuchungSkontoKreditor");
		return buchungen;
	}

	public XmlElement out_createBuchungVerrechnungVonDebitor(Zahlung zahlung) {
		// Booking XML for a settlement from a debtor.
		XmlElement buchungen = new XmlElement("buchungen");
		zahlung.appendAsXmlTo(buchungen, "createBuchungVerrechnungVonDebitor");
		return buchungen;
	}

	public XmlElement out_createBuchungVerrechnungVonKreditor(Zahlung zahlung) {
		// Booking XML for a settlement from a creditor.
		XmlElement buchungen = new XmlElement("buchungen");
		zahlung.appendAsXmlTo(buchungen, "createBuchungVerrechnungVonKreditor");
		return buchungen;
	}

	public void out_createZahlungen(Vorfue4lleOderZahlungen zahlungen) {
		try {
			// Bank bookings go first and their bookkeeping ids are registered, then dunning
			// bookings, then the payment states are sent to the owning components; an exception in
			// any step stops the rest and is printed.
			XmlMessage result = out_createBuchungenBankZahlungen(zahlungen);
			// Without an invoice payment nothing was booked and the answer is empty.
			if (result != null && !result.isEmpty()) in_registerBuhaIds(result);
			result = out_createBuchungenMahnungen(zahlungen);
			if (result != null && !result.isEmpty()) in_registerBuhaIds(result);
			out_setRechnungenZahlungsstati(zahlungen);
		}
		catch (Exception ex) {
			MsSystem.printError("Fehler in AbstractBewegung::out_createZahlungen(VoZ)");
			MsSystem.printStackTrace(ex);
		}
	}

	//// out_delete
	
	public ParameterHashtable out_deleteAnzahlung(String komponente, XmlElement ids) {
		// Asks the named component to delete down payments and returns its parameters, or null
		// when the request fails.
		ParameterHashtable result = null;
		try {
			XmlMessage message = ((MsClient)getKomponente()).sendRequestAndWait(komponente, "deleteAnzahlung", ids);
			result = message.getParameter();
		}
		catch (Exception ex) {
			MsSystem.printStackTrace(ex,"deleteItem");
		}
		return result;
	}

	/// out_get

	public void out_getTagesDatum() {
		// Asks the central component for today's date; on failure the stored date is kept unless
		// it is zero or null, then today is used, and the parameters are saved in either case.
		XmlElement theData = new XmlElement("tagesdatum");
		XmlMessage message = new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteTeamwork(), "request", "getTagesDatum", theData);

		XmlMessage result = null;

		try {
			result = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteTeamwork(), "getTagesDatum", theData);
		}
		catch (Exception ex) {
		}

		if (result==null) {
			MsDate tagesdatum = new MsDate("today");
			MsDate neu = getParameter().getTagesDatum();
			if ((neu.isZero())||( neu.isNull())) {
				getParameter().setTagesDatum( tagesdatum );
			}
		}
		else {
			updateDatum(result);
		}

		getParameter().updateAndCommit();
	}

	public XmlMessage out_getUpdateDebitoren() {
		// Requests the debtor updates from sales and waits; null when no answer comes.
		return this.sendRequestAndWait( new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteVerkauf(), "request", "getUpdateDebitoren"));
	}

	public boolean out_queryRemoveBuchungen(XmlElement ids) {
		// Returns bookkeeping's verdict from its answer, and false when there is no answer or it
		// has an error.
		XmlMessage answer = null;

		try {
			answer = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteBuchhaltung(), "queryRemoveBuchungen", ids);
		}
		catch (Exception ex) {
			MsSystem.println("No answer from Buchhaltung!!! - queryRemoveBuchungen");
			MsSystem.printStackTrace(ex);
		}

		if ((answer!=null)&&(!answer.hasError())) {
			XmlElement theMessage = answer.getXmlElement("theMessage").getChild(0);
			return theMessage.queryGetBoolean("queryRemove").get();
		}
		return false;
	}

	/////////// out_remove

	public XmlElement out_removeBuchungen(AbstractZahlung zahlung) {
		// Booking XML of a payment in removal form.
		XmlElement ids = new XmlElement("buchungen");
		zahlung.appendAsXmlTo(ids, "removeBuchungen");
		return ids;
	}

	//// out_request
	
	public XmlMessage out_request_createBanken(BankKonten bankKonten) {
		// Sends all given accounts to bookkeeping in one request and waits.
		XmlElement banken = new XmlElement("banken");
		for (int i=0; i<bankKonten.size(); i++) {
			bankKonten.get(i).appendAsXmlTo(banken);
		}
		XmlMessage xmlmessage = new XmlMessage(getName(), MsObject.komponenteBuchhaltung(), "request", "createBanken", banken);
		return sendRequestAndWait(xmlmessage);
	}

	public XmlMessage out_request_createBanken(BankKonto bankKonto) {
		// Sends one account to bookkeeping and waits; storeTheDataForNeuesBankkonto applies the
		// answer.
		XmlElement banken = new XmlElement("banken");
		bankKonto.appendAsXmlTo(banken);
		XmlMessage xmlmessage = new XmlMessage(getName(), MsObject.komponenteBuchhaltung(), "request", "createBanken", banken);
		return sendRequestAndWait(xmlmessage);
	}

	public XmlMessage out_request_createKassen(Kasse kasse) {
		// Sends one cash box to bookkeeping and waits; storeTheDataForNeueKasse applies the
		// answer.
		XmlElement kassenElement = new XmlElement("kassen");
		 kasse.appendAsXmlTo(kassenElement);
		XmlMessage xmlmessage = new XmlMessage(getName(), MsObject.komponenteBuchhaltung(), "request", "createKassen", kassenElement);
		return sendRequestAndWait(xmlmessage);
	}

	public XmlMessage out_request_updateBuchungen(XmlElement zahlungen) {
		// Forwards prepared payment XML to bookkeeping as an update and waits.
		XmlMessage xmlmessage = new XmlMessage(getName(), MsObject.komponenteBuchhaltung(), "request", "updateBuchungZahlung", zahlungen);
		return sendRequestAndWait(xmlmessage);
	}

	public void out_sendMessagesWgImportBewegungsdaten() {
		// Builds six messages, invoices and credit notes each for sales, purchasing and
		// commissions, and writes them as files into each target's work directory; none is sent
		// directly.
		debugSendMessage("sendIds");

		XmlElement verkaufRechnungen = createXmlForVerkaufRechnungen();
		XmlElement verkaufGutschriften = createXmlForVerkaufGutschriften();
		XmlElement einkaufRechnungen = createXmlForEinkaufRechnungen();
		XmlElement einkaufGutschriften = createXmlForEinkaufGutschriften();
		XmlElement proviRechnungen = createXmlForProviRechnungen();
		XmlElement proviGutschriften = createXmlForProviGutschriften();

		XmlMessage message1 = new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteVerkauf(), "request", "updateRechnungen", verkaufRechnungen);
		message1.createFileToWorkDir(MsObject.komponenteVerkauf());

		XmlMessage message2 = new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteVerkauf(), "request", "updateGutschriften", verkaufGutschriften);
		message2.createFileToWorkDir(MsObject.komponenteVerkauf());
		XmlMessage message3 = new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteEinkauf(), "request", "updateRechnungen", einkaufRechnungen);
		message3.createFileToWorkDir(MsObject.komponenteEinkauf());
		XmlMessage message4 = new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteEinkauf(), "request", "updateGutschriften", einkaufGutschriften);
		message4.createFileToWorkDir(MsObject.komponenteEinkauf());
		XmlMessage message5 = new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteProvision(), "request", "updateRechnungen", proviRechnungen);
		message5.createFileToWorkDir(MsObject.komponenteProvision());
		XmlMessage message6 = new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteProvision(), "request", "updateGutschriften", proviGutschriften);
		message6.createFileToWorkDir(MsObject.komponenteProvision());
	}

	public void out_sendMessagesWgImportStammdaten() {
		// Writes the master-data messages for customers, suppliers, recipients and bank accounts
		// (without the default one) as files into each target's work directory.
		debugSendMessage("sendIds");

		XmlElement kunden = createXmlForVerkaufKunden();
		XmlElement lieferanten = createXmlForEinkaufLieferanten();
		XmlElement empfaenger = createXmlForProviEmpfänger();
		XmlElement banken = createXmlForBanken(getBankKontenOhneDefault());

		XmlMessage message1 = new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteVerkauf(), "request", "updateKunden", kunden);
		message1.createFileToWorkDir(MsObject.komponenteVerkauf());
		XmlMessage message2 = new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteEinkauf(), "request", "updateLieferanten", lieferanten);
		message2.createFileToWorkDir(MsObject.komponenteEinkauf());
		XmlMessage message3 = new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteProvision(), "request", "updateEmpfänger", empfaenger);
		message3.createFileToWorkDir(MsObject.komponenteProvision());
		XmlMessage message4 = new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteBuchhaltung(), "request", "createBanken", banken);
		message4.createFileToWorkDir(MsObject.komponenteBuchhaltung());
	}

	public void out_sendMessagesWgUpdateOffenePosten() {
		// Writes the open items as files for sales and purchasing and also sends them to both,
		// waiting for each; a failure of the sends is printed.
		XmlElement verkauf = createXmlForRechnungenUpdate(true);
		XmlElement einkauf = createXmlForRechnungenUpdate(false);
		XmlMessage message1 = new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteVerkauf(), "request", "updateRechnungen", verkauf);
		message1.createFileToWorkDir(MsObject.komponenteVerkauf());
		XmlMessage message2 = new XmlMessage(MsObject.komponenteGeldverkehr(), MsObject.komponenteEinkauf(), "request", "updateRechnungen", einkauf);
		message2.createFileToWorkDir(MsObject.komponenteEinkauf());
		try {
			((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteVerkauf(), "updateRechnungen", verkauf);
			((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteEinkauf(), "updateRechnungen", einkauf);
		}
		catch (Exception ex) {
			MsSystem.printStackTrace(ex);
		}
	}

	public XmlMessage out_setEinkaufRechnungenZahlungsstati(Geschue4ftsVorfue4lle vorfue4lle) {
		// Recalculates each open item and appends it in the purchasing form; dunning claims are
		// appended as they are; the list is sent and the answer returned.
		ParameterHashtable message = new ParameterHashtable("XmlElement", "theMessage");
		XmlElement allePosten = new XmlElement("allePosten");
		for (int i=0; i<vorfue4lle.size(); i++) {
			AbstractGeschue4ftsVorfall vo = vorfue4lle.get(i);
			if (vo.isOffenerPosten()) {
				vo.recalcOffenerBetrag();
				(( OffenerPosten ) vo).appendAsXmlToEinkauf(allePosten);
			}
			if (vo.isMahnforderung()) {
				(( MahnForderung ) vo).appendAsXmlTo(allePosten);
			}
		}

		message.putXmlElement("theMessage", allePosten);

		return sendRequestAndWait(new XmlMessage(getName(), MsObject.komponenteEinkauf(), "request", "setRechnungenZahlungsstatus", message));
	}

	public XmlMessage out_setProviRechnungenZahlungsstati(Geschue4ftsVorfue4lle vorfue4lle) {
		// Recalculates each open item and appends it in the commission form under "rechnungen";
		// other kinds are not sent.
		ParameterHashtable message = new ParameterHashtable("XmlElement", "theMessage");
		XmlElement allePosten = new XmlElement("rechnungen");
		for (int i=0; i<vorfue4lle.size(); i++) {
			AbstractGeschue4ftsVorfall vo = vorfue4lle.get(i);
			if (vo.isOffenerPosten()) {
				vo.recalcOffenerBetrag();
				(( OffenerPosten ) vo).appendAsXmlToProvision(allePosten);
			}
		}

		message.putXmlElement("theMessage", allePosten);

		return sendRequestAndWait(new XmlMessage(getName(), MsObject.komponenteProvision(), "request", "setProvisionAbrechnungenZahlungsstatus", message));
	}

	public void out_setRechnungenZahlungsstati(Vorfue4lleOderZahlungen zahlungen) {
		Geschue4ftsVorfue4lle vorfue4lle = new Geschue4ftsVorfue4lle(this);
		for (int i=0; i<zahlungen.size(); i++) {
			VorfallOderZahlung zahlung = zahlungen.get(i);
			// Open items, down payments and dunning claims are forwarded. Their open amounts are
			// recalculated here and again when they are serialised per component.
			if ((( VorfallOderZahlung ) zahlung.getGeschäftsVorfall()).isOffenerPosten()||(zahlung.getGeschäftsVorfall().isAnzahlung())||(zahlung.getGeschäftsVorfall().isMahnforderung())) {
				vorfue4lle.add(zahlung.getGeschäftsVorfall());
				zahlung.getGeschäftsVorfall().recalcOffenerBetrag();				
			}
		}

		out_setRechnungenZahlungsstatiGV( vorfue4lle );

	}

	/**
	 * Wraps one transaction in a list so it goes through the same routing.
	 */
	public void out_setRechnungenZahlungsstatiGV(AbstractGeschue4ftsVorfall vorfall) {
		Geschue4ftsVorfue4lle geschaeftsVorfue4lle = new Geschue4ftsVorfue4lle();
		geschaeftsVorfue4lle.add(vorfall);
		out_setRechnungenZahlungsstatiGV(geschaeftsVorfue4lle);
	}

	public void out_setRechnungenZahlungsstatiGV(Geschue4ftsVorfue4lle vorfue4lle) {
		// Routes items, dunning claims and positions: a creditor's on a commission account go to
		// commissions, other creditors' to purchasing, the rest to sales. Down payments are not
		// routed here, and an empty group sends nothing.
		Geschue4ftsVorfue4lle verkaufVorfue4lle = new Geschue4ftsVorfue4lle();
		Geschue4ftsVorfue4lle einkaufVorfue4lle = new Geschue4ftsVorfue4lle();
		Geschue4ftsVorfue4lle proviVorfue4lle = new Geschue4ftsVorfue4lle();
		 
		for (int i=0; i<vorfue4lle.size(); i++) {
			AbstractGeschue4ftsVorfall vorfall = vorfue4lle.get(i);
			if ((vorfall.isOffenerPosten())||(vorfall.isMahnforderung())||(vorfall.isMahnposition())) {
			if (vorfall.isKreditor()) {
				if (vorfall.getAbstractPersonenKonto().isProviKonto() ) {
					proviVorfue4lle.add(vorfall);
				}
				else {
					einkaufVorfue4lle.add(vorfall);
				}
			}
			else {
				verkaufVorfue4lle.add(vorfall);
			}
			}
		}

		if (!verkaufVorfue4lle.isEmpty()) {
			out_setVerkaufRechnungenZahlungsstati(verkaufVorfue4lle);
		}
		if (!einkaufVorfue4lle.isEmpty()) {
			out_setEinkaufRechnungenZahlungsstati(einkaufVorfue4lle);
		}
		if (!proviVorfue4lle.isEmpty()) {
			out_setProviRechnungenZahlungsstati(proviVorfue4lle);
		}
	}

	public XmlMessage out_setVerkaufRechnungenZahlungsstati(Geschue4ftsVorfue4lle vorfue4lle) {
		// Recalculates each open item and appends it in the sales form; dunning claims are
		// appended as they are.
		ParameterHashtable message = new ParameterHashtable("XmlElement", "theMessage");
		XmlElement allePosten = new XmlElement("allePosten");
		for (int i=0; i<vorfue4lle.size(); i++) {
			AbstractGeschue4ftsVorfall vo = vorfue4lle.get(i);
			if (vo.isOffenerPosten()) {
				vo.recalcOffenerBetrag();
				(( OffenerPosten ) vo).appendAsXmlToVerkauf(allePosten);
			}
			if (vo.isMahnforderung()) {
				(( MahnForderung ) vo).appendAsXmlTo(allePosten);
			}
		}

		message.putXmlElement("theMessage", allePosten);

		return sendRequestAndWait(new XmlMessage(getName(), MsObject.komponenteVerkauf(), "request", "setVerkaufRechnungenZahlungsstatus", message));
	}

	public XmlMessage out_updateGuthaben(AbstractPersonenKonto konto) {
		// The target depends on the account: debtors go to sales, commission creditors to
		// commissions, other creditors to purchasing.
		XmlElement theMessage = new XmlElement("dasGuthaben");
		konto.appendAsXmlTo(theMessage);
		String komponente = null;
		if (konto.isDebitor()) {
			komponente = MsObject.komponenteVerkauf();
		}
		if (konto.isKreditor()) {
			if ((( KreditorKonto ) konto).getIsProviKonto().get()) {
				komponente = MsObject.komponenteProvision();
			}
			else {
				komponente = MsObject.komponenteEinkauf();
			}
		}

		XmlMessage message = new XmlMessage(getName(), komponente, "request", "updateGuthaben", theMessage);
		return sendRequestAndWait(message);
	}

	private void out_updateVerkaufBankkonto(BankKonto bankKonto) {
		// Sends the new parameter bank account to sales without waiting.
		XmlElement theMessage = new XmlElement("bankkonto");
		bankKonto.appendAsXmlTo(theMessage);
		sendRequestNoWait(new XmlMessage(getName(), MsObject.komponenteVerkauf(), "request", "updateVerkaufBankkonto", theMessage));
	}

	public void projectComplete() {
		// The first account's customer number acts as a marker: once updateDebitoren has succeeded
		// it holds "unbestimmt1" and this update is skipped.
		if (!getPersonenKonten().first().getKundenNummer().equalsIgnoreCase("unbestimmt1")) {
			updateDebitoren();
		}
	}

	boolean queryExistVerlustFeststellung( AbstractPersonenKonto konto ){
		// True when a loss statement already exists for the account.
		if ( getVerlustFeststellungsKontexte().searchKonto(konto)!=null ){
			return true;
		}
		return false;
	}

	public void queryInitImportData( String komponente ){
		// Creates the import data on first call only; later calls, with any component name, reuse
		// it.
		if ( importData==null ){
			importData = new GeldverkehrImportData( null, this, komponente );
			importData.initItemsFromSqlTables();
			importData.loadDataFromSql();
			importData.initFrame();
		}
	}

	public void recalcOffenerBetrag(){
		// Recalculates the open amounts of all accounts and commits.
		getPersonenKonten().recalcOffenerBetrag();
		commit();
	}

	public void removeAbstractGeschäftsvorfall( ObjectId id ){
		// Removes the transaction from its account's items and then deletes it from the database,
		// with no removable check.
		AbstractGeschue4ftsVorfall vorfall = ( AbstractGeschue4ftsVorfall ) getTheObject(id);
		vorfall.getAbstractPersonenKonto().getOffenePosten().remove( vorfall );

		getGeldverkehr().getDatabase().removeObject(vorfall);
	}

	public void removeAcontozahlungVereinbarung( XmlElement element, String attributeName ){
		// Removes the agreement named by the child from the collection, deletes it and commits the
		// database.
		AbstractKontext item = (AbstractKontext)getTheObject( new ObjectId(element.getChild(attributeName).getText()) );

		getAContoVereinbarungen().remove( item );
		getGeldverkehr().getDatabase().removeObject(item);
		getGeldverkehr().getDatabase().updateAndCommit();
	}

	public void removeAcontozahlungVereinbarungen( XmlMessage xmlMessage ){
		// Each child of "items" names one agreement in its "item" child.
		XmlElement items = xmlMessage.getXmlElement("items");
		for ( int i=0; i<items.getChildren().size(); i++ ){
			removeAcontozahlungVereinbarung( items.getChildren().get(i), "item" );
		}
	}

    /**
     * löscht eine Liste von Bankkonten aus der Datenbank
     * 
     * @param message
     */
    public void removeBankkonten(XmlMessage message)
    {
        // Each child of "alleObjecte" names one bank account in its "einObject" child.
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
        // Deletes the account row from the database, unlike deleteObject, which only marks it
        // deleted.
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
    	// Removes the movement from its context's list, deletes it and commits.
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
        // Each child of "bewegungen" names one movement in its "bewegung" child.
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
        // Takes the children of the first child of "items"; each child's own text is the batch id.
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
        // Unlinks every entry of the batch from the account list matching its kind, clears its
        // batch reference and writes it; the batch itself is then marked deleted, not removed.
        for (int i = 0; i < bestand.getVorfälle().size(); i++)
        {
            AbstractBestandVorfall vorfall = bestand.getVorfälle().get(i);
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
        // The element's own text is the batch id; the second argument is not read.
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
        // Removes the credit note only if it is removable.
        return removeGutschrift(gutschrift, "geldverkehrID");
    }

    public XmlElement removeEmpfaengerGutschriften(XmlMessage message)
    {
        // One element per child, named by the child's geldverkehrID value and holding
        // "queryRemove".
        XmlElement gutschriften = message.getTheMessageElement();
        XmlElement queryRemoveList = new XmlElement();
        for (int i = 0; i < gutschriften.getChildren().size(); i++)
        {
            XmlElement kundenGutschrift = queryRemoveList.appendXmlElement(gutschriften.getChild(i).getValue(
                    "geldverkehrID"));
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
        // An open item is only marked deleted when it is removable; the result reports whether
        // that happened.
        XmlElement child = element.getChild("geldverkehrID");
        OffenerPosten posten = (OffenerPosten) this.getTheObject(new ObjectId(child.getText()));
        if (posten.queryRemovable())
        {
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
        // One element per child, named by its key and holding "queryRemove".
        XmlElement element = message.getTheMessageElement();
        XmlElement remElement = new XmlElement("forderungen");
        for (int i = 0; i < element.getChildren().size(); i++)
        {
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
        // Each child of "Kontexte" names one context in its "kontext" child.
        XmlElement items = message.getXmlElement("Kontexte");
        for (int i = 0; i < items.getChildren().size(); i++)
        {
            removeKontext(items.getChildren().get(i), "kontext");
        }
    }

    public void removeGuthabenVerrechnungKontexte(XmlMessage message)
    {
        // Same handling as for loss contexts: each child goes through removeKontext, which removes
        // the context from the loss-statement collection.
        XmlElement items = message.getXmlElement("Kontexte");
        for (int i = 0; i < items.getChildren().size(); i++)
        {
            removeKontext(items.getChildren().get(i), "kontext");
        }
    }

    public void removeGutschrift(ObjectId geldverkehrID)
    {
        // Marks the credit note deleted with no removable check.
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
        // Marks the credit note deleted only when it is removable and reports whether it did.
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
        // Fills query with the outcome and with the linked open item's invoice id and open amount,
        // or with empty values when there is none; a removed credit note's item is recalculated
        // first, so the amount reported excludes it.
        boolean isRemovable = false;
        XmlElement child = gutschrift.getChild(childName);
        AbstractGeschue4ftsVorfall vorfall = (AbstractGeschue4ftsVorfall) this.getTheObject(new ObjectId(child.getText()));
        if (vorfall.queryRemovable())
        {
            vorfall.setIsGelöscht(true);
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
        // One element per child, named by its key, filled by removeGutschrift.
        XmlElement gutschriften = message.getTheMessageElement();
        XmlElement queryRemoveList = new XmlElement("gutschriften");
        for (int i = 0; i < gutschriften.getChildren().size(); i++)
        {
            XmlElement kundenGutschrift = queryRemoveList.appendXmlElement(gutschriften.getChild(i).getKey());
            this.removeGutschrift(kundenGutschrift, gutschriften.getChildren().get(i), "geldverkehrID");
        }
        return queryRemoveList;
    }

    public void removeKasse(XmlElement kasse, String kasseIDText)
    {
        // Removes the cash box from the collection, deletes it and commits.
        Kasse k = (Kasse) this.getTheObject(new ObjectId(kasse.getChild(kasseIDText).getText()));
        this.getKassen().remove(k);
        this.getGeldverkehr().getDatabase().removeObject(k);
        ((MsObject) this.getGeldverkehr().getDatabase()).updateAndCommit();
    }

    public void removeKassen(XmlMessage message)
    {
        // Each child of "items" names one cash box in its "item" child.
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
        // Removes the movement from its context's list, deletes it and commits.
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
        // Each child of "items" names one movement in its "item" child.
        XmlElement bewegungen = message.getXmlElement("items");
        for (int i = 0; i < bewegungen.getChildren().size(); i++)
        {
            removeKassenBewegung(bewegungen.getChildren().get(i), "item");
        }
    }

    public void removeKonten(XmlMessage message)
    {
        // Each child of theMessage is one account to mark deleted.
        XmlElement element = message.getTheMessageElement();
        for (int i = 0; i < element.getChildren().size(); i++)
        {
            removeKonto(element.getChildren().get(i));
        }
    }

    public void removeKontext(XmlElement kontext, String childName)
    {
        // Removes the context from the loss-statement collection, deletes it and commits.
        AbstractKontext kt = (AbstractKontext) this.getTheObject(new ObjectId(kontext.getChild(childName).getText()));
        this.getVerlustFeststellungsKontexte().remove(kt);
        this.getGeldverkehr().getDatabase().removeObject(kt);
        ((MsObject) this.getGeldverkehr().getDatabase()).updateAndCommit();
    }

    public void removeKonto(XmlElement element)
    {
        XmlElement child = element;
        // The element's first child holds the account id; the account is marked deleted and
        // written.
        AbstractPersonenKonto konto = (AbstractPersonenKonto) this.getTheObject(new ObjectId(child.getChild(0)
                .getText()));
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
        // Removes the card from the collection, deletes it and commits.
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
        // Each child of "items" names one card in its "item" child.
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
        // Removes the statement from its card's list, deletes it and commits.
        KreditKartenAbrechnung ma = (KreditKartenAbrechnung) this.getTheObject(new ObjectId(kreditkartenbewegung.getChild(
                childName).getText()));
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
        // Each child of "bewegungen" names one statement in its "bewegung" child.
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
        // Removes the credit note only if it is removable.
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
        // One element per child, named by its key and holding "queryRemove".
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
        // Removes the credit note only if it is removable.
        return removeGutschrift(gutschrift, "geldverkehrID");
    }

    public XmlElement removeLieferantenGutschriften(XmlMessage message)
    {
        // One element per child, named by its key and holding "queryRemove".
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
        // Removes the agreement from the collection, deletes it and commits.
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
        // Each child of "items" names one agreement in its "item" child.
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
        // An id that resolves to nothing counts as removed and returns true; a removable one is
        // removed from its account's items and from the database.
        XmlElement child = element.getChild("geldverkehrID");
        AbstractGeschue4ftsVorfall vorfall = (AbstractGeschue4ftsVorfall) this.getTheObject(new ObjectId(child.getText()));
        if (vorfall == null)
        {
            return true;
        }
        if (vorfall.queryRemovable())
        {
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
        // One element per child, named by its key and holding "queryRemove".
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
        // Each child of "bewegungen" names one movement in its "bewegung" child.
        XmlElement bewegungen = message.getXmlElement("bewegungen");
        for (int i = 0; i < bewegungen.getChildren().size(); i++)
        {
            removeVorgang(bewegungen.getChildren().get(i), "bewegung");
        }
    }

    public void removeVorgang(XmlElement bewegung, String childName)
    {
        // Removes the movement from its context's list, deletes it and commits.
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
        // Loads every open-item row into a new collection and searches it by invoice number; null
        // when none matches.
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
            // Sends only when theMessage has children, so an empty message produces no traffic;
            // failures are printed.
            if (xmlMessage.getXmlElement("theMessage").getChildren().size() > 0)
            {
                ((MsClient) this.getGeldverkehrKomponente()).sendMessage(xmlMessage);
            }
        }
        catch (Exception e)
        {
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
     * @param parameter
     */
    protected void sendCommand(String target, String command, ParameterHashtable parameter)
    {
        ((MsClient) this.getGeldverkehrKomponente()).sendCommand(target, command, parameter);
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
        // Asks bookkeeping to remove the payment's bookings and returns its confirmation; no
        // answer or an error answer gives false.
        boolean confirmation = false;
        XmlElement m = out_removeBuchungen(zahlung);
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
        // Returns the answer, or null after printing when the request fails; callers check for
        // null.
        XmlMessage xmlmsg = null;
        try
        {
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
        // Sends without waiting; failures are printed.
        try
        {
            ((MsClient) this.getGeldverkehrKomponente()).sendMessage(msg);
        }
        catch (Exception e)
        {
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
        // Sets the batches the next export will write.
        this.exportBestände = bestand;
    }

    /**
     * @param geldverkehr
     *            the geldverkehr to set
     */
    public static void setInstance(Geldverkehr geldverkehr)
    {
        // Replaces the shared instance that getInstance and the static helpers read.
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
        // Replaces the shared tolerance for all instances.
        Geldverkehr.rechnungsToleranz = differenz;
    }

    void store2Database(MsObject theObject, MsObject theOtherObject)
    {
        // Writes both objects, then commits the shared instance's database once.
        theObject.updateDatabase();
        theOtherObject.updateDatabase();
        this.getGeldverkehr().getDatabase().commit();
    }

    void store2Database(MsObject theObject)
    {
        // Writes the object, commits it and then commits the shared instance's database.
        theObject.updateDatabase();
        theObject.commit();
        this.getGeldverkehr().getDatabase().commit();
    }

  /***************************************************************************
   * Schnittstelle von Grafienobjekten nach aussen
   ***************************************************************************/

  // Leitet die Daten eines Frames an die passende Speichermethode weiter.
  public void storeTheDataFor(String frameName, beltavia.system.ParameterHashtable theParameters) {
    // Dispatches a frame's save to the matching store method by name ignoring case, through one
    // else-if chain so at most one branch runs; frames not listed go to the base class.
    if (frameName.equalsIgnoreCase("GeldverkehrUebernahmeKontoauszuegeFrame")) {
      getBankKonten().getDefaultKonto().storeTheDataForGeldverkehrUebernahmeKontoauszuege(theParameters);
    }
    else if (frameName.equalsIgnoreCase("ForderungsverlustNeuFrame")) {
      storeTheDataForForderungsverlustNeu(theParameters);
    }
    else if (frameName.equalsIgnoreCase("NeuesBankkontoFrame")) {
      storeTheDataForNeuesBankkonto(theParameters);
    }
    else if (frameName.equalsIgnoreCase("GeldverkehrNeueAcontozahlungenFrame")) {
      storeTheDataForGeldverkehrNeueAcontozahlungen(theParameters);
    }
    else if (frameName.equalsIgnoreCase("GeldverkehrNeueRueckzahlungenFrame")) {
      storeTheDataForGeldverkehrNeueRückzahlungen(theParameters);
    }
    else if (frameName.equalsIgnoreCase("GeldverkehrUeberweisungenBearbeitenFrame")) {
      storeTheDataForGeldverkehrUeberweisungenBearbeiten(theParameters);
    }
    else if (frameName.equalsIgnoreCase("GeldverkehrLastschriftenDebitorenFrame")) {
      storeTheDataForGeldverkehrLastschriftenDebitoren(theParameters);
    }
    else if (frameName.equalsIgnoreCase("NeueKreditkarteFrame")) {
      storeTheDataForNeueKreditkarte(theParameters);
    }
    else if (frameName.equalsIgnoreCase("NeueKasseFrame")) {
      storeTheDataForNeueKasse(theParameters);
    }
    else if (frameName.equalsIgnoreCase("GeldverkehrParameterFrame")) {
      storeTheDataForGeldverkehrParameter(theParameters);
    }
    else if (frameName.equalsIgnoreCase("GeldverkehrBestandExportierenFrame")) {
      storeTheDataForGeldverkehrBestandExportieren(theParameters);
    }
    else if (frameName.equalsIgnoreCase("GeldverkehrBestaendeBearbeitenFrame")) {
      storeTheDataForGeldverkehrBestaendeBearbeitenFrame(theParameters);
    }
    else if (frameName.equalsIgnoreCase("GeldverkehrNeueVerrechnungenFrame")) {
      storeTheDataForGeldverkehrNeueVerrechnungen(theParameters);
    }
    else if (frameName.equalsIgnoreCase("NeueRueckzahlungFrame")) {
      storeTheDataForNeueRueckzahlung(theParameters);
    }
    else if (frameName.equalsIgnoreCase("NeueAcontozahlungFrame")) {
      storeTheDataForNeueAcontozahlung(theParameters);
    }
    else if (frameName.equalsIgnoreCase("NeueGuthabenVerrechnungFrame")) {
      storeTheDataForNeueGuthabenVerrechnung(theParameters);
    }
    else
    // Fuer diese Frames wird hier nichts gespeichert.
    if (frameName.equalsIgnoreCase("DebitorenkontoFrame")) {
    }
    else if (frameName.equalsIgnoreCase("KreditorenkontoFrame")) {
    }   
    else {
      super.storeTheDataFor(frameName, theParameters);
    }
  }

  public void storeTheDataForForderungsverlustNeu(ParameterHashtable theParameters) {
    // A debtor gets at most one loss statement: when one exists, nothing is stored.
    AbstractPersonenKonto debitor = (AbstractPersonenKonto) theParameters.getTheObjectFromNamedObjectId("debitor");
    if (queryExistVerlustFeststellung(debitor)) {
      return;
    }
    VerlustFeststellungsKontextGenerated vfk = new VerlustFeststellungsKontext(this);
    vfk.setPersonenKonto(debitor);
    vfk.setBemerkung(theParameters.getString("bemerkungen"));
    getVerlustFeststellungsKontexte().add(vfk);

    store2Database(vfk);
  }

  public void storeTheDataForGeldverkehrBestaendeBearbeitenFrame(ParameterHashtable theParameters) {
    // Replaces the export list with the batches selected in the frame, in selection order.
    Bestue4nde b = new Bestue4nde(this);
    NamedObjectIds nids = theParameters.getNamedObjectIds("zahlungsbestaende");
    int i,n;
    n = nids.size();
    for (i = 0;i < n;i++) {
      b.add((Bestand) getTheObject(nids.get(i).getObjectId()));
    }
    setExportBestände(b);
  }

  public void storeTheDataForGeldverkehrBestandExportieren(ParameterHashtable theParameters) {
    int i;
    // Exports each selected batch in turn; each export increments the export number, so the files
    // get consecutive numbers.
    if (getExportBestände() == null) return;
    for (i = 0;i < getExportBestände().size();i++) {
      exportBestand(getExportBestände().get(i),theParameters);
    }
  }

  public void storeTheDataForGeldverkehrLastschriftenDebitoren(ParameterHashtable theParameters) {
    // Builds one direct-debit batch from the selected items: its total is their open amount, and
    // each item gets a batch payment of its open amount, linked to its account and the batch. Bank
    // account and number are set inside the loop, so with no items selected the batch gets
    // neither.
    BankKonto bankkonto = (BankKonto) theParameters.getTheObjectFromNamedObjectId("bankkonto");

    Geschue4ftsVorfue4lle vs = new Geschue4ftsVorfue4lle();
    vs.addAll(theParameters.getTheObjectsFromNamedObjectIds("offeneRechnungen"));
      
        Bestand b = new Bestand(this);
        b.setBetrag(vs.getGesamtBetragOffenAsAmount());
        b.setBankVorfallCode(getBankVorfallCodes().getDATAEinreichungLastschriftenCode());
        getBestände().add(b);
        
        int j, n;
        n = vs.size();
        for (j = 0;j < n;j++) {
          BestandZahlung bz = new BestandZahlung(vs.get(j).getAbstractPersonenKonto());
          bz.setGeschäftsVorfall(vs.get(j));
          bz.setBetrag(vs.get(j).getOffenerBetrag());
          bz.setBestand(b);
          vs.get(j).getAbstractPersonenKonto().getBestandZahlungen().add(bz);
          b.getVorfälle().add(bz);
          b.setBankKonto(bankkonto);
          b.setNummer(b.getBelegnummerNEU());
        }
        store2Database(b);

  }

  public void storeTheDataForGeldverkehrNeueAcontozahlungen(ParameterHashtable theParameters) {
    // Creates a down-payment agreement for the account chosen under "zahlungsurheber" and stores
    // it.
    AbstractKontextMitPersonenKontoGenerated ak = new AContoVereinbarung(this);
    ak.setPersonenKonto((AbstractPersonenKonto) theParameters.getTheObjectFromNamedObjectId("zahlungsurheber"));
    ak.setBankKonto((BankKonto) theParameters.getTheObjectFromNamedObjectId("bankkonto"));
    ak.setWährung((Wue4hrung) theParameters.getTheObjectFromNamedObjectId("ausweisungswaehrung"));
    ak.setIsAktiv(theParameters.getBoolean("status"));
    ak.setBemerkung(theParameters.getString("bemerkungen"));
    getAContoVereinbarungen().add(ak);
    store2Database(ak);
  }

  public void storeTheDataForGeldverkehrNeueRückzahlungen(ParameterHashtable theParameters) {
    // Creates a refund agreement in the same way and stores it.
    AbstractKontextMitPersonenKontoGenerated ak = new RufcckzahlungsVereinbarung(this);
    ak.setPersonenKonto((AbstractPersonenKonto) theParameters.getTheObjectFromNamedObjectId("zahlungsurheber"));
    ak.setBankKonto((BankKonto) theParameters.getTheObjectFromNamedObjectId("bankkonto"));
    ak.setWährung((Wue4hrung) theParameters.getTheObjectFromNamedObjectId("ausweisungswaehrung"));
    ak.setIsAktiv(theParameters.getBoolean("status"));
    ak.setBemerkung(theParameters.getString("bemerkungen"));
    getRückzahlungsVereinbarungen().add(ak);
    store2Database(ak);
  }

  public void storeTheDataForGeldverkehrNeueVerrechnungen(ParameterHashtable theParameters) {
    // Reuses the settlement context for this debtor-creditor pair when one exists, creating it
    // with the chosen currency otherwise; a new settlement dated today is then added to it.
    DebitorKonto deb = (DebitorKonto) theParameters.getTheObjectFromNamedObjectId("debitor");
    KreditorKonto kred = (KreditorKonto) theParameters.getTheObjectFromNamedObjectId("kreditor");

    VerrechnungsKontextGenerated vk = getVerrechnungsKontexte().searchKontext(deb, kred);
    if (vk == null) {
      vk = new VerrechnungsKontext(this);
      vk.setDebitor((DebitorKonto) theParameters.getTheObjectFromNamedObjectId("debitor"));
      vk.setKreditor((KreditorKonto) theParameters.getTheObjectFromNamedObjectId("kreditor"));
      vk.setWährung((Wue4hrung) theParameters.getTheObjectFromNamedObjectId("verrechnungswaehrung"));
      getVerrechnungsKontexte().add(vk);
    }

    AbstractBewegungGenerated v=new VerrechnungDebKred(vk);
    v.setZahlungsArt(getZahlungsArten().getVerrechnung());
    v.setDatum(getTagesDatum());
    vk.getVerrechnungen().add(v);
  }

  public void storeTheDataForGeldverkehrParameter(ParameterHashtable theParameters) {
    // Saves the parameters; sales is informed only when the account differs, by reference, from
    // the one shown when the frame opened.
    getParameter().setSkontoToleranz(theParameters.getAmount("skontotoleranz"));
    getParameter().setExportVerzeichnis(theParameters.getString("exportverzeichnis"));
    getParameter().setImportVerzeichnis(theParameters.getString("importverzeichnis"));
    getParameter().setDtaExportName(theParameters.getString("dtaexportname"));
    getParameter().setAdresse(theParameters.getString("adresse"));
    getParameter().setBankKonto((BankKonto) theParameters.getTheObjectFromNamedObjectId("bank"));
    store2Database(getParameter());
    if (getParameter().tempVerkaufBankKonto != getParameter().getBankKonto()) {
      out_updateVerkaufBankkonto(getParameter().getBankKonto());
    }
  }

  public void storeTheDataForGeldverkehrUeberweisungenBearbeiten(ParameterHashtable theParameters) {
    // Builds one transfer batch: its total is the open amount minus discount, each item gets a
    // batch payment of its payment amount, and its export date is set to a zero date; temp2 of the
    // items is cleared afterwards.
    BankKonto bankkonto = (BankKonto) theParameters.getTheObjectFromNamedObjectId("bankkonto");
    Geschue4ftsVorfue4lle vs = new Geschue4ftsVorfue4lle();
    vs.addAll(theParameters.getTheObjectsFromNamedObjectIds("offeneRechnungen2"));
    
    Bestand b = new Bestand(this);
    b.setBetrag(new MsAmount(vs.getGesamtBetragOffenAbzglSkonto()));
    b.setBankVorfallCode(getBankVorfallCodes().getDATAEinreichungÜberweisungCode());
    getBestände().add(b);

    int j, n;
    n = vs.size();
    for (j = 0;j < n;j++) {
      BestandZahlung bz = new BestandZahlung(vs.get(j).getAbstractPersonenKonto());
      bz.setGeschäftsVorfall(vs.get(j));
      bz.setBetrag(new MsAmount(vs.get(j).getZahlungsbetrag()));
      bz.setBestand(b);
      vs.get(j).getAbstractPersonenKonto().getBestandZahlungen().add(bz);
      b.getVorfälle().add(bz);
      b.setBankKonto(bankkonto);
      b.setNummer(b.getBelegnummerNEU());
      b.setExportDatum(new MsDate("0000-00-00 00:00:00"));
    }
    vs.setTemp2Null();

    store2Database(b);
  }

  public void storeTheDataForNeueAcontozahlung(ParameterHashtable theParameters) {
    // Creates a down payment for the creditor dated now; with the transfer flag set, a batch with
    // one batch down payment is also created and added to the batches.
    KreditorKonto k = (KreditorKonto) theParameters.getTheObjectFromNamedObjectId("kreditor");
    BankKonto b = (BankKonto) theParameters.getTheObjectFromNamedObjectId("bank");
    MsAmount betrag = theParameters.getAmount("betrag");
    AbstractGeschue4ftsVorfallGenerated zahlung = new AContoZahlung(k);
    zahlung.setBetrag(betrag);
    zahlung.setDatum(MsDate.getNow());

    if (theParameters.getBoolean("queryUeberweisungsbestand").get()) {
      Bestand bestand = new Bestand(this);
      bestand.setBetrag(betrag);
      bestand.setExportDatum(new MsDate("0000-00-00 00:00:00"));
      bestand.setBankKonto((BankKonto) theParameters.getTheObjectFromNamedObjectId("bank"));
      bestand.setNummer(bestand.getBelegnummerNEU());
      bestand.setBankVorfallCode(getBankVorfallCodes().getDATAEinreichungÜberweisungCode());
      BestandAcontozahlung bzahlung = new BestandAcontozahlung(k);
      bzahlung.setDatum(getTagesDatum());
      bzahlung.setBestand(bestand);
      bzahlung.setBetrag(betrag);
      bestand.getVorfälle().add(bzahlung);
      k.getBestandAcontoZahlungen().add(bzahlung);
      getBestände().add(bestand);
    }
  }

  public void storeTheDataForNeueGuthabenVerrechnung(ParameterHashtable theParameters) {
    // Settles the smaller of the open settlement items and the open credit, in the credit's
    // currency; example: items open 50 and credit 30 give 30.
    AbstractPersonenKonto p = (AbstractPersonenKonto) theParameters.getTheObjectFromNamedObjectId("urhebertypDerBwegung");
    MsFixedDecimal betragV = p.getVerrechnungsPostenSorted().getGesamtBetragOffen();
    MsAmount amountS = p.getGuthabenPostenSorted().getGesamtBetragOffenAsAmount();
    MsFixedDecimal betragS = amountS.getBetrag();
    MsAmount amountH = new MsAmount(MsFixedDecimal.min(betragS, betragV), amountS.getWährung());
    AbstractZahlungGenerated zahlung = new GuthabenVerrechnung(p);
    zahlung.setBetrag(amountH);
    p.getGuthabenVerrechnungen().add(zahlung);
    store2Database(zahlung);
  }

  public void storeTheDataForNeueKasse(ParameterHashtable theParameters) {
    // Stores the cash box with a placeholder bookkeeping id, then asks bookkeeping for its own id
    // and applies the answer through in_createKassen2.
    Kasse kasse = new Kasse(this);
    kasse.setName(theParameters.getString("kassenbezeichnung"));
    kasse.setKurzName(theParameters.getString("kassenkurzbezeichnung"));
    kasse.setWährung((Wue4hrung) theParameters.getTheObjectFromNamedObjectId("kassenwaehrung"));
    kasse.setIsAktiv(theParameters.getBoolean("kassenstatus"));
    kasse.setBemerkung(theParameters.getString("bemerkung"));
    getKassen().add(kasse);
    kasse.setBuhaFibuKasse(getUndefined("buhaKasse"));
    store2Database(kasse);

      // Ohne Antwort wird die Vorgabenachricht aus der Datei verwendet.
      XmlMessage xmlMessage = out_request_createKassen(kasse);
      // Without an answer a default message is read from a file and applied instead.
      if (xmlMessage == null) {
        xmlMessage = new XmlMessage();
        xmlMessage.buildFromFilename("W:\\Entwicklung\\TEAMWORKNET\\geldverkehr\\XML Nachrichten Eingang\\vorgabe\\createKassen2.xml");
      }
      in_createKassen2(xmlMessage);
  }

  public void storeTheDataForNeueKreditkarte(ParameterHashtable theParameters) {
    // Creates a credit card from the frame's fields and stores it.
    KreditkarteGenerated kr = new Kreditkarte(this);
    kr.setBankKonto((BankKonto) theParameters.getTheObjectFromNamedObjectId("bankkonto"));
    kr.setPersonenKonto((AbstractPersonenKonto) theParameters.getTheObjectFromNamedObjectId("lieferant"));
    kr.setName(theParameters.getString("kreditkartenorganisation"));
    kr.setKurzName(theParameters.getString("organisationskurzbezeichnung"));
    kr.setGültigBis(theParameters.getDatum("gueltigkeitsdatum"));
    kr.setNummer(theParameters.getString("kartennummer"));
    kr.setInhaber(theParameters.getString("karteninhaber"));
    kr.setIsAktiv(theParameters.getBoolean("kartenstatus"));
    kr.setBemerkung(theParameters.getString("bemerkung"));
    getKreditkarten().add(kr);
    store2Database(kr);
  }

  public void storeTheDataForNeueRueckzahlung(ParameterHashtable theParameters) {
	// A refund is created on the chosen bank account only when no transfer batch was requested;
	// with the flag set, nothing is created here.
	boolean ueberweisungsbestand = theParameters.getBoolean("queryUeberweisungsbestand").get();
	DebitorKonto debitor = (DebitorKonto) theParameters.getTheObjectFromNamedObjectId("debitor");
	BankKonto konto = (BankKonto) theParameters.getTheObjectFromNamedObjectId("bank"); 
	MsAmount amount = theParameters.getAmount("betrag");
	if (!ueberweisungsbestand) {
		konto.createRückzahlung(debitor, amount);
	}
  }

/** Legt ein neues BankKonto aus den Daten des Dialogs an.
*/

public
void
storeTheDataForNeuesBankkonto (ParameterHashtable pHash)
   {
      /* Zugriff auf die Bank */
      Bank bank = getBanken().getBankForImport (pHash.getString ("bankleitzahl").get());
      // a code the installation doesn't know gets its Bank from the dialog's code and name, as importEineBank makes one
      if (bank == null)
         {
            bank = new Bank (this);
            bank.setBlz (pHash.getString ("bankleitzahl").get());
            bank.setName (pHash.getString ("bankbezeichnung").get());
            bank.setKurzName (pHash.getString ("bankbezeichnung").get());
            bank.updateDatabase ();
         }
      /* Das neue BankKonto */

      BankKonto konto = new BankKonto (this);
      // The account currency is looked up by the name of the chosen currency entry.
      konto.setBank (bank);
      konto.setKontoNummer (pHash.getString ("kontonummer"));
      konto.setInhaber (pHash.getString ("kontoinhaber"));
      konto.setWährung (MsCurrency.getCurrency (((Wue4hrung) pHash.getTheObjectFromNamedObjectId ("kontowaehrung")).getName().get()));
      konto.setKurzName (pHash.getString ("bankkurzbezeichnung"));
      konto.setIsAktiv (pHash.getBoolean ("kontostatus"));
      konto.setBemerkung (pHash.getString ("bemerkung"));
      
      /* Intern: BuhaFibu-Bankkonto */
      konto.setBuhaFibuBank (getUndefined ("buhaBank"));
      
      /* Speichere das neue BankKonto im persistenten Container */
      store2Database (konto);
      /* Speichere das neue BankKonto in der Collection im Speicher */
      getBankKonten().add (konto);
      
      /* Bilde die XmlMessage */
      XmlMessage xmlMessage = out_request_createBanken (konto);
      
      // The bookkeeping answer replaces the placeholder id; without an answer the placeholder
      // stays.
      if (xmlMessage != null)
         {
            in_createBanken2 (xmlMessage);
         }
   } 

/** Testet die XmlNachricht createKreditorKonten.
*/

public
void
test ()
   {
      new XmlMessage();
      XmlMessage xmlMessage = null;
      new XmlElement();
      new XmlMessage();
      getBankVorfallCodes().getUndefined();
      getKreditkarten().get (0);
      new Geschue4ftsVorfue4lle();

      /* createKreditorKonten */
      XmlMessage xmlMsg = new XmlMessage();

      // Reads the test message from the component's work directory.
      xmlMsg.buildFromFilenameWork (MsObject.komponenteGeldverkehr (), "createKreditorKonten.xml");

      // The second argument false is passed to in_createKreditorKonten; the answer is expected
      // under the key "theMessage" of the returned table.
      ParameterHashtable hashtable = in_createKreditorKonten (xmlMsg, false);

      MsSystem.println ("XmlAntwort: " + hashtable.getXmlElement ("theMessage").toStringFormatted());
      commit();
      MsSystem.println ("Done");
   }

/** Prüfung der Funktionalität
*/
   
public static
void
test_GeldverkehrUeberweisungenBearbeiten (
   final Geldverkehr geldverkehr
   )
   {  
      XmlMessage xmlMessage = null;
      // Prints and shows the transfer frame's data and a creditor's page data for it.
      ParameterHashtable pHash = ((Geldverkehr) geldverkehr.getTheObject (new ObjectId ("Geldverkehr:1"))).
         getTheDataFor ("GeldverkehrUeberweisungenBearbeitenFrame");
      
      MsSystem.println ("\n-----------Data: " + pHash);
              
      pHash.show ();
       
      AbstractPersonenKonto konto = (AbstractPersonenKonto) geldverkehr.getTheObject (new ObjectId ("Kreditorkonto:1"));
       
      ParameterHashtable pageDataList = konto.getThePageDataFor ("GeldverkehrUeberweisungenBearbeitenFrame");
       
      MsSystem.println ("\n-----------PageData: " + pageDataList);
       
      pageDataList.show ();
   }

public static
void
test_RückzahlungsVereinbarung (
   final Geldverkehr geldverkehr
   )
   {       
      {
         /* Hole die DataList der Frame */
         ParameterHashtable pHash = geldverkehr.getTheDataFor ("GeldverkehrRueckzahlungenFrame");
       
         // Prints and shows the refund frame's data, then an agreement's page data.
         MsSystem.println ("\n----------Data: \n " + pHash);
      
         pHash.show ();
      }
      XmlMessage xmlMessage = null;
      {
         RufcckzahlungsVereinbarung rueckzahlungsVereinbarung = (RufcckzahlungsVereinbarung) geldverkehr.getTheObject (new ObjectId ("RückzahlungsVereinbarung:1"));

         /* Hole die DataList der ListFrame */
         ParameterHashtable pHash = rueckzahlungsVereinbarung.
            getThePageDataFor ("GeldverkehrRueckzahlungenFrame");

         MsSystem.println ("\n-----------PageData: " + pHash);

         pHash.show ();
      }
   }

public static
void
test_RueckzahlungenVorgaenge (
   final Geldverkehr geldverkehr
   )
   {       
      XmlMessage xmlMessage = null;
      // Prints and shows a creditor's refund data and a refund's page data.
      KreditorKonto person = (KreditorKonto) geldverkehr.getTheObject (new ObjectId ("KreditorKonto:1"));
   
      /* Hole die Data der Frame */
      ParameterHashtable pHash = person.getTheDataFor ("GeldverkehrRueckzahlungenVorgaengeFrame");

      MsSystem.println ("\n-----------PageData: " + pHash);
      
      pHash.show ();
       
      /* Hole die PageData der ListFrame */
      RufcckZahlung rueckZahlung = (RufcckZahlung) geldverkehr.getTheObject (new ObjectId ("RückZahlung:1"));

      pHash = rueckZahlung.getThePageDataFor ("GeldverkehrRueckzahlungenVorgaengeFrame");

      MsSystem.println ("\n-----------PageData: " + pHash);
       
      pHash.show ();
   }

/** Importiere Datenbestand vom importVerzeichnis
*/

public 
void
testImport ()
   {  
      // Runs import1 from the fixed import directory.
      String pathname = "C:\\data\\import\\";
      
      testImport1 (pathname);

      
      MsSystem.println ("Done");
   }

public 
void
testImport (
   String importName
   )
   {  
      /* Fallunterscheidung für import1, import2 */
      
      String pathname = "C:\\data\\import\\";
      
      // Only "import1" and "import2" are recognised; any other name only prints "Done".
      if (importName.equals ("import1"))
         {
            testImport1 (pathname);
         }   
      
      if (importName.equals ("import2"))
         {
            testImport2 (pathname);
         }   
      
      MsSystem.println ("Done");
   }

/** Import1: Stammdaten und Bewegungsdaten
*/

public 
void
testImport1 (
   final String pathname
   )
   {
      // Master data first, so the movements find their accounts, then the settlements for the
      // imported data.
      importStammdaten (pathname);
      
      importBewegungsdaten (pathname);
      
      VerrechnungsKontexte.createVerrechnungenForImport ();
   }

/** Import2: Initialdaten und Import-Nachrichten
*/

public 
void
testImport2 (
   final String pathname
   )
   {  
      // Initialises the import data from the path, then applies the stored messages.
      queryInitImportData (pathname);
      
      testImportMessages ();      
   }

public 
void
testImportMessages ()
   {  

      {/* updateKunden */
         // Applies the stored id messages in order: customers, sales invoices and credit notes,
         // suppliers, purchasing invoices and credit notes, recipients, commission invoices and
         // credit notes, banks.
         XmlMessage xmlMessage = new XmlMessage();

         xmlMessage.buildFromFilenameWork (MsObject.komponenteGeldverkehr (), "updateKunden.xml");

         in_updateKreditorKontenIDs (xmlMessage);
      }

      {/* updateRechnungenVerkauf */
         XmlMessage xmlMessage = new XmlMessage();

         xmlMessage.buildFromFilenameWork (MsObject.komponenteGeldverkehr (), "updateRechnungenVerkauf.xml");

         in_updateRechnungenVerkaufIDs (xmlMessage);
      }

      {/* updateGutschriftenVerkauf */
         XmlMessage xmlMessage = new XmlMessage();

         xmlMessage.buildFromFilenameWork (MsObject.komponenteGeldverkehr (), "updateGutschriftenVerkauf.xml");

         in_updateGutschriftenVerkaufIDs (xmlMessage);
      }

      {/* updateLieferanten */
         XmlMessage xmlMessage = new XmlMessage();

         xmlMessage.buildFromFilenameWork (MsObject.komponenteGeldverkehr (), "updateLieferanten.xml");

         in_updateDebitorenEinkaufKontenIDs (xmlMessage);
      }

      {/* updateRechnungenEinkauf */
         XmlMessage xmlMessage = new XmlMessage();

         xmlMessage.buildFromFilenameWork (MsObject.komponenteGeldverkehr (), "updateRechnungenEinkauf.xml");

         in_updateRechnungenEinkaufIDs (xmlMessage);
      }

      {/* updateGutschriftenEinkauf */
         XmlMessage xmlMessage = new XmlMessage();

         xmlMessage.buildFromFilenameWork (MsObject.komponenteGeldverkehr (), "updateGutschriftenEinkauf.xml");

         in_updateGutschriftenEinkaufIDs (xmlMessage);
      }

      {/* updateEmpfänger */
         XmlMessage xmlMessage = new XmlMessage();

         xmlMessage.buildFromFilenameWork (MsObject.komponenteGeldverkehr (), "updateEmpfänger.xml");

         in_updateDebitorenProvisionKontenIDs (xmlMessage);
      }

      {/* updateRechnungenProvi */
         XmlMessage xmlMessage = new XmlMessage();

         xmlMessage.buildFromFilenameWork (MsObject.komponenteGeldverkehr (), "updateRechnungenProvi.xml");

         in_updateRechnungenProviIDs (xmlMessage);
      }

      {/* updateGutschriftenProvi */
         XmlMessage xmlMessage = new XmlMessage();

         xmlMessage.buildFromFilenameWork (MsObject.komponenteGeldverkehr (), "updateGutschriftenProvi.xml");

         in_updateGutschriftenProvisionIDs (xmlMessage);
      }

      {/* createBanken */
         XmlMessage xmlMessage = new XmlMessage();

         xmlMessage.buildFromFilenameWork (MsObject.komponenteGeldverkehr (), "createBanken.xml");

         in_createBanken2 (xmlMessage);
      }

      MsSystem.println ("Done");
   }

public
void
testPerformance ()
   {
      // Times the statement of one debtor account over a fixed date range.
      MsSystem.println ("Start testPerformance");
      DebitorKonto debitorKonto = (DebitorKonto) getTheObject (new ObjectId ("DebitorKonto:4"));
      debitorKonto.createXmlForAusgabedialogKontoauszug (new MsDateRange ("1.1.2000", "1.1.2005"));

      MsSystem.println ("Done");
   }

/** Update des Datums
*/

public
void
updateDatum (
   final XmlMessage xmlMessage
   )
   {
      // Stores the "datum" of theMessage as today's date and commits the parameters.
      XmlElement xmlElement = xmlMessage.getTheMessageElement();

      MsDate date = new MsDate (xmlElement.getChild ("datum").getText());
      ((ParameterGenerated) getParameter()).setTagesDatum (date);
      ((MsObject) getParameter()).updateAndCommit ();
   }

/** Update aller Debitoren
*/

public
void
updateDebitoren ()
   {
      // Without an answer or with an error nothing changes, so the marker is set only after a
      // successful update.
      XmlMessage outXmlMessage = out_getUpdateDebitoren ();

      if ((outXmlMessage == null)
      || (outXmlMessage.hasError()))
         {
            return;
         }
      
      /* update */
      updateDebitorKonten (outXmlMessage);
      /* Persistent */
      ((AbstractPersonenKontoGenerated) getPersonenKonten().first()).setKundenNummer ("unbestimmt1");
      ((MsObject) getPersonenKonten().first()).updateDatabase ();
      commit ();
   }

/** Update einer Gruppe von DebitorKonten.
*/

public
void
updateDebitorKonten (
   final XmlMessage xmlMessage
   )
   {
      // Updates each child of theMessage.
      XmlElement element = xmlMessage.getTheMessageElement();
      int i;
      XmlElement xmlElement;
      
      for (i=0;
           i<element.getChildren().size();
           i++)
         {
            xmlElement = (XmlElement) element.getChildren().get (i);
            updateDebitorkonto (xmlElement);
         }
   }

public
void
updateDebitorkonto (
   final XmlElement element
   )
   {  
      // A default id means no account to update, and nothing is changed.
      ObjectId objectId = new ObjectId (element.getChild ("kontoID").getText());
      DebitorKonto debitorKonto;
      
      /* Keine Konto-ID: nichts zu aktualisieren */
      if (objectId.isDefault())
         {
            return;
         }
      
      debitorKonto = (DebitorKonto) getTheObject (objectId);
         
      debitorKonto.setKundenID (new ObjectId (element.getChild ("kundenID").getText ()));
      debitorKonto.setName (element.getChild ("name").getText ());
      debitorKonto.setBank ((Bank) getTheObject (element.getChild ("bank").getText ()));
      debitorKonto.setKontoNummer (element.getChild ("bankkonto").getText ());
      debitorKonto.setInhaber (element.getChild ("inhaber").getText ());
      debitorKonto.setKundenNummer (element.getChild ("kundenNummer").getText ());
      debitorKonto.updateDatabase ();
   } 

/* Gutschriften */

public
CreatedObject
updateEmpfaengerGutschrift (
   final XmlElement xmlElement
   )
   {
      // Updates number and amount of the credit note named by "gutschriftId".
      Gutschrift gutschrift = (Gutschrift) getTheObject (new ObjectId (xmlElement.getChild ("gutschriftId").getText()));
      MsAmount gutschriftBetrag = new MsAmount (xmlElement.getChild ("gutschriftsbetrag").getText());
      
      gutschrift.setGutschriftNr (new MsString (xmlElement.getChild ("gutschriftsnummer").getText()));
      gutschrift.setBetrag (gutschriftBetrag);
      /* Persistent */
      gutschrift.updateDatabase ();
      
      // The answer pairs the asker's credit note (kontoID) with this one, whose open item and open
      // amount (none: offenerPosten 0) the asker reads, as createEmpfaengerGutschriften answers.
      return new CreatedObject (gutschrift.getKontoID(), gutschrift);
   }

public
ParameterHashtable
updateEmpfaengerGutschriften (
   final XmlMessage xmlMessage
   )
   {
      // Answers in the same format as the creation of recipient credit notes.
      XmlElement xmlElement = xmlMessage.getTheMessageElement();
      CreatedObjects objects = new CreatedObjects();
      
      for (int i = 0;
           i < xmlElement.getChildren().size();
           i++)
         {
            objects.add (updateEmpfaengerGutschrift (xmlElement.getChildren().get (i)));
         }
      ParameterHashtable hashtable = new ParameterHashtable ("XmlElement", "theMessage");
      hashtable.putXmlElement ("theMessage", objects.asXmlElement ("empfaengergutschriften", "empfaengergutschrift", "kontoID", "gutschrift"));
      return hashtable;
   }

/** Update einer Forderung aus einem XmlElement
*/

public
void
updateForderung (
   final XmlElement xmlElement
   )
   {
      // Replaces the item's ids, numbers, amount, terms and date and moves it under the account
      // from "kontoID"; the label is rebuilt after the numbers change, and the open amount is
      // recalculated before writing.
      OffenerPosten offenerPosten = (OffenerPosten) getTheObject (extractObjectID (xmlElement, "geldverkehrID"));
      
      offenerPosten.setRechnungsID (extractObjectID (xmlElement, "rechnungsID"));

      offenerPosten.setRechnungsNr (extractChildText (xmlElement, "rechnungsnummer"));
      offenerPosten.setFremdeRechnungsNummer (extractChildText (xmlElement, "fremdeNummer"));
      offenerPosten.updateBezeichnung ();
      offenerPosten.setParent ((AbstractPersonenKonto) extractObject (xmlElement, "kontoID"));
      
      offenerPosten.setBetrag (extractAmount (xmlElement, "rechnungsbetrag"));
      offenerPosten.setZahlungsArt ((ZahlungsArt) extractObject (xmlElement, "zahlungsartID"));
      offenerPosten.setSkontoProzent1 (extractProzent (xmlElement, "skontoprozent1"));
      offenerPosten.setSkontoTage1 (extractMsInteger (xmlElement, "skontotage1"));
      offenerPosten.setSkontoProzent2 (extractProzent (xmlElement, "skontoprozent2"));
      offenerPosten.setSkontoTage2 (extractMsInteger (xmlElement, "skontotage2"));
      offenerPosten.setZahlungsZiel (extractMsInteger (xmlElement, "zahlungsziel"));
      offenerPosten.setDatum (extractMsDate (xmlElement, "datum"));
      offenerPosten.recalcOffenerBetrag ();
      /* Persistent */
      offenerPosten.updateDatabase ();
   }

public
void
updateForderungen (
   final XmlMessage xmlMessage
   )
   {
      // Updates each child of theMessage.
      XmlElement element = xmlMessage.getTheMessageElement();
      int i;
      XmlElement xmlElement;
      
      for (i=0;
           i<element.getChildren().size();
           i++)
         {
            xmlElement = (XmlElement) element.getChildren().get (i);
            updateForderung (xmlElement);
         }
   }

public
void
updateKreditorKonten (
   final XmlMessage xmlMessage
   )
   {
      // Updates each child of theMessage.
      XmlElement element = xmlMessage.getTheMessageElement();
      int i;
      XmlElement xmlElement;
      
      for (i=0;
           i<element.getChildren().size();
           i++)
         {
            xmlElement = (XmlElement) element.getChildren().get (i);
            updateKreditorkonto (xmlElement);
         }
   }

public
void
updateKreditorkonto (
   final XmlElement element
   )
   {  
      // Replaces supplier id, name, bank, account, holder and the customer number the supplier
      // uses for this company.
      KreditorKonto kreditorKonto = (KreditorKonto) getTheObject (extractObjectID (element, "kontoID"));
      
      kreditorKonto.setLieferantenID (extractObjectID (element, "kreditorID"));
      
      kreditorKonto.setName (element.getChild ("name").getText ());
      kreditorKonto.setBank ((Bank) getTheObject (element.getChild ("bankID").getText ()));
      kreditorKonto.setKontoNummer (element.getChild ("bankkonto").getText ());
      kreditorKonto.setInhaber (element.getChild ("inhaber").getText ());
      kreditorKonto.setKundenNummer (element.getChild ("unsereKundennummer").getText ());

      
      /* Persistent */
      kreditorKonto.updateDatabase ();
   }

/** updateLieferantenRechnungsGutschrift
*/

public
CreatedObject
updateLieferantenRechnungsGutschrift (
   final XmlElement xmlElement
   )
   {
      // Updates the credit note; a default "offenerPosten" id leaves it unlinked, and the answer
      // then carries an empty id.
      Gutschrift gutschrift = (Gutschrift) getTheObject (new ObjectId (xmlElement.getChild ("gutschriftsID").getText()));
      
      /* Gutschriftpartner */
      gutschrift.setKontoID (new ObjectId (xmlElement.getChild ("gutschrift").getText()));
      /* Lieferant */
      gutschrift.setParent ((AbstractPersonenKonto) getTheObject (xmlElement.getChild ("kontoID").getText()));
      gutschrift.setGutschriftNr (xmlElement.getChild ("gutschriftsnummer").getText ());
      gutschrift.setBetrag (new MsAmount (xmlElement.getChild ("gutschriftsbetrag").getText()));
      
      String offenerPostenID = "";
      
      if (!xmlElement.queryGetObjectId ("offenerPosten").isDefault())
         {
            offenerPostenID = xmlElement.getChild ("offenerPosten").getText ();
            OffenerPosten offenerPosten = (OffenerPosten) getTheObject (offenerPostenID);
            gutschrift.setOffenerPosten (offenerPosten);
            offenerPosten.recalcOffenerBetrag ();
         }
      
      gutschrift.setDatum (new MsDate (xmlElement.getChild ("datum").getText ()));
      /* Persistent */
      gutschrift.updateDatabase ();
      
      return new CreatedObject (new ObjectId (offenerPostenID), gutschrift);
   }

public
ParameterHashtable
updateLieferantenRechnungsGutschriften (
   final XmlMessage xmlMessage
   )
   {
      // Answers with the same tags as the recipient credit notes.
      XmlElement xmlElement = xmlMessage.getTheMessageElement();
      CreatedObjects objects = new CreatedObjects();
      
      for (int i = 0;
           i < xmlElement.getChildren().size();
           i++)
         {
            objects.add (updateLieferantenRechnungsGutschrift (xmlElement.getChildren().get (i)));
         }
      ParameterHashtable hashtable = new ParameterHashtable ("XmlElement", "theMessage");
      hashtable.putXmlElement ("theMessage", objects.asXmlElement ("empfaengergutschriften", "empfaengergutschrift", "kontoID", "gutschrift"));
      return hashtable;
   }

/** Update Mahnverbindlichkeit
*/

public 
void
updateMahnverbindlichkeit (
   final XmlElement xmlElement
   )
   {
      // The id in "mahnID" must resolve to a MahnForderung; only its amount is replaced by the
      // dunning fee.
      MahnForderung mahnForderung = (MahnForderung) getTheObject (new ObjectId (xmlElement.getChild ("mahnID").getText ()));
      
      // The fee replaces the claim's amount and is written without a commit.
      mahnForderung.setBetrag (extractMsAmount (xmlElement, "mahngebuehren"));
      mahnForderung.updateDatabase ();
   }

public 
void
updateMahnverbindlichkeiten (
   final XmlMessage xmlMessage
   )
   {
      // Updates each child of theMessage.
      XmlElement element = xmlMessage.getTheMessageElement();
      int i;
      XmlElement xmlElement;
      
      for (i=0;
           i<element.getChildren().size();
           i++)
         {
            xmlElement = (XmlElement) element.getChildren().get (i);
            updateMahnverbindlichkeit (xmlElement);
         }
   }

/** Aktualisiert den Status aller GeldBewegungen mit Status true.
*/

public
void
updateStatusGeldbewegungen ()
   {  
      // Loads the movements whose status is true and calls updateStatus on each.
      Bewegungen bewegungen = ((SqlGeldBewegung) database.search ("geldbewegung")).getGeldBewegungenStatusTrue();
      int i;
 
      for (i=0; i<bewegungen.size(); i++)
         {
            BewegungenGenerated bewegungenCollection = (BewegungenGenerated) bewegungen;
            bewegungenCollection.get (i).updateStatus ();
         }
   }

/** Update der Mahnzinsen
*/

public 
void
updateVerbindlichkeitenWgMahnzinsen (
   final XmlMessage xmlMessage
   )
   {
      // Updates each child of theMessage.
      XmlElement element = xmlMessage.getTheMessageElement();
      int i;
      XmlElement xmlElement;
      
      for (i=0;
           i<element.getChildren().size();
           i++)
         {
            xmlElement = (XmlElement) element.getChildren().get (i);
            updateVerbindlichkeitWgMahnzinsen (xmlElement);
         }
   }

public 
void
updateVerbindlichkeitWgMahnzinsen (
   final XmlElement xmlElement
   )
   {  
      // Replaces the interest amount of the item named by "verbindlichkeitsID" and writes it.
      OffenerPosten offenerPosten = (OffenerPosten) getTheObject (new ObjectId (xmlElement.getChild ("verbindlichkeitsID").getText()));
      
      offenerPosten.setMahnZinsenBetrag (new MsAmount (xmlElement.getChild ("mahnzinsen").getText()));
      offenerPosten.updateDatabase ();
   }

/** Update des eigenen Geschäftsvorfallobjektes
*/

public 
void
updateVorgang (
   final XmlElement xmlElement 
   )
   {
      // Replaces the invoice number of the item named by "geldverkehrID".
      OffenerPosten offenerPosten = (OffenerPosten) getTheObject (xmlElement.getObjectId ("geldverkehrID"));
      
      offenerPosten.setRechnungsNr (xmlElement.getValue ("nummer"));
      /* Persistent */
      offenerPosten.updateDatabase ();
   }

public 
void
updateVorgang (
   final XmlMessage xmlMessage 
   )
   {
      // Reads the first child of theMessage.
      updateVorgang (xmlMessage.getXmlElement ("theMessage").getChild (0));
   }

/** Update eines Zahlungsziels
*/

public 
void
updateZahlungsziel (
   final XmlElement xmlElement
   )
   {
      OffenerPosten offenerPosten;
      MsInteger zahlungsziel;
      
      // Replaces the payment term of the item named by "offenerPostenID".
      zahlungsziel = new MsInteger (xmlElement.getChild ("ziel").getText ());
      offenerPosten = (OffenerPosten) getTheObject (xmlElement.getChild ("offenerPostenID").getText ());
      
      offenerPosten.setZahlungsZiel (zahlungsziel);
      offenerPosten.updateDatabase ();
   }

public 
void
updateZahlungsziele (
   final XmlMessage xmlMessage
   )
   {
      // Updates each child of theMessage.
      XmlElement element = xmlMessage.getTheMessageElement();
      int i;
      XmlElement xmlElement;
      
      for (i=0;
           i<element.getChildren().size();
           i++)
         {
            xmlElement = (XmlElement) element.getChildren().get (i);
            updateZahlungsziel (xmlElement);
         }
   }
}
