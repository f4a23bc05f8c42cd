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

public class Geldverkehr extends GeldverkehrGenerated {

    protected static MsVersion _version =
        new MsVersion(GeldverkehrKomponente.class, "1.58", "19.9.2007");
    protected static MsFixedDecimal rechnungsToleranz = new MsFixedDecimal(0, 1, 2);
    protected static Geldverkehr instance;
    public Bestue4nde exportBestände = null;
    protected BankKonto aktuellesBankKonto;

    public Geldverkehr() {
        createId();
    }

    /**
     * This constructor passes the id to the superclass and creates the child collections, but not
     * the notes or lists.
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
     * The parent argument is not used. This constructor also creates the bank transaction codes,
     * GV codes, notes and lists.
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

    public void addPersonenKonten(MsCollection konten) {
        getPersonenKonten().addAll(konten);
    }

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
        parameter.putXmlElement(
            "XmlAnswer",
            _model.asXmlElement("debitorkonto", "kontoID", "kundenID"));
        return parameter;
    }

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
     * Writes the cover sheet for a DTA transfer as a text file and returns its path. The sheet's
     * figures come from the DTA's Bestand, so the Bestand must already have its bank account,
     * export date, amount and Vorfälle set.
     */
    public String createBegleitschein(
        DTA dta, 
        String outputPath, 
        MsInteger anzahl_disketten) {
        // Each value column is right-padded with spaces to this width, so the values line up after
        // the fixed-width labels.
        int NUMBER_SIZE = 31;
        // The path is joined with a literal backslash, so outputPath must not end with a separator
        // or the name gets a doubled one. anzahl_disketten is appended to the name, e.g.
        // "Begleitschein3.TXT", so each diskette gets its own sheet.
        String filename = 
            outputPath + "\\" 
            + "Begleitschein" + anzahl_disketten + ".TXT";
        BankFileTool f = new BankFileTool(filename);
        // Clears any earlier file of the same name, so the sheet is rewritten rather than appended
        // to.
        f.eraseFile();
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append("BITTE AUSFÜHREN / BUCHUNGSTAG AM: SOFORT\n");
        strBuffer.append("________________________________________\n\n");
        strBuffer.append("Datenträger Begleitschein");
        strBuffer.append(" - Belegloser Datenträgeraustausch\n\n");
        // The export date is printed without separators, e.g. 19 Sep 2007, 14:30 becomes
        // "190920071430".
        strBuffer.append(
            "Sammelüberweisungsauftrag"
                + "  *  erstellt am "
                + ((Bestand) dta.getBestand())
                    .getExportDatum().toStringWithDateFormat("ddMMyyyyHHmm")
                + "\n\n");
        strBuffer.append(
            "beauftragtes Institut: "
                + ((Bestand) dta.getBestand()).getBankKonto().getBank().getName().get()
                + "\n\n");
        strBuffer.append(
            "Bestandsname: ÜW-Bestand Nr."
                + ((Parameter) getParameter()).getDtaExportNummer()
                + " "
                + ((Bestand) dta.getBestand()).getBankKonto().getBank().getKurzName().get()
                + "\n");
        strBuffer.append(
            "___________________________________________________________\n");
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
        strBuffer.append(
            "Summe EU Datensätze C       "
                + DTA_row.fillCharRight(
                    NUMBER_SIZE,
                    " ",
                    ((Bestand) dta.getBestand()).getBetrag().toString())
                + "\n");
        // The record count is the number of Vorfälle in the Bestand, so it matches one C record
        // per payment.
        strBuffer.append(
            "Anzahl   Datensätze C       "
                + DTA_row.fillCharRight(
                    NUMBER_SIZE,
                    " ",
                    ""
                        + ((MsAbstractCollection) ((AbstractBestand) dta.getBestand())
                            .getVorfälle()).size())
                + "\n\n");
        // Both checksums are taken from the C records already built in the DTA, so the DTA must be
        // filled before the sheet is written.
        strBuffer.append(
            "Prüfsumme Kontonummern      "
                + DTA_row.fillCharRight(
                    NUMBER_SIZE,
                    " ",
                    ""
                        + ((DTA) dta).getSaetzeC().getSummeFeld5_KntNr())
                + "\n");
        strBuffer.append(
            "Prüfsumme Kontonummern      "
                + DTA_row.fillCharRight(
                    NUMBER_SIZE,
                    " ","" 
                        + ((DTA) dta).getSaetzeC().getSummeFeld4_BLZ())
                + "\n\n");
        strBuffer.append(
            "Bankleitzahl Absenderbank   "
                + DTA_row.fillCharRight(
                    NUMBER_SIZE,
                    " ",
                    ""
                        + ((Bestand) dta.getBestand()).getBankKonto().getBank().getBlz())
                + "\n");
        strBuffer.append(
            "Kontonummer  Absender       "
                + DTA_row.fillCharRight(
                    NUMBER_SIZE,
                    " ",
                    ""
                        + ((Bestand) dta.getBestand()).getBankKonto().getKontoNummer())
                + "\n\n");
        strBuffer.append(
            "Absender Name: "
                + ((Bestand) dta.getBestand()).getBankKonto().getInhaber()
                + "\n");
        strBuffer.append(
            "___________________________________________________________\n\n");
        // The place comes from the parameters and the date is today's date, so the sheet carries
        // the day it was printed, not the export date.
        strBuffer.append(
            ((Parameter) getParameter()).getAdresse()
                + ", den "
                + getTagesDatum().toString()
                + "\n\n\n\n");
        strBuffer.append("________________________\n");
        strBuffer.append("      Unterschrift  \n");
        f.logln(strBuffer);
        return filename;
    }

    /*
     * Erstellt Bestand für BankKonto  
     */
    public void createBestand(Anzahlung anzahlung) {
        BankKonto bankKonto = (BankKonto) anzahlung.getBankOderKasse();

        // BestandVorgang erstellen und in Collection speichern
        Bestand bestand = new Bestand(this);
        // The Bestand gets the full amount while the payment below gets only the open amount, so
        // the two differ when part is already paid.
        bestand.setBetrag(anzahlung.getBetrag());
        bestand.setBankVorfallCode(
            getBankVorfallCodes().getDATAEinreichungÜberweisungCode());
        ((Geldverkehr) getInstance()).getBestände().add(bestand);
        BestandZahlung bestandZahlung = new BestandZahlung(anzahlung.getAbstractPersonenKonto());
        bestandZahlung.setGeschäftsVorfall(anzahlung);
        bestandZahlung.setBetrag(anzahlung.getOffenerBetrag());
        bestandZahlung.setBestand(bestand);
        bestandZahlung.setDatum(getTagesDatum());
        // The payment is linked both to the person's account and to the Bestand, so it can be
        // found from either side.
        anzahlung.getAbstractPersonenKonto().getBestandZahlungen().add(bestandZahlung);
        bestand.getVorfälle().add(bestandZahlung);

        bestand.setBankKonto(bankKonto);
        // The number is assigned only after the bank account is set, and just before storing.
        bestand.setNummer(bestand.getBelegnummerNEU());
        store2Database(bestand);
    }

    /**
     * Supplier credits are created with the same routine as customer credits.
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

    public XmlElement createXmlForBanken(BankKonten bankKonten) {
        XmlElement _xmlBanken = new XmlElement("banken");
        for (int i = 0; i < bankKonten.size(); i++)
            ((BankKonto) bankKonten.get(i)).appendAsXmlTo(_xmlBanken);
        return _xmlBanken;
    }

    public XmlElement createXmlForEinkaufGutschriften() {
        XmlElement _messg = new XmlElement("Gutschriften");
        getAlleEinkaufsKonten().getAlleGutschriften().appendAsXmlTo(_messg);
        return _messg;
    }

    public XmlElement createXmlForEinkaufLieferanten() {
        XmlElement lieferanten = new XmlElement("Lieferanten");
        getAlleEinkaufsKonten().appendAsXmlForImportTo(
            lieferanten);
        return lieferanten;
    }

    public XmlElement createXmlForEinkaufRechnungen() {
        XmlElement _messg = new XmlElement("Rechnungen");
        getAlleEinkaufsKonten().getAlleOffenePosten().appendAsXmlTo(_messg);
        return _messg;
    }

    /**
     * Builds the open-items printout: a header with the print date and time, then the title and
     * block title, then the items of all given accounts. The date and the time each come from a
     * separate clock read.
     */
    public XmlElement createXmlForOffenePosten(PersonenKonten personenKonten, boolean debitorKonten, String ausdruckName) {
        XmlElement _messg = new XmlElement("theMessage");
        XmlElement DebOffenePostenAlleAusdruck = new XmlElement("Ausdruck");
        _messg.addXmlElement(DebOffenePostenAlleAusdruck);
        DebOffenePostenAlleAusdruck.addXmlElement("datum",""+ MsDate.getNow().toString());
        DebOffenePostenAlleAusdruck.addXmlElement("uhrzeit",""+MsDate.getNow().getTimeString());
        XmlElement DebOffenePostenAlle = new XmlElement(ausdruckName);
        _messg.addXmlElement(DebOffenePostenAlle);
        DebOffenePostenAlle.addXmlElement(createXmlOpTitel(debitorKonten));
        XmlElement alleOffenePosten =
            new XmlElement("alleOffenePosten");
        DebOffenePostenAlle.addXmlElement(alleOffenePosten);
        alleOffenePosten.addXmlElement(createXmlOpBlocktitel(debitorKonten));

        // Sets the progress maximum to the number of accounts before they are processed.
        sendMessageJobMaximum(personenKonten.size());
        alleOffenePosten.addXmlElement(personenKonten.createXmlForOffenePosten(debitorKonten));
        return _messg;
    }

    public XmlElement createXmlForOffenePostenDebitoren() {
        // Alle Debitor-offene-Posten als XML exportieren
        PersonenKonten DebitorenKonten = getAlleDebitorKonten();
        return createXmlForOffenePosten(DebitorenKonten, true, "OffenePostenDebitoren");
    }

    public XmlElement createXmlForOffenePostenKreditoren() {
        // Alle Kreditor-offene-Posten als XML exportieren
        PersonenKonten KreditorenKonten = getAlleKreditorKonten();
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
        // Frame names are matched ignoring case. An unknown name returns null, so callers must
        // check for it.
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

    public XmlElement createXmlForProviEmpfänger() {
        XmlElement _messg = new XmlElement("theMessage");
        XmlElement liste = _messg.appendXmlElement("ProvisionsEmpfaenger");
        getAlleProvisionsKonten().appendAsXmlForImportTo(liste);
        return _messg;
    }

    public XmlElement createXmlForProviGutschriften() {
        XmlElement _messg = new XmlElement("theMessage");
        XmlElement rechnungen = _messg.appendXmlElement("Rechnungen");
        ((MsAbstractCollection) getAlleProvisionsKonten().getAlleGutschriften()).appendAsXmlTo(rechnungen);
        return _messg;
    }

    public XmlElement createXmlForProviRechnungen() {
        XmlElement _messg = new XmlElement("theMessage");
        XmlElement rechnungen = _messg.appendXmlElement("Rechnungen");
        ((MsAbstractCollection) getAlleProvisionsKonten().getAlleOffenePosten()).appendAsXmlTo(rechnungen);
        return _messg;
    }

    /**
     * Writes the commission recipients first and then their open invoices, in that order, inside
     * one message.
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
     * Recalculates the open amounts before export, so the XML shows current balances and not
     * stored ones.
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
     * Any exception is only logged. The message built up to that point is still returned, so a
     * failure can give a partial book and not an error.
     */
    public XmlElement createXmlForRechnungsausgangsbuch(MsDateRange dateRange) {
        XmlElement _messg = new XmlElement("theMessage");
        try {
            // Progress is sized by the number of debitor accounts, although the loop below runs
            // over invoices.
            sendMessageJobMaximum(getAlleDebitorKonten().size());
            // Rechnungsausgangsbuch als XML exportieren
            _messg.addXmlElement(createXmlHeaderForRechnungsbuch(dateRange));
            XmlElement rechnungsausgangsbuch =
                _messg.appendXmlElement("Rechnungsausgangsbuch");
            rechnungsausgangsbuch.addXmlElement(createXmlPeriode(dateRange));
            rechnungsausgangsbuch.addXmlElement(createXmlBlockTitleForRechnungsbuch(true));
            Geschue4ftsVorfue4lle alleRechnungen =
                getAlleDebitorKonten().getAlleRechnungen(dateRange);
            // One row per invoice in the range, followed by a sum row.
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
     * Reads the range from the filter keys "vonDatum" and "bisDatum".
     */
    public XmlElement createXmlForRechnungsausgangsbuch(ParameterHashtable filter) {
        MsDate vonDatum = filter.getDatum("vonDatum");
        MsDate bisDatum = filter.getDatum("bisDatum");
        return createXmlForRechnungsausgangsbuch(new MsDateRange(vonDatum,bisDatum));
    }

    /**
     * Same structure as the outgoing book but for creditors. As there, exceptions are logged and a
     * partial message may be returned. No progress maximum is sent here.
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
     * Reads the range from the filter keys "vonDatum" and "bisDatum".
     */
    public XmlElement createXmlForRechnungseingangsbuch(ParameterHashtable filter) {
        MsDate vonDatum = filter.getDatum("vonDatum");
        MsDate bisDatum = filter.getDatum("bisDatum");
        return createXmlForRechnungseingangsbuch(new MsDateRange(vonDatum,bisDatum));
    }

    public XmlElement createXmlForVerkaufGutschriften() {
        XmlElement gutSchriften = new XmlElement("Gutschriften");
        getAlleDebitorKonten().getAlleGutschriften().appendAsXmlTo(gutSchriften);
        return gutSchriften;
    }

    public XmlElement createXmlForVerkaufKunden() {
        XmlElement kunden = new XmlElement("Kunden");
        getAlleDebitorKonten().appendAsXmlForImportTo(kunden);
        return kunden;
    }
 
}
