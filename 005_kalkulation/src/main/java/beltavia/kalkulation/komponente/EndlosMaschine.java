/*
 * Adds machine-master-data handling for a continuous-form press on top of its generated base
 * class. It splits the service list into two pages, builds and stores a "Diverses" page holding
 * three printing-plate choices and the maximum paper-roll diameter, and imports extra setup
 * services from XML. getThePageDataForMaschinenstamm merges six page tables into one
 * ParameterHashtable. storeThePageDataForMaschinenstamm writes the same six pages back in the same
 * order, and the Diverses step ends by persisting through updateDatabase. Plate choices travel as
 * NamedObjectId values, and a "keine" entry stands for no plate.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.EndlosMaschineGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class EndlosMaschine extends EndlosMaschineGenerated {


    public EndlosMaschine() {
        super();
    }

    public EndlosMaschine(Integer id) {
        super(id);
    }

    /**
     * The steps run in a fixed order: set the parent, register the object with the global
     * Kalkulation database, then call initialize(). So initialize() runs on an object that is
     * already registered and has its parent set.
     */
    public EndlosMaschine(MsObject parent) {
        this();
        setParent(parent);
        Kalkulation.getKalkulation().getDatabase().addObject(this);
        initialize();
    }

    /**
     * getLeistungen1 and getLeistungen2 split the description list at index 12. This page takes
     * getSubSet(0, 11), and both pages pair their slice with the full getLeistungen() values.
     */
    public Leistungen getLeistungen1() {
        return Leistungen.createLeistungen(getLeistungDescriptions().getSubSet(0, 11), getLeistungen());
    }

    public Leistungen getLeistungen2() {
        // The end bound is size() - 1. With 12 or fewer descriptions it is at most 11, which is
        // below the start index 12.
        return Leistungen.createLeistungen(getLeistungDescriptions().getSubSet(12, getLeistungDescriptions().size() - 1), getLeistungen());
    }

    public MsObject getSqlParent() {
        return parent();
    }

    /**
     * Takes the generated Diverses table and declares more entries on it. The array passed to
     * addDescriptionTypKey alternates a type name and a key, giving 13 pairs. Each plate key is
     * declared as NamedObjectId for the chosen plate, next to a NamedObjectIds key for its choice
     * list.
     */
    public ParameterHashtable getTheDiversesPageDataForMaschinenstamm() {
        ParameterHashtable table = super.getTheDiversesPageDataForMaschinenstamm();
        table.addDescriptionTypKey(new String[]{"String",
            "titelDruckplatten",
            "NamedObjectId",
            "positivDruckplatte",
            "NamedObjectIds",
            "allePositivDruckplatten",
            "NamedObjectId",
            "einseitigeNegativDruckplatte",
            "NamedObjectIds",
            "alleEinseitigennegativDruckplatten",
            "NamedObjectId",
            "computerToPlateDruckplatte",
            "NamedObjectIds",
            "alleComputerToPlateDruckplatten",
            "FixedDecimal",
            "maximalerPapierrollendurchmesser",
            "String",
            "titelQualitaet",
            "Integer",
            "qualitaetsstufeEinfach",
            "Integer",
            "qualitaetsstufeNormal",
            "Integer",
            "qualitaetsstufeHoch",
            "Integer",
            "qualitaetsstufeSehrHoch"});
        table.putString("titelDruckplatten", new MsString("Druckplatten"));
        // Each choice list comes from the material master and includes a "keine" null entry, so
        // the dialog can select no plate. When no plate is set, the selected id is a "keine"
        // entry, which keeps the selection inside its list.
        table.putNamedObjectIds("allePositivDruckplatten", Kalkulation.getMaterialStamm().getAllePositivDruckplattenFormate().asNamedObjectIdsWithNullObject("keine"));
        if (getPositivPlatte() != null) {
            table.putNamedObjectId("positivDruckplatte", getPositivPlatte().asNamedObjectId());
        } else {
            table.putNamedObjectId("positivDruckplatte", new NamedObjectId("keine", 0, ""));
        }
        table.putNamedObjectIds("alleEinseitigennegativDruckplatten", Kalkulation.getMaterialStamm().getAlleEinseitigeNegativDruckplattenFormate().asNamedObjectIdsWithNullObject("keine"));
        if (getNegativEinseitigPlatte() != null) {
            table.putNamedObjectId("einseitigeNegativDruckplatte", getNegativEinseitigPlatte().asNamedObjectId());
        } else {
            table.putNamedObjectId("einseitigeNegativDruckplatte", NamedObjectId.getNullObject("keine"));
        }
        table.putNamedObjectIds("alleComputerToPlateDruckplatten", Kalkulation.getMaterialStamm().getAlleCtPDruckplattenFormate().asNamedObjectIdsWithNullObject("keine"));
        if (getCtpPlatte() != null) {
            table.putNamedObjectId("computerToPlateDruckplatte", getCtpPlatte().asNamedObjectId());
        } else {
            table.putNamedObjectId("computerToPlateDruckplatte", NamedObjectId.getNullObject("keine"));
        }
        table.putFixedDecimal("maximalerPapierrollendurchmesser", getRollenDurchmesser());
        return table;
    }

    /**
     * The result does not depend on pageName. Every call returns all six page tables merged into
     * the general page table.
     */
    public ParameterHashtable getThePageDataForMaschinenstamm(String pageName) {
        ParameterHashtable table = getTheAllgemeinesPageDataForMaschinenstamm();
        table.addTable(getTheLeistungsgrenzenPageDataForMaschinenstamm());
        table.addTable(getTheLeistungen1PageDataForMaschinenstamm());
        table.addTable(getTheLeistungen2PageDataForMaschinenstamm());
        table.addTable(getTheFortdruckstaffelPageDataForMaschinenstamm());
        table.addTable(getTheDiversesPageDataForMaschinenstamm());
        return table;
    }

    /**
     * The base services are imported first, then ten more by name. Most use the four-argument form
     * with an extra hyphenated name. "Rollenwechsel" uses the two-argument form.
     */
    @Override
    public void importLeistungen(ImportedData data, XmlElement elem) {
        super.importLeistungen(data, elem);
        importLeistung(elem, "Bahnwendung rüsten", "", "Bahnwendung-rüsten");
        importLeistung(elem, "Rollenwechsel");
        importLeistung(elem, "Rüsten Rand- u.Querperf.", "", "Rüsten-Rand-uQuerperf");
        importLeistung(elem, "Rüsten Mikroperforation", "", "Rüsten-Mikroperforation");
        importLeistung(elem, "Rüsten Randlochstanzung", "", "Rüsten-Randlochstanzung");
        importLeistung(elem, "Rüsten Ablagelochung", "", "Rüsten-Ablagelochung");
        importLeistung(elem, "Rüsten Besäumung", "", "Rüsten-Besäumung");
        importLeistung(elem, "Rüsten Falzaggregat", "", "Rüsten-Falzaggregat");
        importLeistung(elem, "Rüsten Bogenauslage", "", "Rüsten-Bogenauslage");
        importLeistung(elem, "Rüsten Diverses", "", "Rüsten-Diverses");
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

    /**
     * Only prints toString() of a fresh, unregistered instance.
     */
    public static void main(String argv[]) {
        MsObject object = new EndlosMaschine();
        System.out.println("Dummy: " + object.toString());
    }

    /**
     * Reads back the keys that getTheDiversesPageDataForMaschinenstamm writes.
     * getMaterialFormatFromNamedObjectId turns each selected id back into a material format.
     * updateDatabase() runs last, after all four setters, so one write persists the whole page.
     */
    public void storeTheDiversesPageDataForMaschinenstamm(ParameterHashtable table) {
        super.storeTheDiversesPageDataForMaschinenstamm(table);
        setPositivPlatte(getMaterialFormatFromNamedObjectId(table, "positivDruckplatte"));
        setNegativEinseitigPlatte(getMaterialFormatFromNamedObjectId(table, "einseitigeNegativDruckplatte"));
        setCtpPlatte(getMaterialFormatFromNamedObjectId(table, "computerToPlateDruckplatte"));
        setRollenDurchmesser(table.getFixedDecimal("maximalerPapierrollendurchmesser"));
        updateDatabase();
    }

    /**
     * Pages are stored in the same order they are built. Only the Fortdruckstaffel step receives
     * pageName. The return value is a newly created table, not the input.
     */
    public ParameterHashtable storeThePageDataForMaschinenstamm(ParameterHashtable table, String pageName) {
        storeTheAllgemeinesPageDataForMaschinenstamm(table);
        storeTheLeistungsgrenzenPageDataForMaschinenstamm(table);
        storeTheLeistungen1PageDataForMaschinenstamm(table);
        storeTheLeistungen2PageDataForMaschinenstamm(table);
        storeTheFortdruckstaffelPageDataForMaschinenstamm(table, pageName);
        storeTheDiversesPageDataForMaschinenstamm(table);
        return new ParameterHashtable();
    }

    @Override
    public String getDialogClassname() {
        // The dialog is named by a fully qualified string, so renaming that class requires
        // changing this literal.
        return "beltavia.kalkulation.dialoge.DruckmaschinenEDFrame";
    }

}
