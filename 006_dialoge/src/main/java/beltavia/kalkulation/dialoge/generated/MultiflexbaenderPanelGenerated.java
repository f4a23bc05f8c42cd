/*
 * Shows all Multiflexband entries in a one-column, single-selection table inside an
 * MsPageControlPanel and passes the selected id through a ParameterHashtable. The MsFrame
 * constructor sets parent and a 360 × 140 size before initComponents builds the table. fillWith
 * loads the list alleMultiflexbaender and selects an entry; getInput returns only that selection.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class MultiflexbaenderPanelGenerated extends MsPageControlPanel {
    protected MsTable multiflexband;
    
    public MultiflexbaenderPanelGenerated(){
        super();
    }

    public MultiflexbaenderPanelGenerated(MsFrame aparent){
        this();
        parent = aparent;
        // Set first because initComponents sizes the single column from it: 360 - 12 = 348 pixels.
        setInitialSize(360, 140);
        initComponents();
    }

    public static void main(String[] args){
        MsFrame dummyMsFrame = new MsFrame();
        MsPanel dummyMsPanel = new MultiflexbaenderPanelGenerated(dummyMsFrame);
        System.out.println("Dummy: "+dummyMsPanel.toString());
        dummyMsFrame.addPanel(dummyMsPanel);
        dummyMsFrame.start();
        
    }
    
    /**
     * No border and no fill() call here, in contrast to the form panels.
     */
    public void initComponents(){
        setLayout(null);
        setColumnPixelWidth(new int[] {getInitialWidth()-12});
        // The table is stored in controlBox and also in the multiflexband field used by fillWith and
        // getInput.
        super.controlBox = newTable(1,5,initColumns());
        super.controlBox.singleSelection();
        multiflexband = super.controlBox;
    }

    public String[] getFillDataDescription(){
        return new String[] {"NamedObjectId", "multiflexband", "NamedObjectIds", "alleMultiflexbaender"};
    }

    /**
     * One pair; the list alleMultiflexbaender is only read when filling.
     */
    public String[] getStoreDataDescription(){
        return new String[] {"NamedObjectId", "multiflexband"};
    }

    public void fillWith( ParameterHashtable Data ){
        multiflexband.contents(Data.getNamedObjectIds("alleMultiflexbaender"));
        multiflexband.setValue(Data.getNamedObjectId("Multiflexband"));
    }

    public ParameterHashtable getInput(){
        ParameterHashtable Data = new ParameterHashtable(getStoreDataDescription());
        Data.putNamedObjectId("multiflexband",multiflexband.getValue());
        return Data;
    }

    /**
     * A single column with the header Bezeichnung, keyed multiflexbandbezeichnung.
     */
    public MsTableColumns initColumns(){
       MsTableColumns result = new MsTableColumns();
       result.addColumn("Bezeichnung","multiflexbandbezeichnung", 24, "left");
       return result;
    }

}
