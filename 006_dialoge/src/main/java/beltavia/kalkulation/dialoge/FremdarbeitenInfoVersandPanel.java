/*
 * Shows two read-only info fields for fixed and variable outside costs inside an untitled border,
 * then fills them.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FremdarbeitenInfoVersandPanelGenerated;
import beltavia.system.MsFrame;

public class FremdarbeitenInfoVersandPanel extends FremdarbeitenInfoVersandPanelGenerated {
    public FremdarbeitenInfoVersandPanel() {
        super();
    }

    public FremdarbeitenInfoVersandPanel(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(240, 89);
        initComponents();
    }

    public static void main(String[] args) {
        MsFrame f = new MsFrame();
        FremdarbeitenInfoVersandPanel panel = new FremdarbeitenInfoVersandPanel(f);
        System.out.println("Dummy: " + panel.toString());
        f.addPanel(panel);
        f.start();
    }

    public void initComponents() {
        setLayout(null);

        // Sets up the untitled border, then the column grid, before the fields are created.
        newBorder("");
        setColumnPixelWidth(new int[] {100,150,100,100,100,100});
        fremdkostenFix = newInfo ("Fremdkosten Fix");
        fremdkostenVar = newInfo ("Fremdkosten Var");

        // Filling happens last, after both fields exist.
        fill();
    }


}
