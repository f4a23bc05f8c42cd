package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

/**
 * Item panel for areas: it reuses the variant item panel and supplies its own two table columns.
 */
public class FremdarbeitenBereichItemPanel extends FremdarbeitenVarianteItemPanel {
    public FremdarbeitenBereichItemPanel() {
        super();
    }

    public FremdarbeitenBereichItemPanel(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(780, 350);
        initComponents();
    }

    /**
     * Two columns, 16 and 30 wide, both left-aligned, reading the keys queryZugeordnet and
     * arbeitsvorgang.
     */
    public MsTableColumns initColumns() {
        MsTableColumns columns = new MsTableColumns();

        columns.addColumn ("name: not found", "queryZugeordnet",    16, "left");
        columns.addColumn ("name: not found", "arbeitsvorgang",   30, "left");

        return columns;
    }

    public static void main(String[] args) {
        MsFrame f = new MsFrame();
        FremdarbeitenBereichItemPanel panel = new FremdarbeitenBereichItemPanel(f);
        System.out.println("Dummy: " + panel.toString());
        f.addPanel(panel);
        f.start();
    }


}
