/*
 * Tab page for miscellaneous bookbinding settings: a standard material, a printing machine, and
 * four integer quality levels under a title text. fillWith() lets the generated base fill the
 * fields first, then loads the machine list and selection itself. getInput() collects the editable
 * values into a ParameterHashtable built from getStoreDataDescription(). The fill description
 * lists nine typed keys, including two lists and the title. The store description keeps only the
 * six values the user edits.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BuchbinderischeWeiterverarbeitungDiversesPanelGenerated;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

/**
 * Reiter "Diverses" fuer die buchbinderische Weiterverarbeitung.
 */
public class BuchbinderischeWeiterverarbeitungDiversesPanel extends
        BuchbinderischeWeiterverarbeitungDiversesPanelGenerated {

    /**
     * Drop-down for the printing machine. It is created in initComponents() and gets its entries
     * and selection in fillWith().
     */
    protected MsDropDownList druckmaschine;

    /**
     * Bitte Konstruktor mit extra parent-Parameter verwenden.
     */
    public BuchbinderischeWeiterverarbeitungDiversesPanel() {
        super();
    }

    /**
     * Konstruiere ein BuchbinderischeWeiterverarbeitungDiversesPanel
     * innerhalb des ihm uebergebenen MsFrame.
     */
    public BuchbinderischeWeiterverarbeitungDiversesPanel(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(760, 450);
        initComponents();
    }

    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        BuchbinderischeWeiterverarbeitungDiversesPanel dummy = new BuchbinderischeWeiterverarbeitungDiversesPanel(
                frame);
        System.out.println("Dummy: " + dummy.toString());
        frame.addPanel(dummy);
        frame.start();
    }

    public void fillWith(ParameterHashtable data) {
        // Base filling runs first. The machine list is loaded afterwards, so the selection is set
        // against the freshly loaded contents from "druckmaschinen".
        super.fillWith(data);
        // Zusätzlich Maschinen hinzufügen
        druckmaschine.contents(data.getNamedObjectIds("druckmaschinen"));
        druckmaschine.setValueAlsoWithDefault(data
                .getNamedObjectId("druckmaschine"));
    }
    
    /**
     * Entries alternate type and key, so nine fields take 18 strings. The keys multiflexbaender,
     * druckmaschinen and titelQualitaet appear here but not in the store description.
     */
    public String[] getFillDataDescription() {
        // Typ und Name je Feld
        String[] theFillDataDescription = {
                "NamedObjectId",       "standardmaterial",
                "NamedObjectIds",      "multiflexbaender",
                "NamedObjectId",       "druckmaschine",
                "NamedObjectIds",      "druckmaschinen",
                "String",              "titelQualitaet",
                "Integer",             "qualitaetsstufeEinfach",
                "Integer",             "qualitaetsstufeNormal",
                "Integer",             "qualitaetsstufeHoch",
                "Integer",             "qualitaetsstufeSehrHoch"
        };
        return theFillDataDescription;
    }   
    
    public ParameterHashtable getInput() {
        // The hashtable is built from the store description, so every put key must match it. The
        // six puts below cover exactly its six entries.
        ParameterHashtable theInputData = new ParameterHashtable(
                getStoreDataDescription());
        theInputData
                .putNamedObjectId("standardmaterial", standardmaterial.getValue());
        theInputData.putNamedObjectId("druckmaschine",
                druckmaschine.getValue());
        theInputData.putInteger("qualitaetsstufeEinfach",
                qualitaetsstufeEinfach.getValue());
        theInputData.putInteger("qualitaetsstufeNormal", 
                qualitaetsstufeNormal.getValue());
        theInputData.putInteger("qualitaetsstufeHoch",
                qualitaetsstufeHoch.getValue());
        theInputData.putInteger("qualitaetsstufeSehrHoch",
                qualitaetsstufeSehrHoch.getValue());
        return theInputData;
    }    
    
    public String getName() {
        return "Diverses";
    }
    
    /**
     * Same type/key pairing as the fill description: six fields, 12 strings, holding only values
     * that getInput() reads back from the fields.
     */
    public String[] getStoreDataDescription() {
        // Typ und Name je Feld
        String[] theStoreDataDescription = {
                "NamedObjectId",    "standardmaterial",
                "NamedObjectId",    "druckmaschine",
                "Integer",          "qualitaetsstufeEinfach",
                "Integer",          "qualitaetsstufeNormal",
                "Integer",          "qualitaetsstufeHoch",
                "Integer",          "qualitaetsstufeSehrHoch"
        };
        return theStoreDataDescription;
    }
    

    public void initComponents() {
        // Initialisiere GridBagConstraints Array und GridBagConstraints
        // -----------------------------------------------------------------------------------------
        setLayout(null);
        // Leaves the first row empty above the material and machine drop-downs.
        skipLine();
                setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100,
                        100 });
                standardmaterial = (newDropDownList("Material"));
                druckmaschine = (newDropDownList("Druckmaschine"));

                // =============================================================================
                // Standard Qualitäts-Stufen
                skipLine();
                // A 400-pixel first column gives the quality title text room on its own row.
                setColumnPixelWidth(new int[] { 400, 150, 100, 100, 100,
                        100 });
                titelQualitaet = (newInfoBasic());
                skipLine();
                // Ten narrower columns for the quality row. After the first field, setColumn moves
                // to columns 2, 4 and 6 so all four level fields share the line. The leading
                // spaces in the labels pad them within their columns.
                setColumnPixelWidth(new int[] { 50, 50, 80, 50, 80, 50,
                        100, 50, 80, 50 });
                qualitaetsstufeEinfach = (newIntegerField("einfach"));
                appendNextField();
                setColumn(2);
                qualitaetsstufeNormal = (newIntegerField("           normal"));
                appendNextField();
                setColumn(4);
                qualitaetsstufeHoch = (newIntegerField("               hoch"));
                appendNextField();
                setColumn(6);
                qualitaetsstufeSehrHoch = (newIntegerField("            sehr hoch"));

        fill();
    }

}
