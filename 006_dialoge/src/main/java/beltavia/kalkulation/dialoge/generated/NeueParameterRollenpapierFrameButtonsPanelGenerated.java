/*
 * Provides a 240 by 40 button bar with ok and abbrechen for the Rollenpapier parameter window.
 * main shows the bar on its own inside a test MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class NeueParameterRollenpapierFrameButtonsPanelGenerated extends MsFrameButtonPanel {

    protected MsButton ok;
    protected MsButton abbrechen;

    public NeueParameterRollenpapierFrameButtonsPanelGenerated() {
    }

    /**
     * The size is set before initComponents creates and places the buttons.
     */
    public NeueParameterRollenpapierFrameButtonsPanelGenerated(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(240, 40);
        initComponents();
    }

    public static void main(String args[]) {
        MsFrame testframe = new MsFrame();
        NeueParameterRollenpapierFrameButtonsPanelGenerated generator = new NeueParameterRollenpapierFrameButtonsPanelGenerated(testframe);
        System.out.println("Dummy: " + generator.toString());
        testframe.addPanel(generator);
        testframe.start();
    }

    public void initComponents() {
        setLayout(null);
        // Six equal columns of 120 pixels, 720 in all. The two buttons go to grid positions (0,0)
        // and (1,0).
        setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120});
        ok = newButton("ok", "ok", 0, 0);
        abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
    }

}
