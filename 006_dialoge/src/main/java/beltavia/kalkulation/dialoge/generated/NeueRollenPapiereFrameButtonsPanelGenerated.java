/*
 * Provides a 240 by 40 bar with Speichern and beenden buttons for the NeueRollenPapiere window.
 * main shows the bar on its own in a test MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class NeueRollenPapiereFrameButtonsPanelGenerated extends MsFrameButtonPanel {

    protected MsButton speichern;
    protected MsButton beenden;

    public NeueRollenPapiereFrameButtonsPanelGenerated() {
    }

    public NeueRollenPapiereFrameButtonsPanelGenerated(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(240, 40);
        initComponents();
    }

    public static void main(String args[]) {
        MsFrame testframe = new MsFrame();
        NeueRollenPapiereFrameButtonsPanelGenerated generator = new NeueRollenPapiereFrameButtonsPanelGenerated(testframe);
        System.out.println("Dummy: " + generator.toString());
        testframe.addPanel(generator);
        testframe.start();
    }

    public void initComponents() {
        setLayout(null);
        setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120});
        // Here the two string arguments differ only in case ("Speichern" and "speichern"), while
        // the other button bars pass two equal strings. The buttons sit at (0,0) and (1,0) in six
        // columns of 120 pixels.
        speichern = newButton("Speichern", "speichern", 0, 0);
        beenden = newButton("beenden", "beenden", 1, 0);
    }

}
