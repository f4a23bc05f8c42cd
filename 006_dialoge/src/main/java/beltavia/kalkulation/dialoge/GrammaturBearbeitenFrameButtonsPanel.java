/*
 * Builds the ok/cancel button bar for the weight-editing frames. Its setEnabled toggles only the
 * ok button.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.GrammaturBearbeitenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class GrammaturBearbeitenFrameButtonsPanel extends GrammaturBearbeitenFrameButtonsPanelGenerated {

    public GrammaturBearbeitenFrameButtonsPanel() {}

    /**
     * Konstruktor für das Panel.
     *
     * @param parent Referenz auf das übergeordnete MsFrame
     */
    public GrammaturBearbeitenFrameButtonsPanel (MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(317,40);
        initComponents();
    }

    public static void main(String argv[]) {
        MsFrame fd = new MsFrame();
        GrammaturBearbeitenFrameButtonsPanel b = new GrammaturBearbeitenFrameButtonsPanel(fd);
        System.out.println("Dummy: "+b.toString());
        fd.addPanel(b);
        fd.start();
    }

    public void initComponents() {
        this.setLayout(null);
        // Column 1 is only 40 pixels wide and holds no button. It works as the gap between the two
        // 120-pixel button columns.
        setColumnPixelWidth(new int[] {120,40,120,120,120 ,120,120});

        int x=0; // Rasterposition x
        int y=0; // Rasterposition y

        ok = newButton("ok", "ok", x, y);
        // With x = 0, cancel lands at column 0 + 2 = 2, so the narrow column 1 sits between the
        // two buttons.
        abbrechen = newButton("abbrechen", "cancel", x+2, y);
    }
    
    // schaltet unabhaengig vom Namen immer den ok-Button
    public void setEnabled(String buttonName, boolean enabled) {
    	ok.setEnabled(enabled);
    }
}
