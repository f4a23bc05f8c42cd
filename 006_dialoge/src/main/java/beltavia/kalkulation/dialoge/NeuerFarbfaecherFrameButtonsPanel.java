/*
 * Provides the bar at the foot of the new-colour-fan window with two buttons: cancel in the first
 * grid column and create in the second. The bar is laid out on 120-pixel columns.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuerFarbfaecherFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class NeuerFarbfaecherFrameButtonsPanel extends NeuerFarbfaecherFrameButtonsPanelGenerated {

    public NeuerFarbfaecherFrameButtonsPanel() {
        super();
    }

    public NeuerFarbfaecherFrameButtonsPanel(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(262, 40);
        initComponents();
    }

    public static void main(String[] args) {

        MsFrame frame = new MsFrame();
        NeuerFarbfaecherFrameButtonsPanel dummy = new NeuerFarbfaecherFrameButtonsPanel(frame);
        System.out.println("Dummy: " + dummy.toString());
        frame.addPanel(dummy);
        frame.start();
    }

    public void initComponents() {
        setLayout(null);
        setColumnPixelWidth(new int[] { 120, 120, 120, 120, 120, 120 });
        abbrechen = newButton("abbrechen", "cancel", 0, 0);
        // Column 1, row 0 places this button to the right of abbrechen at column 0. Two 120-pixel
        // columns take 240 pixels, which fits inside the 262-pixel width set in the constructor.
        beenden = newButton("anlegen", "beenden", 1, 0);
    }
}
