/*
 * Provides a MaterialMasseneingabeParameterPanel variant with no widgets of its own: both
 * descriptions are empty, fillWith ignores its data, and getInput returns a hashtable built from
 * the empty store description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeParameterPanel;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class MultiflexbandMasseneingabeParameterPanelGenerated extends MaterialMasseneingabeParameterPanel {

    public MultiflexbandMasseneingabeParameterPanelGenerated(){
        super();
    }

    public MultiflexbandMasseneingabeParameterPanelGenerated(MsFrame aparent){
        this();
        parent = aparent;
        setInitialSize(396, 240);
        initComponents();
    }

    /**
     * Nothing to fill, so the data passed in is left untouched.
     */
    public void fillWith( ParameterHashtable Data ){
    }

    public String[] getFillDataDescription(){
        return new String[] {};
    }

    public ParameterHashtable getInput(){
        return new ParameterHashtable(getStoreDataDescription());
    }

    public String[] getStoreDataDescription(){
        return new String[] {};
    }

    /**
     * Only sets layout, border and column widths before calling fill(), the same steps the other
     * form panels take.
     */
    public void initComponents(){
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
        fill();
    }

    public static void main(String[] args){
        MsFrame dummyMsFrame = new MsFrame();
        MsPanel dummyMsPanel = new MultiflexbandMasseneingabeParameterPanelGenerated(dummyMsFrame);
        System.out.println("Dummy: "+dummyMsPanel.toString());
        dummyMsFrame.addPanel(dummyMsPanel);
        dummyMsFrame.start();
        
    }
}
