/*
 * Shows a single-selection table of work steps with four columns and exchanges only the selected
 * row's id through a ParameterHashtable. The MsFrame constructor sets parent and size and calls
 * initComponents, which builds the table from initColumns and ends with fill(). fillWith loads the
 * rows from the id list named in the fill description and then selects an entry; getInput returns
 * only the selected id.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class MontageLeistungen1PanelGenerated extends MsPanel {
    protected MsTable arbeitsvorgang;
    
    public MontageLeistungen1PanelGenerated(){
        super();
    }

    public MontageLeistungen1PanelGenerated(MsFrame aparent){
        this();
        parent = aparent;
        setInitialSize(396, 240);
        initComponents();
    }

    public static void main(String[] args){
        MsFrame dummyMsFrame = new MsFrame();
        MsPanel dummyMsPanel = new MontageLeistungen1PanelGenerated(dummyMsFrame);
        System.out.println("Dummy: "+dummyMsPanel.toString());
        dummyMsFrame.addPanel(dummyMsPanel);
        dummyMsFrame.start();
        
    }
    
    public void initComponents(){
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
        arbeitsvorgang = (MsTable)newTable(1,17,initColumns());
        // Single selection fits getInput, which stores just one NamedObjectId.
        arbeitsvorgang.singleSelection();
        fill();
    }

    public String[] getFillDataDescription(){
        return new String[] {"NamedObjectId", "arbeitsvorgang", "NamedObjectIds", "content: not found"};
    }

    /**
     * One pair; the row list used by fillWith is not stored.
     */
    public String[] getStoreDataDescription(){
        return new String[] {"NamedObjectId", "arbeitsvorgang"};
    }

    public void fillWith( ParameterHashtable Data ){
        arbeitsvorgang.contents(Data.getNamedObjectIds("content: not found"));
        arbeitsvorgang.setValue(Data.getNamedObjectId("Arbeitsvorgang"));
    }

    public ParameterHashtable getInput(){
        ParameterHashtable Data = new ParameterHashtable(getStoreDataDescription());
        Data.putNamedObjectId("arbeitsvorgang",arbeitsvorgang.getValue());
        return Data;
    }

    /**
     * Each column takes a header text, a key, a number and the alignment "left"; the four columns
     * are added in display order with the header texts as given.
     */
    public MsTableColumns initColumns(){
       MsTableColumns result = new MsTableColumns();
       result.addColumn("Bezeichnung","arbeitsvorgang", 24, "left");
       result.addColumn("Ausführungszeit","ausfuehrungszeit", 6, "left");
       result.addColumn("für Anzahl AVG","bezugsgroesseAusfuehrungszeit", 6, "left");
       result.addColumn("Qualitätsstufen","queryGewichtet", 24, "left");
       return result;
    }

}
