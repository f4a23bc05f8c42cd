/*
 * Lays out a single row of four buttons (select all, select none, assign, cancel) in a panel of
 * 561 by 40 pixels, placing them by a column grid rather than a layout manager.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class FrameButtonsPanel extends FrameButtonsPanelGenerated {
    public FrameButtonsPanel() {
        super();
    }

    public FrameButtonsPanel(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(561, 40);
        initComponents();
    }

    public static void main(String[] args) {
        MsFrame f = new MsFrame();
        FrameButtonsPanel panel = new FrameButtonsPanel(f);
        System.out.println("Dummy: " + panel.toString());
        f.addPanel(panel);
        f.start();
    }

    public void initComponents() {
        // With the layout manager removed, component positions come only from the grid set by
        // setColumnPixelWidth.
        setLayout(null);

        setColumnPixelWidth(new int[] {140,140,120,120,120,120});
        // Each button gets a label, an action name spelled without umlauts, a column index and row
        // 0.
        alles_auswählen = newButton ("alles auswählen", "allesAuswaehlen", 0, 0);
        nichts_auswählen = newButton ("nichts auswählen", "nichtsAuswaehlen", 1, 0);
        zuordnen = newButton ("zuordnen", "zuordnen", 2, 0);
        abbrechen = newButton ("abbrechen", "abbrechen", 3, 0);
    }

}
