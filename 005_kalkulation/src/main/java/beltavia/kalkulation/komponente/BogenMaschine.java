/*
 * Machine master record that adds printing-plate settings and a print-units dialog page to the
 * generated base class. Requests for the dialog named VorkalkMaschinenstammBogenDruckwerkeFrame
 * get the print-unit table, and all other names are passed to the base class. The Diverses page
 * gets four plate choices, each pairing a full format list from the material master with the
 * current selection. Storing that page reads the four selections back and then calls
 * updateDatabase, while storeThePageDataForMaschinenstamm runs every page store in a fixed order.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BogenMaschineGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsFormat;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class BogenMaschine extends BogenMaschineGenerated {

    public BogenMaschine() {

    }


    public BogenMaschine(Integer theId) {
        super(theId);
    }

    /**
     * The parent is set first, then the object is registered with the calculation's database, then
     * initialize runs; the no-argument and id constructors do none of these steps.
     */
    public BogenMaschine(MsObject theParent) {
        this();
        setParent(theParent);
        ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
        initialize();
    }

    

    public Leistungen getLeistungen1() {
        Leistungen einien = Leistungen.createLeistungen(getLeistungDescriptions(), getLeistungen());

        // The last entry built by createLeistungen is removed, so the result always holds one item
        // fewer than the full list.
        einien.removeLast();

        return einien;
    }

    public MsObject getSqlParent() {
        return parent();
    }

    public ParameterHashtable getTheDataFor(String theDialogName) {
        // The match ignores case, and getThePageDataFor sends the same name to the same method, so
        // both entry points give the same table.
        if (theDialogName.equalsIgnoreCase("VorkalkMaschinenstammBogenDruckwerkeFrame")) {
            return getThePageDataForDruckwerke();
        } else {
            return super.getTheDataFor(theDialogName);
        }

    }

    public ParameterHashtable getTheDiversesPageDataForMaschinenstamm() {
        ParameterHashtable diverseSeite = super.getTheDiversesPageDataForMaschinenstamm();
        // Each pair gives a value type, then its key, which makes nine keys; the puts below and
        // storeTheDiversesPageDataForMaschinenstamm must use the same key strings.
        diverseSeite.addDescriptionTypKey(new String[]{"String", "titelDruckplatten", "NamedObjectId", "positivDruckplatte", "NamedObjectIds", "allePositivDruckplatten", "NamedObjectId", "einseitigeNegativDruckplatte", "NamedObjectIds", "alleEinseitigennegativDruckplatten", "NamedObjectId", "zweiseitigeNegativDruckplatte", "NamedObjectIds", "alleZweiseitigennegativDruckplatten", "NamedObjectId", "computerToPlateDruckplatte", "NamedObjectIds", "alleComputerToPlateDruckplatten"});

        diverseSeite.putString("titelDruckplatten", new MsString("Druckplatten"));
        // Each format list gets an extra entry labelled "keine", so the dialog can offer the
        // choice of no plate.
        diverseSeite.putNamedObjectIds("allePositivDruckplatten", Kalkulation.getMaterialStamm().getAllePositivDruckplattenFormate().asNamedObjectIdsWithNullObject("keine"));
        if (getPositivPlatte() != null) {
            diverseSeite.putNamedObjectId("positivDruckplatte", getPositivPlatte().asNamedObjectId());
        } else {
            // An unset positive plate is built directly with id 0 and an empty third value,
            // whereas the three other plates use NamedObjectId.getNullObject.
            diverseSeite.putNamedObjectId("positivDruckplatte", new NamedObjectId("keine", 0, ""));
        }
        diverseSeite.putNamedObjectIds("alleEinseitigennegativDruckplatten", Kalkulation.getMaterialStamm().getAlleEinseitigeNegativDruckplattenFormate().asNamedObjectIdsWithNullObject("keine"));
        if (getNegativEinseitigPlatte() != null) {
            diverseSeite.putNamedObjectId("einseitigeNegativDruckplatte", getNegativEinseitigPlatte().asNamedObjectId());
        } else {
            diverseSeite.putNamedObjectId("einseitigeNegativDruckplatte", NamedObjectId.getNullObject("keine"));
        }
        diverseSeite.putNamedObjectIds("alleZweiseitigennegativDruckplatten", Kalkulation.getMaterialStamm().getAlleZweiseitigeNegativDruckplattenFormate().asNamedObjectIdsWithNullObject("keine"));
        if (getNegativZweiseitigPlatte() != null) {
            diverseSeite.putNamedObjectId("zweiseitigeNegativDruckplatte", getNegativZweiseitigPlatte().asNamedObjectId());
        } else {
            diverseSeite.putNamedObjectId("zweiseitigeNegativDruckplatte", NamedObjectId.getNullObject("keine"));
        }
        diverseSeite.putNamedObjectIds("alleComputerToPlateDruckplatten", Kalkulation.getMaterialStamm().getAlleCtPDruckplattenFormate().asNamedObjectIdsWithNullObject("keine"));
        if (getCtpPlatte() != null) {
            diverseSeite.putNamedObjectId("computerToPlateDruckplatte", getCtpPlatte().asNamedObjectId());
        } else {
            diverseSeite.putNamedObjectId("computerToPlateDruckplatte", NamedObjectId.getNullObject("keine"));
        }

        return diverseSeite;
    }

    public ParameterHashtable getThePageDataFor(String theDialogName) {
        MsSystem.println("AbstractApl getThePageData: " + theDialogName);
        if (theDialogName.equalsIgnoreCase("VorkalkMaschinenstammBogenDruckwerkeFrame")) {
            return getThePageDataForDruckwerke();
        } else {
            return super.getThePageDataFor(theDialogName);
        }

    }

    public ParameterHashtable getThePageDataForDruckwerke() {
        MsSystem.println("AbstractDruckmaschine getTheDataForDruckwerke");
        // The description declares two keys: farbenmakro holds one id and druckwerke holds the
        // list; both are filled in one call from the print units' table ids.
        ParameterHashtable druckwerke = new ParameterHashtable(new String[]{"NamedObjectId", "farbenmakro", "NamedObjectIds", "druckwerke"});


        druckwerke.putNamedObjectIdsAndId("druckwerke", "farbenmakro", getDruckwerke().asTableIds());
        return druckwerke;
    }

    public String getTitelDruckplatten() {
        return "Druckplatten";
    }

    public void importLeistungen(ImportedData importedData, XmlElement interneLeistungen) {
        super.importLeistungen(importedData, interneLeistungen);
        // The base class imports its entries first, and then one more entry is read from the same
        // XML element.
        importLeistung(interneLeistungen, "Perfector rüsten", "", "Perfector-rüsten");
    }


    public String infoString() {
        return super.infoString();
    }

    /**
     * Builds a bare instance with no parent and no database registration, and only prints it.
     */
    public static void main(String[] args) {
        MsObject neuesObjekt = new BogenMaschine();
        System.out.println("Dummy: " + neuesObjekt.toString());
    }

    public void storeTheDiversesPageDataForMaschinenstamm(ParameterHashtable theDiversePage) {
        super.storeTheDiversesPageDataForMaschinenstamm(theDiversePage);
        setPositivPlatte(getMaterialFormatFromNamedObjectId(theDiversePage, "positivDruckplatte"));
        setNegativEinseitigPlatte(getMaterialFormatFromNamedObjectId(theDiversePage, "einseitigeNegativDruckplatte"));
        setNegativZweiseitigPlatte(getMaterialFormatFromNamedObjectId(theDiversePage, "zweiseitigeNegativDruckplatte"));

        setCtpPlatte(getMaterialFormatFromNamedObjectId(theDiversePage, "computerToPlateDruckplatte"));
        // The record is written once, after all four plate settings are applied, not once per
        // setter.
        updateDatabase();
    }

    /**
     * One table carries the data for all five pages, and the Diverses store runs last so that its
     * updateDatabase follows the other page stores; the returned table is always new and empty.
     */
    public ParameterHashtable storeThePageDataForMaschinenstamm(ParameterHashtable theFortdruckstaffelData, String theDialogName) {
        storeTheFortdruckstaffelPageDataForMaschinenstamm(theFortdruckstaffelData, theDialogName);
        storeTheAllgemeinesPageDataForMaschinenstamm(theFortdruckstaffelData);
        storeTheLeistungsgrenzenPageDataForMaschinenstamm(theFortdruckstaffelData);
        storeTheLeistungen1PageDataForMaschinenstamm(theFortdruckstaffelData);
        storeTheDiversesPageDataForMaschinenstamm(theFortdruckstaffelData);

        return new ParameterHashtable();
    }

    public String getDialogClassname() {
        return "beltavia.kalkulation.dialoge.DruckmaschinenBOFrame";
    }

    /**
     * When the base class gives no plate format, the two-sided negative plate is used. If that
     * plate is also unset, no format is returned.
     */
    public MsFormat getDruckplattenFormat() {
        MsFormat _format = super.getDruckplattenFormat();

        if (_format == null && getNegativZweiseitigPlatte() != null) {
            _format = getNegativZweiseitigPlatte().getFormat();
        }
        return _format;
    }

   
}
