/*
 * Shows and reads back the head data of an inquiry, together with three slots each for requested
 * quantities, deliverable quantities and prices, plus two buttons. The frame constructor sizes the
 * panel and calls initComponents, which creates all twenty-four fields in a fixed order. It sets
 * off single fields with appendNextField and restorePosition, and it steps across columns with
 * nextColumn. fillWith loads choice lists, selections, a date, flags, decimals, amounts and
 * strings from a ParameterHashtable. getInput copies the current values into a new table built
 * from getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.ParameterHashtable;

public class AnfragekopfdatenPanelGenerated extends beltavia.system.MsPanel {

    /**
     * All twenty-four fields stay null until initComponents assigns them, so it must run before
     * fillWith or getInput. The two buttons are created there but take no part in filling or
     * reading.
     */
    protected beltavia.system.MsDropDownList lieferant;
    protected beltavia.system.MsDropDownList mitarbeiter;
    protected beltavia.system.MsDropDownList kommunikationsmodus;
    protected beltavia.system.DateTextField angebotsdatum;
    protected beltavia.system.MsDropDownList ansprechpartner;
    /**
     * The two radio buttons are separate fields, and they are filled and read as two independent
     * Boolean entries; neither method derives one from the other.
     */
    protected beltavia.system.MsRadioButton anfrageStatus;
    protected beltavia.system.MsRadioButton anfrageStatus1;
    protected beltavia.system.MsInfoField artikelnummer;
    protected beltavia.system.MsDropDownList lieferinformationBezeichnung;
    protected beltavia.system.MsInfoField spezifikationLogischesPapier;
    protected beltavia.system.MsDropDownList mengeneinheitDerKategorie;
    /**
     * The numbered fields form slots 1 to 3, and each slot is filled and read under its own key.
     */
    protected beltavia.system.MsFixedDecimalField anfrageposAngefragteMenge1;
    protected beltavia.system.MsFixedDecimalField anfrageposAngefragteMenge2;
    protected beltavia.system.MsFixedDecimalField anfrageposAngefragteMenge3;
    protected beltavia.system.MsInfoField mengeneinheitDerKategorie1;
    protected beltavia.system.MsInfoField anfrageposLieferbareMenge1;
    protected beltavia.system.MsInfoField anfrageposLieferbareMenge2;
    protected beltavia.system.MsInfoField anfrageposLieferbareMenge3;
    protected beltavia.system.MsDropDownList preiseinheitDerKategorie;
    protected beltavia.system.MsAmountField anfrageposPreis1;
    protected beltavia.system.MsAmountField anfrageposPreis2;
    protected beltavia.system.MsAmountField anfrageposPreis3;
    protected beltavia.system.MsButton nicht_verwenden;
    protected beltavia.system.MsButton verwenden;

    /**
     * Leaves every field null.
     */
    public AnfragekopfdatenPanelGenerated(){
        // dummy constructor
    }

    /**
     * Stores the frame in the inherited parent field and sets the 396 by 240 start size before
     * initComponents creates the fields.
     */
    public AnfragekopfdatenPanelGenerated(final beltavia.system.MsFrame aFrame){
        this();
        parent = aFrame;
        setInitialSize(396, 240);
        initComponents();
    }

    // ------------------------------------------------------------------

    public static void main(final String[] args){
// Demoversion des Panels
       beltavia.system.MsFrame demoFrame = new beltavia.system.MsFrame();
       // Runs the panel alone in a new frame, printing its toString text before the frame is
       // started.
       AnfragekopfdatenPanelGenerated demoPanel = new AnfragekopfdatenPanelGenerated(demoFrame);
       System.out.println("Dummy: " + demoPanel.toString());
       demoFrame.addPanel(demoPanel);
       demoFrame.start();
    }

    // -------------- initialize panel --------------------------------

    public void initComponents(){
        // With no layout manager, the container does not arrange its children itself.
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
        lieferant = newDropDownList("Lieferant");
        mitarbeiter = newDropDownList("Sachbearbeiter");
        kommunikationsmodus = newDropDownList("Kontakt");
        angebotsdatum = newDate("am");
        ansprechpartner = newDropDownList("Ansprechpartner");
        anfrageStatus = newRadioButton("aktuell g\u00fcltig");
        // Each appendNextField is followed by exactly one field and then restorePosition. This
        // happens three times: for the second radio button, for the info field after Bezeichnung,
        // and for the second button.
        appendNextField();
        anfrageStatus1 = newRadioButton("veraltet");
        restorePosition();
        artikelnummer = newInfo("Artikelnummer");
        lieferinformationBezeichnung = newDropDownList("Bezeichnung");
        appendNextField();
        spezifikationLogischesPapier = newInfo("name: not found");
        restorePosition();
        // From here on, each group starts with a unit drop-down or info field and then calls
        // nextColumn three times to place slots 1 to 3. The three groups are the requested
        // quantities, the deliverable quantities and the prices.
        mengeneinheitDerKategorie = newDropDownList("angefragt");
        nextColumn();
        anfrageposAngefragteMenge1 = newFixedDecimal("angefragt");
        nextColumn();
        anfrageposAngefragteMenge2 = newFixedDecimal("name: not found");
        nextColumn();
        anfrageposAngefragteMenge3 = newFixedDecimal("name: not found");
        mengeneinheitDerKategorie1 = newInfo("lieferbar");
        nextColumn();
        anfrageposLieferbareMenge1 = newInfo("name: not found");
        nextColumn();
        anfrageposLieferbareMenge2 = newInfo("lieferbar");
        nextColumn();
        anfrageposLieferbareMenge3 = newInfo("lieferbar");
        preiseinheitDerKategorie = newDropDownList("Tagespreis");
        nextColumn();
        // The price fields are made with newAmountBasic and get no label text, unlike every other
        // field in this method.
        anfrageposPreis1 = newAmountBasic();
        nextColumn();
        anfrageposPreis2 = newAmountBasic();
        nextColumn();
        anfrageposPreis3 = newAmountBasic();
        // Each button is created with its label and a second identifier string.
        nicht_verwenden = newButton("nicht verwenden", "tagespreisNichtFuerKalkulationVerwenden");
        appendNextField();
        verwenden = newButton("verwenden", "tagespreisFuerKalkulationVerwenden");
        restorePosition();
        fill();
    }

   // ------------------- fill data -----------------------------

    public String[] getFillDataDescription(){
        // There are 29 type and key pairs. Each of the seven drop-downs adds a second pair of type
        // NamedObjectIds for its choices, for example lieferant with
        // alleLieferantenMitLieferinformationenZurSpezifikation. Each radio button appears as its
        // own Boolean pair.
        return new String[]{
        "NamedObjectId",
        "lieferant",
        "NamedObjectIds",
        "alleLieferantenMitLieferinformationenZurSpezifikation",
        "NamedObjectId",
        "mitarbeiter",
        "NamedObjectIds",
        "alleMitarbeiter",
        "NamedObjectId",
        "kommunikationsmodus",
        "NamedObjectIds",
        "kommunikationsmodi",
        "Datum",
        "angebotsdatum",
        "NamedObjectId",
        "ansprechpartner",
        "NamedObjectIds",
        "alleAnsprechpartner",
        "Boolean",
        "anfrageStatus",
        "Boolean",
        "anfrageStatus1",
        "String",
        "artikelnummer",
        "NamedObjectId",
        "lieferinformationBezeichnung",
        "NamedObjectIds",
        "lieferinformationBezeichnungen",
        "String",
        "spezifikationLogischesPapier",
        "NamedObjectId",
        "mengeneinheitDerKategorie",
        "NamedObjectIds",
        "mengeneinheitenDerKategorie",
        "FixedDecimal",
        "anfrageposAngefragteMenge1",
        "FixedDecimal",
        "anfrageposAngefragteMenge2",
        "FixedDecimal",
        "anfrageposAngefragteMenge3",
        "String",
        "mengeneinheitDerKategorie1",
        "String",
        "anfrageposLieferbareMenge1",
        "String",
        "anfrageposLieferbareMenge2",
        "String",
        "anfrageposLieferbareMenge3",
        "NamedObjectId",
        "preiseinheitDerKategorie",
        "NamedObjectIds",
        "preiseinheitenDerKategorie",
        "Amount",
        "anfrageposPreis1",
        "Amount",
        "anfrageposPreis2",
        "Amount",
        "anfrageposPreis3",
        };
	}

	// ------------------- store data -----------------------------

	public String[] getStoreDataDescription(){
		// There are sixteen pairs, with no choice lists and no MsInfoField values: only the seven
		// selections, the date, the two flags, three quantities and three prices.
		return new String[]{
        "NamedObjectId",
        "lieferant",
        "NamedObjectId",
        "mitarbeiter",
        "NamedObjectId",
        "kommunikationsmodus",
        "Datum",
        "angebotsdatum",
        "NamedObjectId",
        "ansprechpartner",
        "Boolean",
        "anfrageStatus",
        "Boolean",
        "anfrageStatus1",
        "NamedObjectId",
        "lieferinformationBezeichnung",
        "NamedObjectId",
        "mengeneinheitDerKategorie",
        "FixedDecimal",
        "anfrageposAngefragteMenge1",
        "FixedDecimal",
        "anfrageposAngefragteMenge2",
        "FixedDecimal",
        "anfrageposAngefragteMenge3",
        "NamedObjectId",
        "preiseinheitDerKategorie",
        "Amount",
        "anfrageposPreis1",
        "Amount",
        "anfrageposPreis2",
        "Amount",
        "anfrageposPreis3",
		};
	}

	// ------------------- fill with data --------------------------------

	public void fillWith(final ParameterHashtable theInput){
        // All seven drop-down lists are loaded with their choices first and their selected id
        // second.
        lieferant.contents(theInput.getNamedObjectIds("alleLieferantenMitLieferinformationenZurSpezifikation"));
        lieferant.setValue(theInput.getNamedObjectId("Lieferant"));
        mitarbeiter.contents(theInput.getNamedObjectIds("alleMitarbeiter"));
        mitarbeiter.setValue(theInput.getNamedObjectId("Mitarbeiter"));
        kommunikationsmodus.contents(theInput.getNamedObjectIds("kommunikationsmodi"));
        kommunikationsmodus.setValue(theInput.getNamedObjectId("Kommunikationsmodus"));
        // This is the only date in the panel, read through getDatum.
        angebotsdatum.setValue(theInput.getDatum("Angebotsdatum"));
        ansprechpartner.contents(theInput.getNamedObjectIds("alleAnsprechpartner"));
        ansprechpartner.setValue(theInput.getNamedObjectId("Ansprechpartner"));
        anfrageStatus.setValue(theInput.getBoolean("AnfrageStatus"));
        anfrageStatus1.setValue(theInput.getBoolean("AnfrageStatus1"));
        artikelnummer.setValue(theInput.getString("Artikelnummer"));
        lieferinformationBezeichnung.contents(theInput.getNamedObjectIds("lieferinformationBezeichnungen"));
        lieferinformationBezeichnung.setValue(theInput.getNamedObjectId("LieferinformationBezeichnung"));
        spezifikationLogischesPapier.setValue(theInput.getString("SpezifikationLogischesPapier"));
        mengeneinheitDerKategorie.contents(theInput.getNamedObjectIds("mengeneinheitenDerKategorie"));
        mengeneinheitDerKategorie.setValue(theInput.getNamedObjectId("MengeneinheitDerKategorie"));
        anfrageposAngefragteMenge1.setValue(theInput.getFixedDecimal("AnfrageposAngefragteMenge1"));
        anfrageposAngefragteMenge2.setValue(theInput.getFixedDecimal("AnfrageposAngefragteMenge2"));
        anfrageposAngefragteMenge3.setValue(theInput.getFixedDecimal("AnfrageposAngefragteMenge3"));
        mengeneinheitDerKategorie1.setValue(theInput.getString("MengeneinheitDerKategorie1"));
        // The deliverable quantities are filled as strings rather than as fixed decimals like the
        // requested ones, because their fields are MsInfoField.
        anfrageposLieferbareMenge1.setValue(theInput.getString("AnfrageposLieferbareMenge1"));
        anfrageposLieferbareMenge2.setValue(theInput.getString("AnfrageposLieferbareMenge2"));
        anfrageposLieferbareMenge3.setValue(theInput.getString("AnfrageposLieferbareMenge3"));
        preiseinheitDerKategorie.contents(theInput.getNamedObjectIds("preiseinheitenDerKategorie"));
        preiseinheitDerKategorie.setValue(theInput.getNamedObjectId("PreiseinheitDerKategorie"));
        anfrageposPreis1.setValue(theInput.getAmount("AnfrageposPreis1"));
        anfrageposPreis2.setValue(theInput.getAmount("AnfrageposPreis2"));
        anfrageposPreis3.setValue(theInput.getAmount("AnfrageposPreis3"));
	}
    // ------------------- store data -----------------------------

    public ParameterHashtable getInput(){
        // Every field except the two buttons is copied back, which makes 22 values in all.
        ParameterHashtable current = new ParameterHashtable(getStoreDataDescription());
        current.putNamedObjectId("lieferant", lieferant.getValue());
        current.putNamedObjectId("mitarbeiter", mitarbeiter.getValue());
        current.putNamedObjectId("kommunikationsmodus", kommunikationsmodus.getValue());
        current.putDatum("angebotsdatum", angebotsdatum.getValue());
        current.putNamedObjectId("ansprechpartner", ansprechpartner.getValue());
        current.putBoolean("anfrageStatus", anfrageStatus.getValue());
        current.putBoolean("anfrageStatus1", anfrageStatus1.getValue());
        current.putString("artikelnummer", artikelnummer.getValue());
        current.putNamedObjectId("lieferinformationBezeichnung", lieferinformationBezeichnung.getValue());
        current.putString("spezifikationLogischesPapier", spezifikationLogischesPapier.getValue());
        current.putNamedObjectId("mengeneinheitDerKategorie", mengeneinheitDerKategorie.getValue());
        // Quantities are written back with their fixed-decimal type, and prices further down with
        // their amount type.
        current.putFixedDecimal("anfrageposAngefragteMenge1", anfrageposAngefragteMenge1.getValue());
        current.putFixedDecimal("anfrageposAngefragteMenge2", anfrageposAngefragteMenge2.getValue());
        current.putFixedDecimal("anfrageposAngefragteMenge3", anfrageposAngefragteMenge3.getValue());
        current.putString("mengeneinheitDerKategorie1", mengeneinheitDerKategorie1.getValue());
        current.putString("anfrageposLieferbareMenge1", anfrageposLieferbareMenge1.getValue());
        current.putString("anfrageposLieferbareMenge2", anfrageposLieferbareMenge2.getValue());
        current.putString("anfrageposLieferbareMenge3", anfrageposLieferbareMenge3.getValue());
        current.putNamedObjectId("preiseinheitDerKategorie", preiseinheitDerKategorie.getValue());
        current.putAmount("anfrageposPreis1", anfrageposPreis1.getValue());
        current.putAmount("anfrageposPreis2", anfrageposPreis2.getValue());
        current.putAmount("anfrageposPreis3", anfrageposPreis3.getValue());
        return current;
	}

}
