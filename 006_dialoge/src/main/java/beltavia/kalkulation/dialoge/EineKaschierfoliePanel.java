/*
 * Edits one laminating film. fillWith loads the hash through the base, keeps a purchase material
 * id, and uses the film's format list to enable the edit and delete buttons. getInput stores four
 * fields. Buttons resolve their target object through getObjectIdForButton, and the delete button
 * is also handled directly in actionPerformed, which deletes the selected format through the
 * frame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EineKaschierfoliePanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class EineKaschierfoliePanel extends EineKaschierfoliePanelGenerated {

    /**
     * Purchase material id read from einkaufsMaterialId in fillWith.
     */
    protected ObjectId einkaufsMaterial;
    protected MsButton formatEditieren;

    /**
     * Builds the 770 by 260 panel, with the frame set before the widgets are created.
     */
    public EineKaschierfoliePanel(MsFrame parentFrame) {
        super();
        parent = parentFrame; 

        setInitialSize(770, 260);

        initComponents();


    }

    /**
     * Leaves the widgets unbuilt; initComponents must run before fillWith or getInput.
     */
    public EineKaschierfoliePanel() {

        super();


    }


    /**
     * Only the delivery-information button stays enabled while the panel is blocked.
     */
    public void enableButtonsDespiteOfBlocking() {
        lieferinformation.setEnabled(true);

    }


    /**
     * The base loads the list before the checks, so two formats enable both edit and delete, while
     * an empty list disables both.
     */
    public void fillWith(ParameterHashtable hash) {
        super.fillWith(hash);


        einkaufsMaterial = hash.getObjectId("einkaufsMaterialId");




        formatEditieren.setEnabled(!montagefolienformate.getData().isEmpty());
        format_löschen.setEnabled(!montagefolienformate.getData().isEmpty());




    }

    /**
     * Nine (type, name) pairs: names, status and priority with their choice lists, the selected
     * format, all formats and the purchase material id.
     */
    public String[] getFillDataDescription() {
        // Return value format: matrix of (valuetypecode, fieldname)

        String[] stringvalues = new String[]{
                    "String", "kurznameKaschierfolie",
                    "String", "nameKaschierfolie",
                    "NamedObjectId", "statusLogischesMaterial",
                    "NamedObjectIds", "statiLogischesMaterial",
                    "NamedObjectId", "prioritaetVorbelegungKalkulation",
                    "NamedObjectIds", "prioritaeten",
                    "NamedObjectId", "montagefolienformate",
                    "NamedObjectIds", "alleKaschierfolienfolienformate",
                    "ObjectId", "einkaufsMaterialId"
                };

        return stringvalues;
    }

    /**
     * Collects only the four text and dropdown values; the format list is not stored.
     */
    public ParameterHashtable getInput() {
        ParameterHashtable storedata = new ParameterHashtable(getStoreDataDescription());
        {
            storedata.putString("kurznameKaschierfolie", kurznameKaschierfolie.getValue());
            storedata.putString("nameKaschierfolie", nameKaschierfolie.getValue());
            storedata.putNamedObjectId("statusLogischesMaterial", statusLogischesMaterial.getValue());
            storedata.putNamedObjectId("prioritaetVorbelegungKalkulation", prioritaetVorbelegungKalkulation.getValue());

        }
        return storedata;
    }

    /**
     * Reaches the frame's film table through its MsPageControlPanel; the cast fails for any other
     * panel type.
     */
    public MsTable getKaschierfolienTable() {
        return ((MsPageControlPanel) getSpezifikationKaschierfolieFrame().getTheKaschierfolienPanel()).getControlBox();
    }

    /**
     * The checks run in order. Delivery information comes first; new format and delete both give
     * the film selected in the frame's table; edit gives the selected format; anything else goes
     * to the base. actionPerformed deletes the selected format itself without consulting this
     * method.
     */
    public ObjectId getObjectIdForButton(MsButton button) {
        // Welchem Objekt gehören die Buttons ?
        if (button == lieferinformation) {
            return getFrame().getNewData(getInput(), montagefolienformate.getValue().getObjectId()).getObjectId("lieferinformation");
        }
        if (button == neues_Format || button == format_löschen) {
            return getKaschierfolienTable().getValue().getObjectId();
        }

        if (button == formatEditieren) {
            return montagefolienformate.getValue().getObjectId();
        } else {
            return super.getObjectIdForButton(button);
        }
    }

    public SpezifikationKaschierfolieFrame getSpezifikationKaschierfolieFrame() {
        return (SpezifikationKaschierfolieFrame) getFrame();
    }

    /**
     * Four pairs that match the puts in getInput.
     */
    public String[] getStoreDataDescription() {

        String[] stringvalues = new String[]{
                    "String", "kurznameKaschierfolie",
                    "String", "nameKaschierfolie",
                    "NamedObjectId", "statusLogischesMaterial",
                    "NamedObjectId", "prioritaetVorbelegungKalkulation"

                };

        return stringvalues;
    }

    /**
     * One left-aligned column, Formate, bound to kaschierfolienformat.
     */
    public MsTableColumns initColumns() {

        MsTableColumns columns = new MsTableColumns();
        {
            columns.addColumn("Formate", "kaschierfolienformat", 24, "left");

        }
        return columns;
    }

    /**
     * Starts with a blank row, then the name, status and priority rows on the left, and the format
     * list and buttons from the top of column 1; fill runs last.
     */
    public void initComponents() {

        this.setLayout(null);

        newBorder("");

        skipLine();

        // -----------------------------------------------------

        setColumnPixelWidth(new int[]{100, 180, 100, 100, 100, 100});
        kurznameKaschierfolie = newText("Kurzname");
        nameKaschierfolie = newText("Name");

        // -----------------------------------------------------

        setColumnPixelWidth(new int[]{100, 180, 100, 100, 100, 100});
        statusLogischesMaterial = newDropDownList("Status");

        // -----------------------------------------------------

        setColumnPixelWidth(new int[]{100, 110, 100, 100, 100, 100});
        prioritaetVorbelegungKalkulation = newDropDownList("Priorität");


        // -----------------------------------------------------

        setColumnPixelWidth(new int[]{570, 160, 100, 100, 100, 100});

        setColumnTop(1);

        // The film formats list is held in the field named montagefolienformate.
        montagefolienformate = newListBox("Kaschierfolienformate", 5);

        formatEditieren = newButton("Format editieren",
                "FormatBearbeiten",
                1, 6);


        neues_Format = newButton("neues Format",
                "NeuesFormatKaschierfolie",
                1, 7);

 format_löschen = newButton("Format löschen",
                "loeschen");

        lieferinformation = newButton("Lieferinformation",
                "EinkaufLieferinformationsdaten");

        fill();
    }

    
    /**
     * Standalone harness that shows the panel in a bare frame with no data loaded.
     */
    public static void main(String args[]) {


        MsFrame dummyFrame = new MsFrame();
        EineKaschierfoliePanel dummyPanel = new EineKaschierfoliePanel(dummyFrame);
        System.out.println("Dummy: " + dummyPanel.toString());

        dummyFrame.addPanel(dummyPanel);
        dummyFrame.start();

    }

    /**
     * Compares the event source with the delete button's Swing component. On a match, the frame
     * deletes the selected format, labelled Format, and the base handler is skipped; every other
     * event goes to the base class.
     */
    public void actionPerformed(Object source) {


        if (source == format_löschen.getJComponent()) {

            ((SpezifikationFrame) getSpezifikationKaschierfolieFrame()).deleteObject(montagefolienformate.getValue().getObjectId(), "Format");
        } else {


            super.actionPerformed(source);

        }

    }

}
