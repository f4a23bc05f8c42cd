package beltavia.verkauf.komponente;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAnschrift;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.editor.SerienbriefEtikettObject;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.generated.FirmaGenerated;
import beltavia.verkauf.komponente.generated.VerkKundeGenerated;
import beltavia.verkauf.komponente.generated.VerkNummerGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

public class VerkKunde extends beltavia.verkauf.komponente.generated.VerkKundeGenerated implements SerienbriefEtikettObject {

    // Maske zur Erzeugung der Rechnungen für Lieferscheinpositionen
    public ParameterHashtable getTheDataForVerkaufRechnungenAnlegen() {
        // The description array lists type/key pairs; every key filled below must be declared here
        // with the matching type.
        ParameterHashtable ph = new ParameterHashtable(new String[] {
            "NamedObjectIds", "alleLieferpositionen",
            "NamedObjectId", "lieferpositionen",
            "NamedObjectIds", "umsatzsteuersaetze",
            "NamedObjectId", "queryUmsatzsteuersatz",
            "Boolean", "queryLieferdatum",
            "Boolean", "queryLieferdatum1",
            "Datum", "vonLieferdatum",
            "Datum", "bisLieferdatum"});
        ph.putNamedObjectIdsAndId("alleLieferpositionen", "lieferpositionen", ((TwPositionen) getZuFakturierendePositionen()).asTableIds("VerkaufRechnungenAnlegen"));
        ph.putNamedObjectIds("umsatzsteuersaetze", ((MsAbstractCollection) ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getAlleUmsatzsteuerSätze()).asNamedObjectIds());
        // Any one of the company's VAT rates is preselected; which one depends on getBeliebig, not
        // on the customer.
        ph.putNamedObjectId("queryUmsatzsteuersatz", ((MsObject) ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getAlleUmsatzsteuerSätze().getBeliebig()).asNamedObjectId());

        // The delivery-date choice defaults to the first option, and both ends of the range start
        // as a new MsDate.
        ph.putBoolean("queryLieferdatum", new MsBoolean(true));
        ph.putBoolean("queryLieferdatum1", new MsBoolean(false));
        ph.putDatum("vonLieferdatum", new MsDate());
        ph.putDatum("bisLieferdatum", new MsDate());
        return ph;
    }

    public ParameterHashtable getTheDataForVerkaufRechnungspositionenHinzufuegen() {
        ParameterHashtable ph = new ParameterHashtable(new String[] {
            "NamedObjectIds", "alleLieferpositionen",
            "NamedObjectId", "lieferpositionen",
            "NamedObjectIds", "umsatzsteuersaetze",
            "NamedObjectId", "queryUmsatzsteuersatz",
            "Boolean", "queryLieferdatum",
            "Boolean", "queryLieferdatum1",
            "Datum", "vonLieferdatum",
            "Datum", "bisLieferdatum"});
        ph.putNamedObjectIdsAndId("alleLieferpositionen", "lieferpositionen", ((TwPositionen) getZuFakturierendePositionen()).asTableIds("VerkaufRechnungenAnlegen"));
        // Unlike the dialog for creating invoices, here the VAT list comes from this customer's
        // own tax kinds and the list and the preselection are set by a single call.
        ph.putNamedObjectIdsAndId("umsatzsteuersaetze",
                                  "queryUmsatzsteuersatz",
                                  ((UmsatzsteuerArten) getUmsatzsteuerArten()).asNamedObjectIds("getPositionenAnlegenString"));

        ph.putBoolean("queryLieferdatum", new MsBoolean(true));
        ph.putBoolean("queryLieferdatum1", new MsBoolean(false));
        ph.putDatum("vonLieferdatum", new MsDate());
        ph.putDatum("bisLieferdatum", new MsDate());
        return ph;
    }

    /**
    * @return das Datenpaket für den Neuanlagedialog für einen neuen Kunden.
    **/
    public ParameterHashtable getTheDataForVerkNeuerKunde() {
        ParameterHashtable ph = new ParameterHashtable(new String[] {
            "String", "name"});
        ph.putString("name", ((VerkKundeGenerated) this).getName());
        return ph;
    }

    public ParameterHashtable getTheDataForVorgängeAuswählen(String frame, String clientId, TwPositionenFrames dialogen) {
        return getTheDataForVorgängeAuswählen(frame, clientId, dialogen, Verkauf.getVerkauf());
    }

    /**
     * Letze Selektion übernehmen.
     **/
    public ParameterHashtable getTheDataForVorgängeAuswählen(String frame, String clientId, TwPositionenFrames dialogen, TwKomponentenObject komp) {
        SelectionClientData selected = getSelectionFor(frame, clientId);

        ParameterHashtable ph = new ParameterHashtable(new String[] {
            "Boolean", "queryNummern",
            "Boolean", "queryNummern1",
            "Integer", "vonNummer",
            "NamedObjectIds", "geschaeftsjahre",
            "NamedObjectId", "geschaeftsjahr",
            "Integer", "bisNummer",
            "NamedObjectId", "geschaeftsjahr1",
            "Boolean", "queryDatum",
            "Boolean", "queryDatum1",
            "Datum", "vonDatum",
            "Datum", "bisDatum",
            "Integer", "maxAnzahl"});
        // The two flags form a radio pair: queryNummern is the negation of the stored choice and
        // queryNummern1 is the choice itself, so exactly one of them is true.
        ph.putBoolean("queryNummern", !selected.getQueryNummern().get());
        ph.putBoolean("queryNummern1", selected.getQueryNummern());

        MsInteger vonNummer = new MsInteger();
        MsInteger bisNummer = new MsInteger();
        MsObject geschaeftsjahr = komp.getFirma().getGeschäftsjahr();
        // Both year fields start from the company's current business year, so the dialog always
        // has a year to select even when no numbers were stored.
        MsObject geschaeftsjahr1 = geschaeftsjahr;

        if (selected.getVonNummer() != null) {
            vonNummer = ((VerkNummerGenerated) selected.getVonNummer()).getLaufendeNummer();
        }
        // The business year of the from-number is used only when its running number is not zero; a
        // missing from-number or a zero number keeps the company's current business year as the
        // default.
        if (vonNummer.get() != 0) {
            geschaeftsjahr = selected.getVonNummer().getGeschäftsjahr();
        }
        if (selected.getBisNummer() != null) {
            bisNummer = ((VerkNummerGenerated) selected.getBisNummer()).getLaufendeNummer();
        }
        // Same rule for the to-number: geschaeftsjahr1 takes the to-number's year only for a
        // non-zero running number, otherwise it stays the company's current business year.
        if (bisNummer.get() != 0) {
            geschaeftsjahr1 = selected.getBisNummer().getGeschäftsjahr();
        }

        ph.putInteger("vonNummer", vonNummer);
        // The selectable years come from getGeschäftsjahreOhneDefaults, while the preselected year
        // may come from a stored number, so the preselection is not guaranteed to be in this list.
        ph.putNamedObjectIds("geschaeftsjahre", komp.getFirma().getGeschäftsjahreOhneDefaults().asNamedObjectIds());
        ph.putNamedObjectId("geschaeftsjahr", geschaeftsjahr.asNamedObjectId());

        ph.putInteger("bisNummer", bisNummer);
        ph.putNamedObjectId("geschaeftsjahr1", geschaeftsjahr1.asNamedObjectId());

        // Same radio-pair rule for the date range: queryDatum is true exactly when no period query
        // was stored.
        ph.putBoolean("queryDatum", !selected.getQueryZeitraum().get());
        ph.putBoolean("queryDatum1", selected.getQueryZeitraum());

        ph.putDatum("vonDatum", selected.getZeitraum().getFrom());
        ph.putDatum("bisDatum", selected.getZeitraum().getTo());
        ph.putInteger("maxAnzahl", selected.getMaxAnzahl());
        return ph;
    }

    public ParameterHashtable getTheDataForVorgängeAuswählenWithStatus(String frame, String clientId, TwPositionenFrames dialogen) {
        return getTheDataForVorgängeAuswählenWithStatus(frame, clientId, dialogen, Verkauf.getVerkauf());
    }

    /**
     * Letze Selektion + 3 Status-Auswahl Radio-Buttons
     **/
    public ParameterHashtable getTheDataForVorgängeAuswählenWithStatus(String frame, String clientId, TwPositionenFrames dialogen, TwKomponentenObject komp) {
        // This reads the same selection again that the four-argument
        // getTheDataForVorgängeAuswählen reads, so both methods work from the same last selection
        // for this frame and client.
        SelectionClientData selected = (SelectionClientData) getSelectionFor(frame, clientId);
        // The base package is built first and the three status keys are added afterwards, so the
        // key declarations must be extended with addDescriptionTypKey before any putBoolean on
        // them.
        ParameterHashtable ph = getTheDataForVorgängeAuswählen(frame, clientId, dialogen, komp);
        ph.addDescriptionTypKey(new String[] {
            "Boolean", "queryStatusAlle",
            "Boolean", "queryStatus",
            "Boolean", "queryStatusNicht"
        });
        // Each of the three status flags is true only when the stored status equals that exact
        // selection status, so the radio buttons are mutually exclusive; a status matching none of
        // the three leaves all three false.
        ph.putBoolean("queryStatusAlle", ((MsObject) selected.getStatus()).equals(((VerkaufGenerated) Verkauf.getVerkauf()).getSelectionStati().getAlle()));
        ph.putBoolean("queryStatus", ((MsObject) selected.getStatus()).equals(((VerkaufGenerated) Verkauf.getVerkauf()).getSelectionStati().getStatus2()));
        ph.putBoolean("queryStatusNicht", ((MsObject) selected.getStatus()).equals(((VerkaufGenerated) Verkauf.getVerkauf()).getSelectionStati().getStatus3()));
        return ph;
    }

    /**
     * Ermittelt die Daten für die Maske.
     *
     * @param dieMaske Die Maske (Bezeichnung)
     * @param logInData Client-ID
     * @return das Datenpaket
     **/
    public ParameterHashtable getThePageDataFor(String dieMaske, String logInData) {
        MsSystem.println("VerkKunde getThePageDataFor: " + dieMaske);
        // The dialog name selects the data builder; an unknown name is logged as an error and
        // yields an empty ParameterHashtable instead of an exception.
        if (dieMaske.equals("KundenstammKundendatenFrame")) {
            return getThePageDataForKundenstammKundendaten(logInData);

        } else if (dieMaske.equals("VerkaufKundenauswahlFrame")) {
            return getThePageDataForVerkaufKundenauswahl(logInData);

        } else if (dieMaske.equals("VerkaufMahnungenErstellenFrame")) {
            // The dunning dialog is answered by the Verkauf component and not by this customer.
            return Verkauf.getVerkauf().getTheDataForVerkaufMahnungenErstellen();

        } else if (dieMaske.equals("VerkaufMahnKundenauswahlFrame")) {
            return getThePageDataVerkaufMahnKundenauswahl();

        } else {
            MsSystem.printError("VerkKunde getThePageDataFor: Unknown Dialog :" + dieMaske);
            return new ParameterHashtable();
        }

    }

    public ParameterHashtable getThePageDataFor(XmlMessage xmlMsg) {
        return getThePageDataFor(xmlMsg.getDialog(), xmlMsg.getClient());
    }

    public ParameterHashtable getThePageDataForKundenstammKundendaten() {

        ParameterHashtable ph = new ParameterHashtable(new String[] {
            "String", "sortiertNach",
            "String", "kundenAnsprechpartner2",
            "String", "ansprechpartnerTelefon2",
            "String", "ansprechpartnerTelefax2",
            "String", "kundenAnsprechpartner3",
            "String", "ansprechpartnerTelefon3",
            "String", "ansprechpartnerTelefax3",
            "String", "kundenAnsprechpartner4",
            "String", "ansprechpartnerTelefon4",
            "String", "ansprechpartnerTelefax4",
            "String", "kundenKurzname",
            "NamedObjectIds", "kundenstati",
            "NamedObjectId", "kundenStatus",
            "NamedObjectIds", "kundentypen",
            "NamedObjectId", "kundentyp",
            "Boolean", "queryBetriebsteil",
            "String", "umsatzsteuerID",
            "String", "fibu_debitorenkonto",
            "String", "bemerkungen",
            "NamedObjectIds", "alleZahlungsweisen",
            "NamedObjectId", "zahlungsweisen",
            "NamedObjectIds", "alleBanken",
            "NamedObjectId", "banken",
            "String", "bank",
            "String", "bankleitzahl",
            "String", "bankkonto",
            "String", "kontoInhaber",
            "FixedDecimal", "skontoProzentsatz1",
            "Integer", "fristInTagenSkonto1",
            "FixedDecimal", "skontoProzentsatz2",
            "Integer", "fristInTagenSkonto2",
            "Integer", "zahlungsziel",
            "Boolean", "queryAnschriftverwendung",
            "Boolean", "queryAnschriftverwendung1",
            "Boolean", "queryAnschriftverwendung2",
            "Boolean", "queryAnschriftverwendung3",
            "Boolean", "queryAnschriftverwendung4",
            "Boolean", "queryAnschriftverwendung5",
            "Boolean", "queryAnschriftverwendung6",
            "String", "anschriftzeileName1",
            "String", "anschriftzeileName2",
            "String", "anschriftzeileName3",
            "String", "anschriftzeileName4",
            "String", "anschriftzeileStrasse",
            "String", "anschriftzeilePLZ",
            "String", "anschriftzeileOrt",
            "NamedObjectIds", "laender",
            "NamedObjectId", "anschriftzeileLand",
            "ObjectId", "debitorenKontoID",
            "ObjectId", "kalkEigenschaftenID"

        });

        ph.putString("sortiertNach", ((VerkaufGenerated) Verkauf.getVerkauf()).getKunden().compareObjectAsString());
        // These calls make sure a first address and a first contact person exist before the
        // getAnschriften0 and getAnsprechpartner accessors below read from them.
        getErsteAnschriftOderCreateNeue();
        getErsteAnsprechpartnerOderCreateNeue();

        // Name, Telefon, Telefax für Ansprechpartner 2, 3, 4
        ph.putString("kundenAnsprechpartner2", getAnsprechpartner0getName());

        ph.putString("ansprechpartnerTelefon2", getAnsprechpartner0getTelefon());
        ph.putString("ansprechpartnerTelefax2", getAnsprechpartner0getFax());

        ph.putString("kundenAnsprechpartner3", getAnsprechpartner1getName());
        ph.putString("ansprechpartnerTelefon3", getAnsprechpartner1getTelefon());
        ph.putString("ansprechpartnerTelefax3", getAnsprechpartner1getFax());

        ph.putString("kundenAnsprechpartner4", getAnsprechpartner2getName());
        ph.putString("ansprechpartnerTelefon4", getAnsprechpartner2getTelefon());
        ph.putString("ansprechpartnerTelefax4", getAnsprechpartner2getFax());
        ph.putString("kundenKurzname", (((VerkKundeGenerated) this).getName()));
        ph.putNamedObjectIds("kundenstati", ((MsAbstractCollection) ((VerkaufGenerated) Verkauf.getVerkauf()).getKundenStati()).asNamedObjectIds());
        ph.putNamedObjectId("kundenStatus", ((MsObject) ((VerkKundeGenerated) this).getStatus()).asNamedObjectId());
        ph.putNamedObjectIds("kundentypen", ((UmsatzsteuerArten) Verkauf.getVerkauf().getUmsatzsteuerArten()).asNamedObjectIds());
        ph.putNamedObjectId("kundentyp", ((UmsatzsteuerArt) getUmsatzsteuer()).asNamedObjectId());
        ph.putBoolean("queryBetriebsteil", ((VerkKundeGenerated) this).getQueryBetriebsteil());
        ph.putString("umsatzsteuerID", ((VerkKundeGenerated) this).getUmsatzsteuerIdNummer());
        ph.putString("fibu_debitorenkonto", ((VerkKundeGenerated) this).getNummer());
        ph.putString("bemerkungen", ((VerkKundeGenerated) this).getBemerkungen());
        ph.putNamedObjectIds("alleZahlungsweisen", (Verkauf.getVerkauf().getZahlungsWeisen()).asNamedObjectIds());
        ph.putNamedObjectId("zahlungsweisen", (((VerkKundeGenerated) this).getZahlungsWeise()).asNamedObjectId());

        ph.putString("bankleitzahl", ((VerkKundeGenerated) this).getBankKonto().getBankGetBlzAsString());
        ph.putString("bankkonto", ((VerkKundeGenerated) this).getBankKonto().getKontoNummerAsString());
        ph.putString("bank", ((VerkKundeGenerated) this).getBankKonto().getBankGetNameAsString());
        ph.putString("kontoInhaber", ((VerkKundeGenerated) this).getBankKonto().getInhaberAsString());
        ph.putFixedDecimal("skontoProzentsatz1", getSkontoProzent(1));
        ph.putInteger("fristInTagenSkonto1", getSkontoTage(1));
        ph.putFixedDecimal("skontoProzentsatz2", getSkontoProzent(2));
        ph.putInteger("fristInTagenSkonto2", getSkontoTage(2));
        ph.putInteger("zahlungsziel", ((VerkKundeGenerated) this).getZiel());

        // Each usage type is a separate checkbox for the first address; the seven strings must
        // match the names of the usage types exactly.
        ph.putBoolean("queryAnschriftverwendung", getAnschriften0hasVerwendungsArt("Angebote"));
        ph.putBoolean("queryAnschriftverwendung1", getAnschriften0hasVerwendungsArt("Rechnungen"));
        ph.putBoolean("queryAnschriftverwendung2", getAnschriften0hasVerwendungsArt("Kontoauszüge"));
        ph.putBoolean("queryAnschriftverwendung3", getAnschriften0hasVerwendungsArt("Auftragsbestätigungen"));
        ph.putBoolean("queryAnschriftverwendung4", getAnschriften0hasVerwendungsArt("Gutschriften"));
        ph.putBoolean("queryAnschriftverwendung5", getAnschriften0hasVerwendungsArt("Lieferscheine"));
        ph.putBoolean("queryAnschriftverwendung6", getAnschriften0hasVerwendungsArt("Mahnungen"));
        ph.putString("anschriftzeileName1", getAnschriften0getName1());
        ph.putString("anschriftzeileName2", getAnschriften0getName2());
        ph.putString("anschriftzeileName3", getAnschriften0getName3());
        ph.putString("anschriftzeileName4", getAnschriften0getName4());
        ph.putString("anschriftzeileStrasse", getAnschriften0getStrasse());
        ph.putString("anschriftzeilePLZ", getAnschriften0getPlz());
        ph.putString("anschriftzeileOrt", getAnschriften0getOrt());

        ph.putNamedObjectIds("laender", ((MsAbstractCollection) ((FirmaGenerated) ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma()).getLänder()).asNamedObjectIds());
        ph.putNamedObjectId("anschriftzeileLand", (((MsAnschrift) getAnschrift()).getLand()).asNamedObjectId());

        ph.putObjectId("debitorenKontoID", ((VerkKundeGenerated) this).getGeldDebitor()); //geldDebitor
        ph.putObjectId("kalkEigenschaftenID", getKalkEigenschaften());
        return ph;
    }

    //--------------------- Methoden für den Kundenstamm -----------------------------
    /**
     * Merkt sich den Kunden für den Client und liefert die Kundenstammdaten.
     **/
    public ParameterHashtable getThePageDataForKundenstammKundendaten(String clientId) {
        // The customer is registered as current for the client before the data is built, so later
        // requests from the same client refer to this customer.
        Verkauf.getVerkauf().setKundeFor(clientId, this);
        return getThePageDataForKundenstammKundendaten();
    }

    //---------------------- Methode für die Kundenauswahl -----------------------------
    /**
     * Merkt sich den Kunden für den Client und liefert die Daten für die Kundenauswahl.
     */
    public ParameterHashtable getThePageDataForVerkaufKundenauswahl(String clientId) {
        // Same rule as in the Kundenstamm dialog: this customer becomes the current customer of
        // the client before its selection data is assembled.
        Verkauf.getVerkauf().setKundeFor(clientId, this);
        ParameterHashtable ph = new ParameterHashtable(new String[] {
            "String", "sortiertNach",
            "ObjectId", "debitorenKontoID",
            "String", "kunde",
            "String", "status",
            "String", "fibu_debKonto",
            "String", "ansprechpartner1",
            "String", "fon1",
            "String", "fax1Name",
            "String", "fax1",
            "String", "ansprechpartner2",
            "String", "fon2",
            "String", "fax2Name",
            "String", "fax2",
            "String", "umsatz_lfd_jahr",
            "String", "gesamt_offen",
            "String", "guthaben",
            "NamedObjectIds", "alleAngebotspositionen",
            "NamedObjectId", "angebotspositionen",
            "Boolean", "queryOtherItemsAngebotspositionen",
            "NamedObjectIds", "alleAuftragspositionen",
            "NamedObjectId", "auftragspositionen",
            "Boolean", "queryOtherItemsAuftragspositionen",
            "NamedObjectIds", "alleLieferpositionen",
            "NamedObjectId", "lieferpositionen",
            "Boolean", "queryOtherItemsLieferpositionen",
            "NamedObjectIds", "alleRechnungen",
            "NamedObjectId", "rechnungen",
            "Boolean", "queryOtherItemsRechnungen",
            "NamedObjectIds", "alleGutschriften",
            "NamedObjectId", "gutschriften",
            "Boolean", "queryOtherItemsGutschriften",
            "Integer", "tabIndex"});

        // The customer is committed before the document lists are filled, so the lists below are
        // built after this customer's pending changes have been committed.
        this.commit();

        putIdsForAngebote("VerkaufAngeboteAuswaehlenFrame", clientId, ph);
        putIdsForAufträge("VerkaufAuftraegeAuswaehlenFrame", clientId, ph);
        putIdsForLieferungen("VerkaufLieferungenAuswaehlenFrame", clientId, ph);
        putIdsForRechnungen("VerkaufRechnungenAuswaehlenFrame", clientId, ph);
        putIdsForGutschriften("VerkaufGutschriftenAuswaehlenFrame", clientId, ph);
        ph.putInteger("tabIndex", ((TwKomponentenObject) Verkauf.getVerkauf()).getTabIndexFor(clientId));

        //  clientseitig gespeicherte Daten zu diesem Client zurücksetzen
        ((TwKomponentenObject) Verkauf.getVerkauf()).resetClientSearchFor(clientId);
        ph.putString("sortiertNach", ((VerkaufGenerated) Verkauf.getVerkauf()).getKunden().compareObjectAsString());
        ph.putObjectId("debitorenKontoID", ((VerkKundeGenerated) this).getGeldDebitor()); //geldDebitor
        ph.putString("kunde", ((VerkKundeGenerated) this).getName());
        ph.putString("status", ((MsSymbol) ((VerkKundeGenerated) this).getStatus()).getName());
        ph.putString("fibu_debKonto", ((VerkKundeGenerated) this).getNummer());

        // Only contact persons 0 and 1 are sent, as ansprechpartner1/fon1/fax1Name/fax1 and
        // ansprechpartner2/...; the index i is shifted by one for the key names.
        for (int i = 0; i < 2; i++) {
            ph.putString("ansprechpartner" + (i + 1), getAnsprechpartnerName(i));
            ph.putString("fon" + (i + 1), getAnsprechpartnerTelefon(i));
            ph.putString("fax" + (i + 1) + "Name", getAnsprechpartnerFaxName(i));
            ph.putString("fax" + (i + 1), getAnsprechpartnerFax(i));
        }
        ph.putString("umsatz_lfd_jahr", getUmsatz().toStringWithCurrency());
        ph.putString("gesamt_offen", getGesamtOffen().toStringWithCurrency());

        return ph;

    }



}
