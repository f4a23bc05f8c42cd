/*
 * Input panel for a maximum fill format, with three fields: Format, Füllhöhe cm and Hüllfläche cm.
 * The parent-taking constructor sets the parent and a 386 by 160 size and builds the fields. main
 * shows the panel alone in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.MaxfuellformatBearbeitenPanelGenerated;
import beltavia.system.MsFrame;

public class MaxfuellformatBearbeitenPanel extends MaxfuellformatBearbeitenPanelGenerated {
    public MaxfuellformatBearbeitenPanel() {
        super();
    }

    public MaxfuellformatBearbeitenPanel(MsFrame parent) {
        this();
        this.parent = parent;
        this.setInitialSize(386, 160);
        initComponents();
    }

    public static void main(String[] args) {
        MsFrame dummymain = new MsFrame();
        MaxfuellformatBearbeitenPanel dummy1 = new MaxfuellformatBearbeitenPanel(dummymain);
        System.out.println("Dummy: " + dummy1.toString());
        dummymain.addPanel(dummy1);
        dummymain.start();
    }

    /**
     * Two skipLine calls come before the first field. One skipLine separates Format from Füllhöhe,
     * and two separate Füllhöhe from Hüllfläche.
     */
    public void initComponents() {
        this.setLayout(null);
        this.newBorder("");
        this.setColumnPixelWidth(new int[]{120, 150, 100, 100, 100, 100});
        this.skipLine();
        this.skipLine();
        format = this.newFormat("Format");
        this.skipLine();
        // The only field created with newFixedDecimal; Format and Hüllfläche both use newFormat.
        fuellhoehe = this.newFixedDecimal("Füllhöhe cm");
        this.skipLine();
        this.skipLine();
        huellflaeche = this.newFormat("Hüllfläche  cm");
        this.fill();
    }
}
