/*
 * Builds the add/cancel button bar for the weight-adding frames. Its setEnabled toggles only the
 * add button.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.GrammaturHinzufuegenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class GrammaturHinzufuegenFrameButtonsPanel extends GrammaturHinzufuegenFrameButtonsPanelGenerated {

    public GrammaturHinzufuegenFrameButtonsPanel() {}

    /**
     * Konstruktor für das Panel.
     *
     * @param parent Referenz auf das übergeordnete MsFrame
     */
    public GrammaturHinzufuegenFrameButtonsPanel (MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(273,40);
        initComponents();
    }
    public static void main(String argv[]) {
        MsFrame fd = new MsFrame();

        GrammaturHinzufuegenFrameButtonsPanel b = new GrammaturHinzufuegenFrameButtonsPanel(fd);
        System.out.println("Dummy: "+b.toString());
        fd.addPanel(b);
        fd.start();
    }

    public void initComponents() {
        this.setLayout(null);
  		setColumnPixelWidth(new int[] {120,120,120,120,120 ,120});
        // The add button is at column 0 and cancel is right next to it at column 1, with no gap
        // column between them.
        hinzufügen = newButton("hinzufügen", "ok", 0, 0);
        abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
    }

    // schaltet unabhaengig vom Namen immer den hinzufügen-Button
    public void setEnabled(String button, boolean enabled) {
    	hinzufügen.setEnabled(enabled);
    }
}
