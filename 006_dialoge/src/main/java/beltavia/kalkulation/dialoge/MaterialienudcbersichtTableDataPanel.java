/*
 * Sortable single-selection table panel for the materials overview, with eight columns. Cells of
 * the class beltavia.system.MsString are drawn by a TableCellRendererudcbersicht built with 3.
 * That class is looked up by name once and then cached in a static field.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.TableDataPanel;

public class MaterialienudcbersichtTableDataPanel extends TableDataPanel {
    public MaterialienudcbersichtTableDataPanel() {
        super();
    }

    /**
     * Sets the parent and the 780 by 420 initial size before initComponents builds the table, so
     * the widgets are created after both are in place.
     */
    public MaterialienudcbersichtTableDataPanel(MsFrame parent) {
        this();
        this.parent = parent;
        this.setInitialSize(780, 420);
        initComponents();
    }

    /**
     * The first three columns pass a property name and the alignment "left". The other five pass
     * an empty property name and the number 101 instead of an alignment string.
     */
    public MsTableColumns initColumns() {
        MsTableColumns zurueck = new MsTableColumns();
        zurueck.addColumn("Kategorie", "name", 10, "left");
        zurueck.addColumn("Name", "name", 24, "left");
        zurueck.addColumn("Status", "version", 8, "left");
        zurueck.addColumn("Lieferant", "", 12, 101);
        zurueck.addColumn("Typ", "", 3, 101);

        zurueck.addColumn("Menge", "", 6, 101);
        zurueck.addColumn("Preis", "", 8, 101);
        zurueck.addColumn("pro", "", 6, 101);


        return zurueck;
    }

    /**
     * Caches the Class object for beltavia.system.MsString; it stays null until the first
     * initComponents call fills it through getClass$.
     */
    static Class stringClass;

    public void initComponents() {

        this.setLayout(null);
        this.newBorder("");
        // The first column width, 760, is set just before the table is created in that column.
        this.setColumnPixelWidth(new int[]{760, 150, 100, 100, 100, 100});
        table = this.newTableSortable(0, 0, 1, 18, initColumns());
        table.singleSelection();
        // Looks up the class only while the cache is null; later panels reuse the stored Class.
        table.getTheTable().setDefaultRenderer((stringClass != null ? stringClass : (stringClass = getClass$("beltavia.system.MsString"))), new TableCellRendererudcbersicht(3));
        this.fill();
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * same message, so callers need no try block.
     */
    static Class getClass$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


}
