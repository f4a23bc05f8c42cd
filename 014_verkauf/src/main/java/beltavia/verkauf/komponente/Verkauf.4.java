package beltavia.verkauf.komponente;
import beltavia.system.MsBoolean;
import beltavia.system.MsClient;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnChart3DItemBased;
import beltavia.system.TwnChart3DMonthBased;
import beltavia.system.TwnChart3DPlzBased;
import beltavia.system.TwnLegendenTyp;
import beltavia.system.TwnStatistikItemPlz;
import beltavia.system.TwnStatistikItemTyp;
import beltavia.system.TwnVergleichsTyp;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.generated.Geschue4ftsjahrGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;
import beltavia.verkauf.komponente.generated.VerkaufVorgue4ngeGenerated;

public class Verkauf extends VerkaufGenerated {


    /**
     * Selects call-offs that are not deleted, have the placeholder ':0' as production order id and
     * whose parent starts with VerkAuftragsPosition; ':0' is matched as a literal string here.
     */
    public static String createSqlSelectStringAbrufeNochNichtProduziert() {
        return "SELECT" + " * FROM verkabruf WHERE isGelöscht = 0 AND produktionsAuftragId = ':0' AND parent LIKE 'VerkAuftragsPosition%'";
    }

    public void createKundenKalkeigenschaftenForImport() {
        // The message is first written to a work file for Kalkulation and then sent; a failed send
        // is only logged, so the file remains even when the request does not arrive.
        XmlElement xeForKalk = out_createKundenKalkEigenschaftenForImport();

        String request = "createKundenKalkEigenschaften";
        XmlMessage message = new XmlMessage(MsObject.komponenteVerkauf(), MsObject.komponenteKalkulation(), "request", request, xeForKalk);
        String filename = request + ".xml";
        message.createFileToWork(MsObject.komponenteKalkulation(), filename);

        // A send failure is caught and printed, and the method returns normally; callers get no
        // signal that the request was lost.
        try {
            ((MsClient) this.getKomponente()).sendRequest(MsObject.komponenteKalkulation(), request, xeForKalk);
        } catch (Exception e) {
            MsSystem.println("Error: sendRequest to Kalk: " + request);
        }
    }

    public void createNachkalkKundenForImport() {
        // Same pattern as for Kalkulation: work file first, then send, with errors only printed.
        XmlElement xeForKalk = out_createNachkalkKundenForImport();

        String request = "createNachkalkKundenForImport";
        XmlMessage message = new XmlMessage(MsObject.komponenteVerkauf(), MsObject.komponenteNachkalkulation(), "request", request, xeForKalk);
        String filename = request + ".xml";
        message.createFileToWork(MsObject.komponenteNachkalkulation(), filename);
        try {
            ((MsClient) this.getKomponente()).sendRequest(MsObject.komponenteNachkalkulation(), request, xeForKalk);
        } catch (Exception e) {
            MsSystem.println("Error: sendRequest to Nachkalk: " + request);
        }
    }

    /**
     * Asks Geldverkehr synchronously for the own bank accounts. When the call throws, returns null
     * or reports an error, an empty NamedObjectIds is returned, so callers cannot tell "no
     * accounts" from "no answer".
     */
    public NamedObjectIds createNachrichtAnGVgetUnsereBankkonten() {
        XmlElement xeForGV = new XmlElement("bankKonten");
        XmlMessage antwort = null;
        try {
            antwort = ((MsClient) this.getKomponente()).sendRequestAndWait(MsObject.komponenteGeldverkehr(), "getUnsereBankkonten", xeForGV);
        } catch (Exception e) {
            MsSystem.printError("Gesendet an Geldverkehr!!!- getUnsereBankkonten");
        }
        // antwort stays null when sendRequestAndWait threw, so the null check must come before
        // hasError().
        if (antwort != null && !antwort.hasError()) {
            return this.in_getUnsereBankkonten(antwort);
        }
        new XmlMessage();
        return new NamedObjectIds();
    }

    /**
     * Sends the down payments of the position to Geldverkehr and waits; the answer is processed
     * only when it arrived without error, otherwise nothing happens.
     */
    public void createNachrichtAnzahlungenFuerVerbindlichkeiten(VerkAbstractAuftragsPosition position) {
        XmlElement xeForGV = getVerkauf().out_createAnzahlungenFuerVerbindlichkeiten(position);
        XmlMessage antwort = null;
        try {
            antwort = ((MsClient) getVerkauf().getKomponente()).sendRequestAndWait(MsObject.komponenteGeldverkehr(), "createAnzahlungenFuerVerbindlichkeiten", xeForGV);
        } catch (Exception e) {
            MsSystem.printError("Gesendet an Geldverkehr!!!- createAnzahlungenFuerVerbindlichkeiten");
        }
        if (antwort != null && !antwort.hasError()) {
            this.in_createAnzahlungenFuerVerbindlichkeiten(antwort);
        } else {
            new XmlMessage();
        }
    }

    /**
     * Sends all dunning notices to Geldverkehr and waits; a missing or failed answer is ignored
     * apart from the printed error.
     */
    public void createNachrichtMahnverbindlichkeiten(VerkMahnungen alleMahnungen) {
        XmlElement xeForGV = this.out_createMahnverbindlichkeiten(alleMahnungen);
        XmlMessage antwort = null;
        try {
            antwort = ((MsClient) this.getKomponente()).sendRequestAndWait(MsObject.komponenteGeldverkehr(), "createMahnverbindlichkeiten", xeForGV);
        } catch (Exception e) {
            MsSystem.printError("Gesendet an Geldverkehr!!!- createMahnverbindlichkeiten");
        }
        if (antwort != null && !antwort.hasError()) {
            this.in_createMahnverbindlichkeiten(antwort);
        } else {
            new XmlMessage();
        }
    }

    /**
     * The answer content is not used; only a missing or failed answer is reported.
     */
    public void createNachrichtUpdateDebitorKonten(VerkKunde kunde) {
        XmlElement xeForGV = getVerkauf().out_updateDebitorKonten(kunde);
        XmlMessage antwort = null;
        try {
            antwort = ((MsClient) getVerkauf().getKomponente()).sendRequestAndWait(MsObject.komponenteGeldverkehr(), "updateDebitorKonten", xeForGV);
        } catch (Exception e) {
            MsSystem.printError("Gesendet an Geldverkehr!!!- updateDebitorKonten");
        }
        if (antwort == null || antwort.hasError()) {
            MsSystem.printError("No answer from Geldverkehr!!!");
        }
    }


    /**
     * The parameter is not used; the new customer is always bound to this Verkauf.
     */
    public VerkKunde createKunde(Verkauf verkaufSollteSichSelbstUebergebenWollen) {
        this.getKunden().add(new VerkKunde(this));
        // The new customer is returned via last(), which relies on add() appending at the end.
        return this.getKunden().last();
    }

    public Artikel createNewArtikel() {
        this.getArtikel().add(new Artikel(this));
        // As with customers, last() is expected to be the element just added.
        return this.getArtikel().last();
    }

    public VerkSerie createNewSerie(VerkAbstractAuftragsPosition position) {
        this.getSerien().add(new VerkSerie(this, position));
        return this.getSerien().last();
    }

    public VerkEmpfue4nger createVerkEmpfänger(MsString name, ObjectId id, VerkBerechnungsregel berechnungsregel) {
        this.getEmpfänger().add(new VerkEmpfue4nger(this, name, id, berechnungsregel));
        return this.getEmpfänger().last();
    }

    /**
     * All four Erträge reports share the same layout: a print block with date and time, then a
     * titel block with three key lines, then the body.
     */
    public XmlElement createXmlForErträgeProMonat(ParameterHashtable phtQuery) {
        XmlElement result = new XmlElement("theMessage");
        //stelle den Ausdruck dar
        XmlElement reportInfo = new XmlElement("Ausdruck");
        result.addXmlElement(reportInfo);
        reportInfo.addXmlElement("datum", "" + new MsDate("today").toString());
        reportInfo.addXmlElement("uhrzeit", "" + MsDate.getNow().getTimeString());

        MsDateRange theRange = this.getZeitraum(phtQuery);
        // queryTagespreis chooses between daily and list prices for materials; only the title text
        // is switched here, the flag is passed on to the body.
        MsBoolean theBoolean = new MsBoolean(phtQuery.getBoolean("queryTagespreis"));
        String tagespreisString = "Listenpreis";
        if (theBoolean.get()) {
            tagespreisString = "Tagespreis";
        }

        //stelle den Report dar
        //Ertraege pro Monat
        XmlElement subresult = new XmlElement("ErtraegeProMonat");
        result.addXmlElement(subresult);

        //1. Anfaenge
        XmlElement anfaenge = new XmlElement("titel");
        XmlElement anfaenge1 = new XmlElement("key", "Erträge pro Monat");
        XmlElement anfaenge2 = new XmlElement("key", "Zeitraum: " + theRange.toString());
        XmlElement anfaenge3 = new XmlElement("key", "Materialpreise nach " + tagespreisString);

        anfaenge.addXmlElement(anfaenge1);
        anfaenge.addXmlElement(anfaenge2);
        anfaenge.addXmlElement(anfaenge3);

        subresult.addXmlElement(anfaenge);

        //2. Rest: Anfuegen
        this.appendAsXmlToErträgeProMonat(subresult, theRange, theBoolean);
        return result;
    }

    /**
     * Unlike the other Erträge reports, this one stops after the title and appends no body.
     */
    public XmlElement createXmlForErträgeProAuftragswert(ParameterHashtable phtQuery) {
        XmlElement result = new XmlElement("theMessage");
        //stelle den Ausdruck dar
        XmlElement reportInfo = new XmlElement("Ausdruck");
        result.addXmlElement(reportInfo);
        reportInfo.addXmlElement("datum", "" + new MsDate("today").toString());
        reportInfo.addXmlElement("uhrzeit", "" + MsDate.getNow().getTimeString());


        MsDateRange theRange = this.getZeitraum(phtQuery);
        MsBoolean theBoolean = new MsBoolean(phtQuery.getBoolean("queryTagespreis"));
        String tagespreisString = "Listenpreis";
        if (theBoolean.get()) {
            tagespreisString = "Tagespreis";
        }

        //stelle den Report dar
        //Ertraege pro Auftragswert
        XmlElement subresult = new XmlElement("ErtraegeProAuftragswert");
        result.addXmlElement(subresult);

        //1. Anfaenge
        XmlElement anfaenge = new XmlElement("titel");
        XmlElement anfaenge1 = new XmlElement("key", "Erträge pro Auftragswert");
        XmlElement anfaenge2 = new XmlElement("key", "Zeitraum: " + theRange.toString());
        XmlElement anfaenge3 = new XmlElement("key", "Materialpreise nach " + tagespreisString);

        anfaenge.addXmlElement(anfaenge1);
        anfaenge.addXmlElement(anfaenge2);
        anfaenge.addXmlElement(anfaenge3);

        subresult.addXmlElement(anfaenge);
        return result;
    }


    public XmlElement createXmlForErträgeProKunde(ParameterHashtable phtQuery) {
        XmlElement result = new XmlElement("theMessage");
        //stelle den Ausdruck dar
        XmlElement reportInfo = new XmlElement("Ausdruck");
        result.addXmlElement(reportInfo);
        reportInfo.addXmlElement("datum", "" + new MsDate("today").toString());
        reportInfo.addXmlElement("uhrzeit", "" + MsDate.getNow().getTimeString());

        MsDateRange theRange = this.getZeitraum(phtQuery);
        MsBoolean theBoolean = new MsBoolean(phtQuery.getBoolean("queryTagespreis"));
        String tagespreisString = "Listenpreis";
        if (theBoolean.get()) {
            tagespreisString = "Tagespreis";
        }

        //stelle den Report dar
        //Ertraege pro Kunde
        XmlElement subresult = new XmlElement("ErtraegeProKunde");
        result.addXmlElement(subresult);

        //1. Anfaenge
        XmlElement anfaenge = new XmlElement("titel");
        XmlElement anfaenge1 = new XmlElement("key", "Erträge pro Kunde");
        XmlElement anfaenge2 = new XmlElement("key", "Zeitraum: " + theRange.toString());
        XmlElement anfaenge3 = new XmlElement("key", "Sortiert nach Kundenname, Materialpreise nach " + tagespreisString + ", alle Beträge in Euro");

        anfaenge.addXmlElement(anfaenge1);
        anfaenge.addXmlElement(anfaenge2);
        anfaenge.addXmlElement(anfaenge3);


        //2. Rest: Anfuegen
        subresult.addXmlElement(anfaenge);
        this.appendAsXmlToErträgeProKunde(subresult, theRange, theBoolean);
        return result;
    }

    public XmlElement createXmlForErträgeProGruppe(ParameterHashtable phtQuery) {
        XmlElement result = new XmlElement("theMessage");
        //stelle den Ausdruck dar
        XmlElement reportInfo = new XmlElement("Ausdruck");
        result.addXmlElement(reportInfo);
        reportInfo.addXmlElement("datum", "" + new MsDate("today").toString());
        reportInfo.addXmlElement("uhrzeit", "" + MsDate.getNow().getTimeString());

        MsDateRange theRange = this.getZeitraum(phtQuery);
        MsBoolean theBoolean = new MsBoolean(phtQuery.getBoolean("queryTagespreis"));
        String tagespreisString = "Listenpreis";
        if (theBoolean.get()) {
            tagespreisString = "Tagespreis";
        }

        //stelle den Report dar
        //Ertraege pro Gruppe
        XmlElement subresult = new XmlElement("ErtraegeProGruppe");
        result.addXmlElement(subresult);

        //1. Anfaenge
        XmlElement anfaenge = new XmlElement("titel");
        XmlElement anfaenge1 = new XmlElement("key", "Erträge pro Erlösgruppe");
        XmlElement anfaenge2 = new XmlElement("key", "Zeitraum: " + theRange.toString());
        XmlElement anfaenge3 = new XmlElement("key", "Sortiert nach Erlösgruppe, Materialpreise nach " + tagespreisString + ", alle Beträge in Euro");

        anfaenge.addXmlElement(anfaenge1);
        anfaenge.addXmlElement(anfaenge2);
        anfaenge.addXmlElement(anfaenge3);

        subresult.addXmlElement(anfaenge);

        //2. Rest: Anfuegen
        this.appendAsXmlToErträgeProGruppe(subresult, theRange, theBoolean);
        return result;
    }


    /**
     * The checks are not exclusive: frames that return nothing here fall through to
     * super.createNewObject, so both the local new item and the generic handling take effect.
     * Artikelstamm and Musterauftrag return early and skip super.
     */
    public ParameterHashtable createNewObject(XmlMessage theMessage) {
        String frameName = theMessage.getDialog();

        // Only these first two frame names are compared case-insensitively; the later ones must
        // match exactly.
        if (frameName.equalsIgnoreCase("ArtikelgruppenFrame")) {
            this.getArtikelGruppen().add(new ArtikelGruppe(this));
        }

        if (frameName.equalsIgnoreCase("ArtikelverwaltungArtikelstammFrame")) {
            this.createNewArtikel();
            return this.getTheDataForArtikelverwaltungArtikelstamm();
        }

        if (frameName.equals("QuicktexteBearbeitenFrame")) {
            this.getQuickTexte().newItem();
        }

        if (frameName.equals("MusterauftragBearbeitenAuswahlMusteraufträgeFrame")) {
            // The panel and the user decide which kind of new item is created for the
            // Musterauftrag dialog.
            String panel = theMessage.getString("panel").get();
            ObjectId userId = theMessage.getObjectId("user");
            return this.getNewItemFor(panel, userId);
        }

        if (frameName.equals("VerkaufBereicheFrame")) {
            this.getErlösBereiche().newItem();
        }

        if (frameName.equals("VerkaufErlösgruppenFrame")) {
            this.getErlösGruppen().newItem();
        }

        return super.createNewObject(theMessage);
    }

    public XmlElement createGraphicsXmlForStatistikErlösgruppe(TwnStatistikItemTyp statistikItemTyp, VerkGeschue4ftsjahr gjSelected, TwnVergleichsTyp vergleichsTyp, TwnLegendenTyp legendenTyp) {

        //erstelle die 3D-Statistik
        int hierThisQuantity = statistikItemTyp.getTyp();   // die Ausdehnungsart der Datums-Angabe

        TwnChart3DMonthBased worker = new TwnChart3DMonthBased("Umsatz pro Monat und Erlösgruppe", legendenTyp, vergleichsTyp, "ListeRechnungsPositionen", this.getKomponente());

        // The selected business year is reduced to the calendar year of its start date; both the
        // current and the previous-year filters below are keyed on this number, so a business year
        // spanning two calendar years is matched only by the year it starts in.
        int jahr = ((Geschue4ftsjahrGenerated) gjSelected.getTeamworkGeschäftsjahr()).getZeitraum().getFrom().getYear();
        // The returned range is discarded; only the year in jahr and hierThisQuantity decide which
        // positions count.
        MsDateRange.getZeitraum((((Geschue4ftsjahrGenerated) gjSelected.getTeamworkGeschäftsjahr()).getZeitraum()), 0, hierThisQuantity);

        //alle Rechnungspositionen
        VerkKunden tmpKunden = this.getKundenSorted();
        for (int i = 0; i < tmpKunden.size(); i++) {
            VerkaufVorgue4ngeGenerated gvo = tmpKunden.get(i).getVorgänge();
            for (int j = 0; j < gvo.getRechnungen().size(); j++) {
                for (int k = 0; k < gvo.getRechnungen().get(j).getPositionen().size(); k++) {
                    VerkRechnungsPosition rp = gvo.getRechnungen().get(j).getPositionen().get(k);

                    // A position whose date falls in the selected year adds its price to the main
                    // series (true); with an Ertrag comparison its yield goes to the comparison
                    // series (false).
                    if (rp.getDatum().queryIn(hierThisQuantity, jahr)) {
                        worker.addEntryForMonth(true, rp.getDatum(), rp.getErlösGruppe(), rp, rp.getPreis().getBetrag().copy());
                        if (vergleichsTyp.isErtrag()) {
                            worker.addEntryForMonth(false, rp.getDatum(), rp.getErlösGruppe(), rp, rp.getErtrag(new MsBoolean(true)).copy());
                        }
                    }

                    // This is not an else branch: with a previous-year comparison, positions from
                    // jahr - 1 also feed the comparison series (false). If Ertrag and Vorjahr were
                    // both set, both would be added to the same series.
                    if (vergleichsTyp.isVorjahr() && rp.getDatum().queryIn(hierThisQuantity, jahr - 1)) {
                        worker.addEntryForMonth(false, rp.getDatum(), rp.getErlösGruppe(), rp, rp.getPreis().getBetrag().copy());
                    }
                }
            }
        }

        XmlElement ergebnis = worker.createGraphicsXml();

        return ergebnis;
    }

    public XmlElement createGraphicsXmlForStatistikErlösProPlzGebiet(TwnStatistikItemPlz typPlz, VerkGeschue4ftsjahr gjSelected, TwnVergleichsTyp vergleichsTyp, TwnLegendenTyp legendenTyp) {
        //alle Rechnungspositionen

        TwnChart3DPlzBased worker = new TwnChart3DPlzBased(typPlz, "Umsatz pro PLZ-Gebiet und Erlösgruppe", legendenTyp, vergleichsTyp, "ListeRechnungsPositionen", this.getKomponente());

        int jahr = ((Geschue4ftsjahrGenerated) gjSelected.getTeamworkGeschäftsjahr()).getZeitraum().getFrom().getYear();

        // Only positions of the last two years are scanned here, which is enough because only jahr
        // and jahr - 1 are matched below.
        VerkRechnungsPositionen positions = this.getRechnungsPositionenOfLast2Years(gjSelected);

        for (int i = 0; i < positions.size(); i++) {
            VerkRechnungsPosition rp = positions.get(i);
            // The date extent is fixed at 0 here, not taken from a statistic type, and a position
            // is counted only if its customer's PLZ lies in typPlz.
            if (rp.getDatum().queryIn(0, jahr) && typPlz.contains(rp.getKunde().getPlz().get())) {
                // This chart sums getUmsatz(), whereas the month and customer charts sum
                // getPreis().
                worker.addEntryForPlz(true, rp.getKunde().getPlz().get(), rp.getErlösGruppe(), rp, rp.getUmsatz().getBetrag().copy());
                if (vergleichsTyp.isErtrag()) {
                    worker.addEntryForPlz(false, rp.getKunde().getPlz().get(), rp.getErlösGruppe(), rp, rp.getErtrag(new MsBoolean(true)).copy());
                }
            }
            // As in the month chart, the previous-year entry goes to the comparison series (false)
            // and is not excluded by the Ertrag entry above.
            if ((vergleichsTyp.isVorjahr()) && rp.getDatum().queryIn(0, jahr - 1) && typPlz.contains(rp.getKunde().getPlz().get())) {
                worker.addEntryForPlz(false, rp.getKunde().getPlz().get(), rp.getErlösGruppe(), rp, rp.getUmsatz().getBetrag().copy());
            }
        }
        XmlElement ergebnis = worker.createGraphicsXml();

        return ergebnis;
    }

    public XmlElement createGraphicsXmlForStatistikUmsatzProKunde(TwnStatistikItemTyp statistikItemTyp, VerkGeschue4ftsjahr gjSelected, TwnVergleichsTyp vergleichsTyp, TwnLegendenTyp legendenTyp) {

        //alle Rechnungspositionen
        int hierThisQuantity = statistikItemTyp.getTyp();  //Ausdehnungsart

        TwnChart3DItemBased worker = new TwnChart3DItemBased("Umsatz pro Kunde und Erlösgruppe", legendenTyp, vergleichsTyp, "ListeRechnungsPositionen", this.getKomponente());
        int jahr = ((Geschue4ftsjahrGenerated) gjSelected.getTeamworkGeschäftsjahr()).getZeitraum().getFrom().getYear();
        // The returned range is discarded, as in the month chart.
        MsDateRange.getZeitraum((((Geschue4ftsjahrGenerated) gjSelected.getTeamworkGeschäftsjahr()).getZeitraum()), 0, hierThisQuantity);

        // Customers are walked in sorted order, so entries reach the chart grouped by customer in
        // that order.
        VerkKunden tmpKunden = this.getKundenSorted();
        for (int i = 0; i < tmpKunden.size(); i++) {
            VerkaufVorgue4ngeGenerated gvo = tmpKunden.get(i).getVorgänge();
            for (int j = 0; j < gvo.getRechnungen().size(); j++) {
                for (int k = 0; k < gvo.getRechnungen().get(j).getPositionen().size(); k++) {
                    VerkRechnungsPosition rp = gvo.getRechnungen().get(j).getPositionen().get(k);

                    // Entries are grouped by customer and Erlösgruppe; the current year goes to
                    // the main series (true), yield and previous year to the comparison series
                    // (false).
                    if (rp.getDatum().queryIn(hierThisQuantity, jahr)) {
                        worker.addEntry(true, rp.getKunde(), rp.getErlösGruppe(), rp, rp.getPreis().getBetrag().copy());
                        if (vergleichsTyp.isErtrag()) {
                            worker.addEntry(false, rp.getKunde(), rp.getErlösGruppe(), rp, rp.getErtrag(new MsBoolean(true)).copy());
                        }
                    }

                    if (vergleichsTyp.isVorjahr() && rp.getDatum().queryIn(hierThisQuantity, jahr - 1)) {
                        worker.addEntry(false, rp.getKunde(), rp.getErlösGruppe(), rp, rp.getPreis().getBetrag().copy());
                    }
                }
            }
        }

        XmlElement ergebnis = worker.createGraphicsXml();

        return ergebnis;
    }
}
