/*
 * Builds the input form for one printing ink. initComponents creates text, integer, drop-down and
 * radio widgets plus two buttons, then calls fill. getFillDataDescription and
 * getStoreDataDescription list pairs of type name and key for loading and saving. fillWith writes
 * a ParameterHashtable into the widgets, and getInput reads them back into a new table, so both
 * need initComponents to have assigned the fields first.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class EineDruckfarbePanelGenerated extends MsPanel
{
    /**
     * Shown only as an info field; its value is filled, and getInput reads it back even though the
     * store description leaves it out.
     */
    protected MsInfoField zugeordneterFarbfaecher;
    protected MsTextField farbnummer;
    protected MsTextField farbbezeichnung;
    protected MsDropDownList statusLogischesMaterial;
    protected IntTextField farbverbrauch;
    protected MsDropDownList gewichtungWaschen;
    protected MsDropDownList gewichtungFarbwechsel;
    /**
     * queryMischung and queryMischung1 are separate radio buttons, each mapped to its own Boolean
     * key.
     */
    protected MsRadioButton queryMischung;
    protected MsRadioButton queryMischung1;
    protected MsButton lieferinformation;
    protected MsButton farbmischung;

    /**
     * Leaves the widget fields null; only the MsFrame constructor below calls initComponents.
     */
    public EineDruckfarbePanelGenerated()
    {
        super();
    }

    /**
     * Sets the parent and the 396 by 240 initial size before initComponents builds the widgets and
     * calls fill.
     */
    public EineDruckfarbePanelGenerated( MsFrame parent )
    {
        this();
        super.parent = parent;
        setInitialSize(396, 240);
        this.initComponents();
    }

    /**
     * Standalone preview that builds a bare frame, attaches a panel, prints its toString and
     * starts the frame.
     */
    public static void main(String[] args)
    {
        MsFrame dlg = new MsFrame();
        EineDruckfarbePanelGenerated dummy = new EineDruckfarbePanelGenerated(dlg);
        System.out.println("Dummy: " + dummy.toString());
        dlg.addPanel(dummy);
		dlg.start();
    }

    public void initComponents()
    {
       setLayout(null);

        newBorder("");
        // Six column widths totalling 650 pixels, which is 100 + 150 + 4 × 100.
        setColumnPixelWidth( new int[] {100,150,100,100,100,100} );
        zugeordneterFarbfaecher = newInfo("Farbfächer");
        farbnummer = newText("Nummer");
        farbbezeichnung = newText("Bezeichnung");
        statusLogischesMaterial = newDropDownList("Status");
        farbverbrauch = newIntegerField("Verbrauch g/qm");
        gewichtungWaschen = newDropDownList("Waschaufwand");
        gewichtungFarbwechsel = newDropDownList("Farbw.aufwand");
        queryMischung = newRadioButton("Farbe wird fertig geliefert");
        queryMischung1 = newRadioButton("Farbe wird angemischt");
        // Each button takes a label and a second string that the shown code does not interpret.
        lieferinformation = newButton("Lieferinformation","EinkaufLieferinformationsdaten");
        farbmischung = newButton("Farbmischung","DruckfarbenFarbmischung");
        // fill runs only after every field has been assigned, because fillWith dereferences all of
        // them.
        fill();	
    }


    /**
     * Holds 12 pairs and 24 strings. Each of the three drop-downs adds a NamedObjectIds key for
     * its options after its NamedObjectId selection key.
     */
    public String[] getFillDataDescription()
    {
        return new String[] {
            "String", "zugeordneterFarbfaecher",
            "String", "farbnummer",
            "String", "farbbezeichnung",
            "NamedObjectId", "statusLogischesMaterial",
            "NamedObjectIds", "alleMaterialStati",
            "Integer", "farbverbrauch",
            "NamedObjectId", "gewichtungWaschen",
            "NamedObjectIds", "alleWaschenFaktoren",
            "NamedObjectId", "gewichtungFarbwechsel",
            "NamedObjectIds", "alleFarbwechselFaktoren",
            "Boolean", "queryMischung",
            "Boolean", "queryMischung1",
            };
    }

    /**
     * Holds 8 pairs and 16 strings: only the editable values, without the info field
     * zugeordneterFarbfaecher and without the option lists.
     */
    public String[] getStoreDataDescription()
    {
        return new String[] {
            "String", "farbnummer",
            "String", "farbbezeichnung",
            "NamedObjectId", "statusLogischesMaterial",
            "Integer", "farbverbrauch",
            "NamedObjectId", "gewichtungWaschen",
            "NamedObjectId", "gewichtungFarbwechsel",
            "Boolean", "queryMischung",
            "Boolean", "queryMischung1",
        };
    }

    // Fill the Dialog with Elements
    public void fillWith(ParameterHashtable parameters)
    {
        zugeordneterFarbfaecher.setValue(parameters.getString("ZugeordneterFarbfaecher"));
        farbnummer.setValue(parameters.getString("Farbnummer"));
        farbbezeichnung.setValue(parameters.getString("Farbbezeichnung"));
        // The option list is loaded first and the selected id second, for each of the three
        // drop-downs.
        statusLogischesMaterial.contents(parameters.getNamedObjectIds("alleMaterialStati"));
        statusLogischesMaterial.setValue(parameters.getNamedObjectId("StatusLogischesMaterial"));
        farbverbrauch.setValue(parameters.getInteger("Farbverbrauch"));
        gewichtungWaschen.contents(parameters.getNamedObjectIds("alleWaschenFaktoren"));
        gewichtungWaschen.setValue(parameters.getNamedObjectId("GewichtungWaschen"));
        gewichtungFarbwechsel.contents(parameters.getNamedObjectIds("alleFarbwechselFaktoren"));
        gewichtungFarbwechsel.setValue(parameters.getNamedObjectId("GewichtungFarbwechsel"));
        queryMischung.setValue(parameters.getBoolean("QueryMischung"));
        queryMischung1.setValue(parameters.getBoolean("QueryMischung1"));
    }


    // Read out all user typed informations into a ParameterHashtable
    public ParameterHashtable getInput()
    {
        // The table is built from the 8-pair store description, and then every widget value,
        // including the info field, is put under its lowercase key.
        ParameterHashtable parameters = new ParameterHashtable(getStoreDataDescription());
        parameters.putString("zugeordneterFarbfaecher", zugeordneterFarbfaecher.getValue());
        parameters.putString("farbnummer", farbnummer.getValue());
        parameters.putString("farbbezeichnung", farbbezeichnung.getValue());
        parameters.putNamedObjectId("statusLogischesMaterial", statusLogischesMaterial.getValue());
        parameters.putInteger("farbverbrauch", farbverbrauch.getValue());
        parameters.putNamedObjectId("gewichtungWaschen", gewichtungWaschen.getValue());
        parameters.putNamedObjectId("gewichtungFarbwechsel", gewichtungFarbwechsel.getValue());
        parameters.putBoolean("queryMischung", queryMischung.getValue());
        parameters.putBoolean("queryMischung1", queryMischung1.getValue());
        return parameters;
    }
}
