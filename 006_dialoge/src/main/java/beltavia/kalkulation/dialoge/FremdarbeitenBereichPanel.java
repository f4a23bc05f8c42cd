/*
 * Area panel built on the variant panel. It replaces the table columns and sets up a control box
 * in a panel of 680 by 100 pixels.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class FremdarbeitenBereichPanel extends FremdarbeitenVariantePanel {
    public FremdarbeitenBereichPanel() {
        super();
    }

    public FremdarbeitenBereichPanel(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(680, 100);
        initComponents();
    }

    public MsTableColumns initColumns() {
        MsTableColumns spalten = new MsTableColumns();

        // Both columns are 40 wide and left-aligned: the assigned reference objects and the work
        // title of the outside-cost item.
        spalten.addColumn ("zugeordnet", "fremdarbeitenBezugsobjekte",  40, "left");
        spalten.addColumn ("Arbeitstitel", "titelFremdkostenItem",     40, "left");

        return spalten;
    }

    public void initComponents() {
        setLayout(null);

        // The same control-box argument, 4, is used as in the request panel.
        initControlBox (4);
    }

    public static void main(String[] args) {
        MsFrame f = new MsFrame();
        FremdarbeitenBereichPanel panel = new FremdarbeitenBereichPanel(f);
        System.out.println("Dummy: " + panel.toString());
        f.addPanel(panel);
        f.start();
    }


}
