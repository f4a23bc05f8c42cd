/*
 * Builds a form with two format fields for a lower and an upper bound and passes both through a
 * ParameterHashtable. After the MsFrame constructor sets parent and size, initComponents creates
 * the fields and calls fill(). fillWith sets both from the data, and getInput puts both back under
 * the keys named in the descriptions. Fill and store descriptions are identical, so every filled
 * value is also stored.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFormatField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class MontageLeistungsgrenzen1PanelGenerated extends MsPanel {
    protected MsFormatField minimalesFormat;
    protected MsFormatField maximalesFormat;
    
    public MontageLeistungsgrenzen1PanelGenerated(){
        super();
    }

    public MontageLeistungsgrenzen1PanelGenerated(MsFrame aparent){
        this();
        parent = aparent;
        setInitialSize(396, 240);
        initComponents();
    }

    public static void main(String[] args){
        MsFrame dummyMsFrame = new MsFrame();
        MsPanel dummyMsPanel = new MontageLeistungsgrenzen1PanelGenerated(dummyMsFrame);
        System.out.println("Dummy: "+dummyMsPanel.toString());
        dummyMsFrame.addPanel(dummyMsPanel);
        dummyMsFrame.start();
        
    }
    
    public void initComponents(){
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
        minimalesFormat = (MsFormatField)newFormat("min. Format");
        // The second field is created between appendNextField and restorePosition, the same
        // pattern the other form panels use.
        appendNextField();
        maximalesFormat = (MsFormatField)newFormat("max. Format");
        restorePosition();
        fill();
    }

    public String[] getFillDataDescription(){
        return new String[] {"Format", "minimalesFormat", "Format", "maximalesFormat"};
    }

    public String[] getStoreDataDescription(){
        return new String[] {"Format", "minimalesFormat", "Format", "maximalesFormat"};
    }

    public void fillWith( ParameterHashtable Data ){
        minimalesFormat.setValue(Data.getFormat("MinimalesFormat"));
        maximalesFormat.setValue(Data.getFormat("MaximalesFormat"));
    }

    /**
     * A new hashtable from the store description gets both current values under the Format type.
     */
    public ParameterHashtable getInput(){
        ParameterHashtable Data = new ParameterHashtable(getStoreDataDescription());
        Data.putFormat("minimalesFormat",minimalesFormat.getValue());
        Data.putFormat("maximalesFormat",maximalesFormat.getValue());
        return Data;
    }

}
