/*
 * Two-button bar with ok and abbrechen, placed side by side in the first two of six 120-pixel
 * columns. The 240 by 40 size equals two such columns. The frame constructor chains to the
 * no-argument one, stores the frame and then creates the buttons.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.MsPanel;

public class PapierfarbeBearbeitenFrameButtonsPanelGenerated extends
        MsFrameButtonPanel {

    protected MsButton ok;
    protected MsButton abbrechen;

    public PapierfarbeBearbeitenFrameButtonsPanelGenerated() {
        super();
    }

    public PapierfarbeBearbeitenFrameButtonsPanelGenerated(final MsFrame frame) {
        // The no-argument constructor runs first; parent, size and buttons are set after it.
        this();
        this.parent = frame;
        setInitialSize(240, 40);
        initComponents();
    }

    public void initComponents() {
        setLayout(null);
        setColumnPixelWidth(new int[] { 120, 120, 120, 120, 120, 120 });
        // Each button's label and its second argument are the same string.
        ok = newButton("ok", "ok", 0, 0);
        abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
    }

    public static void main(final String[] args) {
        MsFrame frame = new MsFrame();

        MsPanel dummy = new PapierfarbeBearbeitenFrameButtonsPanelGenerated(
                frame);
        System.out.println("Dummy: " + dummy.toString());
        frame.addPanel(dummy);
        frame.start();
    }
}
