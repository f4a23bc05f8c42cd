/*
 * Button bar for a frame. The widths give six columns of 120 pixels each, and three buttons sit in
 * the first row at grid positions 0, 1 and 2. The frame constructor chains to the no-argument one,
 * stores the parent frame, sets a 360 by 40 size and then creates the buttons.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.MsPanel;

public class PapiereFrameButtonsPanelGenerated extends MsFrameButtonPanel {

    protected MsButton neu;
    protected MsButton löschen;
    protected MsButton bearbeiten;
    protected MsButton beenden;

    public PapiereFrameButtonsPanelGenerated() {
        super();
    }

    public PapiereFrameButtonsPanelGenerated(final MsFrame parent) {
        // Runs the no-argument constructor first, then sets parent, size and buttons in that
        // order.
        this();
        this.parent = parent;
        setInitialSize(360, 40);
        initComponents();
    }

    public void initComponents() {
        setLayout(null);
        setColumnPixelWidth(new int[] { 120, 120, 120, 120, 120, 120 });
        neu = newButton("neu", "neu", 0, 0);
        bearbeiten = newButton("bearbeiten", "LagerLagerplatz", 1, 0);
        beenden = newButton("beenden", "beenden", 2, 0);
    }

    /**
     * Standalone preview of the button bar inside a bare MsFrame.
     */
    public static void main(final String[] args) {
        MsFrame frame = new MsFrame();

        MsPanel dummy = new PapiereFrameButtonsPanelGenerated(frame);
        System.out.println("Dummy: " + dummy.toString());
        frame.addPanel(dummy);
        frame.start();
    }
}
