/*
 * Auslieferung is a delivery record that hangs under a parent object and draws most of its
 * displayed data from its production order. The constructors register a new record with the parent
 * and the production database. Screen data is exchanged through getTheDataFor and storeTheDataFor,
 * which dispatch on the frame name: the delivery date and remarks round-trip through the same
 * hashtable keys, and the edited values are written back with updateDatabase. tableName joins
 * date, order and customer fields into one pipe-separated label, which also serves as the name in
 * asTableNamedObjectId.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AuslieferungGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class Auslieferung extends AuslieferungGenerated {
    public Auslieferung() {
        super();
    }

    public Auslieferung(Integer initialId) {
        super(initialId);
    }

    /**
     * Registers with the parent first, then adds itself to the production database, and starts in
     * the not-acknowledged status.
     */
    public Auslieferung(MsObject parent) {
        this();                                // Objekt für den angegebenen aktivieren
        setParent(parent);                    // Dem Vater anmelden
        Produktion.getProduktion().getDatabase().addObject(this);            // Und in die Datenbank mit aufnehmen
        setStatus(Aussenbeziehungsstatus.getNichtQuittiertStatus());
    }

    /**
     * Same registration order as the parent-only constructor, but also fills in the delivery date
     * and quantity before setting the not-acknowledged status.
     */
    public Auslieferung(MsObject parent,
                        MsDate     lieferdatum,
                        MsMenge    menge) {
        this();                                // Objekt für den angegebenen aktivieren
        setParent(parent);                    // Dem Vater anmelden

        Produktion.getProduktion().getDatabase().addObject(this);       // In Datenbank mit aufnehmen
        setLieferdatum(lieferdatum);
        setMenge(menge);
        setStatus(Aussenbeziehungsstatus.getNichtQuittiertStatus());
    }

    /**
     * Registers with the parent and the database, then fills in the delivery date and remarks; no
     * status is set here.
     */
    public Auslieferung(MsObject parent,
                        MsDate     lieferdatum,
                        MsString   bemerkung) {
        this();                                 // Objekt für den angegebenen aktivieren
        setParent(parent);                      // Dem Vater anmelden

        Produktion.getProduktion().getDatabase().addObject(this);       // In Datenbank mit aufnehmen
        setLieferdatum(lieferdatum);
        setBemerkung(bemerkung);
    }


    /**
     * Pairs the readable label from tableName with the SQL object id, so the label changes
     * whenever date, customer or order data change.
     */
    public NamedObjectId asTableNamedObjectId() {
        return new NamedObjectId( tableName(), createSqlObjectId() );
    }

    /**
     * Print jobs are produced entirely by the owning production order; the delivery adds nothing
     * of its own.
     */
    public XmlElement createXmlForPrintJob(String iPrintJobNumberString, XmlMessage iMessage) {
        return getProduktionsauftrag().createXmlForPrintJob(iPrintJobNumberString, iMessage);
    }


    /**
     * The SQL parent is simply the object given to setParent.
     */
    public MsObject getSqlParent() {
        return parent();
    }



    //__ Abruf der Daten aus den Programmen
    public ParameterHashtable getTheDataFor(String programmName) {
        beltavia.system.MsSystem.println ("Auslieferung - getTheDataFor: "+programmName);
        beltavia.system.ParameterHashtable daten = null;

        // Frame names are compared case-insensitively, and any unknown name falls through to the
        // superclass.
        if (programmName.equalsIgnoreCase("AusgabedialogProduktionsauftragFrame")) {
            daten = getProduktionsauftrag().getTheDataForAusgabedialogProduktionsauftrag();
        }
        else if (programmName.equalsIgnoreCase("NetzplanBearbeitenFrame")) {
            // Returns at once rather than through daten, with the same effect as the other
            // branches.
            return getProduktionsauftrag().getTheDataForNetzplanBearbeiten();
        }
        else if (programmName.equalsIgnoreCase("AuslieferungsdatenFrame")){
            daten = getTheDataForAuslieferungsdaten();
        }
        else {
            daten = super.getTheDataFor(programmName);
        }
        return daten;
    }


    public ParameterHashtable getTheDataForAuslieferungsdaten (){

        beltavia.system.MsSystem.println ("Auslieferung - getTheDataForAuslieferungsdaten: ");
        // The array lists type and key in pairs, declaring each entry before the put calls fill
        // it. The quantity is turned into text by concatenation with an empty string.
        return new ParameterHashtable(

                // Rückgabe: Hashtable erzeugen
                new String[] {
                        "String", "kunde",
                        "String", "produktionsauftragsnummer",
                        "String", "produktionsauftragstitel",
                        "String", "produktionsauftragsstatus",
                        "String", "produktionsmenge",
                        "Datum",  "auslieferungsTermin",
                        "String", "statusInfo",
                        "String", "bemerkungen",
                        "Boolean","queryQuittiert"
                }
                ).

                        // Rückgabe: Hashtable befüllen
                        putBoolean ( "queryQuittiert", this.getStatus().queryQuittiert()).
                        putString  ( "kunde", getKundenName()).
                        putString  ( "produktionsauftragsnummer"  , getProduktionsauftrag().getAuftragsnummer()).
                        putString  ( "produktionsauftragstitel"   , getProduktionsauftrag().getTitel()).
                        putString  ( "produktionsauftragsstatus"  , getProduktionsauftrag().getStatusString()).
                        putString  ( "produktionsmenge" , "" + getProduktionsauftrag().getIstMenge ()).
                        putDatum   ( "auslieferungsTermin", getLieferdatum()).
                        putString  ( "statusInfo"           , getStatusName()).
                        putString  ( "bemerkungen"          , getBemerkung())
                ;
    }


    public java.lang.String infoString() {
        return super.infoString();
    }

    /**
     * Uses the no-argument constructor, so the instance is neither attached to a parent nor added
     * to the database.
     */
    public static void main(String[] args) {
        Auslieferung dummy = new Auslieferung();
        System.out.println("Dummy: " + dummy.toString());
        }


    // Speichern der übertragenen Daten für das Frame
    public void storeTheDataFor(
            String                programmName,
            beltavia.system.ParameterHashtable daten       )
    {
        beltavia.system.MsSystem.println ("Auslieferung - storeTheDataFor: "+programmName);

        // Only the delivery data frame is stored; every other frame name is ignored without error.
        if (programmName.equalsIgnoreCase("AuslieferungsdatenFrame")){
            storeTheDataForAuslieferungsdaten(daten);
        }
    }

    /**
     * Reads back the same keys that getTheDataForAuslieferungsdaten writes; other entries such as
     * customer or quantity are not taken over.
     */
    public void storeTheDataForAuslieferungsdaten( beltavia.system.ParameterHashtable daten ) {

        // Werte des IN-Objektes in die Auslieferung übernehmen
        setLieferdatum  (daten.getDatum  ("auslieferungsTermin"));
        setBemerkung    (daten.getString ("bemerkungen"));

        // The new values are persisted only after both setters have run.
        this.updateDatabase();

    }



    /**
     * Example: formatted date D, order number 4711, customer K, title T and status S give
     * "D|4711|K|T|S".
     */
    public String tableName() {
        return (
                Aussenbeziehung.datumFormatter (getLieferdatum()) + "|" +
                        getProduktionsauftrag().getAuftragsnummer() + "|" +
                        getKundenName() + "|" +
                        getProduktionsauftrag().getTitel()   + "|" +
                        getProduktionsauftrag().getStatusString()
        );
    }

    /**
     * The delivery date serves as the date of this record in scheduling.
     */
    public MsDate getTermin() {
        return getLieferdatum();
    }

    /**
     * The date type is always the "deliver on" entry from the production's list of date types.
     */
    public TerminArt getTerminArt() {
        return Produktion.getProduktion().getTerminArten().getAusliefernAm();
    }
}
