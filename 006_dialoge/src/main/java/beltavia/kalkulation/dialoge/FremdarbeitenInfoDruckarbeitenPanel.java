/*
 * Shows fixed and variable outside costs as two info fields, using a 10-pixel top gap. getInput
 * returns a table with no user values, since the panel only displays data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FremdarbeitenInfoDruckarbeitenPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class FremdarbeitenInfoDruckarbeitenPanel extends FremdarbeitenInfoDruckarbeitenPanelGenerated {
    public FremdarbeitenInfoDruckarbeitenPanel() {
        super();
    }

    public FremdarbeitenInfoDruckarbeitenPanel(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(396, 110);
        initComponents();
    }

    public static void main(String[] args) {
        MsFrame f = new MsFrame();
        FremdarbeitenInfoDruckarbeitenPanel panel = new FremdarbeitenInfoDruckarbeitenPanel(f);
        System.out.println("Dummy: " + panel.toString());
        f.addPanel(panel);
        f.start();
    }

    public void initComponents() {
        setLayout(null);

        // Unlike its sibling panels, this one calls newBorder without a title argument.
        newBorder();
        setColumnPixelWidth(new int[] {100,150,100,100,100,100});
        fremdkostenFix = newInfo ("Fremdkosten Fix");
        fremdkostenVar = newInfo ("Fremdkosten Var");

        fill();
    }

    /**
     * Supplies a top gap of 10 for the panel's layout.
     */
    public int topGap() {
        return 10;
    }

    /**
     * The table carries the store description's keys but no values, because nothing here is
     * entered by the user.
     */
    public ParameterHashtable getInput() {
        return new ParameterHashtable (getStoreDataDescription());
    }

}
