/*
 * Edits one output paper in the calculation module: short name, name, material status and default
 * priority, plus a list of its paper formats with buttons to edit, add or delete formats and to
 * open delivery information. fillWith loads the fields from the keys in getFillDataDescription and
 * also keeps the purchasing material id. getInput sends back only the four editable values, under
 * getStoreDataDescription. getObjectIdForButton picks each button's target id, either from the
 * selected row of the owning frame's output paper table or from the selected entry in the format
 * list. Deleting a format does not go through that path; actionPerformed handles it by calling the
 * frame directly.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EinAusgabepapierPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

//
// Diese Klasse wird verwendet, um im Kalkulationmodul Ausgabepapiere
// zu pflegen.
// Befuellt wird dieser Dialog von der Klasse
// SpezifikationAusgabepapiereFrame.
//
public class EinAusgabepapierPanel extends EinAusgabepapierPanelGenerated {	
    /**
     * Purchasing material id copied from the "einkaufsMaterialId" parameter in fillWith; it is
     * null until fillWith has run.
     */
    protected ObjectId einkaufsMaterial;

    /**
     * Declared here rather than in the generated superclass; initComponents creates it, and
     * getObjectIdForButton maps it to the selected format.
     */
    protected MsButton formatEditieren;

    public EinAusgabepapierPanel() {
    }
    
    /**
     * parent and the initial size are set before initComponents, so the frame is already in place
     * when fill() runs at the end of the layout.
     */
    public EinAusgabepapierPanel(MsFrame frame) {
        this();
        parent = frame;
        setInitialSize(770, 260);
        initComponents();
    } 

    // Schaltfl"achen aktivieren
    public void enableButtonsDespiteOfBlocking() {
        // Only the delivery information button is re-enabled here; the three format buttons keep
        // whatever enabled state the blocking gave them.
        lieferinformation.setEnabled(true);
    }
    
    public void fillWith(ParameterHashtable parameters) {
                
        // The superclass fills the generated fields first; the purchasing material id, the last
        // pair in getFillDataDescription, is then read separately into einkaufsMaterial.
        super.fillWith(parameters);        
        
        einkaufsMaterial = parameters.getObjectId("einkaufsMaterialId");        
    }

    public MsTable getAusgabepapiereTable() {
        
        // Goes through the owning frame's output paper panel to its control box; both casts
        // require that frame to be a SpezifikationAusgabepapiereFrame whose panel holds an
        // MsTable, or a ClassCastException results.
        return (MsTable) ((MsPageControlPanel) getSpezifikationAusgabepapiereFrame().getAusgabepapierePanel()).getControlBox();
    }
     
    /**
     * Type and key alternate, giving nine pairs; each NamedObjectId key is followed by a
     * NamedObjectIds key with its choices, for example statusLogischesMaterial with
     * alleStatiLogischesMaterial.
     */
    public String[] getFillDataDescription() {
        return new String[] {
                "String", "kurznameAusgabepapier",
                "String", "nameAusgabepapier",
                "NamedObjectId", "statusLogischesMaterial",
                "NamedObjectIds", "alleStatiLogischesMaterial",
                "NamedObjectId", "prioritaetVorbelegungKalkulation",
                "NamedObjectIds", "allePrioritaeten",
                "NamedObjectId", "ausgabepapierformate",
                "NamedObjectIds", "alleAusgabepapierformate",
                "ObjectId", "einkaufsMaterialId"};
    }
    
    public MsList getFormateList() {
        
        return ausgabepapierformate;
    }
    
    /**
     * Only the four values in getStoreDataDescription are packed; the format list and the
     * purchasing material id are not part of the stored input.
     */
    public ParameterHashtable getInput() {
        
        ParameterHashtable parameters = 
            new ParameterHashtable(getStoreDataDescription());
        parameters.putString("kurznameAusgabepapier", kurznameAusgabepapier.getValue());
        parameters.putString("nameAusgabepapier", nameAusgabepapier.getValue());
        parameters.putNamedObjectId("statusLogischesMaterial", ((MsComboBox) statusLogischesMaterial).getValue());
        parameters.putNamedObjectId("prioritaetVorbelegungKalkulation",  ((MsComboBox) prioritaetVorbelegungKalkulation).getValue());
        return parameters;
    }

    public ObjectId getObjectIdForButton(MsButton button) {
        
        // neues_Format and format_löschen resolve to the output paper selected in the frame's
        // table, while formatEditieren resolves to the format selected in the list; for
        // lieferinformation the frame is asked for new data from the current input and the
        // selected format, and the id under "lieferinformation" is returned.
        if(button == neues_Format ||  button == format_löschen)
            return getAusgabepapiereTable().getValue().getObjectId();
        
        else if(button == formatEditieren)
                return  ausgabepapierformate.getValue().getObjectId();
        
        else if(button ==  lieferinformation) 
            return getFrame().getNewData(getInput(), ausgabepapierformate.getValue().getObjectId()).getObjectId("lieferinformation");
        
        else 
            return super.getObjectIdForButton(button);
    }

    public SpezifikationAusgabepapiereFrame getSpezifikationAusgabepapiereFrame() {
        
        return (SpezifikationAusgabepapiereFrame) getFrame();
    }

    /**
     * Same four key and type pairs that getInput fills, in the same order.
     */
    public String[] getStoreDataDescription() {
        return new String[] {
                "String", "kurznameAusgabepapier",
                "String", "nameAusgabepapier",
                "NamedObjectId", "statusLogischesMaterial",
                "NamedObjectId", "prioritaetVorbelegungKalkulation"};
    }  
    
     /**
      * The format list shows a single left-aligned column headed "Format".
      */
     public MsTableColumns initColumns() {

        MsTableColumns columns = new MsTableColumns();
        columns.addColumn("Format", "Ausgabepapierformat", 24, "left");
        return columns;
    }    

    /**
     * Fields are placed in call order, so each setColumnPixelWidth applies to the fields created
     * after it; fill() comes last, once every field exists.
     */
    public void initComponents() {
        
        setLayout(null);

        newBorder("");
        
        skipLine();

        setColumnPixelWidth(new int[]{100, 180, 100, 100, 100, 100});
        kurznameAusgabepapier = newText("Kurzname");
        nameAusgabepapier = newText("Name");
        
        setColumnPixelWidth(new int[]{100, 180, 100, 100, 100, 100});
        statusLogischesMaterial = newDropDownList("Status");                
        
        // Only the second width changes here, from 180 to 110, so the priority drop-down gets a
        // narrower field than the status drop-down above it.
        setColumnPixelWidth(new int[]{100, 110, 100, 100, 100, 100});
        prioritaetVorbelegungKalkulation = newDropDownList("Priorität");
        
        setColumnPixelWidth(new int[]{570, 160, 100, 100, 100, 100});
        
        setColumnTop(1);
        ausgabepapierformate = newListBox("Ausgabepapierformate", 5);
        formatEditieren =  newButton("Format editieren", "FormatBearbeiten", 1, 6);
        neues_Format = newButton("neues Format", "NeuesFormatAusgabepapiere", 1, 7);
        format_löschen = newButton("Format löschen", "loeschen");
        
        lieferinformation = newButton("Lieferinformation", "EinkaufLieferinformationsdaten");        
        
        // Loads the field contents once the layout is complete.
        fill();
    }

    /**
     * Starts the panel alone in a bare MsFrame; the dummy line just prints the panel's toString.
     */
    public static void main(String[] args) {

        MsFrame frame = new MsFrame();
        EinAusgabepapierPanel panel = new EinAusgabepapierPanel(frame);

        System.out.println("Dummy: "+panel.toString());

        frame.addPanel(panel);
        frame.start();
    }
    
    public void actionPerformed(Object source) {
    
            // A click on format_löschen deletes the format selected in the list, not the table row
            // that getObjectIdForButton returns for this button; the frame is cast to
            // SpezifikationFrame to reach deleteObject, with "Format" passed as the label. Every
            // other source goes to the superclass.
            if(source == format_löschen.getJComponent()) 
                ((SpezifikationFrame) getSpezifikationAusgabepapiereFrame()).deleteObject(ausgabepapierformate.getValue().getObjectId(), "Format");
            else
                super.actionPerformed(source);
    }       
}
