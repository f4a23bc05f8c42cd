/*
 * Shows a single read-only info field for fixed outside costs inside an untitled border and fills
 * it once it is created.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FremdarbeitenInfoVorstufePanelGenerated;
import beltavia.system.MsFrame;

public class FremdarbeitenInfoVorstufePanel extends FremdarbeitenInfoVorstufePanelGenerated {
    public FremdarbeitenInfoVorstufePanel() {
        super();
    }

    public FremdarbeitenInfoVorstufePanel(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(360, 110);
        initComponents();
    }

    public static void main(String[] args) {
        MsFrame f = new MsFrame();
        FremdarbeitenInfoVorstufePanel panel = new FremdarbeitenInfoVorstufePanel(f);
        System.out.println("Dummy: " + panel.toString());
        f.addPanel(panel);
        f.start();
    }

    public void initComponents() {
        setLayout(null);

        newBorder ("");
        setColumnPixelWidth(new int[] {100,150,100,100,100,100});
        // Only the fixed-cost field is created; no variable-cost field is set here.
        fremdkostenFix = newInfo ("Fremdkosten Fix");

        // fill runs after the field is assigned.
        fill();
    }

}
