/*
 * Records the acceptance of outsourced work that comes back from a partner firm. It holds one
 * accepted quantity per successor process of a node, supplies and stores screen data by frame
 * name, and on acknowledgement stamps the date and the acknowledged status. It then writes to the
 * database and synchronously asks the purchasing component to create delivery positions, storing
 * the returned delivery and order position ids. The quantity accessors all read or write the
 * output quantity of the first entry in the lazily created quantity list, so ordered and delivered
 * amounts share one value.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.ArbeitGenerated;
import beltavia.produktion.komponente.generated.FremdarbeitAnnahmeGenerated;
import beltavia.produktion.komponente.generated.NachfolgerGenerated;
import beltavia.produktion.komponente.generated.ProduktionGenerated;
import beltavia.system.MsClient;
import beltavia.system.MsDate;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;
import beltavia.system.xmlmessages.XmlMessage;

public class FremdarbeitAnnahme extends FremdarbeitAnnahmeGenerated
{

public FremdarbeitAnnahme() {
    super();
}

public FremdarbeitAnnahme(Integer id) {
    super(id);
}

/**
 * The parent is set before the object is added to the production database, so the registered
 * object already carries its parent.
 */
public FremdarbeitAnnahme(MsObject theParent) {
    this();
    setParent(theParent);
    Produktion.getProduktion().getDatabase().addObject(this);
}

/**
 * Pairs the pipe-separated display text from tableName with the SQL object id.
 */
public NamedObjectId asTableNamedObjectId() {
    return new NamedObjectId(tableName(), createSqlObjectId());
}

/**
 * For each successor of the node, takes the output quantity of the successor process's first work
 * and wraps it, together with that process, in a new entry owned by this acceptance. Entries are
 * appended, so a second call adds a second set, and a node without successors adds nothing.
 */
public void createAlleAnnahmeMengen(Node node, FremdarbeitProzess fProzess) {
    AlleNachfolger alleNachfolger = node.getAlleNachfolger();
    Produktionsprozess nachfolger = null;
    AusgangsMenge fremdarbeitMenge = null;
    FremdarbeitMenge annahmeMenge = null;

    for (int i = 0; i < alleNachfolger.size(); i++) {
        // The casts require each successor node to hold a Produktionsprozess; any other process
        // type fails with a ClassCastException.
        nachfolger = (Produktionsprozess) ((NachfolgerGenerated) alleNachfolger.get(i)).getNode().getAbstractProzess();
        fremdarbeitMenge = ((ArbeitGenerated) nachfolger.getAlleArbeiten().first()).getAusgangsMenge();
        annahmeMenge = new FremdarbeitMenge(this, fremdarbeitMenge, nachfolger);
        this.getAlleAnnahmeMengen().add(annahmeMenge);
    }

}

public void createLieferpositionenDienstleistung() {
    XmlMessage answer = null;

    // The request carries the user of the client whose message is being worked on, plus one
    // annahme element with this object's id, the delivered amount and the order position text of
    // the matching Abgabe.
    XmlElement lieferpositionenDienstleistung = new XmlElement("lieferpositionen");

    lieferpositionenDienstleistung.addXmlElement(
        "user",
        Produktion.getProduktion().getUserID(
            MsSystem.getCurrentThread().getMessageAtWork().getClient()).toString());

    XmlElement annahmen = lieferpositionenDienstleistung.appendXmlElement("annahmen");

    XmlElement annahme = annahmen.appendXmlElement("annahme");

    annahme.addXmlElement(new XmlElement("annahmeID", getObjectId().infoString()));
    annahme.addXmlElement(new XmlElement("menge", getGeliefertesProduktString()));
    annahme.addXmlElement(new XmlElement("bestellung", getAbgabe().getEinkbestellpositionString()));

    // Blocks until purchasing replies. On an exception the request is logged and written to a
    // local XML file instead, answer stays null and the finally block only reports the error, so
    // no position ids are stored.
    try {
        answer = ((MsClient) getProduktionKomponente()).sendRequestAndWait(
            MsObject.komponenteEinkauf(),
            "createLieferpositionenDienstleistung",
            lieferpositionenDienstleistung);
    }
    catch (Exception e) {
        MsSystem.printError("Exception bei FremdarbeitAnnahme createLieferpositionenDienstleistung()");
        MsSystem.printStackTrace(e);
        XmlMessage meineMessage = new XmlMessage(
            MsObject.komponenteProduktion(),
            MsObject.komponenteEinkauf(),
            "request",
            "createLieferpositionenDienstleistung",
            lieferpositionenDienstleistung);
        meineMessage.createFile(
            "W:\\Entwicklung\\TEAMWORKNET\\produktion\\XML Nachrichten Ausgang\\createLieferpositionenDienstleistung.xml");
    }
    finally {
        if (answer == null) {
            MsSystem.printError("Error bei FremdarbeitAnnahme createLieferpositionenDienstleistung() - answer null");
        }
        else {
            receiveAnswerForLieferpositionenDienstleistung(answer);
        }
    }
}

public FremdarbeitAbgabe getAbgabe() {
    return getFremdarbeit().getFremdarbeitAbgabe();
}

/**
 * Created on first access, so callers never see null here.
 */
public AlleFremdarbeitMengen getAlleAnnahmeMengen() {
    if (_alleAnnahmeMengen == null) {
        _alleAnnahmeMengen = new AlleFremdarbeitMengen();
    }
    return _alleAnnahmeMengen;
}

public MsDate getAnnahmedatum() {
    return _annahmedatum;
}

/**
 * Falls back to an empty MsMenge when there are no entries, so getTheDataForAnnahmeQuittieren can
 * read unit and amount without a null check.
 */
public MsMenge getBestellMenge() {
    if (!getAlleAnnahmeMengen().isEmpty()) {
        return this.getAlleAnnahmeMengen().first().getAusgangsMenge().getMenge();
    }
    else {
        return new MsMenge();
    }
}

/**
 * Returns null when there are no entries; getGeliefertesProduktString turns that case into an
 * empty string.
 */
public AusgangsMenge getGeliefertesProdukt() {
    if (!getAlleAnnahmeMengen().isEmpty()) {
        return this.getAlleAnnahmeMengen().first().getAusgangsMenge();
    }
    else {
        return null;
    }
}

public MsObject getSqlParent() {
    return parent();
}

/**
 * Chooses the data source by case-insensitive frame name. Acceptance data comes from the
 * Fremdarbeit, and any unknown name falls through to the superclass.
 */
public ParameterHashtable getTheDataFor(String frameName) {
    if (frameName.equalsIgnoreCase("BestelldatenFrame")) {
        return getTheDataForBestelldaten();
    }
    else
    if (frameName.equalsIgnoreCase("AnnahmedatenFrame")) {
        return getFremdarbeit().getTheDataForAnnahmedaten();
    }
    else
    if (frameName.equalsIgnoreCase("AnnahmeQuittierenFrame")) {
        return getTheDataForAnnahmeQuittieren();
    }
    else
    if (frameName.equalsIgnoreCase("AnnahmedatenAlleEingangsprodukteFrame")) {
        return getTheDataForAnnahmedatenAlleEingangsprodukte();
    }
    else
    if (frameName.equalsIgnoreCase("AnnahmedatenAlleAusgangsprodukteFrame")) {
        return getTheDataForAnnahmedatenAlleAusgangsprodukte();
    }
    else {
        return super.getTheDataFor(frameName);
    }
}

public ParameterHashtable getTheDataForAnnahmedatenAlleAusgangsprodukte() {
    // Felder Requirements:
    ParameterHashtable defaultData =
        new ParameterHashtable(new String[] { "NamedObjectIds", "alleAusgangsprodukte", "NamedObjectId", "ausgangsprodukte" });
    MsSystem.println("FremdarbeitAnnahme - getTheDataForAnnahmedatenAlleAusgangsprodukte: ");
    defaultData.putNamedObjectIdsAndId("alleAusgangsprodukte", "ausgangsprodukte", getAlleAnnahmeMengen().asTableIds());
    return defaultData;
}

public ParameterHashtable getTheDataForAnnahmedatenAlleEingangsprodukte() {
    // Felder Requirements:
    ParameterHashtable defaultData =
        new ParameterHashtable(new String[] { "NamedObjectIds", "alleEingangsprodukte", "NamedObjectId", "eingangsprodukte" });
    MsSystem.println("FremdarbeitAnnahme - getTheDataForAnnahmedatenAlleEingangsprodukte: ");
    // Input products are the quantities handed over in the Abgabe, not this acceptance's own
    // entries.
    defaultData.putNamedObjectIdsAndId(
        "alleEingangsprodukte",
        "eingangsprodukte",
        getAbgabe().getAlleAbgabeMengen().asTableIds());
    return defaultData;
}

public ParameterHashtable getTheDataForAnnahmeQuittieren() {
    // Felder Requirements:
    ParameterHashtable defaultData =
        new ParameterHashtable(new String[] {
            "String",
            "titelFremdarbeiten",
            "String",
            "mengeneinheit",
            "String",
            "bestellmenge",
            "String",
            "preiseinheit",
            "String",
            "preisProEinheit"
            });
    // Fuellung der Tabellen:
    MsSystem.println("FremdarbeitAnnahme - getTheDataForAnnahmeQuittieren: ");
    defaultData.putString("titelFremdarbeiten", getFremdarbeit().getArbeitstitel());
    defaultData.putString("mengeneinheit", getBestellMenge().getEinheit().infoString());
    // Only the getVorKomma part of the amount is shown; concatenating with an empty string turns
    // it into text.
    String bestellmengeString = "" + getBestellMenge().anzahl().getVorKomma();
    defaultData.putString("bestellmenge", bestellmengeString);
    // Price fields are always sent as empty strings.
    defaultData.putString("preiseinheit", "");
    defaultData.putString("preisProEinheit", "");
    return defaultData;
}

public String infoString() {
    return super.infoString();
}

public static void main(String[] args) {
    MsObject theTest = new FremdarbeitAnnahme();
    System.out.println("Dummy: " + theTest.toString());
}

/**
 * Writes the same first entry that setBestellMenge writes, and does nothing when the list is
 * empty.
 */
public void setGeliefertesProdukt(MsMenge theMenge) {
    if (!getAlleAnnahmeMengen().isEmpty()) {
        this.getAlleAnnahmeMengen().first().getAusgangsMenge().setMenge(theMenge);
    }
}

/**
 * The checks are separate ifs and not an else chain; only three frame names are stored, and every
 * other name, including BestelldatenFrame, is ignored.
 */
public void storeTheDataFor(String frameName, ParameterHashtable theData) {
    MsSystem.println("FremdarbeitAnnahme - storeTheDataFor: " + frameName);
    if (frameName.equalsIgnoreCase("AnnahmedatenFrame")) {
        getFremdarbeit().storeTheDataForAnnahmedaten(theData);
    }

    if (frameName.equalsIgnoreCase("AnnahmeQuittierenFrame")) {
        storeTheDataForAnnahmeQuittieren(theData);
    }

    if (frameName.equalsIgnoreCase("AnnahmedatenAlleEingangsprodukteFrame")) {
        storeTheDataForAnnahmedatenAlleEingangsprodukte(theData);
    }
}

/**
 * Only logs; nothing from the input product frame is stored.
 */
public void storeTheDataForAnnahmedatenAlleEingangsprodukte(ParameterHashtable theData) {
    MsSystem.println("FremdarbeitAnnahme - storeTheDataForAnnahmedatenAlleEingangsprodukte: ");
}

/**
 * Date and status are persisted before the purchasing request is sent, so the acknowledgement
 * stays in the database even if that request fails.
 */
public void storeTheDataForAnnahmeQuittieren(ParameterHashtable theData) {
    MsSystem.println("FremdarbeitAnnahme - storeTheDataForAnnahmeQuittieren: ");
    // Datum abspeichern:
    setAnnahmedatum(((ProduktionGenerated) Produktion.getInstance()).getProduktionsParameter().getTagesdatum());
    // Status quittiert setzen:
    setStatus(Aussenbeziehungsstatus.getQuittiertenStatus());
    // Datenbank schreiben
    updateDatabase();
    createLieferpositionenDienstleistung();
}

public String tableName() {
    String tableName = "";
    // Acknowledged acceptances are keyed by their acceptance date, all others by the date
    // received. The fields are date, order number, customer, title and status text, separated by
    // "|".
    if (getStatus().queryQuittiert()) {
        tableName = Aussenbeziehung.datumFormatter(getAnnahmedatum()) + "|"
        + getProduktionsauftrag().getAuftragsnummer() + "|" + getKundenName() + "|"
        + getProduktionsauftrag().getTitel() + "|" + getStatus().getStatus().get();
    }
    else {
        tableName = Aussenbeziehung.datumFormatter(getEntgegenGonommenAm()) + "|"
        + getProduktionsauftrag().getAuftragsnummer() + "|" + getKundenName() + "|"
        + getProduktionsauftrag().getTitel() + "|" + getStatus().getStatus().get();
    }
    return tableName;
}

public Auslieferung createAuslieferung() {
    // Each call creates a new Auslieferung and replaces any previous one.
    setAuslieferung(new Auslieferung(this));
    return getAuslieferung();
}

public String getBestellpositionString() {
    // With no order position, an empty string is returned instead of null.
    if (getBestellposition() == null)
        return "";
    else
        return getBestellposition().infoString();
}

public String getGeliefertesProduktString() {
    if (getGeliefertesProdukt() != null)
        return "" + getGeliefertesProdukt().getMenge().getAnzahl();
    else
        return "";
}

public String getKundenName() {
    return getPartnerbetriebName();
}

public ProduktionKomponente getProduktionKomponente() {
    // Relies on the production instance being an MsKomponentenObject whose component is a
    // ProduktionKomponente.
    return (ProduktionKomponente) ((MsKomponentenObject) Produktion.getInstance()).getKomponente();
}

public ParameterHashtable getTheDataForBestelldaten() {
    // Felder Requirements:
    ParameterHashtable defaultData = new ParameterHashtable(new String[] { "ObjectId", "bezugsobjekt" });
    // Fuellung der Tabellen:
    MsSystem.println("FremdarbeitAnnahme - getTheDataForBestelldaten: ");
    // Stores the order position id that purchasing set in
    // receiveAnswerForLieferpositionenDienstleistung, so it is set only after a successful
    // acknowledgement.
    defaultData.putObjectId("bezugsobjekt", getBestellposition());
    return defaultData;
}

public void receiveAnswerForLieferpositionenDienstleistung(XmlMessage answer) {
    // Expects a theMessage element with an annahmen child; each child must contain lieferposition
    // and bestellposition text.
    XmlElements annahmen =
        answer.getXmlElement("theMessage").getChild("annahmen").getChildren();

    int length = annahmen.size();

    // Each entry overwrites the same two ids and writes to the database, so with several entries
    // the last one wins; an empty list changes nothing.
    for (int i = 0; i < length; i++) {
        XmlElement annahme = (XmlElement) annahmen.get(i);

        setEinklieferposition(new ObjectId(annahme.getChild("lieferposition").getText()));
        setBestellposition(new ObjectId(annahme.getChild("bestellposition").getText()));
        // Flags setzen:
        setStatus(Aussenbeziehungsstatus.getQuittiertenStatus());
        updateDatabase();
    }
}

public void setBestellMenge(MsMenge theMenge) {
    if (getAlleAnnahmeMengen().isEmpty()) return;
    this.getAlleAnnahmeMengen().first().getAusgangsMenge().setMenge(theMenge);
}

/**
 * Delegates to the collection's own getMenge, unlike getBestellMenge, which reads only the first
 * entry.
 */
public MsMenge getMenge() {
    return getAlleAnnahmeMengen().getMenge();
}

/**
 * The deadline is the acceptance date, which is set only when the acceptance is acknowledged.
 */
public MsDate getTermin() {
    return getAnnahmedatum();
}

public TerminArt getTerminArt() {
    return Produktion.getProduktion().getTerminArten().getFremdarbeitenAnnahme();
}

/**
 * Takes the new delivery position id and amount from the incoming element. It assumes at least one
 * entry exists, because get(0) is used without the emptiness check that setBestellMenge makes.
 */
public XmlElement updateLieferposition(XmlElement updateLieferposition) {
    XmlElement aenderung = new XmlElement("lieferung");
    setEinklieferposition(updateLieferposition.getObjectId("lieferposition"));
    this.getAlleAnnahmeMengen().get(0).getAusgangsMenge().setMenge(
        updateLieferposition.getMenge("menge"));
    // The reply echoes the incoming lieferposition value next to this acceptance's id so the
    // sender can match it.
    aenderung.addXmlElement("annahmeID", createObjectId().toString());
    aenderung.addXmlElement("lieferposition", updateLieferposition.getValue("lieferposition"));

    return aenderung;
}

/**
 * Fixed type label, independent of status or content.
 */
public String getTypAsString() {
    return "Annahme Fremdarbeiten";
}

}
