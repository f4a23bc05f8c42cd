/*
 * Hosts the Buchhaltung object as the accounting component and answers the XML messages sent to
 * it. Most constructors create a Buchhaltung with id 1; initKomponente replaces it with a fresh
 * one and then opens and loads it through initBuchhaltung. runMessageReceiveRequest hands messages
 * meant for the access logic over to it. Otherwise it matches the message name against a fixed
 * list, calls the matching Buchhaltung method, sends back an answer built from the result and
 * commits. getTheObject and getTheData resolve incoming object ids, with id 0 standing for the
 * Buchhaltung itself.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.zugriffslogik.BuchhaltungZugriffslogik;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsClient;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponente;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class BuchhaltungKomponente extends MsKomponente {
/**
 * Root accounting object shared by all message handlers. It stays null after the Integer and
 * MsObject constructors until initKomponente, setBuchhaltung or setKomponentenObject assigns it.
 */
protected Buchhaltung buchhaltung;

    /**
     * Unlike the named constructors, this one leaves the Buchhaltung id unset, and it also sets
     * the component name and runs initMessageInfos.
     */
    public BuchhaltungKomponente() {
    super();
    buchhaltung = new Buchhaltung(this);
    name = "BuchhaltungKomponente";
    initMessageInfos();
}

    /**
     * Creates no Buchhaltung, so getBuchhaltung returns null until one is assigned.
     */
    public BuchhaltungKomponente(Integer i) {
        super(i);
    }

    /**
     * Creates the Buchhaltung with id 1 wrapped in MsInteger; initKomponente later replaces it.
     */
    public BuchhaltungKomponente(String name, int id) {
    super(name, id);
    buchhaltung = new Buchhaltung(this);
    buchhaltung.setId(new MsInteger(1));
}

    public BuchhaltungKomponente(String name, int id, String location) {
    super(name, id, location);
    buchhaltung = new Buchhaltung(this);
    buchhaltung.setId(new MsInteger(1));
}

    /**
     * Registers this component with the system database right after construction; no Buchhaltung
     * is created here.
     */
    public BuchhaltungKomponente(MsObject parent) {
        super(parent);
        MsSystem.getDatabase().addObject(this);
    }

    public Buchhaltung getBuchhaltung() {
    return buchhaltung;
}

    /**
     * Returns the fixed component name from MsObject, not the name field that the no-arg
     * constructor sets.
     */
    public String getKomponentenName() {
    return (MsObject.komponenteBuchhaltung());
}

    public MsKomponentenObject getKomponentenObject() {
        return (MsKomponentenObject) buchhaltung;
    }

    public MsObject getSqlParent() {
        return parent();
    }

    /**
     * Looks up the message's Bezugsobjekt through getTheObject, so id 0 addresses the Buchhaltung
     * itself, and asks that object for the data of the message's dialog.
     */
    public ParameterHashtable getTheData(XmlMessage xmlMessage) {
    return ((MsAbstractObject) getTheObject(new ObjectId(xmlMessage.getBezugsobjekt()))).getTheDataFor(xmlMessage.getDialog());
}

    public MsObject getTheObject(ObjectId objectId) {
    // Id 0 is reserved for the root Buchhaltung; every other id is resolved by the Buchhaltung's
    // own getTheObject lookup.
    if (objectId.getIdAsInt() == 0) {
        return (MsObject) buchhaltung;
    } else {
        return (MsObject) ((MsKomponentenObject)buchhaltung).getTheObject(objectId);

    }
}

    public String infoString() {
    return name;
}

    @Override
    public void initAnswerMessageInfos() {
    }

    /**
     * Publishes the Buchhaltung's notes to MsSystem, then opens its database, loads its root data
     * and finally attaches it to this component as parent. The buchhaltung field must already be
     * assigned, as initKomponente ensures.
     */
    public void initBuchhaltung() {
    MsSystem.setAlleNotizen(buchhaltung.getAlleNotizen());
    buchhaltung.openDatabase();
    buchhaltung.loadRootData();
    buchhaltung.setParent(this);
}

    @Override
    public void initFirstStart() {
    }

    @Override
    public void initFrame() {
    // Passing this lets BuchhaltungClientFrameAWT cast its client back to BuchhaltungKomponente.
    frame = new BuchhaltungClientFrameAWT(this);
}

    @Override
    public void initKomponente() {
    // Discards any Buchhaltung created by a constructor, so the object that is opened and loaded
    // is always a fresh one with id 1.
    buchhaltung = new Buchhaltung(this);
    buchhaltung.setId(1);
    initBuchhaltung();
}

    @Override
    public void initQuestionMessageInfos() {
    }

    @Override
    public void initZugriffslogik() {
    // runMessageReceiveRequest casts this object to MsClient to read its name, so the access logic
    // assigned here must be an MsClient.
    super.zugriffslogik = new BuchhaltungZugriffslogik("BuchhaltungZugriffslogik", this);
}

    public void loadAll() {
    buchhaltung.loadAll();
}

    /**
     * Entry point: builds the component under the name from MsObject.komponenteBuchhaltung(),
     * prints its name and version, and starts it.
     */
    public static void main(String[] args) throws java.lang.Exception {
    MsSystem.println("Start: Buchhaltung");

    BuchhaltungKomponente myKomponente = new BuchhaltungKomponente(MsObject.komponenteBuchhaltung());
    MsSystem.println("TEAMWORKNET - " + myKomponente.getKomponentenName() + " " + myKomponente.getVersion().infoString());

    myKomponente.start();
}

    public void resetDatabase() {
}

    @Override
    public void runMessageReceiveRequest(XmlMessage xmlMessage) {
    // A message whose receiver equals the access logic's name is handed over whole and returns
    // before this method commits.
    if (xmlMessage.getReceiver().equals(((MsClient) zugriffslogik).getName())) {
        zugriffslogik.runMessageReceiveRequest(xmlMessage);
        return;
    }

    // When the query step reports the message as handled, only the commit remains and the dispatch
    // list below is skipped.
    if (queryRunMessageReceiveRequest(xmlMessage)) {
        commit();
        return;
    }


    XmlMessage answerMessage = null;
    try {
        MsSystem.println("BuchhaltungKomponente runMessageReceiveRequest: " + xmlMessage.getTheMessage());
        // The checks are independent ifs rather than an else-if chain, so every name is compared
        // for each message. Because the names differ, at most one handler runs and sets
        // answerMessage.
        if (xmlMessage.getTheMessage().equals("createKreditoren")) {
            // A handler's return value is packed into the answer. Handlers whose Buchhaltung call
            // returns nothing, such as updateVorgang or removeKreditoren, get a plain
            // acknowledgement from createAnswer(xmlMessage).
            answerMessage = createAnswer(xmlMessage, buchhaltung.createKreditoren(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("createDebitoren")) {
            answerMessage = createAnswer(xmlMessage, buchhaltung.createDebitoren(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("createBuchungEigeneRechnung")) {
            answerMessage = createAnswer(xmlMessage, buchhaltung.createBuchungEigeneRechnung(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("updateBuchungEigeneRechnung")) {
            answerMessage = createAnswer(xmlMessage, buchhaltung.updateBuchungEigeneRechnung(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("createBuchungEigeneGutschrift")) {
            answerMessage = createAnswer(xmlMessage, buchhaltung.createBuchungEigeneGutschrift(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("updateBuchungEigeneGutschrift")) {
            answerMessage = createAnswer(xmlMessage, buchhaltung.updateBuchungEigeneGutschrift(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("createBuchungFremdeRechnung")) {
            answerMessage = createAnswer(xmlMessage, buchhaltung.createBuchungFremdeRechnung(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("updateBuchungFremdeRechnung")) {
            answerMessage = createAnswer(xmlMessage, buchhaltung.updateBuchungFremdeRechnung(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("createBuchungFremdeGutschrift")) {
            answerMessage = createAnswer(xmlMessage, buchhaltung.createBuchungFremdeGutschrift(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("updateBuchungFremdeGutschrift")) {
            answerMessage = createAnswer(xmlMessage, buchhaltung.updateBuchungFremdeGutschrift(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("createBuchungProvisionsabrechnung")) {
            answerMessage = createAnswer(xmlMessage, buchhaltung.createBuchungProvisionsabrechnung(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("createBuchungProviGutschrift")) {
            answerMessage = createAnswer(xmlMessage, buchhaltung.createBuchungProviGutschrift(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("updateBuchungProviAbrechnung")) {
            answerMessage = createAnswer(xmlMessage, buchhaltung.updateBuchungProviAbrechnung(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("updateBuchungProviGutschrift")) {
            answerMessage = createAnswer(xmlMessage, buchhaltung.updateBuchungProviGutschrift(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("updateBuchungZahlung")) {
            XmlElement buchungen = xmlMessage.getXmlElement("theMessage").getChild(0);
            // The payments arrive as the children of the first child of the "theMessage" element.
            // Each child's "buchungsID" is resolved to a BuhaBuchung and updated in turn, so three
            // children mean three updates and one acknowledgement.
            for (int i = 0; i < buchungen.getChildren().size(); i++)
                ((BuhaBuchung) buchhaltung.getTheObject(buchungen.getChild(i).getObjectId("buchungsID"))).updateBuchungZahlung(buchungen.getChild(i));
            answerMessage = createAnswer(xmlMessage);
        }
        if (xmlMessage.getTheMessage().equals("updateVorgang")) {
            buchhaltung.updateVorgang(xmlMessage);
            answerMessage = createAnswer(xmlMessage);
        }
        if (xmlMessage.getTheMessage().equals("updateKreditoren")) {
            answerMessage = createAnswer(xmlMessage, buchhaltung.updateKreditoren(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("updateDebitoren")) {
            answerMessage = createAnswer(xmlMessage, buchhaltung.updateDebitoren(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("removeKreditoren")) {
            buchhaltung.removeKreditoren(xmlMessage);
            answerMessage = createAnswer(xmlMessage);
        }
        if (xmlMessage.getTheMessage().equals("removeDebitoren")) {
            buchhaltung.removeDebitoren(xmlMessage);
            answerMessage = createAnswer(xmlMessage);
        }
        if (xmlMessage.getTheMessage().equals("removeBuchungen")) {
            answerMessage = createAnswer(xmlMessage, buchhaltung.removeBuchungen(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("queryRemoveBuchungen")) {
            answerMessage = createAnswer(xmlMessage, buchhaltung.queryRemoveBuchungen(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("queryRemoveBuchungenAndRemove")) {
            answerMessage = createAnswer(xmlMessage, buchhaltung.queryRemoveBuchungenAndRemove(xmlMessage));
        }


        if (xmlMessage.getTheMessage().equals("createBuchungBankZahlungVonDebitor")) {
            answerMessage = createAnswer(xmlMessage,
                    buchhaltung.createBuchungBankZahlungVonDebitor(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("createBuchungBankZahlungAnKreditor")) {
            answerMessage = createAnswer(xmlMessage,
                    buchhaltung.createBuchungBankZahlungAnKreditor(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("createBuchungKasseZahlungVonDebitor")) {
            answerMessage = createAnswer(xmlMessage,
                    buchhaltung.createBuchungKasseZahlungVonDebitor(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("createBuchungKasseZahlungAnKreditor")) {
            answerMessage = createAnswer(xmlMessage,
                    buchhaltung.createBuchungKasseZahlungAnKreditor(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("createBuchungAcontozahlungVonDebitor")) {
            answerMessage = createAnswer(xmlMessage,
                    buchhaltung.createBuchungAcontozahlungVonDebitor(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("createBuchungAcontozahlungAnKreditor")) {
            answerMessage = createAnswer(xmlMessage,
                    buchhaltung.createBuchungAcontozahlungAnKreditor(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("createBuchungGuthabenverrechnungFuerKreditorMahngebuehren")) {
            answerMessage = createAnswer(xmlMessage,
                    buchhaltung.createBuchungGuthabenverrechnungFuerKreditorMahngebuehren(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("createBuchungGuthabenverrechnungFuerDebitorMahnkosten")) {
            answerMessage = createAnswer(xmlMessage,
                    buchhaltung.createBuchungGuthabenverrechnungFuerDebitorMahnkosten(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("createBuchungBankZahlungenFuerKreditorMahngebuehren")) {
            answerMessage = createAnswer(xmlMessage,
                    buchhaltung.createBuchungBankZahlungenFuerKreditorMahngebuehren(xmlMessage));
        }
        // Two message names share this handler, so "createBuchungDebitorZahlungenFuerMahnkosten"
        // is booked exactly like "createBuchungBankZahlungenFuerDebitorMahnkosten".
        if (xmlMessage.getTheMessage().equals("createBuchungBankZahlungenFuerDebitorMahnkosten")
                || xmlMessage.getTheMessage().equals("createBuchungDebitorZahlungenFuerMahnkosten")) {
            answerMessage = createAnswer(xmlMessage,
                    buchhaltung.createBuchungBankZahlungenFuerDebitorMahnkosten(xmlMessage));
        }


        if (xmlMessage.getTheMessage().equals("createBuchungVerrechnungVonKreditor")) {
            answerMessage = createAnswer(xmlMessage,
                    buchhaltung.createBuchungVerrechnungVonKreditor(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("createBuchungVerrechnungVonDebitor")) {
            answerMessage = createAnswer(xmlMessage,
                    buchhaltung.createBuchungVerrechnungVonDebitor(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("createBuchungVerrechnungVonKreditorMahngebuehren")) {
            answerMessage = createAnswer(xmlMessage,
                    buchhaltung.createBuchungVerrechnungVonKreditorMahngebuehren(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("createBuchungVerrechnungVonDebitorMahnkosten")) {
            answerMessage = createAnswer(xmlMessage,
                    buchhaltung.createBuchungVerrechnungVonDebitorMahnkosten(xmlMessage));
        }


        if (xmlMessage.getTheMessage().equals("createBuchungRueckzahlungAnDebitor")) {
            answerMessage = createAnswer(xmlMessage,
                    buchhaltung.createBuchungRueckzahlungAnDebitor(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("createBuchungRueckzahlungVonKreditor")) {
            answerMessage = createAnswer(xmlMessage,
                    buchhaltung.createBuchungRueckzahlungVonKreditor(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("createBuchungForderungsverlustDebitor")) {
            answerMessage = createAnswer(xmlMessage,
                    buchhaltung.createBuchungForderungsverlustDebitor(xmlMessage));
        }

        if (xmlMessage.getTheMessage().equals("createBuchungVersanderlösDebitor")) {
            answerMessage = createAnswer(xmlMessage,
                    buchhaltung.createBuchungVersanderlösDebitor(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("createBuchungVersandkostenKreditor")) {
            answerMessage = createAnswer(xmlMessage,
                    buchhaltung.createBuchungVersandkostenKreditor(xmlMessage));
        }


        if (xmlMessage.getTheMessage().equals("createGeschaeftsjahr")) {
            buchhaltung.createGeschaeftsjahr(xmlMessage);
            answerMessage = createAnswer(xmlMessage);
        }
        // The plural "createGeschaeftsjahre" goes to in_createGeschaeftsjahre and returns its
        // result, whereas the singular "createGeschaeftsjahr" above only acknowledges.
        if (xmlMessage.getTheMessage().equals("createGeschaeftsjahre")) {
            answerMessage = createAnswer(xmlMessage, buchhaltung.in_createGeschaeftsjahre(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("createBanken")) {
            answerMessage = createAnswer(xmlMessage, buchhaltung.createBanken(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("createKassen")) {
            answerMessage = createAnswer(xmlMessage, buchhaltung.createKassen(xmlMessage));
        }
        // The message name is spelled with "ae" while the Buchhaltung method uses "ä", so senders
        // must use "createUmsatzsteuersaetze" exactly.
        if (xmlMessage.getTheMessage().equals("createUmsatzsteuersaetze")) {
            answerMessage = createAnswer(xmlMessage,
                    buchhaltung.createUmsatzsteuerSätze(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("updateUmsatzsteuersaetze")) {
            buchhaltung.updateUmsatzsteuerSätze(xmlMessage);
            answerMessage = createAnswer(xmlMessage);
        }


        // These names contain "ö" and are compared with equals, so a sender writing "oe" instead
        // matches nothing and gets the unknown-target error.
        if (xmlMessage.getTheMessage().equals("createErlösBereich")) {
            answerMessage = createAnswer(xmlMessage, buchhaltung.in_createErlösBereich(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("createErlösGruppe")) {
            answerMessage = createAnswer(xmlMessage, buchhaltung.in_createErlösGruppe(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("createErlösGruppeZuordnung")) {
            answerMessage = createAnswer(xmlMessage,
                    buchhaltung.in_createErlösGruppeZuordnung(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("createKostenGruppe")) {
            answerMessage = createAnswer(xmlMessage, buchhaltung.in_createKostenGruppe(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("createProvisionsGruppe")) {
            answerMessage = createAnswer(xmlMessage,
                    buchhaltung.in_createProvisionsGruppe(xmlMessage));
        }
        if (xmlMessage.getTheMessage().equals("removeErlösGruppeZuordnung")) {
            buchhaltung.in_removeErlösGruppeZuordnung(xmlMessage);
            answerMessage = createAnswer(xmlMessage);
        }
        if (xmlMessage.getTheMessage().equals("updateErlösBereich")) {
            buchhaltung.in_updateErlösBereich(xmlMessage);
            answerMessage = createAnswer(xmlMessage);
        }
        if (xmlMessage.getTheMessage().equals("updateErlösGruppe")) {
            buchhaltung.in_updateErlösGruppe(xmlMessage);
            answerMessage = createAnswer(xmlMessage);
        }
        if (xmlMessage.getTheMessage().equals("updateKostenGruppe")) {
            buchhaltung.in_updateKostenGruppe(xmlMessage);
            answerMessage = createAnswer(xmlMessage);
        }
        if (xmlMessage.getTheMessage().equals("updateProvisionsGruppe")) {
            buchhaltung.in_updateProvisionsGruppe(xmlMessage);
            answerMessage = createAnswer(xmlMessage);
        }

        // A name that matched nothing leaves answerMessage null. The message is then logged as an
        // unknown target and no answer is sent, though the commit below still runs.
        if (answerMessage == null) {
            MsSystem.printError("BuchhaltungKomponente::runMessageReceiveRequest:Unknown Target: \n" + "schnipp-------------------------\n" + xmlMessage + "\n-------------------------schnapp");
        } else {
            sendForward(answerMessage);
        }
    } catch (Exception e) {
        MsSystem.printError("BuchhaltungKomponente::runMessageReceiveRequest:Message created Errors:-(\n" + "schnipp-------------------------\n" + xmlMessage + "\n-------------------------schnapp");
        sendForward(createAnswerWithError("Error while performing request", xmlMessage));
        e.printStackTrace();
    }

    // Reached after the answered, unknown and error paths alike; only the access-logic and query
    // shortcuts return earlier.
    commit();
}

    public void setBuchhaltung(Buchhaltung buchhaltung) {
    this.buchhaltung = buchhaltung;
}

    /**
     * The cast throws ClassCastException for any MsKomponentenObject that is not a Buchhaltung.
     */
    public void setKomponentenObject(MsKomponentenObject komponentenObject) {
        this.buchhaltung = (Buchhaltung) komponentenObject;
    }

    /**
     * Used by main. Like the other named constructors, it creates the Buchhaltung with id 1 and
     * does not itself call initMessageInfos.
     */
    public BuchhaltungKomponente(String komponentenName) {
    super(komponentenName);
    buchhaltung = new Buchhaltung(this);
    buchhaltung.setId(new MsInteger(1));
}
}
