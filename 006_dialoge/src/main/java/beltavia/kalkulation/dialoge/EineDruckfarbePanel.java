/*
 * Edits one printing ink: fillWith copies values from the frame's hash into the widgets, and
 * getInput reads the editable ones back into a new ParameterHashtable. The two describe-methods
 * list, as (type, name) pairs, the keys each direction uses. initComponents must run before any of
 * this because it creates the widgets, and only the frame-taking constructor calls it.
 * getObjectIdForButton tells the frame which object a button acts on, using either the purchase id
 * kept from the last fillWith or the row selected in the frame's ink table.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EineDruckfarbePanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsCheckBox;
import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class EineDruckfarbePanel extends EineDruckfarbePanelGenerated {


    /**
     * Purchase object id captured by fillWith; it is returned for the delivery-information button
     * and getInput never writes it back.
     */
    protected ObjectId einkaufId;
    /**
     * Lacquer checkbox declared here rather than in the generated base; it is loaded from the key
     * queryLack and stored under the same key.
     */
    protected MsCheckBox queryLack;


    /**
     * Builds the full 770 by 240 panel; parent is set before the widgets are created.
     */
    public EineDruckfarbePanel(MsFrame parentFrame) {
        super();
        parent = parentFrame;
        setInitialSize(770, 240);
        initComponents();
    }

    /**
     * Leaves every widget unbuilt, so fillWith, getInput and the button lookups need
     * initComponents to have run first.
     */
    public EineDruckfarbePanel() {
        super();
    }


    /**
     * Keeps both buttons usable while the rest of the panel is blocked; farbmischung still stays
     * invisible, since initComponents hides it and enabling does not show it.
     */
    public void enableButtonsDespiteOfBlocking() {
        lieferinformation.setEnabled(true);
        farbmischung.setEnabled(true);

    }

    /**
     * Each dropdown gets its choice list through contents before setValue, so the value is chosen
     * from the list just loaded. The mixing button ends up enabled exactly when QueryMischung1 is
     * true: a hash with QueryMischung1 true enables it, and false disables it.
     */
    public void fillWith(ParameterHashtable hash) {
        // Lade die Formulardaten in die Schnittstellenobjekte MsComponents
        zugeordneterFarbfaecher.setValue(hash.getString("ZugeordneterFarbfaecher"));
        farbnummer.setValue(hash.getString("Farbnummer"));
        farbbezeichnung.setValue(hash.getString("Farbbezeichnung"));
        statusLogischesMaterial.contents(hash.getNamedObjectIds("alleMaterialStati"));
        statusLogischesMaterial.setValue(hash.getNamedObjectId("StatusLogischesMaterial"));
        farbverbrauch.setValue(hash.getInteger("Farbverbrauch"));
        gewichtungWaschen.contents(hash.getNamedObjectIds("alleWaschenFaktoren"));
        gewichtungWaschen.setValue(hash.getNamedObjectId("GewichtungWaschen"));
        gewichtungFarbwechsel.contents(hash.getNamedObjectIds("alleFarbwechselFaktoren"));
        gewichtungFarbwechsel.setValue(hash.getNamedObjectId("GewichtungFarbwechsel"));
        queryMischung.setValue(hash.getBoolean("QueryMischung"));
        queryMischung1.setValue(hash.getBoolean("QueryMischung1"));
        queryLack.setValue(hash.getBoolean("queryLack"));

        // Wenn Farbe gemischt wird, soll der Button Farbmischung anzeigen
        // daß man das machen kann.
        farbmischung.setEnabled(queryMischung1.getValue());

        // Kept only in the field, not in a widget, so it lasts until the next fillWith and feeds
        // getObjectIdForButton.
        einkaufId = hash.getObjectId("einkaufID");
    }


    /**
     * Loads the same widgets as fillWith up to the two radio buttons, but skips the lacquer box,
     * the mixing-button state and the purchase id.
     */
    public void fillWith_bakup(ParameterHashtable hash) {
        // Lade die Formulardaten in die Schnittstellenobjekte MsComponents
        zugeordneterFarbfaecher.setValue(hash.getString("ZugeordneterFarbfaecher"));
        farbnummer.setValue(hash.getString("Farbnummer"));
        farbbezeichnung.setValue(hash.getString("Farbbezeichnung"));
        statusLogischesMaterial.contents(hash.getNamedObjectIds("alleMaterialStati"));
        statusLogischesMaterial.setValue(hash.getNamedObjectId("StatusLogischesMaterial"));
        farbverbrauch.setValue(hash.getInteger("Farbverbrauch"));
        gewichtungWaschen.contents(hash.getNamedObjectIds("alleWaschenFaktoren"));
        gewichtungWaschen.setValue(hash.getNamedObjectId("GewichtungWaschen"));
        gewichtungFarbwechsel.contents(hash.getNamedObjectIds("alleFarbwechselFaktoren"));
        gewichtungFarbwechsel.setValue(hash.getNamedObjectId("GewichtungFarbwechsel"));
        queryMischung.setValue(hash.getBoolean("QueryMischung"));
        queryMischung1.setValue(hash.getBoolean("QueryMischung1"));
    }

    /**
     * The cast assumes the owning frame is a DruckfarbenFrame; any other frame type throws
     * ClassCastException.
     */
    public DruckfarbenFrame getDruckfarbenFrame() {
        return (DruckfarbenFrame) getFrame();
    }

    /**
     * Even entries are type codes and odd entries are field names; the 14 pairs here include the
     * choice lists and the purchase id, which getInput does not return.
     */
    public String[] getFillDataDescription() {
        // Return value format: matrix of (valuetypecode, fieldname)
        return new String[]{
                    "String", "zugeordneterFarbfaecher", // Information
                    "String", "farbnummer",
                    "String", "farbbezeichnung",
                    "NamedObjectIds", "alleMaterialStati",
                    "NamedObjectId", "statusLogischesMaterial",
                    "Integer", "farbverbrauch",
                    "NamedObjectIds", "alleWaschenFaktoren",
                    "NamedObjectId", "gewichtungWaschen",
                    "NamedObjectIds", "alleFarbwechselFaktoren",
                    "NamedObjectId", "gewichtungFarbwechsel",
                    "Boolean", "queryMischung",
                    "Boolean", "queryMischung1",
                    "Boolean", "queryLack",
                    "ObjectId", "einkaufId"
                };
    }

    /**
     * Writes only the nine editable values named in getStoreDataDescription, leaving out the
     * info-only fan field and the purchase id.
     */
    public ParameterHashtable getInput() {
        ParameterHashtable storedata = new ParameterHashtable(getStoreDataDescription());
        storedata.putString("farbnummer", farbnummer.getValue());
        storedata.putString("farbbezeichnung", farbbezeichnung.getValue());

        storedata.putNamedObjectId("statusLogischesMaterial", statusLogischesMaterial.getValue());
        storedata.putInteger("farbverbrauch", farbverbrauch.getValue());
        storedata.putNamedObjectId("gewichtungWaschen", gewichtungWaschen.getValue());
        storedata.putNamedObjectId("gewichtungFarbwechsel", gewichtungFarbwechsel.getValue());
        storedata.putBoolean("queryMischung", queryMischung.getValue());
        storedata.putBoolean("queryMischung1", queryMischung1.getValue());

        storedata.putBoolean("queryLack", queryLack.getValue());



        return storedata;
    }

    /**
     * The checks run in order. lieferinformation gives the purchase id from fillWith, farbmischung
     * gives the id of the row currently selected in the frame's ink table, and any other button
     * falls back to the base class.
     */
    public ObjectId getObjectIdForButton(MsButton button) {
        // Welchem Objekt gehören die Buttons ?
        if (button == lieferinformation) {
            return einkaufId;
        }
        if (button == farbmischung) {
            // Relies on the frame's ink panel being an MsPageControlPanel whose table has a
            // selected row.
            return ((MsPageControlPanel) getDruckfarbenFrame().getDruckfarbenPanel()).getControlBox().getValue().getObjectId();
        } else {
            return super.getObjectIdForButton(button);
        }
    }

    /**
     * Nine (type, name) pairs that match, key for key, what getInput puts.
     */
    public String[] getStoreDataDescription() {
        return new String[]{
                    "String", "farbnummer",
                    "String", "farbbezeichnung",
                    "NamedObjectId", "statusLogischesMaterial",
                    "Integer", "farbverbrauch",
                    "NamedObjectId", "gewichtungWaschen",
                    "NamedObjectId", "gewichtungFarbwechsel",
                    "Boolean", "queryMischung",
                    "Boolean", "queryMischung1",
                    "Boolean", "queryLack" 

                };
    }

    /**
     * Builds the widgets top to bottom in the left column, jumps to the top of column 1 for the
     * buttons, and calls fill last. Column widths are reset before each group: the second column
     * is 170 px for the name fields, 90 for the consumption field and 130 for the two effort
     * dropdowns.
     */
    public void initComponents() {
        // With a null layout, no layout manager repositions the widgets.
        this.setLayout(null);

        newBorder("");


        setColumnPixelWidth(new int[]{120, 170, 100, 100, 100, 100});

         zugeordneterFarbfaecher = newInfo("Farbfächer");
        farbnummer = newText("Nummer");
        farbbezeichnung = newText("Bezeichnung");
        statusLogischesMaterial = newDropDownList("Status");

        // ---------------------------------------------------------

        setColumnPixelWidth(new int[]{120, 90, 100, 100, 100, 100});
        farbverbrauch = newIntegerField("Verbrauch g/1000 qm");

        // ---------------------------------------------------------

        setColumnPixelWidth(new int[]{120, 130, 100, 100, 100, 100});
        gewichtungWaschen = newDropDownList("Waschaufwand");
        gewichtungFarbwechsel = newDropDownList("Farbwechselaufwand");

        // ---------------------------------------------------------

        setColumnPixelWidth(new int[]{180, 180, 100, 100, 100, 100});
        // A blank row separates the lacquer box from the dropdowns above it.
        skipLine();
 queryLack = newCheckBox("Lack");



        // The group makes the two mixing radio buttons mutually exclusive, so queryMischung and
        // queryMischung1 are not both selected.
        MsButtonGroup radioGroup = new MsButtonGroup();


        queryMischung = newRadioButton("Farbe wird fertig geliefert");
        radioGroup.add(queryMischung);

        // Hidden but still loaded and stored, so the supplied-or-mixed choice travels through the
        // hash without being shown.
        queryMischung.setVisible(false);

        // Places the second radio button on the same row, in column 1.
        appendNextField();
        setColumn(1);


        queryMischung1 = newRadioButton("Farbe wird angemischt");
        radioGroup.add(queryMischung1);
 // Ready-supplied ink is the default until fillWith overwrites it.
 queryMischung.setSelected(true);
        queryMischung1.setVisible(false);



        // ---------------------------------------------------------

        setColumnPixelWidth(new int[]{550, 150, 100, 100, 100, 100});

        // Starts the button column at the top, to the right of the 550 px first column.
        setColumnTop(1);


        lieferinformation = newButton("Lieferinformation",
                "EinkaufLieferinformationsdaten");

        farbmischung = newButton("Farbmischung",
                "DruckfarbenFarbmischung");

        // Hidden, even though fillWith and enableButtonsDespiteOfBlocking change its enabled
        // state.
        farbmischung.setVisible(false);



        // Runs only after every widget exists.
        fill();
    }


    
    /**
     * Standalone harness that shows the panel in a bare frame with no data loaded.
     */
    public static void main(String args[]) {


        MsFrame dummyFrame = new MsFrame();
        EineDruckfarbePanel dummyPanel = new EineDruckfarbePanel(dummyFrame);
        System.out.println("Dummy: " + dummyPanel.toString());

        dummyFrame.addPanel(dummyPanel);
        dummyFrame.start();

    }


}
