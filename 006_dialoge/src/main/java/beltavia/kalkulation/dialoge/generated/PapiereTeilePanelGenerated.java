/*
 * Panel holding one table with three columns and single selection. fillWith loads the rows from
 * alleSpezifikation and the selection from spezifikation. getInput returns the current selection
 * under spezifikation as a NamedObjectId. The frame constructor must run, because it is the only
 * path that creates the table.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class PapiereTeilePanelGenerated extends MsPanel {
    /**
     * Null until initComponents runs through the frame constructor.
     */
    protected MsTable spezifikation;

    public PapiereTeilePanelGenerated() {
        super();
    }

    public PapiereTeilePanelGenerated(final MsFrame parent) {
        super();
        this.parent = parent;
        setInitialSize(396, 240);
        initComponents();
    }

    public static void main(final String[] args) {
        MsFrame frame = new MsFrame();
        MsPanel dummy = new PapiereTeilePanelGenerated(frame);
        System.out.println("Dummy: " + dummy.toString());
        frame.addPanel(dummy);
        frame.start();
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
        // The column layout comes from initColumns, which is called here, while the table is being
        // built.
        spezifikation = newTable(1, 20, initColumns());
        // Single selection fits the one NamedObjectId that getInput stores for the table.
        spezifikation.singleSelection();
        fill();
        }

	/**
	 * Two pairs: the selection under spezifikation and the row list under alleSpezifikation, the
	 * same keys that fillWith reads.
	 */
	public String[] getFillDataDescription() {
    	return new String[] { "NamedObjectId",
                "spezifikation",
                "NamedObjectIds",
                "alleSpezifikation" }; 	
        }

	public String[] getStoreDataDescription() {
    	return new String[] { 	"NamedObjectId",
                "spezifikation" }; 	
        }    
	
	/**
	 * Fuellt die Anzeige mit Daten. Die Daten werden hier aufbereitet und
	 * dargestellt.
	 * 
	 * @param data
	 */
	public void fillWith(ParameterHashtable data) {
		// Rows are loaded before the selection is set, so the selection is applied to the newly
		// loaded rows.
		spezifikation.contents(data.getNamedObjectIds("alleSpezifikation"));
		spezifikation.setValue(data.getNamedObjectId("spezifikation"));
		}
	
	public ParameterHashtable getInput() {
		ParameterHashtable value = new ParameterHashtable(getStoreDataDescription());
		value.putNamedObjectId("spezifikation",spezifikation.getValue());
		return value;
		}
	
	/**
	 * Events are ignored; this panel has no buttons of its own.
	 */
	public void actionPerformed(java.awt.event.ActionEvent ae) { }
	
    /**
     * initColumns for table spezifikation
     * 
     * @return MsTableColumns
     */
    public MsTableColumns initColumns() {
        // Headers and data keys differ: Menge reads mengeLagerteil and Einheit reads
        // mengeneinheit, with sizes 24, 12 and 12, all left-aligned.
        MsTableColumns columns = new MsTableColumns();
        columns.addColumn("Spezifikation", "spezifikation", 24, "left");
        columns.addColumn("Menge", "mengeLagerteil", 12, "left");
        columns.addColumn("Einheit", "mengeneinheit", 12, "left");
        return columns;
    }
	
	}
