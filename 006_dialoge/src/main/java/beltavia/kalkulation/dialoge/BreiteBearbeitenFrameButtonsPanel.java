/*
 * Button row for the width-editing frame, with an OK button and a cancel button placed on a
 * seven-column pixel grid.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BreiteBearbeitenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

/**
 * Framesbuttonpanel fuer BreiteBearbeitenFrame.
 *
 */
public class BreiteBearbeitenFrameButtonsPanel extends
        BreiteBearbeitenFrameButtonsPanelGenerated {
    /**
     * Bitte Konstruktor mit extra parent-Parameter verwenden.
     */
    public BreiteBearbeitenFrameButtonsPanel() {
        super();
    }

    /**
     * Konstruiere ein BreiteBearbeitenFrameButtonsPanel innerhalb des ihm uebergebenen MsFrame.
     */
    public BreiteBearbeitenFrameButtonsPanel(MsFrame parent) {
        // parent is assigned before initComponents(), so the parent is already in place when the
        // buttons are created.
        this();
        this.parent = parent;
        setInitialSize(395, 40);

        initComponents();

    }

    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        BreiteBearbeitenFrameButtonsPanel dummy = new BreiteBearbeitenFrameButtonsPanel(
                frame);
        System.out.println("Dummy: " + dummy.toString());
        frame.addPanel(dummy);
        frame.start();
    }

    public void initComponents() {
        // Initialisiere GridBagConstraints Array und GridBagConstraints
        // -----------------------------------------------------------------------------------------
        setLayout(null);

                // Seven column widths; the buttons go into columns 1 and 2 of row 0, so the first,
                // 128-pixel column stays empty.
                setColumnPixelWidth(new int[] { 128, 120, 120, 120, 120,
                        120, 120 });                    

        ok = newButton("ok", "ok", 1, 0);
        abbrechen = newButton("abbrechen", "abbrechen", 2, 0);
    }

}
