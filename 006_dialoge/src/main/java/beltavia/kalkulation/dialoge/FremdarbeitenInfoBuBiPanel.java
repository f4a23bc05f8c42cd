/*
 * Shows two read-only info fields for fixed and variable outside costs inside a border, and fills
 * them as soon as they exist.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FremdarbeitenInfoBuBiPanelGenerated;
import beltavia.system.MsFrame;

public class FremdarbeitenInfoBuBiPanel extends FremdarbeitenInfoBuBiPanelGenerated {
    public FremdarbeitenInfoBuBiPanel() {
        super();
    }

    public FremdarbeitenInfoBuBiPanel(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(240, 90);
        initComponents();
    }

    public static void main(String[] args) {
        MsFrame f = new MsFrame();
        FremdarbeitenInfoBuBiPanel panel = new FremdarbeitenInfoBuBiPanel(f);
        System.out.println("Dummy: " + panel.toString());
        f.addPanel(panel);
        f.start();
    }

    public void initComponents() {
        setLayout(null);

        // The border is given an empty title.
        newBorder ("");
        setColumnPixelWidth(new int[] {100,150,100,100,100,100});
        fremdkostenFix = newInfo ("Fremdkosten Fix");
        fremdkostenVar = newInfo ("Fremdkosten Var");

        // fill runs only after both info fields are assigned, so it can reach each of them.
        fill();
    }

}
