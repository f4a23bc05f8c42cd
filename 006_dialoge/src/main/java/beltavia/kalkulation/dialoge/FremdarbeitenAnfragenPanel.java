/*
 * Shows the outside-work requests as a table with a control box in a panel of 680 by 100 pixels.
 * initColumns defines the table columns, and initComponents only sets up the control box.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FremdarbeitenAnfragenPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class FremdarbeitenAnfragenPanel extends FremdarbeitenAnfragenPanelGenerated {
    public FremdarbeitenAnfragenPanel() {
        super();
    }

    public FremdarbeitenAnfragenPanel(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(680, 100);
        initComponents();
    }

    public static void main(String[] args) {
        MsFrame f = new MsFrame();
        FremdarbeitenAnfragenPanel panel = new FremdarbeitenAnfragenPanel(f);
        System.out.println("Dummy: " + panel.toString());
        f.addPanel(panel);
        f.start();
    }

    public void initComponents() {
        setLayout(null);

        // The control box is created with the argument 4 once the layout manager has been removed.
        initControlBox (4);
    }

    /**
     * Each column entry gives a heading, the data key it reads, a width and an alignment. The
     * quantity and price columns are right-aligned so their numbers line up.
     */
    public MsTableColumns initColumns() {
        MsTableColumns columns = new MsTableColumns();

        columns.addColumn ("name: not found", "queryVerwendet",           12, "left");
        columns.addColumn ("Bezeichnung",  "freieBezeichnung",        40, "left");
        columns.addColumn ("1. Menge",    "anfrageposmenge1",        14, "right");
        columns.addColumn ("Tagespreis",  "preisProEinheitEins",     14, "right");
        columns.addColumn ("name: not found", "preiseinheit",             10, "left");
        columns.addColumn ("angefragt",   "anfragedatum",            10, "left");
        columns.addColumn ("Status",      "anfragestatus",           16, "left");

        return columns;
    }

}
