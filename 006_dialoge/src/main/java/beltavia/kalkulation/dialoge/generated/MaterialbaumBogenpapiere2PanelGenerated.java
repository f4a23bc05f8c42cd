/*
 * Shows stock parts in a single-selection table with three columns and exchanges the selected
 * row's id with a ParameterHashtable. initComponents builds the columns through initColumns,
 * creates the table, limits it to single selection, then calls fill(). fillWith loads
 * alleLagerteile into the table and selects one id, and getInput returns only that selected id.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class MaterialbaumBogenpapiere2PanelGenerated extends MsPanel {

    protected MsTable spezifikation;

    public MaterialbaumBogenpapiere2PanelGenerated() {
    }

    public MaterialbaumBogenpapiere2PanelGenerated(MsFrame parent_) {
        this();
        parent = parent_;
        setInitialSize(396, 240);
        initComponents();
    }

    public void fillWith(ParameterHashtable parameter) {
        spezifikation.contents(parameter.getNamedObjectIds("alleLagerteile"));
        spezifikation.setValue(parameter.getNamedObjectId("Spezifikation"));
    }

    public String[] getFillDataDescription() {
        return new String[]{
                "NamedObjectId", "spezifikation",
                "NamedObjectIds", "alleLagerteile"
        };
    }

    public ParameterHashtable getInput() {
        ParameterHashtable parameter = new ParameterHashtable(getStoreDataDescription());
        parameter.putNamedObjectId("spezifikation", spezifikation.getValue());
        return parameter;
    }

    public String[] getStoreDataDescription() {
        return new String[]{
                "NamedObjectId", "spezifikation"
        };
    }

    public MsTableColumns initColumns() {
        MsTableColumns table = new MsTableColumns();
        // Each column gets a header, a row key, a width and an alignment. The width values 24, 12
        // and 12 add up to 48, so the first column takes half of that total.
        table.addColumn("Spezifikation", "spezifikation", 24, "left");
        table.addColumn("Menge", "mengeLagerteil", 12, "left");
        table.addColumn("Einheit", "mengeneinheit", 12, "left");
        return table;
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
        spezifikation = newTable(1, 20, initColumns());
        // Single selection is set before fill(), and it fits the store description, which carries
        // exactly one NamedObjectId.
        spezifikation.singleSelection();
        fill();
    }

    /**
     * The body is empty, unlike the other panels' main methods, so running this class opens no
     * window.
     */
    public static void main(String[] args) {
    }
}
