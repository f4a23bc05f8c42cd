package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.database.GeldverkehrSqlDatabase;
import beltavia.geldverkehr.database.SqlGeldBewegung;
import beltavia.geldverkehr.database.SqlGeldverkehr;
import beltavia.geldverkehr.komponente.generated.GeldverkehrGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsNil;
import beltavia.system.MsObject;
import beltavia.system.MsProzent;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;
import beltavia.system.xmlmessages.XmlMessage;

public class Geldverkehr extends GeldverkehrGenerated {
    protected static Geldverkehr instance;

    public void in_updateKreditorKontenIDs(XmlMessage xmlMessage) {
        // The message carries one wrapper element under "theMessage"; each of its children is one
        // account whose id is updated.
        XmlElement xmlTheMessage = (XmlElement)(xmlMessage.getXmlElement("theMessage").getChild(0));
        for (int i = 0; i < xmlTheMessage.getChildren().size(); i++) {
            XmlElement xmlKreditorKontoID = (XmlElement)(xmlTheMessage.getChildren().get(i));
            in_updateKreditorKontoID(xmlKreditorKontoID);
        }
    }

    public void in_updateKreditorKontoID(XmlElement xmlKreditorKontoID) {
        // The object found by its Geldverkehr id is cast to DebitorKonto even though the message
        // speaks of creditor accounts; it is assigned the sales-side customer id and saved at
        // once.
        DebitorKonto kreditorKonto = (DebitorKonto)getTheObject(xmlKreditorKontoID.getValue("geldverkehrID"));
        kreditorKonto.setKundenID(xmlKreditorKontoID.getObjectId("verkID"));
        kreditorKonto.updateDatabase();
    }

    public ParameterHashtable in_updateOffenePosten(XmlMessage xmlMessage) {
        // The incoming message content is ignored; it only triggers the outgoing update of open
        // items, and the reply is an empty parameter table.
        out_sendMessagesWgUpdateOffenePosten();
        ParameterHashtable parameterHashtable = new ParameterHashtable();
        return parameterHashtable;
    }

    public void in_updateRechnungEinkaufID(XmlElement xmlRechnung) {
        OffenerPosten posten = (OffenerPosten)getTheObject(xmlRechnung.getValue("forderungsID"));
        posten.setRechnungsID(xmlRechnung.getObjectId("rechnungsID"));
        posten.updateDatabase(); }

    public void in_updateRechnungenEinkaufIDs(XmlMessage xmlMessage) {
        XmlElement xmlRechnungen = (XmlElement) xmlMessage.getXmlElement("theMessage").getChild(0);
        int anz = (xmlRechnungen.getChildren()).size();
        XmlElements rechnungen = xmlRechnungen.getChildren();
        // The child count is read again on each pass; anz only feeds the status text, e.g. "3 von
        // 10".
        for (int i = 0; i < (xmlRechnungen.getChildren()).size(); i++) {
            outStatus(i, "Geldverkehr: updateRechnungenEinkaufIDs: "+i+" von "+anz);
            in_updateRechnungEinkaufID((XmlElement)(xmlRechnungen.getChildren()).get(i));
        } }

    public void in_updateRechnungenProviIDs(XmlMessage xmlMessage) {
        XmlElement xmlRechnungen = (XmlElement)(xmlMessage.getXmlElement("theMessage").getChild(0));
        for (int i = 0; i < xmlRechnungen.getChildren().size(); i++) {
            XmlElement xmlRechnung = (XmlElement)(xmlRechnungen.getChildren().get(i));
            in_updateRechnungProviID(xmlRechnung);
        }
    }

    public void in_updateRechnungenVerkaufIDs(XmlMessage xmlMessage) {
        XmlElement xmlRechnungen = (XmlElement)xmlMessage.getXmlElement("theMessage").getChild(0);
        int anz = xmlRechnungen.getChildren().size();
        XmlElements rechnungen = xmlRechnungen.getChildren();
        // anz is fixed before the loop, so the status shows "i von anz" with i counting from 0.
        for (int i = 0; i < anz; i++) {
            outStatus(i, "Geldverkehr updateRechnungen: "+i+" von "+anz);
            in_updateRechnungVerkaufID((XmlElement)rechnungen.get(i));
        }
    }

    public void in_updateRechnungProviID(XmlElement xmlRechnung) {
        OffenerPosten posten = (OffenerPosten)getTheObject(xmlRechnung.getValue("geldverkehrID"));
        posten.setRechnungsID(xmlRechnung.getObjectId("proviID"));
        posten.updateDatabase();
    }

    public void in_updateRechnungVerkaufID(XmlElement xmlRechnung) {
        // A zero "verkID" means the element carries no sales invoice, so the open item is left
        // untouched rather than overwritten with an empty id.
        if (xmlRechnung.getObjectId("verkID").getIdAsInt()==0) {
            return;
        }
        OffenerPosten posten = (OffenerPosten)getTheObject(xmlRechnung.getValue("geldverkehrID"));
        posten.setRechnungsID(xmlRechnung.getObjectId("verkID"));
        posten.updateDatabase();
    }

    public CreatedObject in_updateVerbindlichkeit(XmlElement xmlVerbindlichkeit) {
        // All fields are read as text and converted; the referenced account and the open item must
        // already exist, since getTheObject is used rather than creation.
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
        // The payment type is set after updateWith, so updateWith does not overwrite it.
        posten.setZahlungsArt((ZahlungsArt)extractObject(xmlVerbindlichkeit, "zahlungsartID"));
        // The result pairs the invoice id with the open item so the reply can map each liability
        // to its invoice.
        return new CreatedObject(rechnungsID, posten);
    }

    public ParameterHashtable in_updateVerbindlichkeiten(XmlMessage xmlMessage) {
        XmlElement xmlVerbindlichkeiten = (XmlElement)(xmlMessage.getXmlElement("theMessage").getChild(0));
        CreatedObjects offenePosten = new CreatedObjects();
        for (int i = 0; i < xmlVerbindlichkeiten.getChildren().size(); i++) {
            XmlElement xmlVerbindlichkeit = (XmlElement)(xmlVerbindlichkeiten.getChildren().get(i));

            offenePosten.add(in_updateVerbindlichkeit(xmlVerbindlichkeit));
        }
        ParameterHashtable parameterHashtable = new ParameterHashtable("XmlElement", "theMessage");
        // The reply lists every updated liability as "verbindlichkeit" elements under
        // "verbindlichkeiten", keyed by "verbindlichkeitsID" and "rechnung".
        parameterHashtable.putXmlElement("theMessage", offenePosten.asXmlElement("verbindlichkeiten","verbindlichkeit", "verbindlichkeitsID", "rechnung"));
        return parameterHashtable;
    }

    public void in_updateVerbindlichkeitID(XmlElement xmlVerbindlichkeit) {

        OffenerPosten posten = (OffenerPosten)getTheObject(xmlVerbindlichkeit.getValue("forderungsID"));
        posten.setRechnungsID(xmlVerbindlichkeit.getObjectId("rechnungsID"));
        posten.updateDatabase();
    }

    public String infoString() {
        return super.infoString();
    }

    public void initInstance() {
        // The instance is created with MsNil as its parent and is given its database before the
        // root data is loaded.
        instance = new Geldverkehr(MsNil.getInstance());
        instance.openDatabase();
        MsSystem.println("Geldverkehr main: vor loadRootData");
        instance.loadRootData();
    }

    public void loadAll() {
        MsSystem.println("Geldverkehr - loadAll");
        // The item count for progress reporting weights both account tables by 30, matching the 30
        // passed to createAndLoadAll below. For example, max ids of 10 and 5 accounts plus 100
        // movements and 40 open items give 30*10 + 30*5 + 100 + 40 = 590.
        int maxItems =
                30 * database.getMaxIdFromTable("DebitorKonto") +
                        30 * database.getMaxIdFromTable("KreditorKonto") +
                        database.getMaxIdFromTable("GeldBewegung") +
                        database.getMaxIdFromTable("OffenerPosten")
                ;
        // A component may be absent when run standalone from main, so the progress total is set
        // only when one exists.
        if (getKomponente() != null) {
            getKomponente().setMaxItems(maxItems);
        }
        // Accounts are loaded before movements and open items, in the same order as the weights
        // above.
        database.createAndLoadAll(30, "DebitorKonto");
        database.createAndLoadAll(30, "KreditorKonto");
        database.createAndLoadAll("GeldBewegung");
        database.createAndLoadAll("OffenerPosten");
        MsSystem.println("Geldverkehr - loadAll - Ende");
    }

    public void loadLast2Years() {
        SqlGeldBewegung sqlGeldBewegung = (SqlGeldBewegung)database.search("geldbewegung");
        // Only payments of the movements from the last two years are collected and created as
        // objects.
        Bewegungen bewLast2Years = sqlGeldBewegung.getGeldbewegungenDerLetzten2Jahre();
        MsAbstractCollection zahlungen = new MsCollection();
        for (int i = 0; i < bewLast2Years.size(); i++ ) {
              zahlungen.addAll(((AbstractBewegung)bewLast2Years.get(i)).getZahlungen());
        }
        database.createAllObjects("zahlung", zahlungen);
    }

    public void loadRootData() {
        SqlGeldverkehr table = (SqlGeldverkehr)database.search("Geldverkehr");
        // The instance and the root table entry must be set before loadObject, so that loading
        // resolves to this object.
        setInstance(this);
        table.addObjectSimple(this);
        database.loadObject(this);
        // Runs the data conversion from the version stored in the database up to the program's
        // version after the root row is loaded.
        database.queryConvert(getVersion().getNummer(), getVersionsNummerFromDatabase());
    }

    public  static void main(String[] args) {
        Geldverkehr geldverkehr = new Geldverkehr();
        geldverkehr.openDatabase();
        // lädt Geldverkehr, ohne alles welches dort verknüpft ist
        geldverkehr.loadRootData();
        // das laden wir nun ...
        geldverkehr.loadAll();

        // With an argument only that file is imported and committed, and the process exits before
        // the default import and messages below.
        if (args.length > 0) {
            geldverkehr.testImport(args[0]);
            geldverkehr.commit();
            System.exit(0);
        }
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
        // The database is also registered globally with MsSystem before being opened, so other
        // objects reach it through MsSystem.
        database = new GeldverkehrSqlDatabase(this, "geldverkehr");
        MsSystem.setDatabase(database);
        MsSystem.setKomponentenObject(this);
        database.open();
        // Query loading is switched on only after open() has succeeded.
        database.setQueryLoading(true);
    }

    public static void out(XmlMessage xmlMessage, String name) {
        MsSystem.println("XmlAntwort: "+xmlMessage.toStringFormatted());
        xmlMessage.createFileFormatted("c:\\temp\\"+name+".xml");
    }

    public ParameterHashtable out_command_createBuchungAcontozahlungVonDebitor(VorfallOderZahlung zahlung) {
        ParameterHashtable parameters = out_command_createBuchungBankZahlungKrediDebi(zahlung);
        sendCommand(MsObject.komponenteBuchhaltung(), "createBuchungAcontozahlungVonDebitor", parameters);
        return parameters;
    }

    public ParameterHashtable out_command_createBuchungBankZahlungKrediDebi(VorfallOderZahlung zahlung) {
        ParameterHashtable parameter = new ParameterHashtable("XmlElement", "theMessage");
        XmlElement xmlBuchungen = new XmlElement("buchungen");
        zahlung.appendAsXmlTo(xmlBuchungen);
        parameter.putXmlElement("theMessage", xmlBuchungen);
        return parameter;
    }

    public XmlMessage out_command_createBuchungenForderungsverlustDebitor(Vorfue4lleOderZahlungen debis) {
        ParameterHashtable parameter = new ParameterHashtable("XmlElement", "theMessage");
        XmlElement xmlBuchungen = new XmlElement("buchungen");
        String command = "createBuchungForderungsverlustDebitor";
        // Only the first entry decides the direction; if it is not a debitor case the loop is
        // skipped and an empty "buchungen" element is still sent as a request. An empty collection
        // fails at get(0) before anything is sent.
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
        ParameterHashtable parameter = new ParameterHashtable("XmlElement", "theMessage");
        XmlElement xmlBuchungen = new XmlElement("buchungen");
        String command = "createBuchungForderungsverlustDebitor";
        // Unlike the overload above, a non-debitor first entry returns null and sends nothing, so
        // callers must handle a null answer. The first entry alone decides for the whole batch,
        // and an empty collection fails at get(0).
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
        ParameterHashtable parameters = out_command_createBuchungBankZahlungKrediDebi(zahlung);
        XmlMessage xmlAntwort = sendRequestAndWait(new XmlMessage(getName(), MsObject.komponenteBuchhaltung(),
                "request", "createBuchungRueckzahlungVonKreditor", parameters));
        return xmlAntwort;
    }

    public XmlMessage out_command_createBuchungVerrechnung(GuthabenVerrechnungen verrechnungen) {
        ParameterHashtable parameter = new ParameterHashtable("XmlElement", "theMessage");
        XmlElement xmlBuchungen = new XmlElement("buchungen");
        String command = "";
        // The first entry's debitor flag picks the command for every entry, so a batch must not
        // mix debitor and creditor cases. An empty collection fails at get(0).
        if (verrechnungen.get(0).getGeschäftsVorfall().isDebitor()) {
            command = "createBuchungVerrechnungVonDebitor";
        } else {
            command = "createBuchungVerrechnungVonKreditor";
        }
        for (int i = 0; i < verrechnungen.size(); i++) {
            verrechnungen.get(i).appendAsXmlTo(xmlBuchungen, command);
        }
        parameter.putXmlElement("theMessage", xmlBuchungen);
        // The request is built from xmlBuchungen directly; the parameter table filled above is not
        // what gets sent.
        XmlMessage cmd = new XmlMessage(getName(), MsObject.komponenteBuchhaltung(), "request", command,xmlBuchungen);
        XmlMessage xmlAntwort = sendRequestAndWait(cmd);
        return xmlAntwort;
    }

    public XmlMessage out_command_createBuchungVerrechnung(Zahlungen zahlungen) {
        ParameterHashtable parameter = new ParameterHashtable("XmlElement", "theMessage");
        XmlElement xmlBuchungen = new XmlElement("buchungen");
        String command = "";
        // Same rule as the overload above: the first payment picks debitor or creditor for the
        // whole batch, and an empty collection fails at get(0).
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
        XmlElement xmlElement = new XmlElement("buchungen");
        zahlung.appendAsXmlTo(xmlElement, "createBuchungBankZahlungenFuerKreditorMahngebuehren");
        return xmlElement;
    }

    public XmlElement out_createBuchungDebitorZahlungenFuerMahnkosten(Zahlung zahlung) {
        XmlElement xmlElement = new XmlElement("buchungen");
        zahlung.appendAsXmlTo(xmlElement, "createBuchungDebitorZahlungenFuerMahnkosten");
        return xmlElement;
    }

    public XmlMessage out_createBuchungenBankZahlungen(Vorfue4lleOderZahlungen vorfaelle) {
        XmlElement xmlElement = new XmlElement("buchungen");

        for (int i = 0; i < vorfaelle.size(); i++) {
            VorfallOderZahlung vorfallOderZahlung = vorfaelle.get(i);
            // Only real payments on money movements for open items or down payments are booked as
            // bank payments; everything else in the list is skipped.
            if (vorfallOderZahlung.isZahlung() && vorfallOderZahlung.getAbstractBewegung().isGeldbewegung() &&
                    (vorfallOderZahlung.getGeschäftsVorfall().isOffenerPosten() ||
                            vorfallOderZahlung.getGeschäftsVorfall().isAnzahlung())
                    ) {
                ((Zahlung) vorfallOderZahlung).appendAsXmlTo(xmlElement);
            }
        }
        // The tag is computed before the filter result is checked, so even a list whose entries
        // are all filtered out still needs a first entry; an empty list fails here.
        String tag = vorfaelle.get(0).getGeschäftsVorfall().isDebitor() ? "createBuchungBankZahlungVonDebitor" :
                "createBuchungBankZahlungAnKreditor";
        // Nothing is sent when no entry passed the filter; an empty XmlMessage is returned so
        // callers always get a non-null answer.
        if (xmlElement.getChildren().size()>0 ) {
            XmlMessage cmd = new XmlMessage(getName(), MsObject.komponenteBuchhaltung(), "request", tag, xmlElement);
            return sendRequestAndWait(cmd);
        }
        return new XmlMessage();
    }

    public XmlElement out_createBuchungenKasseZahlungen(Vorfue4lleOderZahlungen vorfaelle) {
        XmlElement xmlElement = new XmlElement("buchungen");
        String tag = "createBuchungenKasse";
        for (int i = 0; i < vorfaelle.size(); i++) {
            VorfallOderZahlung vorfallOderZahlung = vorfaelle.get(i);
            // Only dunning claims on money movements go to the cash booking.
            if (vorfallOderZahlung.getGeschäftsVorfall().isMahnforderung() &&
                    vorfallOderZahlung.getAbstractBewegung().isGeldbewegung()) {
                vorfallOderZahlung.appendAsXmlTo(xmlElement);
            }
        }
        if ((xmlElement.getChildren().size()>0))
        {
         XmlMessage cmd = new XmlMessage(getName(), MsObject.komponenteBuchhaltung(), "request", tag, xmlElement);
         // This is sent without waiting for an answer, and the method always returns null whether
         // or not anything was sent.
         send(cmd);
        }
        return null;
    }

    public XmlMessage out_createBuchungenMahnungen(Vorfue4lleOderZahlungen forderungen) {
        XmlElement xmlElement = new XmlElement("buchungen");
        String cmdBuildKons = "";
        // The first entry decides between debitor dunning costs and creditor dunning fees for the
        // whole list; an empty list fails here.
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
        // With no dunning claim or dunning item left after filtering, no request is sent and an
        // empty XmlMessage is returned instead of null.
        if (xmlElement.getChildren().size() > 0) {
            return sendRequestAndWait(new XmlMessage(getName(), MsObject.komponenteBuchhaltung(), "request",
                    cmdBuildKons, xmlElement));
        }
        return new XmlMessage();
    }

    public XmlMessage out_createBuchungenSkonti(Vorfue4lleOderZahlungen zahlungen) {
        XmlElement xmlElement = new XmlElement("buchungen");
        String cmdBuildKons = "";
        // The first entry picks debitor or creditor discount for all entries; an empty list fails
        // here.
        cmdBuildKons = zahlungen.get(0).getGeschäftsVorfall().isDebitor() ?
                "createBuchungSkontoDebitor" :
                "createBuchungSkontoKreditor";
        for (int i = 0; i < zahlungen.size(); i++) {
            VorfallOderZahlung zahlung = zahlungen.get(i);
            // A discount booking is made only for payments on open items whose discount amount is
            // non-zero, so payments without discount produce no element.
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
        XmlElement xmlBuchungen = new XmlElement("buchungen");
        zahlung.appendAsXmlTo(xmlBuchungen,"createBuchungForderungsverlustDebitor");
        return xmlBuchungen;
    }

    public XmlElement out_createBuchungGuthabenverrechnungFuerDebitorMahnkosten(Zahlung zahlung) {
        XmlElement xmlElement = new XmlElement("buchungen");
        zahlung.appendAsXmlTo(xmlElement, "createBuchungGuthabenverrechnungFuerDebitorMahnkosten");
        return xmlElement;
    }
}
