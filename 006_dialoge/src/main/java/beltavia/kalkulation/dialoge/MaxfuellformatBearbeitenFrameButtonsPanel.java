/*
 * Button bar with ok and abbrechen for the maximum fill format frame. The parent-taking
 * constructor sets the parent and a 395 by 40 size, then builds the buttons. main shows the bar
 * alone in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.MaxfuellformatBearbeitenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class MaxfuellformatBearbeitenFrameButtonsPanel extends MaxfuellformatBearbeitenFrameButtonsPanelGenerated {
    public MaxfuellformatBearbeitenFrameButtonsPanel() {
        super();
    }

    /**
     * Chains to the no-arg constructor first, then stores the parent and size before
     * initComponents creates the buttons.
     */
    public MaxfuellformatBearbeitenFrameButtonsPanel(MsFrame parent) {

        this();
        this.parent = parent;
        this.setInitialSize(395, 40);
        initComponents();
    }

    /**
     * Standalone start that places the bar in an empty MsFrame, without the edit panel.
     */
    public static void main(String[] args) {
        MsFrame dummymain = new MsFrame();
        MaxfuellformatBearbeitenFrameButtonsPanel dummy1 = new MaxfuellformatBearbeitenFrameButtonsPanel(dummymain);
        System.out.println("Dummy: " + dummy1.toString());
        dummymain.addPanel(dummy1);
        dummymain.start();
    }

    public void initComponents() {
        this.setLayout(null);
        // The first column is 128 pixels wide, the remaining six 120 each.
        this.setColumnPixelWidth(new int[]{128, 120, 120, 120, 120, 120, 120});
        // ok takes third argument 1 and abbrechen takes 2, with the same fourth argument 0.
        ok = this.newButton("ok", "ok", 1, 0);
        abbrechen = this.newButton("abbrechen", "abbrechen", 2, 0);
    }
}
