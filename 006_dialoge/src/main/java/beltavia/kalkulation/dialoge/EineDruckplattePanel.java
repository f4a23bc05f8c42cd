/*
 * Edits one printing plate. fillWith passes the hash to the generated base, keeps the purchase
 * material id, and enables the format buttons only when the plate has formats. getInput collects
 * the editable fields under the keys of getStoreDataDescription. getObjectIdForButton resolves
 * either the selected format or the plate selected in the frame, and actionPerformed sends a
 * format deletion straight to the frame. Widgets exist only after initComponents, which only the
 * frame-taking constructor runs.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EineDruckplattePanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class EineDruckplattePanel extends EineDruckplattePanelGenerated {

    /**
     * Purchase material id read from einkaufsMaterialId in fillWith.
     */
    protected ObjectId einkaufsMaterial;
    /**
     * Edit button created in initComponents; fillWith enables it only when formats exist.
     */
    protected MsButton formatEditieren;

    /**
     * Builds the 770 by 260 panel, with the frame set before the widgets are created.
     */
    public EineDruckplattePanel(MsFrame parentFrame) {
        super();
        parent = parentFrame; 

        setInitialSize(770, 260);

        initComponents();

    }


    /**
     * Leaves the widgets unbuilt, so formatEditieren stays null until initComponents runs.
     */
    public EineDruckplattePanel() {
        super();
    }

    /**
     * Only the delivery-information button is kept enabled while the panel is blocked.
     */
    public void enableButtonsDespiteOfBlocking() {
        lieferinformation.setEnabled(true);

    }


    /**
     * The base loads the fields first, so the format list already holds this plate's formats when
     * the button states are computed. An empty list disables both edit and delete, while a single
     * entry enables both; the new-format button is not touched.
     */
    public void fillWith(ParameterHashtable hash) {
        super.fillWith(hash);
        einkaufsMaterial = hash.getObjectId("einkaufsMaterialId");




        formatEditieren.setEnabled(!druckplattenformate.getData().isEmpty());
        format_löschen.setEnabled(!druckplattenformate.getData().isEmpty());



    }

    /**
     * Reaches the frame's plate table through its MsPageControlPanel; the cast fails if that panel
     * is of another type.
     */
    public MsTable getDruckplattenTable() {
        return ((MsPageControlPanel) getSpezifikationDruckplatteFrame().getDruckplattenPanel()).getControlBox();
    }

    /**
     * Thirteen (type, name) pairs for loading: the plate fields, the status and priority lists,
     * the four plate types, the selected format, all formats and the purchase material id.
     */
    public String[] getFillDataDescription() {
        // Return value format: matrix of (valuetypecode, fieldname)

        String[] stringvalues = new String[]{
                    "String", "kurznameDruckplatte",
                    "String", "druckplatte",
                    "NamedObjectId", "statusLogischesMaterial",
                    "NamedObjectIds", "statiLogischesMaterial",
                    "NamedObjectId", "prioritaetVorbelegungKalkulation",
                    "NamedObjectIds", "prioritaeten",
                    "Boolean", "queryPlattentyp",
                    "Boolean", "queryPlattentyp1",
                    "Boolean", "queryPlattentyp2",
                    "Boolean", "queryPlattentyp3",
                    "NamedObjectId", "druckplattenformate",
                    "NamedObjectIds", "alleDruckplattenformate",
                    "ObjectId", "einkaufsMaterialId"
                };

        return stringvalues;
    }

    /**
     * Stores the name widget under nameDruckplatte, the key listed in getStoreDataDescription;
     * formats and the purchase id are not part of the stored data.
     */
    public ParameterHashtable getInput() {
        ParameterHashtable storedata = new ParameterHashtable(getStoreDataDescription());
        {
            storedata.putString("kurznameDruckplatte", kurznameDruckplatte.getValue());
            storedata.putString("nameDruckplatte", druckplatte.getValue());

            storedata.putNamedObjectId("statusLogischesMaterial", statusLogischesMaterial.getValue());
            storedata.putNamedObjectId("prioritaetVorbelegungKalkulation", prioritaetVorbelegungKalkulation.getValue());

            // The four plate types come from one radio group, so at most one is selected.
            storedata.putBoolean("queryPlattentyp", queryPlattentyp.getValue());
            storedata.putBoolean("queryPlattentyp1", queryPlattentyp1.getValue());
            storedata.putBoolean("queryPlattentyp2", queryPlattentyp2.getValue());
            storedata.putBoolean("queryPlattentyp3", queryPlattentyp3.getValue());

        }
        return storedata;
    }

    /**
     * The checks run in order. New format targets the plate selected in the frame's table, delete
     * and edit target the selected format, delivery information asks the frame for fresh data, and
     * any other button goes to the base class.
     */
    public ObjectId getObjectIdForButton(MsButton button) {
        // Welchem Objekt gehören die Buttons ?
        if (button == neues_Format) {
            return getDruckplattenTable().getValue().getObjectId();
        }
        if (button == format_löschen) {
            return druckplattenformate.getValue().getObjectId();
        }

        if (button == formatEditieren) {

            return druckplattenformate.getValue().getObjectId();
        }

        if (button == lieferinformation) {

            // Passes the unsaved input and the selected format's id to the frame, then reads the
            // lieferinformation id from the returned hash.
            return getFrame().getNewData(getInput(), druckplattenformate.getValue().getObjectId()).getObjectId("lieferinformation");
        } else {
            return super.getObjectIdForButton(button);
        }
    }

    public SpezifikationDruckplattenFrame getSpezifikationDruckplatteFrame() {
        return (SpezifikationDruckplattenFrame) getFrame();
    }

    /**
     * Eight pairs that match, key for key, the puts in getInput.
     */
    public String[] getStoreDataDescription() {

        String[] stringvalues = new String[]{
                    "String", "kurznameDruckplatte",
                    "String", "nameDruckplatte",
                    "NamedObjectId", "statusLogischesMaterial",
                    "NamedObjectId", "prioritaetVorbelegungKalkulation",
                    "Boolean", "queryPlattentyp",
                    "Boolean", "queryPlattentyp1",
                    "Boolean", "queryPlattentyp2",
                    "Boolean", "queryPlattentyp3"
                };

        return stringvalues;
    }

    /**
     * One left-aligned column, Plattenformate, bound to druckplattenformate.
     */
    public MsTableColumns initColumns() {

        MsTableColumns columns = new MsTableColumns();
        {
            columns.addColumn("Plattenformate", "druckplattenformate", 24, "left");

        }
        return columns;
    }
  
    /**
     * The left column holds names, status, priority and, after a blank row, the four plate types.
     * The right column, from the top, holds the format list, its three buttons and the
     * delivery-information button, and fill runs last.
     */
    public void initComponents() {

        this.setLayout(null);

        newBorder("");

        setColumnPixelWidth(new int[]{100, 180, 100, 100, 100, 100});
        kurznameDruckplatte = newText("Kurzname");
        druckplatte = newText("Name");

        // -----------------------------------------------------

        setColumnPixelWidth(new int[]{100, 180, 100, 100, 100, 100});
        statusLogischesMaterial = newDropDownList("Status");

        // -----------------------------------------------------

        setColumnPixelWidth(new int[]{100, 110, 100, 100, 100, 100});
        prioritaetVorbelegungKalkulation = newDropDownList("Priorität");

        // -----------------------------------------------------

        setColumnPixelWidth(new int[]{250, 110, 100, 100, 100, 100});
        skipLine();

        // -----------------------------------------------------

        MsButtonGroup radioGroup = new MsButtonGroup();

        queryPlattentyp = newRadioButton("positiv konventionell");
        radioGroup.add(queryPlattentyp);


        queryPlattentyp1 = newRadioButton("negativ einseitig");
        radioGroup.add(queryPlattentyp1);


        queryPlattentyp2 = newRadioButton("negativ beidseitig");
        radioGroup.add(queryPlattentyp2);


        queryPlattentyp3 = newRadioButton("positiv Computer to Plate");
        radioGroup.add(queryPlattentyp3);

        // Conventional positive is the default plate type until fillWith sets another.
        queryPlattentyp.setSelected(true);

        // -----------------------------------------------------

        setColumnPixelWidth(new int[]{570, 160, 100, 100, 100, 100});

        setColumnTop(1);

        druckplattenformate = newListBox("Druckplattenformate", 5);



        formatEditieren = newButton("Format editieren",
                "FormatBearbeiten",
                1, 6);

        neues_Format = newButton("neues Format",
                "NeuesFormatDruckplatten",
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
        EineDruckplattePanel dummyPanel = new EineDruckplattePanel(dummyFrame);
        System.out.println("Dummy: " + dummyPanel.toString());

        dummyFrame.addPanel(dummyPanel);
        dummyFrame.start();

    }


      /**
       * Intercepts the delete button by comparing the event source with its Swing component. It
       * asks the frame to delete the selected format, labelled Format, and skips the base handler;
       * all other events go to the base class.
       */
      public void actionPerformed(Object source) {


      if (source == format_löschen.getJComponent()) {

      ((SpezifikationFrame) getSpezifikationDruckplatteFrame()).deleteObject(druckplattenformate.getValue().getObjectId(), "Format");
      } else {


      super.actionPerformed(source);

      }

      }

}
