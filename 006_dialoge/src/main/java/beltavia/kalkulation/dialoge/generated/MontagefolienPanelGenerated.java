/*
 * Shows all Montagefolie entries in a one-column, single-selection table inside an
 * MsPageControlPanel and exchanges the selected id through a ParameterHashtable. The MsFrame
 * constructor sets parent and a 360 × 140 size before initComponents builds the table. fillWith
 * loads the list alleMontagefolien and selects an entry; getInput returns only that selection.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class MontagefolienPanelGenerated extends MsPageControlPanel {
    protected MsTable montagefolie;
    
    public MontagefolienPanelGenerated(){
        super();
    }

    public MontagefolienPanelGenerated(MsFrame aparent){
        this();
        parent = aparent;
        // Must come before initComponents, where setColumnPixelWidth uses getInitialWidth() - 12,
        // here 360 - 12 = 348 pixels.
        setInitialSize(360, 140);
        initComponents();
    }

    public static void main(String[] args){
        MsFrame dummyMsFrame = new MsFrame();
        MsPanel dummyMsPanel = new MontagefolienPanelGenerated(dummyMsFrame);
        System.out.println("Dummy: "+dummyMsPanel.toString());
        dummyMsFrame.addPanel(dummyMsPanel);
        dummyMsFrame.start();
        
    }
    
    /**
     * Unlike the form panels, no border is created and fill() is not called here.
     */
    public void initComponents(){
        setLayout(null);
        setColumnPixelWidth(new int[] {getInitialWidth()-12});
        // The table goes into the superclass field controlBox and is also assigned to the
        // montagefolie field. fillWith and getInput use that field.
        super.controlBox = newTable(1,5,initColumns());
        super.controlBox.singleSelection();
        montagefolie = super.controlBox;
    }

    public String[] getFillDataDescription(){
        return new String[] {"NamedObjectId", "montagefolie", "NamedObjectIds", "alleMontagefolien"};
    }

    /**
     * Only the selection is stored; the alleMontagefolien list is read by fillWith alone.
     */
    public String[] getStoreDataDescription(){
        return new String[] {"NamedObjectId", "montagefolie"};
    }

    public void fillWith( ParameterHashtable Data ){
        montagefolie.contents(Data.getNamedObjectIds("alleMontagefolien"));
        montagefolie.setValue(Data.getNamedObjectId("Montagefolie"));
    }

    public ParameterHashtable getInput(){
        ParameterHashtable Data = new ParameterHashtable(getStoreDataDescription());
        Data.putNamedObjectId("montagefolie",montagefolie.getValue());
        return Data;
    }

    /**
     * One column with the header Bezeichnung, showing montagefolienbezeichnung.
     */
    public MsTableColumns initColumns(){
       MsTableColumns result = new MsTableColumns();
       result.addColumn("Bezeichnung","montagefolienbezeichnung", 24, "left");
       return result;
    }

}
