/*
 * Represents one customer-intake entry tied to a production order and supplies the data for its
 * editing frames. New entries are given a parent, registered with the production database and
 * given an agreed date when they are built. The three frame entry points pick a handler by
 * comparing the frame name without regard to case. Builders declare type/key pairs in a
 * ParameterHashtable and fill them from this object and its production order. Store handlers copy
 * the edited values back onto the object and then call updateDatabase, except for the new-relation
 * frame, which is passed on to the production order.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.KundeneingangGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

public class Kundeneingang extends KundeneingangGenerated {

    /**
     * Sets the position flag and the deletion flag to false but sets no parent and does not
     * register with the database; the parent-taking constructors call this first so these defaults
     * are in place before they register.
     */
    public Kundeneingang() {
        setQueryVorher(false);
        setIsGelöscht(false);
    }

    /**
     * Passes only the id to the generated superclass; the defaults from the no-argument
     * constructor are not applied on this path.
     */
    public Kundeneingang(Integer objectId) {
        super(objectId);
    }

    /**
     * Registers the entry with the production database right after the parent is set, then
     * defaults the agreed date to the current day from the production parameters.
     */
    public Kundeneingang(MsObject parent) {
        this();
        setParent(parent);
        Produktion.getProduktion().getDatabase().addObject(this);

        setVereinbarterTermin(Produktion.getInstance().getProduktionsParameter().getTagesdatum());
    }

    /**
     * Builds a bare instance with no parent and no database registration and prints its toString
     * output.
     */
    public static void main(String[] args) {
        MsObject object01 = new Kundeneingang();

        System.out.println("Dummy: " + object01.toString());
    }

    /**
     * The SQL parent is the same object as the logical parent.
     */
    @Override
    public MsObject getSqlParent() {
        return parent();
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

    /**
     * Follows the same steps as the parent-only constructor, in the same order, but takes the
     * agreed date and the remark from the caller instead of the current day.
     */
    public Kundeneingang(MsObject parent, MsDate vereinbarterTermin, MsString bemerkung) {
        this();
        setParent(parent);
        Produktion.getProduktion().getDatabase().addObject(this);
        setVereinbarterTermin(vereinbarterTermin);
        setBemerkung(bemerkung);
    }

    /**
     * The visible name in this id is the pipe-joined text from tableName(), so it changes whenever
     * the date, order, customer, title or status changes.
     */
    @Override
    public NamedObjectId asTableNamedObjectId() {
        return new NamedObjectId(tableName(), this.createSqlObjectId());
    }

    /**
     * Frame names that match neither branch get an empty ParameterHashtable rather than null; the
     * new-relation frame is handed to the production order with the same data.
     */
    @Override
    public ParameterHashtable getNewDataFor(String frameName, ParameterHashtable data) {
        MsSystem.println("Kundeneingang - getNewDataFor: " + frameName);

        if (frameName.equalsIgnoreCase("KundeneingangsdatenFrame")) {
            return getNewDataForKundeneingangsdaten(data);
        } else if (frameName.equalsIgnoreCase("NeueAussenbeziehungFrame")) {
            return this.getProduktionsauftrag().getNewDataFor(frameName, data);
        } else {
            return new ParameterHashtable();
        }
    }

    /**
     * Reads the group chosen in the frame under the key "gruppe" and rebuilds the intake data
     * filtered to that group; the cast needs a Gruppe, and a null value would fail when its id is
     * read in the builder.
     */
    public ParameterHashtable getNewDataForKundeneingangsdaten(ParameterHashtable data) {
        MsSystem.println("Kundeneingang - getNewDataForKundeneingangsdaten: ");
        Gruppe bezugsgruppe = (Gruppe)data.getTheObjectFromNamedObjectId("gruppe");
        return getTheDataForKundeneingangsdaten(bezugsgruppe);
    }

    /**
     * Names that match no branch fall through to the superclass; the new-relation frame builds a
     * fresh Aussenbeziehung on the production order on each call just to produce its initial data.
     */
    @Override
    public ParameterHashtable getTheDataFor(String frameName) {
        MsSystem.println("Kundeneingang - getTheDataFor: " + frameName);

        if (frameName.equalsIgnoreCase("NetzplanBearbeitenFrame")) {
            return this.getProduktionsauftrag().getTheDataForNetzplanBearbeiten();
        } else if (frameName.equalsIgnoreCase("KundeneingangsdatenFrame")) {
            return getTheDataForKundeneingangsdaten();
        } else if (frameName.equalsIgnoreCase("KundeneingangQuittierenFrame")) {
            return getTheDataForKundeneingangQuittieren();
        } else if (frameName.equalsIgnoreCase("AussenbeziehungLoeschenFrame")) {
            return getTheDataForAussenbeziehungLoeschen();
        } else if (frameName.equalsIgnoreCase("NeueAussenbeziehungFrame")) {
            return new Aussenbeziehung(getProduktionsauftrag()).getTheDataForNeueAussenbeziehung();
        } else {
            return super.getTheDataFor(frameName);
        }
    }

    /**
     * Supplies only two display strings, the object's designation and the formatted agreed date,
     * for the delete-confirmation frame.
     */
    public ParameterHashtable getTheDataForAussenbeziehungLoeschen() {
        MsSystem.println("Kundeneingang - getTheDataForAussenbeziehungLoeschen: ");

        ParameterHashtable data = new ParameterHashtable(new String[]{
            "String", "aussenbeziehung",
            "String", "aussenbeziehungstermin"
        });

        data.putString("aussenbeziehung", this.getObjectId().getBezeichnung());
        data.putString("aussenbeziehungstermin", datumFormatter(getVereinbarterTermin()));

        return data;
    }

    public ParameterHashtable getTheDataForKundeneingangQuittieren() {
        MsSystem.println("Kundeneingang - getTheDataForKundeneingangQuittieren: ");
        // The constructor array lists pairs of type and key; the third entry is a Datum, so the
        // frame gets an editable date, while the first two are plain strings.
        ParameterHashtable data = new ParameterHashtable(new String[]{
            "String", "aussenbeziehungsbezeichnung",
            "String", "vereinbarter_Kundeneingangstermin",
            "Datum", "tatsaechlicherKundeneingangstermin"
        });

        data.putString("aussenbeziehungsbezeichnung", this.getObjectId().getBezeichnung());
        data.putString("vereinbarter_Kundeneingangstermin", datumFormatter(this.getVereinbarterTermin()));

        // The acknowledge frame is preset with today's date. The object itself only changes when
        // the user stores the frame.
        data.putDatum("tatsaechlicherKundeneingangstermin", Produktion.getInstance().getProduktionsParameter().getTagesdatum());

        return data;
    }

    /**
     * Fills the process list with every process of the order and adds queryQuittiert; the two
     * group keys are declared but not given values in this variant.
     */
    public ParameterHashtable getTheDataForKundeneingangsdaten() {

        ParameterHashtable data = new ParameterHashtable(new String[]{
            "String", "kunde",
            "String", "produktionsauftragsnummer",
            "String", "produktionsauftragstitel",
            "String", "produktionsauftragsstatus",
            "String", "produktionsmenge",
            "Datum", "eingangKundendatenTermin",
            "NamedObjectIds", "alleBezugsgruppen",
            "NamedObjectId", "bezugsgruppeKundeneingang",
            "NamedObjectIds", "alleProzesseDerBezugsgruppe",
            "NamedObjectId", "prozess",
            "Boolean", "queryPosition",
            "Boolean", "queryPosition1",
            "String", "bemerkungen",
            "String", "statusInfo",
            "Boolean", "queryQuittiert"
        });

        data.putBoolean("queryQuittiert", getStatus().queryQuittiert());
        data.putString("kunde", this.getProduktionsauftrag().getKunde());
        data.putString("produktionsauftragsnummer", this.getProduktionsauftrag().getAuftragsnummer());
        data.putString("produktionsauftragstitel", this.getProduktionsauftrag().getTitel());
        data.putString("produktionsauftragsstatus", this.getProduktionsauftrag().getStatusString());
        // Concatenation with an empty string turns the value from getVorKomma into the String the
        // key was declared with.
        data.putString("produktionsmenge", "" + this.getProduktionsauftrag().getSollMenge().anzahl().getVorKomma());
        data.putNamedObjectIds("alleProzesseDerBezugsgruppe",this.getProduktionsauftrag().getAlleProduktionsprozesse().asNamedObjectIds());
        data.putNamedObjectId("prozess", getProduktionsprozess().asNamedObjectId());
        data.putDatum("eingangKundendatenTermin", this.getVereinbarterTermin());

        // queryPosition mirrors queryVorher and queryPosition1 mirrors queryDahinter; only
        // queryPosition is written back by the store handler.
        data.putBoolean("queryPosition", getQueryVorher());
        data.putBoolean("queryPosition1", getQueryDahinter());

        data.putString("bemerkungen", this.getBemerkung());
        data.putString("statusInfo", this.getStatus().infoString());

        return data;
    }

    /**
     * Used after the user picks a group: the group list and the chosen group are filled, and the
     * process list is narrowed to the processes of that group.
     */
    public ParameterHashtable getTheDataForKundeneingangsdaten(Gruppe bezugsgruppe) {

        ParameterHashtable data = new ParameterHashtable(new String[]{
            "String", "kunde",
            "String", "produktionsauftragsnummer",
            "String", "produktionsauftragstitel",
            "String", "produktionsauftragsstatus",
            "String", "produktionsmenge",
            "Datum", "eingangKundendatenTermin",
            "NamedObjectIds", "alleBezugsgruppen",
            "NamedObjectId", "bezugsgruppeKundeneingang",
            "NamedObjectIds", "alleProzesseDerBezugsgruppe",
            "NamedObjectId", "prozess",
            "Boolean", "queryPosition",
            "Boolean", "queryPosition1",
            "String", "bemerkungen",
            "String", "statusInfo"
        });

        data.putString("kunde", this.getProduktionsauftrag().getKunde());
        data.putString("produktionsauftragsnummer", this.getProduktionsauftrag().getAuftragsnummer());
        data.putString("produktionsauftragstitel", this.getProduktionsauftrag().getTitel());
        data.putString("produktionsauftragsstatus", this.getProduktionsauftrag().getStatusString());
        data.putString("produktionsmenge", "" + this.getProduktionsauftrag().getSollMenge().anzahl().getVorKomma());
        data.putNamedObjectIds("alleBezugsgruppen",this.getProduktionsauftrag().getAlleGruppen().asNamedObjectIds());
        data.putNamedObjectId("bezugsgruppeKundeneingang", bezugsgruppe.asNamedObjectId());
        // A single call fills both the list key and the selected "prozess" key.
        data.putNamedObjectIdsAndId("alleProzesseDerBezugsgruppe", "prozess", this.getProduktionsauftrag().getAlleProduktionsprozesse(bezugsgruppe).asNamedObjectIds());

        data.putDatum("eingangKundendatenTermin", this.getVereinbarterTermin());

        data.putBoolean("queryPosition", getQueryVorher());
        data.putBoolean("queryPosition1", getQueryDahinter());

        data.putString("bemerkungen", this.getBemerkung());
        data.putString("statusInfo", this.getStatus().infoString());

        return data;
    }

    /**
     * The checks are separate ifs rather than an else-if chain, but the four names differ, so at
     * most one handler runs; any other name stores nothing.
     */
    @Override
    public void storeTheDataFor(String frameName, ParameterHashtable data) {
        MsSystem.println("Kundeneingang - storeTheDataFor: " + frameName);

        if (frameName.equalsIgnoreCase("KundeneingangsdatenFrame")) {
            storeTheDataForKundeneingangsdaten(data);
        }
        if (frameName.equalsIgnoreCase("KundeneingangQuittierenFrame")) {
            storeTheDataForKundeneingangQuittieren(data);
        }
        if (frameName.equalsIgnoreCase("AussenbeziehungLoeschenFrame")) {
            storeTheDataForAussenbeziehungLoeschen(data);
        }
        if (frameName.equalsIgnoreCase("NeueAussenbeziehungFrame")) {
            // Neue Außenbeziehungen werden über den Produktionsauftrag gespeichert
            this.getProduktionsauftrag().storeTheDataForNeueAussenbeziehung(data);
        }

    }

    /**
     * Acknowledging sets the actual intake date to the date the user entered, moves the status to
     * the acknowledged status and then persists the entry.
     */
    public void storeTheDataForKundeneingangQuittieren(ParameterHashtable data) {
        MsSystem.println("Kundeneingang - storeTheDataForKundeneingangQuittieren");


        setEingangsdatum(data.getDatum("tatsaechlicherKundeneingangstermin"));
        setStatus(Aussenbeziehungsstatus.getQuittiertenStatus());

        updateDatabase();
    }

    /**
     * Reads back date, process, position flag and remark; queryPosition1 and the read-only order
     * fields shown in the frame are ignored.
     */
    public void storeTheDataForKundeneingangsdaten(ParameterHashtable data) {
        MsSystem.println("Kundeneingang - storeTheDataForKundeneingangsdaten: ");
        this.setVereinbarterTermin(data.getDatum("eingangKundendatenTermin"));
        this.setProduktionsprozess((Produktionsprozess) data.getTheObjectFromNamedObjectId("prozess"));
        this.setQueryVorher(data.getBoolean("queryPosition"));

        this.setBemerkung(data.getString("bemerkungen"));

        updateDatabase();
    }

    /**
     * Reads different keys than the intake-data handler, "aussenbeziehungstermin" and
     * "queryPositionZumProcesNode"; storeTheDataFor does not call it, since that frame is routed
     * to the production order.
     */
    public void storeTheDataForNeueAussenbeziehung(ParameterHashtable data) {
        MsSystem.println("Kundeneingang - storeTheDataForNeueAussenbeziehung: ");


        this.setVereinbarterTermin(data.getDatum("aussenbeziehungstermin"));

        this.setProduktionsprozess((Produktionsprozess) data.getTheObjectFromNamedObjectId("prozess"));
        this.setQueryVorher(data.getBoolean("queryPositionZumProcesNode"));

        this.setBemerkung(data.getString("bemerkungen"));


        updateDatabase();
    }

    /**
     * Joins formatted agreed date, order number, customer name, order title and status name with
     * "|" separators, for example date|number|customer|title|status.
     */
    @Override
    public String tableName() {
        return ""+datumFormatter(this.getVereinbarterTermin()) + "|"
                +this.getProduktionsauftrag().getAuftragsnummer() + "|"
                +this.getKundenName() + "|"
                +this.getProduktionsauftrag().getTitel() + "|"
                +this.getStatusName();
    }

    /**
     * Unwraps the stored deletion flag into a primitive boolean.
     */
    @Override
    public boolean isGelöscht() {
        return (getIsGelöscht().get());
    }

    /**
     * The deadline reported here is the actual intake date set when the entry is acknowledged, not
     * the agreed date.
     */
    @Override
    public MsDate getTermin() {
        return getEingangsdatum();
    }

    /**
     * Every intake entry reports the same deadline kind, taken from the production's deadline
     * kinds.
     */
    @Override
    public TerminArt getTerminArt() {
        return Produktion.getProduktion().getTerminArten().getUnterlagenHier();
    }

    /**
     * The node label is the node name of the linked abstract process with the prefix "KE: ".
     */
    public String getNodeName() {
        return "KE: " + getAbstractProzess().getNodeName();
    }
 }
