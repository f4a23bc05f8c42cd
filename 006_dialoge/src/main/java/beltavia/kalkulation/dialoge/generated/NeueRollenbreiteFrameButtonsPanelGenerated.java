/*
 * Provides a 240 by 40 bar with ok and abbrechen buttons for the NeueRollenbreite window. main
 * shows the bar on its own in a test MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class NeueRollenbreiteFrameButtonsPanelGenerated extends MsFrameButtonPanel {

    protected MsButton ok;
    protected MsButton abbrechen;

    public NeueRollenbreiteFrameButtonsPanelGenerated() {
    }

    /**
     * Unlike the other button bars, initComponents runs before setInitialSize, so the buttons are
     * created before the size is set.
     */
    public NeueRollenbreiteFrameButtonsPanelGenerated(MsFrame parent) {
        this();
        this.parent = parent;
        initComponents();
        setInitialSize(240, 40);
    }

    public static void main(String args[]) {
        MsFrame testframe = new MsFrame();
        NeueRollenbreiteFrameButtonsPanelGenerated generator = new NeueRollenbreiteFrameButtonsPanelGenerated(testframe);
        System.out.println("Dummy: " + generator.toString());
        testframe.addPanel(generator);
        testframe.start();
    }

    public void initComponents() {
        setLayout(null);
        // Six columns of 120 pixels, with ok at (0,0) and abbrechen at (1,0).
        setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120});
        ok = newButton("ok", "ok", 0, 0);
        abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
    }

}
